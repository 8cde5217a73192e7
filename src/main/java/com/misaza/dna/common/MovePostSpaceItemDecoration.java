/*
 * Sets left and right gaps around items in a row of 72dp images, choosing the rule by spanCount
 * and measuring against the full display width rather than the RecyclerView's width. The
 * first-item and last-item cases test adapter positions 0 and spanCount - 1 only, so any later
 * position gets the middle spacing.
 */
package com.misaza.dna.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.UiUtils;

/**
 * 按图片数量为一行 72dp 图片计算左右间距
 */
public class MovePostSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;

    public MovePostSpaceItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {

        int imageWidth = UiUtils.dpToPx(72);
        int space = UiUtils.getDisplayWidth() - spanCount * imageWidth;

        if (spanCount == 4) {
            // Example at 1080px width and 3px per dp: images take 4 × 216 = 864, space = 216, then
            // (216 − 96) / 3 / 2 = 20px on each inner side, with 48px at the outer edges.
            int lrSpace = (space - UiUtils.dpToPx(16) * 2) / 3 / 2;
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = UiUtils.dpToPx(16);
                outRect.right = lrSpace;
            } else if (parent.getChildAdapterPosition(view) == spanCount - 1) {
                outRect.right = UiUtils.dpToPx(16);
                outRect.left = lrSpace;
            } else {
                outRect.left = lrSpace;
                outRect.right = lrSpace;
            }
        } else if (spanCount < 4 && spanCount > 1) {
            // Example with three images at the same density: space = 1080 − 648 = 432, so each
            // side gets 432 / 6 = 72px.
            int lrSpace = space / (spanCount * 2);
            outRect.left = lrSpace;
            outRect.right = lrSpace;
        } else if (spanCount == 1) {
            // A single image gets only a 16dp left inset; its right offset stays at zero.
            outRect.left = UiUtils.dpToPx(16);
        } else {
            // Any other spanCount (zero, negative, or above 4) uses fixed gaps of 16dp at the
            // outer edges and 4dp between items.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = UiUtils.dpToPx(16);
                outRect.right = UiUtils.dpToPx(4);
            } else if (parent.getChildAdapterPosition(view) == spanCount - 1) {
                outRect.left = UiUtils.dpToPx(4);
                outRect.right = UiUtils.dpToPx(16);
            } else {
                outRect.left = UiUtils.dpToPx(4);
                outRect.right = UiUtils.dpToPx(4);
            }
        }
    }
}
