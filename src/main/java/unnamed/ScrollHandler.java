/*
 * Touch-driven scroll contract: reports up/down scrollability, accepts a listener, consumes motion
 * events.
 */
package unnamed;

import android.view.MotionEvent;

public interface ScrollHandler {
    boolean canScrollUp();

    boolean canScrollDown();

    void setScrollListener(ScrollListener listener);

    boolean onTouchEvent(MotionEvent event);
}
