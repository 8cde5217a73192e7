/*
 * Passes the index to the same listener's highlightImage unchanged.
 */
package unnamed;

/** The body of SelectedImageListener.onSelectedIndexChanged's default: the new current image is highlighted. */
public class SelectedImageHelper {

    public static void notifySelected(SelectedImageListener listener, int index) {
        listener.highlightImage(index);
    }
}
