/*
 * Finds where the last row starts from the adapter's item count and gives a bottom gap to every
 * position before it. It assumes one column per item and a spanCount of at least 1.
 */
package com.misaza.librarycommon.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A bottom gap under every item except those of the last row of a grid of spanCount columns.
 */
public class ItemBottomSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    private final int spanCount;

    public ItemBottomSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || position < 0) {
            return;
        }
        int count = adapter.getItemCount();
        // A full last row holds spanCount items; otherwise it holds the remainder. For 7 items in
        // 3 columns the start is 7 - 1 = 6, so positions 0 to 5 get the gap; for 6 items it is 6 -
        // 3 = 3. With 0 items the start is negative and nothing gets a gap.
        int lastRowStart = count - (count % spanCount == 0 ? spanCount : count % spanCount);
        if (position < lastRowStart) {
            outRect.bottom = spacing;
        }
    }
}
