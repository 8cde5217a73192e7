/*
 * Four notifications of a single upload. The progress value is a percentage.
 */
package unnamed;

/** Progress and end of a video upload to VOD (OssUploadUtil.ossAsyncUpload), on the UI thread. */
public interface UploadCallback {

    void onUploadFailed(String errorMsg);

    void onUploadSucceeded();

    /** The upload token expired: the caller uploads again with a new one. */
    void onUploadRetry();

    /** Percent uploaded, rising. */
    void onUploadProgress(int progress);
}
