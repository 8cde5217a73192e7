/*
 * Lets the user long-press and drag an item in any of four directions, with swiping turned off.
 * Each move step shifts the image through the list returned by the adapter's getImages, calls
 * notifyItemMoved and then reports both positions to the listener, if one was given.
 */
package com.misaza.imagepicker.view.preView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.imagepicker.adapter.SelectedImageAdapter;

import java.util.Collections;

/**
 * Drag to reorder in the strip of selected images (picker page and preview): moves the image in
 * the adapter and tells the listener, if any, the positions moved from and to.
 */
public class PreviewItemTouchHelper extends ItemTouchHelper.Callback {

    public interface OnItemMoveListener {
        void onItemMove(int fromPosition, int toPosition);
    }

    private final SelectedImageAdapter adapter;
    private final OnItemMoveListener listener;

    public PreviewItemTouchHelper(SelectedImageAdapter adapter, OnItemMoveListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A holder that is being laid out or removed reports -1, so such a step is refused.
        if (from < 0 || to < 0) {
            return false;
        }
        // Adjacent swaps shift items rather than exchange two of them: a move from 1 to 4 swaps
        // 1-2, 2-3 and 3-4, so the item lands at 4 and items 2 to 4 each move back one.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(adapter.getImages(), i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(adapter.getImages(), i, i - 1);
            }
        }
        adapter.notifyItemMoved(from, to);
        if (listener != null) {
            listener.onItemMove(from, to);
        }
        return true;
    }

    /**
     * Never reached by a swipe, since getMovementFlags gives no swipe directions.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
