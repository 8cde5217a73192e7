/*
 * Draws the text twice by changing the shared TextPaint between two calls to super.onDraw. The
 * first pass strokes it 2 dp wide with a horizontal gradient, and the second fills it in its
 * normal colour on top. setStrokeColors replaces the gradient's two end colours and redraws.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is drawn twice: first as a stroke filled with a left-to-right gradient,
 * then normally on top.
 */
public class GradientStrokeTextView extends AppCompatTextView {

    private int startColor = 0xFFFFE9A8;

    private int endColor = 0xFFFFB64D;

    private float strokeWidth;

    public GradientStrokeTextView(Context context) {
        this(context, null);
    }

    public GradientStrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public GradientStrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 2 * context.getResources().getDisplayMetrics().density;
    }

    public void setStrokeColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        int textColor = getCurrentTextColor();
        // The current shader and text colour are saved first, because the stroke pass replaces the
        // shader and the fill pass needs them back.
        Shader shader = paint.getShader();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The gradient spans the whole view from x = 0 to getWidth(), so short text in a wide view
        // shows only the colours near its own position.
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, startColor, endColor, Shader.TileMode.CLAMP));
        super.onDraw(canvas);
        paint.setShader(shader);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        setTextColor(textColor);
        super.onDraw(canvas);
    }
}
