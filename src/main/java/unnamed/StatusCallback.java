/*
 * A deprecated callback taking an int code and a description string.
 */
package unnamed;

@Deprecated
public interface StatusCallback {
    void onStatusChanged(int code, String description);
}
