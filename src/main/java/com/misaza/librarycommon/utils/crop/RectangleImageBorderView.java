/*
 * Paints a translucent mask around a centered window as four rectangles and leaves the window
 * clear. The window size comes from CropZoomImageView.frameHeight with the same padding and ratio,
 * so the clear area lines up with what clip cuts out.
 */
package com.misaza.librarycommon.utils.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.misaza.librarycommon.R;

/**
 * Dims everything outside a centered rectangle, the crop window: as wide as the view less both
 * horizontal paddings, its height from the aspect ratio (a square without one).
 */
public class RectangleImageBorderView extends View {
    public Context context;
    public Paint paint;
    public int horizontalPadding;
    public int aspectX;
    public int aspectY;

    public RectangleImageBorderView(Context context) {
        // With no ratio given, the ratio is 1:1.
        this(context, 1, 1);
    }

    public RectangleImageBorderView(Context context, int aspectX, int aspectY) {
        super(context);
        this.context = context;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int innerWidth = getWidth() - horizontalPadding * 2;
        int innerHeight = CropZoomImageView.frameHeight(innerWidth, aspectX, aspectY);
        // Splits the leftover height evenly above and below; for example, a 1920px view and a
        // 1000px window leave 460 on each side.
        int verticalPadding = (getHeight() - innerHeight) / 2;
        paint.setColor(ContextCompat.getColor(context, R.color.color_000_70));
        paint.setStyle(Paint.Style.FILL);
        // The left and right strips span the full height, while the top and bottom strips fill
        // only the space between them, so no area is painted twice and no corner is darker.
        canvas.drawRect(0, 0, horizontalPadding, getHeight(), paint);
        canvas.drawRect(getWidth() - horizontalPadding, 0, getWidth(), getHeight(), paint);
        canvas.drawRect(horizontalPadding, 0, getWidth() - horizontalPadding, verticalPadding, paint);
        canvas.drawRect(horizontalPadding, getHeight() - verticalPadding, getWidth() - horizontalPadding, getHeight(), paint);
    }

    /**
     * The new value shows at the next draw; this setter does not trigger a redraw itself.
     */
    public void setHorizontalPadding(int mHorizontalPadding) {
        this.horizontalPadding = mHorizontalPadding;
    }
}
