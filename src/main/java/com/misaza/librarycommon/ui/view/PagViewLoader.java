/*
 * Tags the view with the url, downloads the bytes on a new thread, then posts back to the main
 * thread to load them as a PAGFile and start playback. The tag check on the main thread is the
 * only link between a request and its view. The latest call for a view therefore wins, and the
 * view's plain tag must not be used for anything else.
 */
package com.misaza.librarycommon.ui.view;

import android.os.Handler;
import android.os.Looper;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plays a PAG animation fetched from a url in a PAGImageView, looping. The file is downloaded off
 * the main thread; a failed download or file leaves the view as it is.
 */
public class PagViewLoader {

    /**
     * A handler on the main looper, so the view is only touched on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void loadPAGFromNetwork(PAGImageView view, String url) {
        // Set before the thread starts, so a later call for the same view replaces it and an older
        // download is dropped when it finishes.
        view.setTag(url);
        // One new thread per call. Nothing caches the bytes, so loading the same url again
        // downloads it again.
        new Thread(() -> {
            byte[] bytes = download(url);
            if (bytes == null) {
                return;
            }
            MAIN.post(() -> {
                // The row may have been rebound to another url while downloading.
                if (!url.equals(view.getTag())) {
                    return;
                }
                // A null result means the bytes did not load as a PAG file, and the view keeps
                // what it showed.
                PAGFile file = PAGFile.Load(bytes);
                if (file != null) {
                    view.setComposition(file);
                    view.setRepeatCount(0);
                    view.play();
                }
            });
        }).start();
    }

    /**
     * Returns the whole body for a 200 response, and null for any other status or any exception
     * while connecting or reading.
     */
    private static byte[] download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                // Copies in 8192-byte chunks until read reports end of stream with -1.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, including the early null return, so the connection is always
            // disconnected.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
