// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip), which is not served here: one
// item of the bottom bar, drawn by the app's subclass, told when it is checked.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library also makes title, icon and message methods abstract.
     */
    public abstract void setChecked(boolean checked);
}
