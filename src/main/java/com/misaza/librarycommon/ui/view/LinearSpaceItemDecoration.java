/*
 * Puts the gap on the leading edge of every item after position 0, choosing left or top from the
 * layout manager's scroll direction.
 */
package com.misaza.librarycommon.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given size before every item of a horizontal or vertical list but the first.
 */
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public LinearSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            // Without a layout manager, or with one that scrolls vertically, the gap goes on top.
            // A view with no adapter position (-1) gets none.
            if (parent.getLayoutManager() != null && parent.getLayoutManager().canScrollHorizontally()) {
                outRect.left = space;
            } else {
                outRect.top = space;
            }
        }
    }
}
