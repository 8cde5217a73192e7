/*
 * Applies the "background" binding attribute. A 0 id skips the call, so any background the view
 * already has is kept.
 */
package unnamed;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapter of the roguelike ("mzx") cells: a cell's background by resource id; 0 leaves the
 * cell without one.
 */
public class CommonGame {

    @BindingAdapter({"background"})
    public static void setBackground(View view, int resId) {
        if (resId != 0) {
            view.setBackgroundResource(resId);
        }
    }
}
