/*
 * Wraps one centered ImageView created in the constructor. setLiked stores the flag and mirrors it
 * onto the selected state of both the icon and the frame, so state_selected drawables on either
 * show it. setLiked never calls startAnimation; callers run the pop themselves.
 */
package com.misaza.librarycommon.ui.view.likeView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A like (or collect) button: an icon whose selected state is the liked state, and a short pop
 * animation when the user likes.
 */
public class CustomLikeButton extends FrameLayout {

    private final ImageView iconView;

    private boolean liked;

    public CustomLikeButton(Context context) {
        this(context, null);
    }

    public CustomLikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setIconResource(int resId) {
        iconView.setImageResource(resId);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        iconView.setSelected(liked);
        setSelected(liked);
    }

    /**
     * Pops the icon; called after a like was made.
     */
    public void startAnimation() {
        // Resetting the scale first makes a repeated call restart from 0.6. The overshoot
        // interpolator with tension 3 lets the icon grow past full size before settling at 1 over
        // 300 ms. This no-argument method is separate from View.startAnimation(Animation), which
        // it does not call.
        iconView.setScaleX(0.6f);
        iconView.setScaleY(0.6f);
        iconView.animate().scaleX(1f).scaleY(1f).setDuration(300).setInterpolator(new OvershootInterpolator(3f)).start();
    }
}
