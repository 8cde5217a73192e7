package com.misaza.librarycommon.ui.view.sticky;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the last group header that scrolled past the top drawn at the top of the list. Group
 * headers are the item views whose tag is {@link #STICKY_TAG}.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    public static final String STICKY_TAG = "sticky";

    private View stickyView;

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        View next = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (STICKY_TAG.equals(child.getTag())) {
                if (child.getTop() <= 0) {
                    stickyView = child;
                } else if (next == null) {
                    next = child;
                }
            }
        }
        if (stickyView == null || stickyView.getParent() == null && stickyView.getWidth() == 0) {
            return;
        }
        int offset = 0;
        if (next != null && next.getTop() < stickyView.getHeight()) {
            offset = next.getTop() - stickyView.getHeight();
        }
        if (stickyView.getTop() > 0) {
            return;
        }
        c.save();
        c.translate(0, offset);
        stickyView.draw(c);
        c.restore();
    }
}
