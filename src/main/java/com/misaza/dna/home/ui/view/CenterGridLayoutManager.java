/*
 * LayoutManager that places items in a fixed-column grid: full rows start at the left edge, and an
 * incomplete last row is centred horizontally. Each layout pass scraps all attached views and
 * measures only the first item, then uses that size for every cell. It then positions every item
 * in one loop, with mDividerWidth between both columns and rows.
 */
package com.misaza.dna.home.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.UiUtils;

/**
 * description 网格布局：满行从左开始排列，最后一行不足时居中显示
 */
public class CenterGridLayoutManager extends RecyclerView.LayoutManager {

    private static final int DEFAULT_SPAN_COUNT = 4; // 默认每行最多显示的列数
    private int mSpanCount = DEFAULT_SPAN_COUNT; // 每行最多显示的列数
    private int mOneRowTopAndBottomPadding = UiUtils.dpToPx(21.0F);
    private int mDividerWidth = 0;

    public CenterGridLayoutManager(int spanCount, int dividerWidth) {
        setSpanCount(spanCount);
        mDividerWidth = dividerWidth;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    public void setOneRowTopAndBottomPadding(int margin) {
        mOneRowTopAndBottomPadding = margin;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 先回收所有的View
        detachAndScrapAttachedViews(recycler);

        int itemCount = getItemCount();
        if (itemCount == 0) {
            return;
        }

        // Only item 0 is measured for sizing, so items of other sizes are still given this cell
        // size.
        View itemView = recycler.getViewForPosition(0);
        measureChildWithMargins(itemView, 0, 0);
        int itemWidth = getDecoratedMeasuredWidth(itemView);
        int itemHeight = getDecoratedMeasuredHeight(itemView);
        // For example, 10 items with 4 spans give rowCount = 2 + 1 = 3 and fullRowCount = (3 - 1)
        // * 4 = 8 items in full rows.
        int rowCount = (itemCount / mSpanCount) + (itemCount % mSpanCount == 0 ? 0 : 1);
        // When the items divide evenly, every item is in a full row, so fullRowCount equals
        // itemCount.
        int fullRowCount = itemCount % mSpanCount == 0 ? itemCount : ((rowCount - 1) * mSpanCount);

        int x = 0;
        int y = 0;
        for (int i = 0; i < itemCount; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);

            // 计算当前Item的左上角和右下角坐标
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;

            if (i < fullRowCount) {
                left = x * itemWidth;
                if (x > 0) {
                    left += x * mDividerWidth;
                }
            } else {
                // Despite its name, this holds the number of items on the last row.
                int totalItemWidth = itemCount - fullRowCount;
                int totalDividerAndWidth = totalItemWidth * itemWidth + (totalItemWidth - 1) * mDividerWidth;
                // For example, width 1000, itemWidth 200, divider 10 and 2 items give a total of
                // 410, a start of (1000 - 410) / 2 = 295, and the second item at 295 + 200 + 10 =
                // 505.
                left = (getWidth() - totalDividerAndWidth) / 2
                        + (i - fullRowCount) * itemWidth;
                if (i - fullRowCount != 0) {
                    left += (i - fullRowCount) * mDividerWidth;
                }
            }

            // Each row is offset by the item height plus the divider, with no top padding.
            top = y * (mDividerWidth + itemHeight);
            right = left + itemWidth;
            bottom = top + itemHeight;

            layoutDecorated(child, left, top, right, bottom);

            x++;
            if (x >= mSpanCount) {
                x = 0;
                y++;
            }
        }
    }

    /**
     * Zero or negative counts are rejected, since onLayoutChildren divides by mSpanCount.
     */
    public void setSpanCount(int spanCount) {
        if (spanCount <= 0) {
            throw new IllegalArgumentException("Span count must be greater than 0");
        }
        mSpanCount = spanCount;
    }

}
