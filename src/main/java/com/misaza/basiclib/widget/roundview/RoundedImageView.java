/*
 * Image view that clips its drawn content to a rounded rectangle or an oval and can then draw a
 * border on top. Shape and radius come from the RoundedImageView attributes or the setters, and
 * every setter invalidates so the next onDraw uses the new values. The clip path and rect are
 * reused across draws, while the border is stroked along the same outline after the clip is
 * removed.
 */
package com.misaza.basiclib.widget.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.misaza.basiclib.R;

/**
 * An image view drawn inside rounded corners (riv_corner_radius) or an oval (riv_oval).
 */
public class RoundedImageView extends AppCompatImageView {

    private float cornerRadius;
    private boolean oval;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    /**
     * A new Paint draws black by default, so a border with a width but no setBorderColor call is
     * black.
     */
    private final android.graphics.Paint borderPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // getDimension keeps the fraction, so an XML radius in dp is converted to pixels without
        // rounding.
        cornerRadius = ta.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
        oval = ta.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        ta.recycle();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    /** Colour of the border drawn along the edge (the picker's selected-image strip). */
    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With neither a radius nor oval set, the image is drawn unclipped, which skips building a
        // path.
        if (cornerRadius <= 0 && !oval) {
            super.onDraw(canvas);
            drawBorder(canvas);
            return;
        }
        // The outline covers the whole view, padding included, so padding does not move the
        // rounded edge.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (oval) {
            clipPath.addOval(rect, Path.Direction.CW);
        } else {
            // When both are set, oval wins and cornerRadius is ignored.
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // Saving and restoring to this count limits the clip to the image, so the border drawn
        // afterwards is not cut off.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        drawBorder(canvas);
    }

    private void drawBorder(Canvas canvas) {
        if (borderWidth <= 0) {
            return;
        }
        // The stroke is centred on its path, so insetting by half the width keeps it inside the
        // view: width 4 gives an inset of 2 and a visible 4 px band along the edge.
        float half = borderWidth / 2f;
        RectF edge = new RectF(half, half, getWidth() - half, getHeight() - half);
        borderPaint.setStyle(android.graphics.Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        if (oval) {
            canvas.drawOval(edge, borderPaint);
        } else {
            // The border uses the same cornerRadius as the clip, with the edge rect inset by half
            // the stroke, so at radius 0 the border is a plain rectangle.
            canvas.drawRoundRect(edge, cornerRadius, cornerRadius, borderPaint);
        }
    }
}
