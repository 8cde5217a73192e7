/*
 * Asks a remote version endpoint whether a newer app build exists. Depending on the reply and a
 * caller-supplied flag, it offers a download dialog, shows a hint toast, or hands over to the
 * hot-fix check. checkUpdate posts the request asynchronously, and its callback stores the parsed
 * reply in the static appVersionData. startDownload, installApk and the apk path helpers later
 * read that field, so they must not run before a successful reply. A finished download is stored
 * in the static apkFile and passes through checkInstallPermission before openApkInstaller starts
 * the system installer. Both static fields are shared by every instance.
 */
package com.misaza.librarycommon.upgrade;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.http.interceptor.logging.Level;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.common.Constants;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.google.gson.Gson;
import com.misaza.basiclib.http.cookie.store.PersistentCookieStore;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.http.HttpsUtils;
import com.misaza.librarycommon.upgrade.HotFixUtils;
import com.misaza.basiclib.http.cookie.CookieJarImpl;
import unnamed.UiUtils;
import unnamed.ChannelUtil;
import com.misaza.basiclib.utils.EasyPermissionUtils;
import unnamed.ProxyDetector;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.misaza.librarycommon.ui.dialog.VersionDialog;
import com.misaza.basiclib.utils.SPUtils;
import unnamed.DevCodeUtils;
import com.misaza.basiclib.http.interceptor.CacheInterceptor;
import unnamed.ConfigValueProvider;
import com.misaza.basiclib.http.interceptor.BaseInterceptor;
import com.misaza.basiclib.http.interceptor.logging.LoggingInterceptor;

public class AppUpdater {

    /**
     * Static, so it holds the last reply seen by any instance; it stays null until a check
     * succeeds and becomes null again when a reply carries no data.
     */
    public static AppVersionDataBean appVersionData;
    /**
     * Built once when the class loads, from the configured base URL plus a fixed path.
     */
    public static String appVersionUrl = ConfigValueProvider.get("Base_Url") + "config/appVersion";
    public static final String TAG = "update";
    public VersionDialog downloader;
    /**
     * Used for toasts, the download dialog, the installer and the settings screen; it stays null
     * when the no-argument constructor is used.
     */
    public Activity activity;
    /**
     * Working copy of the last offered version name, filled from preferences in onUpdateOptional.
     */
    public String mostNewVersion;
    /**
     * Compared against "update_settinf" in the response callback: that exact value selects the
     * hint and forced-dialog branch, while any other value, including null, selects the optional
     * branch.
     */
    public String flag;
    /**
     * Static; set by the download listener, or lazily by installApk, and read by
     * checkInstallPermission.
     */
    public static File apkFile;
    public static final int PERMISSION_REQUEST_CODE = 100;
    /**
     * Sent with the unknown-sources settings screen, so the activity's onActivityResult receives
     * the result under this code.
     */
    public static final int UNKNOWN_SOURCES_REQUEST_CODE = 301;
    /**
     * Seven days, 604,800,000 ms: the minimum gap before an already offered version is offered
     * again.
     */
    public static final Long ONE_WEEK_MILLIS = DateUtils.WEEK_IN_MILLIS;
    /**
     * Application context, used for the cookie store, the package manager and FileProvider instead
     * of the activity.
     */
    public Context context = Utils.getContext();

    public static AppVersionDataBean getAppVersionData() {
        return appVersionData;
    }

    /**
     * Returns the value it stores so the assignment can be used inline, as the response callback
     * does.
     */
    public static AppVersionDataBean setAppVersionData(AppVersionDataBean appVersionData) {
        return AppUpdater.appVersionData = appVersionData;
    }

    public static File setApkFile(File file) {
        return apkFile = file;
    }

    public AppUpdater(Builder builder) {
        this.activity = builder.activity;
        this.flag = builder.flag;
    }

