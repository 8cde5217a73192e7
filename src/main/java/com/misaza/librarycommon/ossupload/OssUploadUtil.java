/*
 * Uploads one video file to Alibaba Cloud VOD through a lazily created singleton. ossConfigInit
 * stores the upload auth, address and video id from a token bean. ossAsyncUpload then builds a new
 * VOD client whose callback hands those credentials to the client once the upload starts. Success,
 * failure, progress and token-expiry events go to the caller's UploadCallback on the UI thread.
 * uploadProgress is shared by the callbacks and updateProgress, so the caller only sees rising
 * percentages.
 */
package com.misaza.librarycommon.ossupload;

import android.app.Application;
import android.util.Log;

import com.alibaba.sdk.android.oss.model.CannedAccessControlList;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.StorageClass;
import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.librarycommon.ossupload.bean.VideoDataBean;
import com.misaza.librarycommon.ossupload.bean.VodTokenBean;

import unnamed.UploadCallback;

/**
 * 阿里云点播
 */
public class OssUploadUtil {

    private static final String TAG = "OssUploadUtil";
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile OssUploadUtil INSTANCE;
    private VODUploadClientImpl vodUploadClient;
    /**
     * Last percentage sent to the caller; set back to 0 on success, failure, token expiry and
     * after reporting 100.
     */
    private int uploadProgress = 0;
    /**
     * Video id from the latest token, public and static so it can be read without an instance.
     */
    public static String OSS_UPLOAD_VIDEO = "";
    /**
     * Auth and address stay empty until ossConfigInit receives a non-null bean.
     */
    private String OSS_UPLOAD_AUTH = "";
    private String OSS_UPLOAD_ADDRESS = "";
    /**
     * 300 * 1024 * 1024 = 314,572,800 bytes, kept in a public static field that any code can
     * reassign.
     */
    public static long uploadSizeLimit = 300 * 1024 * 1024;

    private final Application application;

    /**
     * Once the instance exists, the Application passed on later calls is ignored.
     */
    public static OssUploadUtil getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (OssUploadUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OssUploadUtil(application);
                }
            }
        }
        return INSTANCE;
    }

    private OssUploadUtil(Application application) {
        this.application = application;
    }


    /**
     * Exceptions from stop are printed, not rethrown; a second call does nothing because the field
     * is already null.
     */
    public void dispose() {
        try {
            if (vodUploadClient != null) {
                vodUploadClient.stop();
                vodUploadClient = null;
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Each call builds a fresh client and overwrites the field, so dispose only stops the most
     * recent one.
     */
    public void ossAsyncUpload(VideoDataBean mVideoDataBean, UploadCallback callback) {

        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setHeader("x-oss-storage-class", StorageClass.Standard.toString());// 存储类型
        objectMetadata.setHeader("x-oss-object-acl", CannedAccessControlList.Private);// 存取权限

        vodUploadClient = new VODUploadClientImpl(application);
        VODUploadCallback callbackWrapper = new VODUploadCallback() {
            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                Log.d(TAG, "onUploadStarted:" + uploadFileInfo.getFilePath());
                // Credentials are read when the upload starts, so ossConfigInit must have run
                // before this point.
                vodUploadClient.setUploadAuthAndAddress(uploadFileInfo, OSS_UPLOAD_AUTH, OSS_UPLOAD_ADDRESS);

            }

            @Override
            public void onUploadSucceed(UploadFileInfo info, VodUploadResult result) {
                super.onUploadSucceed(info, result);

                Log.d(TAG, "onUploadSucceed:" + info.getFilePath());
                uploadProgress = 0;
                // Posted to the UI thread so the caller's handlers run on the main thread.
                ThreadUtils.runOnUiThread(callback::onUploadSucceeded);

            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                Log.d(TAG, "onUploadFailed:" + info.getFilePath() +
                        "---code:" + code +
                        " " + message);
                uploadProgress = 0;

                // The caller gets the message prefixed with "client error:"; the code is only
                // logged.
                ThreadUtils.runOnUiThread(() -> reportClientError(callback, message));

            }

            private static void reportClientError(UploadCallback callback, String message) {
                callback.onUploadFailed("client error:" + message);
            }

            @Override
            public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
                Log.d(TAG, "onUploadProgress:" + info.getFilePath() + " "
                        + uploadedSize + " " + totalSize);
                // The percentage is computed on the UI thread, the same thread that runs
                // updateProgress for every event.
                ThreadUtils.runOnUiThread(() -> updateProgress(uploadedSize, totalSize, callback));

            }

            @Override
            public void onUploadTokenExpired() {
                Log.d(TAG, "onUploadTokenExpired:凭证过期重新上传");
                // The caller is told through onUploadRetry; the client is not restarted here.
                uploadProgress = 0;

                ThreadUtils.runOnUiThread(callback::onUploadRetry);

            }

            @Override
            public void onUploadRetry(String s, String s1) {
                Log.d(TAG, "onUploadRetry");
            }

            @Override
            public void onUploadRetryResume() {
                Log.d(TAG, "onUploadRetryResume");
            }
        };

        vodUploadClient.init(callbackWrapper);
        VodInfo vodInfo = new VodInfo();
        // An empty VodInfo is passed, so no title or other video details are set.
        vodUploadClient.addFile(mVideoDataBean.getVideoPath(), vodInfo);
        vodUploadClient.start();
    }

    private void updateProgress(long uploadedSize, long totalSize, UploadCallback callback) {
        // For example, 52,428,800 of 104,857,600 bytes gives 50. A totalSize of 0 gives NaN, which
        // casts to 0, or Infinity, which casts to Integer.MAX_VALUE.
        int currentPro = (int) ((double) uploadedSize / (double) totalSize * 100);
        // Only strictly higher values are forwarded. After 100, the value resets to 0 so the next
        // upload starts from zero.
        if (uploadProgress < currentPro) {
            callback.onUploadProgress(currentPro);
            uploadProgress = currentPro == 100 ? 0 : currentPro;
        }
    }

    /**
     * A null bean is ignored and the previous credentials stay in place.
     */
    public void ossConfigInit(VodTokenBean vodTokenBean) {
        if (vodTokenBean == null) {
            return;
        }
        OSS_UPLOAD_AUTH = vodTokenBean.getUploadAuth();
        OSS_UPLOAD_ADDRESS = vodTokenBean.getUploadAddress();
        OSS_UPLOAD_VIDEO = vodTokenBean.getVideoId();
    }
}
