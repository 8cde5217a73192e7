/*
 * Builds a GradientDrawable background for the view it was given and sets it on that view, reading
 * fill, radius, stroke and the half-height flag from the RoundView attributes. The owning views
 * call setBgSelector from onLayout. Each setter stores its value and rebuilds the drawable at
 * once, so a change made from code takes effect without another layout.
 */
package com.misaza.basiclib.widget.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.misaza.basiclib.R;

/**
 * Draws the rounded background of a round view (RoundTextView, RoundLinearLayout, ...): a fill
 * colour, a corner radius (or half the height) and a stroke, read from the RoundView attributes
 * and changeable from code.
 */
public class RoundViewDelegate {

    private final View view;
    private int backgroundColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private boolean isRadiusHalfHeight;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        // Attributes left out of XML fall back to 0: a transparent fill, square corners, no stroke
        // and a black-free stroke colour of 0.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        backgroundColor = ta.getColor(R.styleable.RoundView_rv_backgroundColor, 0);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundView_rv_strokeColor, 0);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.RoundView_rv_isRadiusHalfHeight, false);
        // The TypedArray is recycled only after every value has been read, since reading after
        // recycle is not allowed.
        ta.recycle();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        // Each setter rebuilds and replaces the whole background, so several changes in a row each
        // create a new drawable.
        setBgSelector();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    /**
     * Applies the background to the view; the views call it again once their size is known.
     */
    public void setBgSelector() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        // Half the height gives fully rounded ends: height 48 px gives radius 24. Before the first
        // layout the height is 0, so the radius is 0 until onLayout calls this again.
        int radius = isRadiusHalfHeight ? view.getHeight() / 2 : cornerRadius;
        drawable.setCornerRadius(radius);
        // A zero or negative width draws no stroke at all, whatever strokeColor holds.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        // Replaces whatever background the view had, including one from XML once a setter has run.
        view.setBackground(drawable);
    }
}
