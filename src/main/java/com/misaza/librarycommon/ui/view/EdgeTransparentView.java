/*
 * Draws its children into an offscreen layer, then erases a 20 dp band at each side through a
 * gradient. The content therefore fades to nothing at the left and right edges.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose left and right edges fade its children out.
 */
public class EdgeTransparentView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float edgeWidth;

    public EdgeTransparentView(Context context) {
        this(context, null);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        edgeWidth = 20 * context.getResources().getDisplayMetrics().density;
        // DST_OUT removes the destination in proportion to the paint's alpha: 0xFF erases fully,
        // and 0 leaves the children as drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The layer keeps the erasing to the children's pixels, so what lies beneath this view is
        // not cut; restoreToCount then composites the layer back.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        paint.setShader(new LinearGradient(0, 0, edgeWidth, 0, 0xFF000000, 0x00000000, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, edgeWidth, getHeight(), paint);
        paint.setShader(new LinearGradient(getWidth() - edgeWidth, 0, getWidth(), 0, 0x00000000, 0xFF000000, Shader.TileMode.CLAMP));
        canvas.drawRect(getWidth() - edgeWidth, 0, getWidth(), getHeight(), paint);
        canvas.restoreToCount(layer);
    }
}
