/*
 * Sets up Sophix hot-fix patching while the application is still attaching its base context, with
 * the nested stub's SophixEntry annotation naming AppApplication. attachBaseContext enables
 * multidex, keeps the base context, and then builds and initializes the patch manager. The patch
 * manager is given the installed version name and a debug flag taken from the app's own flags.
 * When a patch loads with code 1, the listener copies a stored product value into a local key in
 * the "hotFix" preferences.
 */
package com.misaza.dna.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import com.misaza.librarycommon.common.Constants;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {

    /**
     * 由 Sophix 加载的真正 Application 入口
     */
    @SophixEntry(AppApplication.class)
    @Keep
    public static class RealApplicationStub {
    }

    public final String tag = "SophixStubApplication";

    /**
     * Set in attachBaseContext before setupSophix runs, so the patch listener can reach
     * preferences through contextOf; null until then.
     */
    public Context baseContext;
    @Override
    public void attachBaseContext(Context base) {
        // The super call must come first, because setupSophix uses getPackageManager,
        // getPackageName and getApplicationInfo, which need the base context.
        super.attachBaseContext(base);
        // Multidex is installed before the patch manager is set up, so classes in secondary dex
        // files can load during setup.
        MultiDex.install(this);
        baseContext= base;
        setupSophix();
    }

    public final void setupSophix() {
        // Falls back to this value if the package lookup throws.
        String appVersion = "0.0.0";
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            appVersion = info.versionName;
        } catch (Exception e) {
            // 获取失败时使用默认版本号
        }

        // Debug mode follows the FLAG_DEBUGGABLE bit of this app's ApplicationInfo, so it is off
        // in a non-debuggable build; initialize() ends the chain after all settings are in place.
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData("YOUR_SOPHIX_APP_ID", "YOUR_SOPHIX_APP_SECRET",
                        "YOUR_SOPHIX_RSA_SECRET")
                //如果需要使用AES密文功能，请将密钥配置在此处。
                .setAesKey(null)
                .setEnableDebug((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 补丁加载回调通知
                        Log.e(tag, "修复模式：" + mode);
                        Log.e(tag, "修复回调code：" + code);
                        Log.e(tag, "修复信息：" + info);
                        Log.e(tag, "修复版本：" + handlePatchVersion);
                        // On success, HOT_FIX_PRODUCT (an empty string if unset) is copied into
                        // HOT_FIX_LOCAL; apply() writes it asynchronously; code 12 is only logged.
                        if (code == 1) {
                            // 表明补丁加载成功
                            SharedPreferences sp = contextOf(SophixStubApplication.this)
                                    .getSharedPreferences("hotFix", Context.MODE_PRIVATE);
                            String product_update = sp.getString(Constants.HOT_FIX_PRODUCT, "");
                            sp.edit().putString(Constants.HOT_FIX_LOCAL,product_update).apply();
                            Log.e(tag, "表明补丁加载成功" + product_update);

                        } else if (code == 12) {
                            // 表明新补丁生效需要重启. 开发者可提示用户或者强制重启
                            Log.e(tag, "表明新补丁生效需要重启. 开发者可提示用户或者强制重启");
                        }
                    }
                }).initialize();
    }
    /**
     * Returns the stored base context rather than the application itself; null if called before
     * attachBaseContext.
     */
    public static Context contextOf(SophixStubApplication app) {
        return app.baseContext;
    }

}
