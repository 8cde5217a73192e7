/*
 * Provides empty static bodies for the slide callbacks (position, start, changed, end and cancel);
 * each takes the listener as its first argument and does nothing.
 */
package unnamed;

import com.misaza.imagepicker.view.SlideView;

/**
 * No-op default callbacks for {@link SlideView.slideViewListener}.
 */
public final class SlideViewListeners {

    public static void onSlidePosition(SlideView.slideViewListener slideViewListener, int position) {
    }

    public static void onSlideStart(SlideView.slideViewListener slideViewListener) {
    }

    public static void onSlideChanged(SlideView.slideViewListener slideViewListener, boolean from, int position) {
    }

    public static void onSlideEnd(SlideView.slideViewListener slideViewListener) {
    }

    public static void onSlideCancel(SlideView.slideViewListener slideViewListener) {
    }
}
