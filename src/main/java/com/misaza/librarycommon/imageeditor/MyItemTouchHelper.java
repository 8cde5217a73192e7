/*
 * Drag-to-reorder callback for a RecyclerView of image thumbnails that forwards to whichever
 * adapter a constructor stored, checking ImageEditorAdapter first. A long press starts a drag.
 * onMove then reorders the adapter's item list in place with adjacent swaps, asks the adapter to
 * update its cover, and animates the move; clearView rebinds every row once the drag is released.
 * While the list is not full, the trailing add item can neither be dragged nor be dropped onto.
 * The swipe flags are always 0, so swiping never happens.
 */
package com.misaza.librarycommon.imageeditor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.common.entity.ImageItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyItemTouchHelper extends ItemTouchHelper.Callback {
    /**
     * Each constructor sets only one of these two fields. getItems, getItemCount and
     * getItemViewType fall back to an empty list or 0 when neither field is set.
     */
    public ImageEditorAdapter                   imageAdapter      = null;
    public ThreeImageEditorAdapter              threeImageAdapter = null;

    public MyItemTouchHelper(Context mContext, ImageEditorAdapter adapter) {
        imageAdapter = adapter;
    }

    public MyItemTouchHelper(Context mContext, ThreeImageEditorAdapter adapter) {
        threeImageAdapter = adapter;
    }

    /**
     * ThreeImageEditorAdapter returns its live list rather than a copy, so the swaps in onMove
     * change its data directly. The fallback is a new empty list, so swapping in it has no effect.
     */
    public final List<ImageItem> getItems() {
        if (imageAdapter != null) {
            return imageAdapter.getItems();
        }
        if (threeImageAdapter != null) {
            return threeImageAdapter.getItems();
        }

        return new ArrayList<ImageItem>();
    }

    /**
     * With 0 swipe flags from getMovementFlags, no swipe can start, so there is nothing to handle
     * here.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public final int getItemCount() {
        if (imageAdapter != null) {
            return imageAdapter.getItemCount();
        }
        if (threeImageAdapter != null) {
            return threeImageAdapter.getItemCount();
        }
        return 0;
    }

    public final int getItemViewType(int position) {
        if (imageAdapter != null) {
            return imageAdapter.getItemViewType(position);
        }
        if (threeImageAdapter != null) {
            return threeImageAdapter.getItemViewType(position);
        }
        return 0;
    }

   @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // notifyDataSetChanged after the drop rebinds every row with its final position, not just
        // the rows the move animation touched.
        notifyItemMovedFinish();
    }

    public final int getMaxCount(){
        if (imageAdapter != null) {
            return imageAdapter.maxCount;
        }
        if (threeImageAdapter != null) {
            return threeImageAdapter.maxCount;
        }
        // With neither adapter set, this falls back to ImageEditorAdapter's MAX_COUNT.
        return imageAdapter.MAX_COUNT;
    }
    /**
     * 更新封面
     * @param toPostion
     */
    public final void dispatchItemMoved(int toPostion){
        // ImageEditorAdapter receives the target position for its cover update.
        // ThreeImageEditorAdapter.onItemMoved ignores the position and instead rescans for the
        // item flagged as cover.
        if (imageAdapter != null) {
            imageAdapter.updateCover(toPostion);
        }else if(threeImageAdapter != null){
            threeImageAdapter.onItemMoved(toPostion);
        }
    }
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The item type decides whether a drag is allowed at all. A grid allows all four
        // directions; any other layout manager allows horizontal drags only.
        int type = getItemViewType(viewHolder.getAdapterPosition());
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            //如果最后一个item item_add不可上下左右移动
            if (type == ImageEditorAdapter.TYPE_ADD){
                return makeMovementFlags(0, 0);
            }else{
                return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }
        } else {
            //如果最后一个item item_add不可左右移动
            if (type == ImageEditorAdapter.TYPE_ADD){
                return makeMovementFlags(0, 0);
            }else {
                return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }
        }
    }

    public final void notifyItemMoved(int fromPosition, int toPosition){
        RecyclerView.Adapter adapter = null;
        if (imageAdapter != null) {
            adapter = imageAdapter;
        } else if (threeImageAdapter != null) {
            adapter = threeImageAdapter;
        }
        if (adapter != null) {
            // This only animates the move; onMove has already reordered the list itself.
            adapter.notifyItemMoved(fromPosition, toPosition);
        }
    }
    public final void notifyItemMovedFinish(){
        RecyclerView.Adapter adapter = null;
        if (imageAdapter != null) {
            adapter = imageAdapter;
        } else if (threeImageAdapter != null) {
            adapter = threeImageAdapter;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        //得到当拖拽的viewHolder的Position
        int fromPosition = viewHolder.getAdapterPosition();
        //拿到当前拖拽到的item的viewHolder的Position
        int toPosition = target.getAdapterPosition();

        List<ImageItem> items = getItems();
        /**
         * 图片未满时：
         * 1.最后一个item_add不能拖拽
         * 2.不能拖拽到最后一个item_add的位置
         */
        if (items.size() != getMaxCount() + 1) {
            if (fromPosition == getItemCount() - 1
                    || toPosition >= getItemCount() - 1) {
                return false;
            }
        }

        // The dragged item moves one slot at a time, so the items in between each shift by one.
        // Example: moving from 0 to 2 swaps (0,1) and then (1,2), turning A,B,C into B,C,A.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        //更新封面
        dispatchItemMoved(toPosition);
        // This is called after the swaps, so the data already matches what the move animation
        // shows.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //图片未满时，最后一个item_add不可以拖拽
        if (viewHolder != null) {
            // When the list is full, any row may be picked up. Otherwise the last adapter
            // position, which is the add item, is not passed to super, so no drag starts. A null
            // holder is not forwarded in either case.
            if (getItems().size() == getMaxCount() + 1) {
                super.onSelectedChanged(viewHolder, actionState);
            }else if (viewHolder.getAdapterPosition() != getItemCount() - 1){
                super.onSelectedChanged(viewHolder, actionState);
            }
        }
    }

}
