/*
 * Uses view animations, which move only the drawn pixels, not the view's layout bounds or touch
 * area.
 */
package unnamed;

import android.view.View;
import android.view.animation.ScaleAnimation;

/** Small view animations of the image editor (the pressed image and its close button shrink and grow back). */
public class AnimUtils {

    /** Scales the view from one factor to another around the centre of a width x height box, in 150 ms, keeping the end state. */
    public static void playScale(View view, float from, float to, int width, int height) {
        // The pivot is in pixels of the given box, for example 100 x 60 gives (50, 30); the 2f
        // divisor keeps odd sizes from rounding down.
        ScaleAnimation animation = new ScaleAnimation(from, to, from, to, width / 2f, height / 2f);
        animation.setDuration(150L);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
