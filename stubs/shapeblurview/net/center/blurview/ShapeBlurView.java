// Stand-in for ShapeBlurView (net.center.blurview), which is not served here: in place of blurring
// what lies behind it, it frosts it with a translucent white layer.
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs goes to View only: blur radius, corners and shape set in the layout have no effect
        // here, unlike ShapeBlurView, which reads them.
        setBackgroundColor(0xB3FFFFFF);
    }
}
