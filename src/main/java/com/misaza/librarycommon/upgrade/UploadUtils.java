/*
 * Asks a server whether a newer app version exists, shows an update dialog and installs the
 * downloaded APK. checkVersion builds an OkHttp client with common device parameters and posts
 * asynchronously to updateUrl. It parses the reply into the static appVersionDataBean and decides
 * on the UI thread whether to show the dialog, show a toast or go straight to
 * HotFixUtils.checkHotFixVersion. When the dialog finishes a download, the file is kept in the
 * static apkFiles and installed directly or after a trip to the unknown-sources settings screen,
 * from which the host activity can resume with installApk().
 */
package com.misaza.librarycommon.upgrade;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.http.HttpsUtils;
import unnamed.ProxyDetector;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.basiclib.http.cookie.CookieJarImpl;
import com.misaza.basiclib.http.cookie.store.PersistentCookieStore;
import com.misaza.basiclib.http.interceptor.BaseInterceptor;
import com.misaza.basiclib.http.interceptor.CacheInterceptor;
import com.misaza.basiclib.http.interceptor.logging.Level;
import com.misaza.basiclib.http.interceptor.logging.LoggingInterceptor;
import com.misaza.basiclib.utils.BuildConfigUtils;
import com.misaza.basiclib.utils.EasyPermissionUtils;
import com.misaza.basiclib.utils.SPUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.annotation.AndroidPermission;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.VersionDialog;
import unnamed.DevCodeUtils;
import com.misaza.librarycommon.utils.GlobalUtil;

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

public class UploadUtils {

    /**
     * Always the global context from Utils.getContext(), not the activity; used for the package
     * manager, cookie store and FileProvider.
     */
    private Context mContext;
    /**
     * Must be set through the Builder before checkVersion whenever the reply can lead to a dialog,
     * toast or install, since those paths call methods on it.
     */
    public Activity mActivity;
    public final static int BASIC_PERMISSION_REQUEST_CODE = 100;

    /**
     * Both statics are shared by every instance: apkFiles is set by the dialog's download
     * callback, and appVersionDataBean by the latest successful response.
     */
    private static File apkFiles;
    private static AppVersionDataBean appVersionDataBean;

    /**
     * Built once when the class loads, from the "Base_Url" config value.
     */
    private static String updateUrl = BuildConfigUtils.getValue("Base_Url") + "config/appVersion";

    private static final String TAG = "update";

    /**
     * 60 * 60 * 1000 * 168 = 604,800,000 ms, i.e. seven days before the same server version is
     * offered again when isForce is 0.
     */
    public static final Long CYCLE_TIME = 60 * 60 * 1000 * 168L;

    /**
     * Request code for the unknown-sources settings screen; the host activity can match it in its
     * result handler and call installApk() to continue.
     */
    public final static int INSTALL_APP_PROGRESS = 301;

    /**
     * When equal to "update_settinf", the check gives feedback on every outcome (a toast when no
     * dialog is shown) instead of following the isForce rules.
     */
    public String updateFlag;

    private VersionDialog versionDialog;

    /**
     * The version name last offered, read from preferences; defaults to the installed versionName.
     */
    private String mVersionName;


