/*
 * Renders indicator dots in two visual styles that share one item layout. Each holder looks up
 * four image views. Binding shows one view of a pair and hides the other, depending on the style
 * and on whether the position is selected. setSelectedPosition stores the highlight and rebinds
 * every dot.
 */
package com.misaza.dna.home.ui.viewpager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;

public class MailDotAdapter extends RecyclerView.Adapter {

    public Context context;
    public int itemCount;  //一共几个
    public int selectedPosition;  //选中哪个
    public int style;  //风格,为1时使用放大样式,否则使用选中/未选中样式

    public MailDotAdapter(@NonNull Context context, int itemCount, int style) {
        this.context = context;
        this.itemCount = itemCount;
        this.style = style;
    }

    /**
     * There is no range check, so an out-of-range position leaves every dot in its unselected
     * look.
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
        if (holder instanceof MailDotViewHolder) {
            MailDotViewHolder viewHolder = (MailDotViewHolder) holder;
            // Style 1 toggles only the normal and enlarged dot, leaving the selected and
            // unselected views as the layout declares them.
            if (style==1){
                if (position == selectedPosition) {
                    viewHolder.image.setVisibility(View.GONE);
                    viewHolder.bigImage.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.image.setVisibility(View.VISIBLE);
                    viewHolder.bigImage.setVisibility(View.GONE);
                }
            }else{
                // Any other style toggles only the selected and unselected views, leaving image
                // and bigImage as the layout declares them.
                if (position == selectedPosition){
                    viewHolder.selectedImage.setVisibility(View.VISIBLE);
                    viewHolder.unselectedImage.setVisibility(View.GONE);
                }else{
                    viewHolder.selectedImage.setVisibility(View.GONE);
                    viewHolder.unselectedImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's context but no parent, so the item root gets no layout params
        // from the RecyclerView here.
        View view = View.inflate(parent.getContext(), R.layout.horistonal_dot_item, null);
        MailDotViewHolder dotViewHolder = new MailDotViewHolder(view);
        return dotViewHolder;
    }

    /**
     * Every holder looks up all four views, because one layout serves both styles and the style is
     * only checked at bind time.
     */
    public class MailDotViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;   //一般情况
        public ImageView bigImage;  //放大情况

        public ImageView unselectedImage;
        public ImageView selectedImage;
        public MailDotViewHolder(@NonNull View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.iv);
            bigImage=itemView.findViewById(R.id.ivBig);
            unselectedImage=itemView.findViewById(R.id.ivUnSelect);
            selectedImage=itemView.findViewById(R.id.ivSelect);
        }
    }
}