    /**
     * Resolves on OkHttp's background thread, so all UI work is posted through
     * ThreadUtils.runOnUiThread. Most outcomes that show no dialog end in
     * HotFixUtils.checkHotFixVersion.
     */
    public void checkUpdate() {
        Map<String, String> headers = new HashMap<>();
        String channel = ChannelUtil.getChannel(Utils.getContext());
        // An empty channel falls back to a fixed default name so the market header is never empty;
        // one channel name is also renamed before it is sent.
        if (TextUtils.isEmpty(channel)) {
            channel = "hero";
        }
        headers.put("source", "android");
        headers.put("market", channel.equals("channel_360") ? "qihu360" : channel);
        // An empty installed version name is sent as 1.0.0.
        headers.put("version", TextUtils.isEmpty(UiUtils.getVersionName()) ? "1.0.0" : UiUtils.getVersionName());
        headers.put("devCode", DevCodeUtils.getDevCode());
        headers.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));

        //add header
        BaseInterceptor interceptor = new BaseInterceptor(headers);
        HttpsUtils.SSLParams ssl = HttpsUtils.getSslSocketFactory();
        // Connect and write timeouts are 20 seconds, and the read timeout keeps OkHttp's default;
        // the pool keeps up to 8 idle connections for 15 seconds each.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(context)))
                .addInterceptor(interceptor)
                .addInterceptor(new CacheInterceptor(context))
                .sslSocketFactory(ssl.sSLSocketFactory, ssl.trustManager)
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(false)
                        .setLevel(Level.BASIC)
                        .log(4)
                        .request("Request")
                        .response("Response")
                        .addHeader("log-header", "I am the update request header.")
                        .build())
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));

        // Must run before build(), because the client copies the builder's settings when it is
        // built and later builder changes would not reach it.
        ProxyDetector.applyProxyWhiteList(builder);
        OkHttpClient client = builder.build();
        Request request = new Request.Builder()
                .url(appVersionUrl)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), ""))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: " + e.getMessage());
                // A network failure still runs the hot-fix check, so that check happens whether or
                // not the version request works.
                HotFixUtils.checkHotFixVersion();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, response.protocol() + " " +
                        response.code() + " " + response.message());
                if (response.isSuccessful()) {
                    // body().string() reads and closes the whole body; the parsed data replaces
                    // appVersionData even when it is null.
                    setAppVersionData(((TimeBasicResponse<AppVersionDataBean>) new Gson().fromJson(response.body()
                            .string(), new TypeToken<TimeBasicResponse<AppVersionDataBean>>() {
                    }.getType())).getData());
                    // Null data, a missing version or needUpdate() returning false all count as no
                    // update.
                    if (getAppVersionData() == null || getAppVersionData().getVersion() == null || !getAppVersionData().needUpdate()) {
                        if ("update_settinf".equals(flag)) {
                            ThreadUtils.runOnUiThread(() -> showCheckHint());
                        }
                        HotFixUtils.checkHotFixVersion();
                        // No update: remove the apk left over from the installed version
                        File file = null;
                        // The deleted path is built from the installed version name, so it targets
                        // the apk of the running build; for example, installed 2.3.0 gives
                        // downLoad/<prefix>-2.3.0.apk. On Q and later the app-specific directory
                        // needs no permission. Below Q, the public file is checked only when write
                        // permission is granted; otherwise file stays null and nothing is deleted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            file = new File(Utils.getContext().getExternalFilesDir(null).getAbsolutePath(),
                                    "downLoad/HeroDna-" + UiUtils.getVersionName() + ".apk");

                        } else if (EasyPermissionUtils.checkPermissions(getContext(AppUpdater.this), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            file = new File(Environment.getExternalStorageDirectory(),
                                    "downLoad/HeroDna-" + UiUtils.getVersionName() + ".apk");
                        }
                        if (file != null && file.exists()) {
                            file.delete();
                        }
                    } else {
                        int isForce = getAppVersionData().getVersion().getIsForce();
                        // With the settings flag the weekly reminder is skipped: only isForce 2
                        // suppresses the dialog.
                        if ("update_settinf".equals(flag)) {
                            ThreadUtils.runOnUiThread(() -> onUpdateForced(isForce));
                        } else {
                            ThreadUtils.runOnUiThread(() -> onUpdateOptional(isForce));
                        }
                    }
                } else {
                    HotFixUtils.checkHotFixVersion();
                }
            }

            private void showDownloadDialog() {
                showDownload(AppUpdater.this);
            }

            // isForce 0 offers a version once and then again only after ONE_WEEK_MILLIS, 1 offers
            // it on every check, and 2 goes straight to the hot-fix check; any other value does
            // nothing.
            private void onUpdateOptional(int isForce) {
                switch (isForce) {
                    case 0:
                        try {
                            String versionName = getAppVersionData().getVersion().getVersionNum();
                            // The stored name defaults to the installed version name. The first
                            // time the server reports a newer version, the names therefore differ
                            // and the dialog shows.
                            setMostNewVersion(AppUpdater.this, SPUtils.getInstance().getString(Constants.MOST_NEW_VERSIO_NNAME,
                                    Utils.getContext().getPackageManager().getPackageInfo(Utils.getContext().getPackageName(), 0).versionName));
                            if (!versionName.equals(getMostNewVersion(AppUpdater.this))) {
                                showDownload(AppUpdater.this);
                                SPUtils.getInstance().put(Constants.MOST_NEW_VERSIO_NNAME, versionName);
                                SPUtils.getInstance().put(Constants.SHOW_DIALOG_TIME, System.currentTimeMillis());
                            } else {
                                // Same version already offered: ask again after a week
                                long currentTime = System.currentTimeMillis();
                                Long aLong = SPUtils.getInstance().getLong(Constants.SHOW_DIALOG_TIME);
                                if (currentTime - aLong >= ONE_WEEK_MILLIS) {
                                    showDownload(AppUpdater.this);
                                    SPUtils.getInstance().put(Constants.SHOW_DIALOG_TIME, currentTime);
                                    SPUtils.getInstance().put(Constants.MOST_NEW_VERSIO_NNAME, versionName);
                                } else {
                                    HotFixUtils.checkHotFixVersion();
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        showDownload(AppUpdater.this);
                        break;
                    case 2:
                        HotFixUtils.checkHotFixVersion();
                        break;
                }
            }

            private void onUpdateForced(int isForce) {
                // isForce 2 gives only the hint toast here, with no hot-fix check; every other
                // value opens the download dialog.
                if (isForce == 2) {
                    ToastUtils.showText(activity.getText(R.string.check_version_hint));
                } else {
                    ThreadUtils.runOnUiThread(() -> showDownloadDialog());
                }
            }

            private void showCheckHint() {
                ToastUtils.showText(activity.getText(R.string.check_version_hint));
            }
        });
    }

    /**
     * Static entry point used by the anonymous callback to reach the outer instance.
     */
    public static void showDownload(AppUpdater appUpdater) {
        appUpdater.startDownload();
    }

    /**
     * Overwrites any earlier downloader reference. The dialog receives the current appVersionData,
     * so a check must have succeeded first; the finished file is stored in apkFile and then goes
     * through the install permission check.
     */
    public final void startDownload() {
        downloader = new VersionDialog(activity, appVersionData, new VersionDialog.FinishDownLoadListener() {
            @Override
            public void finishDownLoad(File apkFile1) {
                setApkFile(apkFile1);
                installDownloadedApk(AppUpdater.this);
            }
        });
        downloader.showVersionDialog();
    }

    public static void installDownloadedApk(AppUpdater appUpdater) {
        appUpdater.checkInstallPermission();
    }

    /**
     * Does nothing when no dialog exists or it was already cancelled.
     */
    public void cancelDownload() {
        if (downloader != null) {
            downloader.closeDialog();
            downloader = null;
        }
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * When no download has set apkFile, rebuilds the expected path from the server version number:
     * app-specific storage on API 29 and later, public storage below. Both helpers read
     * appVersionData, which must already be set.
     */
    public void installApk() {
        if (apkFile == null) {
            if (Build.VERSION.SDK_INT >= 29) {
                apkFile = getExternalApkFile();
            } else {
                apkFile = getPublicApkFile();
            }
        }
        openApkInstaller(apkFile);
    }

    /**
     * Uses the same downLoad/<prefix>-<version>.apk layout as the deletion in checkUpdate, but
     * keyed by the server version rather than the installed one.
     */
    public final File getExternalApkFile() {
        return new File(Utils.getContext().getExternalFilesDir(null).getAbsolutePath(),
                "downLoad/HeroDna-" + appVersionData.getVersion().getVersionNum() + ".apk");
    }

    @AndroidPermission(
            {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}
    )
    public final File getPublicApkFile() {
        return new File(Environment.getExternalStorageDirectory(),
                "downLoad/HeroDna-" + appVersionData.getVersion().getVersionNum() + ".apk");
    }

    public final void openApkInstaller(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // Sets a per-version preference, "isFirstJump" plus the installed version name, before
        // handing over to the installer.
        SPUtils.getInstance().putBoolean("isFirstJump" + UiUtils.getVersionName(), true);
        activity.startActivity(intent);
    }

    /**
     * From API 26 the user must allow unknown sources for this app. Without that permission the
     * settings screen opens instead, and this call returns without installing. Below API 26 the
     * installer opens directly.
     */
    public final void checkInstallPermission() {
        if (Build.VERSION.SDK_INT >= 26) {
            if (context.getPackageManager().canRequestPackageInstalls()) {
                openApkInstaller(apkFile);
            } else {
                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                activity.startActivityForResult(intent, UNKNOWN_SOURCES_REQUEST_CODE);
            }
        } else {
            openApkInstaller(apkFile);
        }
    }


    /**
     * Collects the activity and flag; build() passes them unchanged to the constructor.
     */
    public static class Builder {
        public Activity activity;
        public String flag;

        public Builder() {

        }

        /**
         * Copies an existing updater's activity and flag, as newBuilder() does.
         */
        public Builder(AppUpdater uploadUtils) {
            this.activity = uploadUtils.activity;
            this.flag = uploadUtils.flag;
        }

        public AppUpdater build() {
            return new AppUpdater(this);
        }

        public Builder setActivity(Activity mActivity) {
            this.activity = new WeakReference<>(mActivity).get();
            return this;
        }

        public Builder setFlag(String flag) {
            this.flag = flag;
            return this;
        }
    }

    /**
     * Leaves activity and flag null, so checkUpdate takes the optional branch.
     */
    public AppUpdater() {
        this(new Builder());
    }

    public Builder newBuilder() {
        return new Builder(this);
    }

    public static Context getContext(AppUpdater appUpdater) {
        return appUpdater.context;
    }

    /**
     * The static accessors for mostNewVersion let the anonymous callback read and write the outer
     * instance's field.
     */
    public static String getMostNewVersion(AppUpdater appUpdater) {
        return appUpdater.mostNewVersion;
    }

    public static String setMostNewVersion(AppUpdater appUpdater, String versionName) {
        return appUpdater.mostNewVersion = versionName;
    }

}
