/*
 * A RecyclerView that, during a drag, decides from the finger's displacement since touch-down
 * whether its parent may take over the gesture. Mostly sideways drags longer than the threshold
 * keep events in this list; other drags release them back to the parent.
 */
package com.misaza.dna.game.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class SquareRecyclerView extends RecyclerView {
    /**
     * Minimum horizontal travel, in pixels, before a drag counts as a sideways swipe.
     */
    private static final int SWIPE_THRESHOLD = 40;

    private float startX;
    private float startY;

    public SquareRecyclerView(Context context) {
        super(context);
    }

    public SquareRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = e.getX();
                startY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float dx = e.getX() - startX;
                final float dy = e.getY() - startY;
                // Horizontal must beat vertical and exceed 40: dx=50, dy=10 blocks parent
                // interception; dx=30 or dx=50 with dy=60 lets the parent intercept.
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > SWIPE_THRESHOLD) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.onTouchEvent(e);
    }

}
