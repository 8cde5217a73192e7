/*
 * Gives adapter position 0 the firstMargin on its left, and every other view, including one with
 * no adapter position, gets margin.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A left margin before every item but the first, and a fixed margin before the first.
 */
public class LeftMarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int margin;

    private final int firstMargin;

    public LeftMarginItemDecoration(Context context, int margin, int firstMargin) {
        this.margin = margin;
        this.firstMargin = firstMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the left side is set; the other sides stay at zero from this decoration.
        outRect.left = parent.getChildAdapterPosition(view) == 0 ? firstMargin : margin;
    }
}
