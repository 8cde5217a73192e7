/*
 * Drives long-press drag reordering for the image grid, wrapping either an ImageEditorAdapter or a
 * ThreeImageEditorAdapter. Each constructor sets just one of them, and the private helpers forward
 * each call to whichever is non-null, checking mAdapter first. During a drag, onMove swaps entries
 * in the adapter's live list, asks the adapter to recompute its cover index, and issues a move
 * notification; clearView then rebinds everything when the drag ends. The add tile is kept out of
 * drags by getMovementFlags, onMove and onSelectedChanged together.
 */
package com.misaza.imageeditor;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyItemTouchHelper extends ItemTouchHelper.Callback {
    private ImageEditorAdapter mAdapter = null;
    private ThreeImageEditorAdapter threeImageEditorAdapter = null;

    public MyItemTouchHelper(Context context, ImageEditorAdapter adapter) {
        mAdapter = adapter;
    }

    public MyItemTouchHelper(Context context, ThreeImageEditorAdapter adapter) {
        threeImageEditorAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int itemType = getItemViewType(viewHolder.getAdapterPosition());

        // The add tile gets no drag flags; grids allow all four directions, and other layouts
        // allow only horizontal moves. Swipe flags are always 0, so items cannot be swiped.
        if (recyclerView.getLayoutManager() instanceof  GridLayoutManager) {
            if (itemType == ImageEditorAdapter.ITEM_TYPE_ADD) {
                return makeMovementFlags(0, 0);
            }
            return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.UP
                    | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN, 0);
        } else {
            if (itemType == ImageEditorAdapter.ITEM_TYPE_ADD) {
                return makeMovementFlags(0, 0);
            }
            return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags begin on a long press anywhere on the cell.
        return true;
    }


    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int draggedPosition = source.getAdapterPosition();
        int targetPosition = target.getAdapterPosition();
        List<ImageItem> imageItems = getData();

        // When the list is not full, the add tile is the last visible cell, so dragging it, or
        // dropping on or past it, is refused. At MAX_COUNT images, getItemCount already hides the
        // tile, so no check is needed.
        if (getData().size() != getMaxCount() + 1) {
            if (draggedPosition == getItemCount() - 1 || targetPosition >= getItemCount() - 1) {
                return false;
            }
        }

        // 更新数据源
        if (draggedPosition < targetPosition) {
            // Adjacent swaps shift every item between the two positions by one, which matches what
            // notifyItemMoved describes. For example, moving 0 to 2 in [A,B,C] gives [B,A,C] and
            // then [B,C,A].
            for (int i = draggedPosition; i < targetPosition; i++) {
                Collections.swap(imageItems, i, i + 1);
            }
        } else {
            for (int j = draggedPosition; j > targetPosition; j--) {
                Collections.swap(imageItems, j, j - 1);
            }
        }
        // Called after the swaps so the adapter finds the cover flag at its new index.
        itemMoved(targetPosition);
        notifyItemMoved(draggedPosition, targetPosition);
        return true;
    }


    //Item的滑动事件
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //选中Item
        if (viewHolder != null) {
            // Passes the selection to super only when the list is full or the held cell is not the
            // last visible one, so the add tile is never lifted. A null holder skips super
            // entirely.
            if (getData().size() == getMaxCount() + 1 || viewHolder.getAdapterPosition() != getItemCount() - 1) {
                super.onSelectedChanged(viewHolder, actionState);
            }
        }
    }

    //恢复Item
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // onMove sent only move notifications, so a full rebind here refreshes positions and cover
        // labels once the drag ends.
        super.clearView(recyclerView, viewHolder);
        notifyItemMovedFinish();
    }

    /**
     * Returns 0 when no adapter is set.
     */
    private int getItemViewType(int pos) {
        int itemViewType = 0;
        if (mAdapter != null) {
            itemViewType = mAdapter.getItemViewType(pos);
        } else if (threeImageEditorAdapter != null) {
            itemViewType = threeImageEditorAdapter.getItemViewType(pos);
        }

        return itemViewType;
    }

    /**
     * Falls back to a new empty list when no adapter is set. Otherwise it returns the adapter's
     * live list, so the swaps in onMove change the adapter's data.
     */
    private List<ImageItem> getData() {
        List<ImageItem> data = new ArrayList<>();
        if (mAdapter != null) {
            data = mAdapter.getData();
        } else if (threeImageEditorAdapter != null) {
            data = threeImageEditorAdapter.getData();
        }

        return data;
    }

    private int getItemCount() {
        int count = 0;
        if (mAdapter != null) {
            count = mAdapter.getItemCount();
        } else if (threeImageEditorAdapter != null) {
            count = threeImageEditorAdapter.getItemCount();
        }

        return count;
    }

    private void itemMoved(int pos) {
        if (mAdapter != null) {
            mAdapter.itemMoved(pos);
        } else if (threeImageEditorAdapter != null) {
            threeImageEditorAdapter.itemMoved(pos);
        }
    }

    private void notifyItemMoved(int pos, int targetPos) {
        if (mAdapter != null) {
            mAdapter.notifyItemMoved(pos, targetPos);
        } else if (threeImageEditorAdapter != null) {
            threeImageEditorAdapter.notifyItemMoved(pos, targetPos);
        }
    }

    private void notifyItemMovedFinish() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        } else if (threeImageEditorAdapter != null) {
            threeImageEditorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the static MAX_COUNT of the wrapped adapter's class. For ImageEditorAdapter, that is
     * the value the most recently constructed instance stored.
     */
    private int getMaxCount() {
        int maxCount = ImageEditorAdapter.MAX_COUNT;
        if (mAdapter != null) {
            maxCount = ImageEditorAdapter.MAX_COUNT;
        } else if (threeImageEditorAdapter != null) {
            maxCount = ThreeImageEditorAdapter.MAX_COUNT;
        }

        return maxCount;
    }
}
