/*
 * Holds the share setup as a singleton: a Context, an IPlatKeySecretConfig and an IShareToPlat are
 * set through chained calls, then init() checks them and configures the platforms. with(context)
 * and config(...) must come before init(), or init throws for the missing context or fails on the
 * null config. ShareApi later reads the platform through getPlat. onActivityResult relays activity
 * results to UMShareAPI.
 */
package com.misaza.sharestatistic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.misaza.sharestatistic.impl.DefaultShareToPlatImpl;
import com.misaza.sharestatistic.inter.IPlatKeySecretConfig;
import com.misaza.sharestatistic.inter.IShareToPlat;
import com.umeng.socialize.UMShareAPI;

/**
 * description: 必须先初始化
 */
public class ShareInit {

    private Context mContext;

    public ShareInit with(Context context) {
        this.mContext = context;
        return this;
    }

    public static ShareInit getInstance() {
        return Holder.INSTANCE;
    }


    private IPlatKeySecretConfig config;

    /**
     * 平台shareKey/secret配置
     *
     * @param config
     * @return
     */
    public ShareInit config(IPlatKeySecretConfig config) {
        this.config = config;
        return this;
    }

    private IShareToPlat plat;

    public ShareInit plat(IShareToPlat plat) {
        this.plat = plat;
        return this;
    }


    /**
     * 友盟分享
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }

    protected IShareToPlat getPlat() {
        return plat;
    }

    private void initPlatByCode() {
        // Runs the SDK channel setup first, then QQ, WeChat and Sina, each on the given config.
        config.initSDKWithChannel();
        config.configQQ();
        config.configWechat();
        config.configSina();
    }


    public void init() {


        if (mContext == null) {
            throw new RuntimeException("please call with(context) to make sure context is not null!");
        }

        // A platform set earlier through plat() is kept; only a null one is replaced by
        // DefaultShareToPlatImpl.
        if (plat == null) {
            plat = new DefaultShareToPlatImpl();
        }

        initPlatByCode();
    }


    public Context getContext() {
        return mContext;
    }

    private static class Holder {
        private final static ShareInit INSTANCE = new ShareInit();
    }

    private ShareInit() {

    }

}
