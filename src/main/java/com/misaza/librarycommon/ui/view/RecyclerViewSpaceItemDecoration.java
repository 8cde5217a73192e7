/*
 * Adds the gap on the trailing side of every item before the adapter's last one: on the right for
 * a horizontally scrolling layout manager, at the bottom otherwise.
 */
package com.misaza.librarycommon.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given size after every item but the last.
 */
public class RecyclerViewSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public RecyclerViewSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 5 items, positions 0 to 3 get the gap. A view with no adapter position (-1) also
        // passes the test and gets it; with no adapter, nothing does.
        if (adapter != null && position < adapter.getItemCount() - 1) {
            if (parent.getLayoutManager() != null && parent.getLayoutManager().canScrollHorizontally()) {
                outRect.right = space;
            } else {
                outRect.bottom = space;
            }
        }
    }
}
