/*
 * Callbacks a DownloadTask delivers on the main thread: rising percentages, then one end state
 * chosen in onPostExecute.
 */
package com.misaza.librarycommon.utils.download;

/**
 * Progress and end of a DownloadTask.
 */
public interface DownloadListener {

    void onProgress(int progress);

    void onSuccess();

    void onFailed();

    void onPaused();

    void onCanceled();
}