    public UploadUtils(Builder builder) {
        mContext = Utils.getContext();
        mActivity = builder.activity;
        updateFlag = builder.updateFlag;
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Leaves activity and updateFlag unset, so only paths that never touch mActivity are usable.
     */
    public UploadUtils() {
        this(new Builder());
    }


    /**
     * Copies this instance's activity and flag so a changed copy can be built.
     */
    public Builder newBuilder() {
        return new Builder(this);
    }


    /**
     * 检查更新
     */
    public void checkVersion() {
        // These parameters go to BaseInterceptor, so the request body below stays empty.
        Map<String, String> commonParams = new HashMap<>();
        String market = getChannel();
        commonParams.put("source", "android");
        commonParams.put("market", market.equals("channel_360") ? "qihu360" : market);
        // An empty version name is sent as "1.0.0".
        commonParams.put("version", TextUtils.isEmpty(GlobalUtil.getVersionName()) ? "1.0.0" : GlobalUtil.getVersionName());
        commonParams.put("devCode", DevCodeUtils.getDevCode());
        commonParams.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));//设备的操作系统
        BaseInterceptor baseInterceptor = new BaseInterceptor(commonParams);

        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();
        // A fresh client and connection pool is built on every check.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(mContext)))
                .addInterceptor(baseInterceptor)
                .addInterceptor(new CacheInterceptor(mContext))
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .addInterceptor(new LoggingInterceptor
                        .Builder()//构建者模式
                        .loggable(false) //设置debug的开关
                        .setLevel(Level.BASIC)//打印的等级
                        .log(4) // 打印类型
                        .request("Request") // request的Tag
                        .response("Response")// Response的Tag
                        .addHeader("log-header", "I am the update request header.")// 添加打印头, 注意 key 和 value 都不能是中文
                        .build()
                )
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 15, TimeUnit.SECONDS));

        // Must run before build() so its changes to the builder reach the client.
        ProxyDetector.applyProxyWhiteList(builder);

        OkHttpClient client = builder.build();
        Request request = new Request.Builder()
                .url(updateUrl)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), ""))
                .build();
        // Callbacks run on an OkHttp worker thread, which is why every UI step below is posted
        // with ThreadUtils.runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure still runs the hot-fix check, so it happens whatever the version
                // check's outcome.
                Log.e(TAG, "onFailure: " + e.getMessage());
                HotFixUtils.checkHotFixVersion();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e("update", response.protocol() + " " + response.code() + " " + response.message());
                if (response.isSuccessful()) {
                    // The body string can be read only once, so it is parsed straight into the
                    // typed wrapper.
                    TimeBasicResponse<AppVersionDataBean> appVersionBean = new Gson().fromJson(response.body().string(), new TypeToken<TimeBasicResponse<AppVersionDataBean>>() {
                    }.getType());
                    appVersionDataBean = appVersionBean.getData();
                    // The dialog branch is taken only when data, its version and needUpdate() are
                    // all present and true; anything else counts as no update.
                    if (appVersionDataBean != null && appVersionDataBean.getVersion() != null && appVersionDataBean.needUpdate()) {
                        int isForce = appVersionDataBean.getVersion().getIsForce();

                        // User-started check: isForce 2 gives a toast, any other value the dialog;
                        // the hot-fix check is not run on this path.
                        if ("update_settinf".equals(updateFlag)) {
                            ThreadUtils.runOnUiThread(() -> {
                                if (isForce == 2) {
                                    ToastUtils.showText(mActivity.getText(R.string.check_version_hint));
                                } else {
                                    ThreadUtils.runOnUiThread(() -> showDialog());
                                }
                            });
                        } else {
                            ThreadUtils.runOnUiThread(() -> {
                                // Automatic check; isForce values other than 0, 1 and 2 do nothing
                                // at all.
                                switch (isForce) {
                                    case 0:
                                        try {
                                            String versionName = appVersionDataBean.getVersion().getVersionNum();//服务器版本
                                            // Example: stored "1.2.0" and server "1.3.0" differ,
                                            // so the dialog shows and "1.3.0" plus the current
                                            // time are saved. Within seven days the names match
                                            // and only the hot-fix check runs. After seven days
                                            // the dialog shows again.
                                            mVersionName = SPUtils.getInstance().getString(Constants.MOST_NEW_VERSIO_NNAME, Utils.getContext().getPackageManager().getPackageInfo(Utils.getContext().getPackageName(), 0).versionName);
                                            if (!versionName.equals(mVersionName)) {
                                                showDialog();
                                                SPUtils.getInstance().put(Constants.MOST_NEW_VERSIO_NNAME, versionName);
                                                SPUtils.getInstance().put(Constants.SHOW_DIALOG_TIME, System.currentTimeMillis());
                                            } else {
                                                long currentDayTime = System.currentTimeMillis();
                                                long showDialogTime = SPUtils.getInstance().getLong(Constants.SHOW_DIALOG_TIME);
                                                if (currentDayTime - showDialogTime >= CYCLE_TIME) {
                                                    showDialog();
                                                    SPUtils.getInstance().put(Constants.SHOW_DIALOG_TIME, currentDayTime);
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
                                        // isForce 1 shows the dialog on every check, with no
                                        // seven-day limit.
                                        showDialog();
                                        break;
                                    case 2:
                                        HotFixUtils.checkHotFixVersion();
                                        break;
                                }
                            });
                        }
                    } else {
                        // No-update path: optional toast, then the hot-fix check, then the stale
                        // APK is removed.
                        if ("update_settinf".equals(updateFlag)) {
                            ThreadUtils.runOnUiThread(() -> ToastUtils.showText(mActivity.getText(R.string.check_version_hint)));
                        }
                        HotFixUtils.checkHotFixVersion();
                        // The APK named after the installed version is deleted. On API 29+ it is
                        // in app-specific storage. Below that it is looked for only if write
                        // permission is already granted.
                        File apkFile = null;
                        if (Build.VERSION.SDK_INT >= 29) {
                            apkFile = new File(Utils.getContext().getExternalFilesDir(null).getAbsolutePath(), "downLoad/" + "HeroDna-" + GlobalUtil.getVersionName() + ".apk");
                        } else {
                            if (EasyPermissionUtils.checkPermissions(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                apkFile = new File(Environment.getExternalStorageDirectory(), "downLoad/" + "HeroDna-" + GlobalUtil.getVersionName() + ".apk");
                            }
                        }
                        if (apkFile != null && apkFile.exists()) {
                            apkFile.delete();
                        }
                    }
                } else {
                    // A non-2xx reply is treated like a failure and goes to the hot-fix check.
                    HotFixUtils.checkHotFixVersion();
                }
            }
        });
    }

    /**
     * Reads the static appVersionDataBean, so it must run only after a successful response has set
     * it; each call replaces the previous dialog reference.
     */
    private void showDialog() {
        versionDialog = new VersionDialog(mActivity, appVersionDataBean, new VersionDialog.FinishDownLoadListener() {
            @Override
            public void finishDownLoad(File apkF) {
                // Stored statically so installApk() can still find the file after the settings
                // screen returns.
                UploadUtils.apkFiles = apkF;
                installApkWithPermission();
            }
        });
        versionDialog.showVersionDialog();
    }


    private void installApkWithPermission() {
        // From API 26 the app needs permission to request installs; without it the user is sent to
        // that setting and the install waits for the activity result.
        if (Build.VERSION.SDK_INT >= 26) {//判断安卓版本号
            if (mContext.getPackageManager().canRequestPackageInstalls()) {  //是否有安装位置来源的权限
                installApk(apkFiles);
            } else {
                Uri packageURI = Uri.parse("package:" + mContext.getPackageName());//注意这个是8.0新API
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                mActivity.startActivityForResult(intent, INSTALL_APP_PROGRESS);
            }
        } else {
            installApk(apkFiles);
        }
    }


    //安装应用的流程
    private void installApk(File apkFileUrl) {
        if (apkFileUrl != null && apkFileUrl.exists()) {
            Intent i = new Intent(Intent.ACTION_VIEW);

            if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
                i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apkFileUrl);//在AndroidManifest中的android:authorities值
                i.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                // setFlags replaces all flags, so each branch sets only the one flag it needs.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setDataAndType(Uri.fromFile(apkFileUrl), "application/vnd.android.package-archive");
            }
            // Saved before the installer starts, under a key that includes the current version
            // name.
            SPUtils.getInstance().putBoolean("isFirstJump" + GlobalUtil.getVersionName(), true);
            mActivity.startActivity(i);
        }
    }

    /**
     * Resumes an install, for example after the settings screen. If apkFiles was never set, the
     * path is rebuilt from the server version number, which needs appVersionDataBean to be
     * non-null.
     */
    public void installApk() {
        if (apkFiles == null) {
            if (Build.VERSION.SDK_INT >= 29) {
                apkFiles = getApkFile();
            } else {
                apkFiles = getApkFileUnderQ();
            }
        }
        installApk(apkFiles);
    }

    /**
     * Safe to call repeatedly; the reference is cleared after the first close.
     */
    public void closeDialog() {
        if (versionDialog != null) {
            versionDialog.closeDialog();
            versionDialog = null;
        }
    }


    /**
     * Reads the "UMENG_CHANNEL" manifest meta-data value; if the package lookup fails, "hero" is
     * returned.
     */
    public static String getChannel() {
        String channel = "";
        try {
            ApplicationInfo appInfo = Utils.getContext().getPackageManager().getApplicationInfo(Utils.getContext().getPackageName(), PackageManager.GET_META_DATA);
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            channel = "hero";
        }
        return channel;
    }

    /**
     * Same download folder as the cleanup above, but named after the server's version number
     * rather than the installed one.
     */
    @AndroidPermission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    private File getApkFileUnderQ() {
        return new File(Environment.getExternalStorageDirectory(), "downLoad/" + "HeroDna-" + appVersionDataBean.getVersion().getVersionNum() + ".apk");
    }

    private File getApkFile() {
        return new File(Utils.getContext().getExternalFilesDir(null).getAbsolutePath(), "downLoad/" + "HeroDna-" + appVersionDataBean.getVersion().getVersionNum() + ".apk");
    }


    /**
     * Carries the activity and update flag into the UploadUtils constructor.
     */
    public static class Builder {
        public Activity activity;
        public String updateFlag;

        public Builder() {
            this.activity = activity;
            this.updateFlag = updateFlag;
        }

        Builder(UploadUtils checkUpdate) {
            this.activity = checkUpdate.mActivity;
            this.updateFlag = checkUpdate.updateFlag;
        }

        /**
         * The activity is stored as a direct reference and returned builder is the same instance,
         * so calls can be chained.
         */
        public Builder setActivity(Activity activity) {
            this.activity = new WeakReference<>(activity).get();
            return this;
        }

        /**
         * Pass "update_settinf" to get the user-started behaviour in checkVersion.
         */
        public Builder setUpdateFlag(String updateFlag) {
            this.updateFlag = updateFlag;
            return this;
        }


        /**
         * Every call creates a new UploadUtils; the statics stay shared between them.
         */
        public UploadUtils build() {
            return new UploadUtils(this);
        }

    }
}
