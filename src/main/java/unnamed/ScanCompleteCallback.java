/*
 * It has a single abstract method, so a lambda can serve as the scan's completion hook.
 */
package unnamed;

/** The media scanner has indexed the files given to MediaScanHelper.scanFile. */
public interface ScanCompleteCallback {
    void onScanCompleted();
}
