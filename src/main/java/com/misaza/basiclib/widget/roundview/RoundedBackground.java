/*
 * GradientDrawable set up in its constructors as a rounded rectangle, either with one radius for
 * all corners and an optional stroke, or with a separate radius per corner. All values are in
 * pixels and the caller converts them, for example with ConvertUtils.dp2px.
 */
package com.misaza.basiclib.widget.roundview;

import android.graphics.drawable.GradientDrawable;

/**
 * A rounded rectangle background: a fill colour with one corner radius (and a stroke), or with a
 * radius per corner (top left, top right, bottom right, bottom left), in pixels.
 */
public class RoundedBackground extends GradientDrawable {

    public RoundedBackground(int color, float radius) {
        setColor(color);
        setCornerRadius(radius);
    }

    public RoundedBackground(int color, float radius, int strokeColor, float strokeWidth) {
        this(color, radius);
        // The width is cut to an int, not rounded: 1.5f becomes 1 px and 0.9f becomes 0, which
        // draws no visible stroke.
        setStroke((int) strokeWidth, strokeColor);
    }

    public RoundedBackground(int color, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setColor(color);
        // Each corner takes the same x and y radius, so the corners are circular arcs; the order
        // is clockwise from top left, which is why bottomRight comes before bottomLeft.
        setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }
}
