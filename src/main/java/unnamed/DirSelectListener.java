/*
 * Callback with a single method that receives the chosen folder's name.
 */
package unnamed;

/** The folder picked in the picker's folder list (SelectDirView, SelectDirAdapter). */
public interface DirSelectListener {
    void onDirSelected(String dirName);
}
