/*
 * Paints itself with one GradientDrawable, set as its background in the constructor, so setColor
 * and setCornerRadius change that drawable directly; the radius is in pixels.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view filled with one colour and rounded corners.
 */
public class ColorView extends View {

    private final GradientDrawable drawable = new GradientDrawable();

    public ColorView(Context context) {
        this(context, null);
    }

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(drawable);
    }

    public void setColor(int color) {
        drawable.setColor(color);
    }

    public void setCornerRadius(int radius) {
        drawable.setCornerRadius(radius);
    }
}
