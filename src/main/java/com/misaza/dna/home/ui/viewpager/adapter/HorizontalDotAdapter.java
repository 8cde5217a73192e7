/*
 * Draws a row of page-indicator dots, one per item. The dot at the selected position gets the
 * selected drawable and every other dot gets the unselected one. Callers move the highlight
 * through setSelectedPosition, which rebinds every dot; the count and drawable ids are fixed at
 * construction.
 */
package com.misaza.dna.home.ui.viewpager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;

public class HorizontalDotAdapter extends RecyclerView.Adapter {

    public Context context;
    public int itemCount;
    /**
     * Starts at 0, so the first dot is highlighted until setSelectedPosition is called.
     */
    public int selectedPosition;
    public int selectedDrawableId;
    public int unselectedDrawableId;

    public HorizontalDotAdapter(@NonNull Context context, int itemCount, int selectedDrawableId, int unselectedDrawableId) {
        this.context = context;
        this.itemCount = itemCount;
        this.selectedDrawableId = selectedDrawableId;
        this.unselectedDrawableId = unselectedDrawableId;
    }

    /**
     * Rebinds the whole row rather than only the old and new dots. There is no range check, so a
     * position outside 0 to itemCount - 1 leaves every dot unselected.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DotViewHolder) {
            DotViewHolder viewHolder = (DotViewHolder) holder;
            // The same params object is set back after the background changes, which asks the dot
            // for a new layout pass.
            ViewGroup.LayoutParams layoutParams = viewHolder.dotImage.getLayoutParams();
            if (position == selectedPosition) {
                viewHolder.dotImage.setBackground(AppCompatResources.getDrawable(context, selectedDrawableId));
            } else {
                viewHolder.dotImage.setBackground(AppCompatResources.getDrawable(context, unselectedDrawableId));
            }
            viewHolder.dotImage.setLayoutParams(layoutParams);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the inflater gives the item root no parent-derived layout
        // params.
        View view = View.inflate(context, R.layout.banner_dot_item, null);
        DotViewHolder dotViewHolder = new DotViewHolder(view);
        return dotViewHolder;
    }

    public class DotViewHolder extends RecyclerView.ViewHolder {
        public ImageView dotImage;

        public DotViewHolder(@NonNull View itemView) {
            super(itemView);
            dotImage = itemView.findViewById(R.id.iv);
        }
    }

}
