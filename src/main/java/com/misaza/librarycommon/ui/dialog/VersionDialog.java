/*
 * Shows an update prompt from an AppVersionDataBean, downloads the APK with DownloadTask into a
 * per-version file, and hands the file on only after its MD5 matches the expected value. The flow
 * goes from showVersionDialog to the download button, then initApkDir or initApkDirUnderQ, then
 * startDownload. onSuccess hashes the file on a worker thread and posts to the handler, which
 * compares the hash, passes the file to FinishDownLoadListener or deletes it, and closes the
 * dialog. downloadTask, progress, apkFiles and streamMD5 are shared between the click handlers,
 * the download callbacks and the handler.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.misaza.basiclib.utils.Utils;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.upgrade.AppVersionDataBean;
import com.misaza.librarycommon.upgrade.HotFixUtils;
import com.misaza.librarycommon.utils.FastClickUtil;
import com.misaza.librarycommon.utils.MD5;
import com.misaza.librarycommon.utils.download.DownloadListener;
import com.misaza.librarycommon.utils.download.DownloadTask;

import java.io.File;

public class VersionDialog implements View.OnClickListener {

    private Context context;
    private static final String TAG = "update";
    private Dialog dialog;


    private TextView tv_verName, tv_context;
    private Button btn_download;
    private ImageView iv_close;
    private ProgressBar rb_progress;
    private TextView tv_progress;
    private int progress;
    private AppVersionDataBean appVersionDataBean;
    private DownloadTask downloadTask;
    private String streamMD5;
    private File apkFiles;

    /**
     * Created by the no-argument constructor, so it uses the Looper of the thread that builds the
     * dialog. The comparison and dismiss therefore run there, not on the hashing thread.
     */
    Handler handler;

    public VersionDialog(Context context, final AppVersionDataBean appVersionDataBean, FinishDownLoadListener finalDownLoadListener) {
        this.context = context;
        this.appVersionDataBean = appVersionDataBean;
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The expected hash is trimmed before comparing. A null streamMD5 counts as a
                // mismatch, and the file is deleted. Either way the dialog is dismissed
                // afterwards.
                if (streamMD5 != null && streamMD5.equals(appVersionDataBean.getVersion().getMd5().trim())) {
                    finalDownLoadListener.finishDownLoad(apkFiles);
                } else {
                    apkFiles.delete();
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        };
    }

    public void showVersionDialog() {
        dialog = new Dialog(context, R.style.basicres_LoadingDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_check_version, null);
        DataBindingUtil.bind(contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        tv_verName = contentView.findViewById(R.id.tv_verName);
        tv_context = contentView.findViewById(R.id.tv_context);
        btn_download = contentView.findViewById(R.id.btn_download);
        rb_progress = contentView.findViewById(R.id.rb_progress);
        tv_progress = contentView.findViewById(R.id.tv_progress);
        iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        contentView.findViewById(R.id.btn_download).setOnClickListener(this);
        contentView.findViewById(R.id.rb_progress).setOnClickListener(this);

        // The dialog is shown only when the version data filled the views; otherwise it is built
        // but never shown.
        if (iniData()) {
            dialog.setContentView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.show();
        }

        // Lets long release notes scroll inside the text view.
        tv_context.setMovementMethod(ScrollingMovementMethod.getInstance());


    }


    /**
     * 将版本信息填充到界面，成功时返回true
     */
    private boolean iniData() {
        // An isForce value of 1 hides the close button, leaving no way to skip the update.
        // Carriage returns become newlines for display. Any exception, such as a missing version
        // object, makes the method return false.
        try {
            if (appVersionDataBean != null) {
                iv_close.setVisibility(appVersionDataBean.getVersion().getIsForce() == 1 ? View.GONE : View.VISIBLE);
                tv_verName.setText("V" + appVersionDataBean.getVersion().getVersionNum());
                String versionDesc = appVersionDataBean.getVersion().getVersionDesc().replaceAll("\r", "\n");
                tv_context.setText(versionDesc);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Closing cancels any running download, dismisses the dialog, then starts the hot-fix
        // version check.
        if (i == R.id.iv_close) {
            if (downloadTask != null) {
                downloadTask.cancelDownload();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
            HotFixUtils.checkHotFixVersion();
        } else if (i == R.id.btn_download) {
            // The 400 ms debounce and the null check on downloadTask stop a second tap from
            // starting a second download.
            if (FastClickUtil.notFastClick(400) && downloadTask == null) {
                // Android 10 and above write into the app-specific external files directory; older
                // versions use a "downLoad" folder at the root of shared external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    initApkDir();
                } else {
                    initApkDirUnderQ();
                }
            }
        } else if (i == R.id.rb_progress) {
            // Tapping the progress bar toggles between pause and resume. Resume calls
            // startDownload, which creates a new task for the same file and shows the last saved
            // progress until new updates arrive.
            if (FastClickUtil.notFastClick(400)) {
                if (!downloadTask.isPaused) {
                    downloadTask.pauseDownload();
                    tv_progress.setText("暂停下载" + progress + "%");
                } else {
                    downloadTask.isPaused = false;
                    startDownload();
                }
            }

        }
    }

    private void initApkDirUnderQ() {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), "downLoad");
            if (!file.exists()) {
                file.mkdir();
            }
            // The file name carries the version number. Any existing file is deleted and recreated
            // empty, so each download starts from an empty file.
            this.apkFiles = new File(file, "HeroDna-" + appVersionDataBean.getVersion().getVersionNum() + ".apk");
            if (apkFiles.exists()) {
                apkFiles.delete();
            }
            apkFiles.createNewFile();
            startDownload();
        } catch (Exception e) {
            Log.e("VersionDialog", "initApkDirUnderQ: " + e.getMessage());
        }
    }

    private void initApkDir() {
        try {
            File file = new File(Utils.getContext().getExternalFilesDir(null).getAbsolutePath(), "downLoad");
            if (!file.exists()) {
                file.mkdir();
            }
            this.apkFiles = new File(file, "HeroDna-" + appVersionDataBean.getVersion().getVersionNum() + ".apk");
            if (apkFiles.exists()) {
                apkFiles.delete();
            }
            apkFiles.createNewFile();
            startDownload();
        } catch (Exception e) {
            Log.e("VersionDialog", "initApkDir: " + e.getMessage());
        }
    }

    /**
     * Each call replaces downloadTask with a new task, so pause and resume always act on the
     * latest one.
     */
    public void startDownload() {
        downloadTask = new DownloadTask(new DownloadListener() {


            @Override
            public void onProgress(int pro) {
                // The bar tops out at 99%, e.g. a reported 100 is shown as 99, because the dialog
                // closes after the MD5 check instead of showing a finished state.
                if (pro == 100) {
                    pro = 99;
                }
                progress = pro;
                tv_progress.setText(
                        String.format(context.getResources().getString(R.string.updating_percent), pro + "%")
                );
                rb_progress.setProgress(pro);
            }

            @Override
            public void onSuccess() {
                // The hash reads the whole file, so it runs off the calling thread and posts an
                // empty message to the handler when done; the handler ignores the message code.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        streamMD5 = MD5.getStreamMD5(apkFiles.getAbsolutePath());
                        Log.e(TAG, "streamMD5  " + streamMD5);
                        handler.sendEmptyMessage(200);
                    }
                }).start();

            }


            @Override
            public void onFailed() {
                // A failed download only closes the dialog; the partly written file stays on disk.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onPaused() {

            }

            @Override
            public void onCanceled() {

            }
        }, apkFiles);
        // The UI switches from the button to the progress bar right after starting. It shows the
        // saved progress: 0 on the first run, or the paused value after resume.
        downloadTask.execute(appVersionDataBean.getVersion().getDownloadUrl());
        btn_download.setVisibility(View.GONE);
        rb_progress.setVisibility(View.VISIBLE);
        tv_progress.setVisibility(View.VISIBLE);
        tv_progress.setText(String.format(context.getResources().getString(R.string.updating_percent), progress + "%"));
        rb_progress.setProgress(progress);
    }

    /**
     * 取消弹出窗口
     */

    public void closeDialog() {
        // Does nothing if the dialog was never created or is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Receives the downloaded file only after its MD5 has matched the expected value.
     */
    public interface FinishDownLoadListener {

        void finishDownLoad(File file);

    }
}
