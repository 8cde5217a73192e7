/*
 * Lays out a bottom-bar item as a vertical column, a 24dp icon over a 10sp title, with a 7dp red
 * oval dot over its top. Every setter that changes the look stores its value and then calls
 * updateIcon. updateIcon derives both the icon and the title color from checked, returnTop and the
 * stored drawables, so the order of calls does not matter. The dot is separate and only the
 * visibility setters change it.
 */
package com.misaza.librarycommon.ui.view.tabLayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * One item of the main bottom bar: icon (default / checked), title and a red dot. The home item
 * can show a "back to top" icon in place of its checked icon. The animation file named at
 * initialize is kept for the checked state; the icons are what is shown.
 */
public class SpecialTab extends BaseTabItem {

    private final ImageView iconView;

    private final TextView titleView;

    private final View dotView;

    /**
     * Drawable resource ids; 0 means none, and updateIcon then leaves the current image in place.
     */
    private int defaultDrawable;

    private int checkedDrawable;

    private int returnTopDrawable;

    private boolean returnTop;

    private boolean checked;

    /**
     * Only stored and handed back by getLottieFile; nothing here plays it.
     */
    private String lottieFile;

    private int textDefaultColor = 0xFF999999;

    private int textCheckedColor = 0xFF222222;

    public SpecialTab(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        column.addView(iconView, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        titleView.setGravity(Gravity.CENTER);
        column.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        dotView = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFFF4D4F);
        dotView.setBackground(dot);
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams((int) (7 * density), (int) (7 * density), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // With CENTER_HORIZONTAL the left margin moves the dot 14dp right of the item's center,
        // past the 12dp half-width of the icon, and 4dp down from the top.
        dotParams.leftMargin = (int) (14 * density);
        dotParams.topMargin = (int) (4 * density);
        addView(dotView, dotParams);
        // Hidden until a caller asks for it.
        dotView.setVisibility(GONE);
    }

    public void initialize(int drawable, int checkedDrawable, String title, String lottieFile) {
        this.defaultDrawable = drawable;
        this.checkedDrawable = checkedDrawable;
        this.lottieFile = lottieFile;
        titleView.setText(title);
        updateIcon();
    }

    public void setTextDefaultColor(int color) {
        this.textDefaultColor = color;
        // Calling updateIcon right away repaints the title in the new color for the current state.
        updateIcon();
    }

    public void setTextCheckedColor(int color) {
        this.textCheckedColor = color;
        updateIcon();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        updateIcon();
    }

    public void setDotVibilty(boolean visible) {
        dotView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDotVibilty(Boolean visible) {
        // A null Boolean hides the dot.
        setDotVibilty(visible != null && visible.booleanValue());
    }

    public void setMyDotVibilty(boolean visible) {
        setDotVibilty(visible);
    }

    public void setMyDotVibilty(Boolean visible) {
        // Resolves to the Boolean overload, so null hides the dot here too.
        setDotVibilty(visible);
    }

    /**
     * Shows returnTopDrawable while checked instead of the checked icon, or goes back to it.
     */
    public void setBottomTabReturnTop(boolean returnTop, int returnTopDrawable) {
        this.returnTop = returnTop;
        this.returnTopDrawable = returnTopDrawable;
        updateIcon();
    }

    public String getLottieFile() {
        return lottieFile;
    }

    private void updateIcon() {
        // Unchecked shows defaultDrawable; checked shows returnTopDrawable when returnTop is on
        // and that id is non-zero, else checkedDrawable. For example, checked with returnTop true
        // but returnTopDrawable 0 still shows checkedDrawable.
        int res = checked ? (returnTop && returnTopDrawable != 0 ? returnTopDrawable : checkedDrawable) : defaultDrawable;
        // An id of 0, as before initialize, keeps whatever image is already set.
        if (res != 0) {
            iconView.setImageResource(res);
        }
        titleView.setTextColor(checked ? textCheckedColor : textDefaultColor);
    }
}
