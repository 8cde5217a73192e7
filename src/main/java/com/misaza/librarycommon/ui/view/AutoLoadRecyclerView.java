/*
 * Watches its own scrolling through a listener added in the constructor, and calls onLoadMore when
 * a downward scroll shows the adapter's last position. loadMoreItemCount keeps the item count at
 * the last call, so repeated scroll events at the bottom fire only once per count. Only
 * LinearLayoutManager and its subclasses are handled; with any other manager the listener never
 * fires.
 */
package com.misaza.librarycommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler view that calls its OnLoadMoreListener once the last item comes into view while the
 * list scrolls down.
 */
public class AutoLoadRecyclerView extends RecyclerView {

    private OnLoadMoreListener onLoadMoreListener;

    /**
     * -1 means no count is held; it never equals a real item count, which is never negative.
     */
    private int loadMoreItemCount = -1;

    public AutoLoadRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public AutoLoadRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLoadRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy <= 0 || onLoadMoreListener == null) {
                    return;
                }
                LayoutManager manager = getLayoutManager();
                if (manager instanceof LinearLayoutManager && getAdapter() != null) {
                    int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                    int count = getAdapter().getItemCount();
                    if (last >= count - 1) {
                        // Example: with 20 items, the first bottom hit calls onLoadMore and stores
                        // 20. Later scrolls do nothing until the adapter grows, say to 40, or the
                        // user scrolls up from the end, which resets the value to -1.
                        if (count != loadMoreItemCount) {
                            loadMoreItemCount = count;
                            onLoadMoreListener.onLoadMore();
                        }
                    } else {
                        loadMoreItemCount = -1;
                    }
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
