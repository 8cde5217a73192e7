/*
 * Gates ViewPager's own touch handling behind one flag. While it is true the pager behaves
 * normally; while it is false the pager neither intercepts nor handles touches, so they stay with
 * the child views.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The outer view pager of the publish and pager screens; ViewPager already leaves horizontal
 * drags to a child that can scroll that way.
 */
public class ParentViewPager extends ViewPager {

    public ParentViewPager(Context context) {
        super(context);
    }

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts true and is read on every touch event, so a change takes effect from the next event.
     */
    private boolean canTouchEvent = true;

    /**
     * false: page changes only by code, swipes are ignored.
     */
    public void setCanTouchEventStatus(boolean canTouchEvent) {
        this.canTouchEvent = canTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits, so with the flag off ViewPager never sees the event.
        return canTouchEvent && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canTouchEvent && super.onTouchEvent(ev);
    }
}
