/*
 * Scans a batch of paths and counts down the scanner's per-file reports, so that the caller's
 * callback runs once for the whole batch.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.util.concurrent.atomic.AtomicInteger;

/** Hands new files (the camera's photos) to the system's media scanner; the callback runs once all are scanned. */
public class MediaScanHelper {

    private final Context context;

    public MediaScanHelper(Context context) {
        // Keeps the application context, so the helper does not hold on to an activity that is
        // passed in.
        this.context = context.getApplicationContext();
    }

    public void scanFile(String[] paths, String[] mimeTypes, ScanCompleteCallback callback) {
        // The count starts at one per path. With three paths, the callback runs on the third
        // report, when the count reaches 0. The counter is atomic because the scanner's reports
        // may arrive on a thread other than the caller's.
        AtomicInteger left = new AtomicInteger(paths.length);
        MediaScannerConnection.scanFile(context, paths, mimeTypes, (path, uri) -> {
            if (left.decrementAndGet() == 0 && callback != null) {
                callback.onScanCompleted();
            }
        });
    }
}
