/*
 * Application that runs the start-up steps the rest of the app depends on, in onCreate, and keeps
 * itself in a static field for the static helpers. The privacy-agreement flag in the default
 * SPUtils file decides whether Umeng and one-click login start here. The static initUmeng and
 * initOneKeyLogin can also be called later, and they and getChannelName all use the stored
 * instance, so they work only after onCreate has set it. The Umeng SDK set-up itself runs through
 * PlatKeySecretConfig.initSDKWithChannel, which reads the channel from the manifest.
 */
package com.misaza.dna.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.dna.constant.AppConstants;
import com.misaza.dna.constant.CustomConstants;
import com.misaza.dna.push.PushImp;
import com.misaza.librarycommon.common.router.RouterHelper;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.sharestatistic.ShareInit;
import com.misaza.sharestatistic.inter.IPlatKeySecretConfig;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import unnamed.AppLifecycleTracker;

/**
 * The real application, which SophixStubApplication starts through @SophixEntry. It does the
 * start-up that the rest of the code expects done: the router, the user centre (the saved
 * session), the share set-up, the activity lifecycle tracker and the pull layouts' header;
 * Umeng itself and the one-click login start only once the user has agreed to the privacy policy
 * (here when that was agreed before, otherwise from PrivacyDialog).
 */
public class AppApplication extends BaseApplication {

    /** Shanyan one-click login application id (placeholder, like the keys in AppConstants). */
    public static final String SHANYAN_APP_ID = "YOUR_SHANYAN_APP_ID";

    /**
     * Set only in onCreate; null before then, so the static helpers below depend on onCreate
     * having run.
     */
    private static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other set-up step, so code those steps trigger can already reach the
        // instance.
        instance = this;
        RouterHelper.init(this);
        UserCenter.getInstance().initialize(this);
        ShareInit.getInstance().with(this).config(new PlatKeySecretConfig());
        registerActivityLifecycleCallbacks(new AppLifecycleTracker());
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        // A missing flag reads as false, so on a first install nothing here starts until the user
        // agrees.
        if (SPUtils.getInstance().getBoolean("POLICY_AGREE")) {
            initUmeng();
            initOneKeyLogin();
        }
    }

    /** The market channel from the manifest's UMENG_CHANNEL, "hero" when there is none. */
    public static String getChannelName() {
        // Any failure, including a null instance, ends in the empty catch and returns this value.
        String channelName = "hero";
        try {
            ApplicationInfo info = instance.getPackageManager()
                    .getApplicationInfo(instance.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, and a missing or empty
            // channel keeps the fallback.
            String channel = info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
            if (!TextUtils.isEmpty(channel)) {
                channelName = channel;
            }
        } catch (Exception e) {
        }
        return channelName;
    }

    /**
     * Umeng statistics, sharing and push; called once the privacy policy is agreed. A tapped push
     * that opens a page or carries the app's own action is routed by PushImp.jumpApp.
     */
    public static void initUmeng() {
        ShareInit.getInstance().init();
        // Both callbacks are empty, so the device token is neither kept nor reported here.
        PushAgent.getInstance(instance).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
        // A tap that opens an activity and one that carries a custom action are routed the same
        // way, with the raw JSON message and the Umeng source marker.
        PushAgent.getInstance(instance).setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage msg) {
                PushImp.jumpApp(context, msg.getRaw().toString(), CustomConstants.UM_MSG);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                PushImp.jumpApp(context, msg.getRaw().toString(), CustomConstants.UM_MSG);
            }
        });
    }

    /** Shanyan one-click login; called once the privacy policy is agreed. */
    public static void initOneKeyLogin() {
        // The result callback is empty, so success or failure of the set-up is not acted on here.
        OneKeyLoginManager.getInstance().init(instance, SHANYAN_APP_ID, (code, result) -> {
        });
    }

    /** The share platforms' keys, from AppConstants. */
    private static class PlatKeySecretConfig implements IPlatKeySecretConfig {
        @Override
        public void configWechat() {
            PlatformConfig.setWeixin(AppConstants.UM_WX_APP_ID, AppConstants.UM_WX_APP_KEY);
        }

        @Override
        public void configQQ() {
            PlatformConfig.setQQZone(AppConstants.UM_QQ_APP_ID, AppConstants.UM_QQ_APP_KEY);
        }

        @Override
        public void configSina() {
            // The third argument, the Weibo redirect URL, is passed as an empty string.
            PlatformConfig.setSinaWeibo(AppConstants.UM_SINA_APP_KEY, AppConstants.UM_SINA_APP_SECRET, "");
        }

        @Override
        public void initSDKWithChannel() {
            // The channel given to Umeng comes from the manifest through getChannelName, so builds
            // for each market report their own channel.
            UMConfigure.init(ShareInit.getInstance().getContext(), AppConstants.UM_APP_KEY, getChannelName(),
                    UMConfigure.DEVICE_TYPE_PHONE, AppConstants.UM_MESSAGE_SECRET);
        }
    }
}
