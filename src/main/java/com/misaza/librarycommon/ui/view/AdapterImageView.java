/*
 * Measures itself from the width it is given and the drawable's aspect ratio, ignoring the height
 * spec. It falls back to normal ImageView measuring when there is no drawable or its intrinsic
 * width is not positive.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that takes the height its drawable needs at the width it is given.
 */
public class AdapterImageView extends AppCompatImageView {

    public AdapterImageView(Context context) {
        super(context);
    }

    public AdapterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdapterImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Rounds up: width 1080 with a 400x300 drawable gives ceil(810.0) = 810, and width
            // 1000 with a 300x100 drawable gives ceil(333.33) = 334.
            int height = (int) Math.ceil(width * (float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
