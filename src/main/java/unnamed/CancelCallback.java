/*
 * Single-method callback invoked with no arguments when an operation is cancelled.
 */
package unnamed;

public interface CancelCallback {
    void onCancel();
}
