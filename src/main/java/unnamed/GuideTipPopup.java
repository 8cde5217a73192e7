/*
 * On each call to show, builds a padded white text view on a dark background and shows it in a
 * focusable PopupWindow at the top centre of the anchor's window, moved down by the offset.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misaza.dna.R;

/**
 * The guide tip of the recommended feed: a small popup over the anchor, offset by the given dp,
 * that closes on a touch outside it.
 */
public class GuideTipPopup {

    private PopupWindow window;

    public void show(View anchor, int offsetDp) {
        // A view that is not attached has no window token, and showing a popup against it would
        // throw, so nothing is shown.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        TextView tip = new TextView(anchor.getContext());
        tip.setText(R.string.recommond_topic);
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(0xCC000000);
        int pad = UiUtils.dp2px(8);
        tip.setPadding(pad, pad, pad, pad);
        window = new PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        // Gravity is relative to the whole window, not to the anchor: the y of dp2px(offsetDp)
        // moves the tip down from the window's top edge.
        window.showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, UiUtils.dp2px(offsetDp));
    }
}
