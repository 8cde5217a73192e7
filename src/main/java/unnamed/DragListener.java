/*
 * Callback for a drag's changing state and position, and for its release.
 */
package unnamed;

public interface DragListener {

    void onDragChange(int state, float x, float y);

    void onRelease();
}
