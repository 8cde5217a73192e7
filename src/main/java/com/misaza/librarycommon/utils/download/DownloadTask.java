/*
 * Runs one resumable HTTP download on an AsyncTask. The background step asks for the bytes after
 * those already on disk, then appends to or rewrites the file, publishes percentages and returns a
 * status code. onProgressUpdate drops repeated percentages, and onPostExecute turns the status
 * into one listener call, deleting the file on cancel. pauseDownload and cancelDownload only set
 * flags, which the copy loop checks between buffers.
 */
package com.misaza.librarycommon.utils.download;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads one url into the given file, reporting the percentage to the listener.
 */
public class DownloadTask extends AsyncTask<String, Integer, Integer> {

    public static final int TYPE_SUCCESS = 0;
    public static final int TYPE_FAILED = 1;
    public static final int TYPE_PAUSED = 2;
    public static final int TYPE_CANCELED = 3;

    /**
     * Set from the caller's thread and read by the worker loop, so a pause or cancel takes effect
     * at the next buffer.
     */
    public boolean isPaused = false;
    public boolean isCanceled = false;

    private final DownloadListener listener;
    private final File file;
    /**
     * The highest percentage already reported; it starts below 0 so that 0% is still delivered.
     */
    private int lastProgress = -1;

    public DownloadTask(DownloadListener listener, File file) {
        this.listener = listener;
        this.file = file;
    }

    @Override
    protected Integer doInBackground(String... params) {
        // A paused download goes on from the bytes already in the file.
        long done = file.exists() ? file.length() : 0;
        // The RANGE header asks for the bytes from done onward; when done is 0, this asks for the
        // whole file.
        Request request = new Request.Builder().url(params[0]).header("RANGE", "bytes=" + done + "-").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // 416 means the requested range starts past the end, and with bytes already on disk
            // that is taken as a finished file.
            if (response.code() == 416 && done > 0) {
                return TYPE_SUCCESS;
            }
            if (!response.isSuccessful() || response.body() == null) {
                return TYPE_FAILED;
            }
            // Only a 206 reply honours the range. A plain 200 sends the whole body, so the count
            // restarts and the file is overwritten instead of appended.
            boolean partial = response.code() == 206;
            if (!partial) {
                done = 0;
            }
            // The body length counts only what remains, so the bytes on disk are added: 400 saved
            // plus 600 remaining gives 1000. An unknown length of -1 with nothing saved leaves
            // total at -1, and no progress is published.
            long total = response.body().contentLength() + done;
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file, partial)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    // The flags are checked before each write, and a pause keeps the partial file
                    // so the next run can resume from its length.
                    if (isCanceled) {
                        return TYPE_CANCELED;
                    }
                    if (isPaused) {
                        return TYPE_PAUSED;
                    }
                    out.write(buffer, 0, len);
                    done += len;
                    if (total > 0) {
                        // For example, 550 of 1000 bytes gives 55. Long math keeps done*100 from
                        // overflowing before the division.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            }
            return TYPE_SUCCESS;
        } catch (Exception e) {
            // Network, I/O and URL errors all become a failure status.
            return TYPE_FAILED;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];
        // Many buffers map to the same percentage, and only a rise reaches the listener.
        if (progress > lastProgress) {
            lastProgress = progress;
            listener.onProgress(progress);
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        if (status == TYPE_SUCCESS) {
            listener.onSuccess();
        } else if (status == TYPE_PAUSED) {
            listener.onPaused();
        } else if (status == TYPE_CANCELED) {
            // Cancelling removes the partial file so a later run starts from zero, unlike a pause.
            if (file.exists()) {
                file.delete();
            }
            listener.onCanceled();
        } else {
            listener.onFailed();
        }
    }

    public void pauseDownload() {
        isPaused = true;
    }

    public void cancelDownload() {
        isCanceled = true;
    }
}
