/*
 * RecyclerView adapter that lists forums as selectable rows when choosing where to move a post.
 * Each row shows the forum name on a background color chosen by whether its bean is marked
 * selected. The adapter never changes selection itself. A click only reports the position to the
 * shared static listener, and the caller updates the beans and calls setForums to redraw.
 */
package com.misaza.dna.common.postmanager.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.dna.R;
import com.misaza.librarycommon.usercenter.entity.GameAllForumListBean;

import java.util.List;

import com.misaza.basiclib.utils.Utils;

public class MoveForumAdapter extends RecyclerView.Adapter<MoveForumAdapter.MyViewHolder> {

    public List<GameAllForumListBean> forums;

    /**
     * Static, so one listener serves every instance of this adapter; setListener on any instance
     * replaces it for all of them.
     */
    public static OnItemClickListener listener;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_move_forum, parent, false);
        return new MoveForumAdapter.MyViewHolder(rootView);
    }

    public static void dispatchItemClick(int data, View view) {
        if (null != listener) {
            listener.onItemClick(data);
        }
    }

    @Override
    public int getItemCount() {
        // Requires forums to be set before the list first asks for its size.
        return forums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        if (null != forums) {
            holder.getContentView().setText(forums.get(position).getName());
            // Selected rows use color_brand03 and the rest color_gray_line; both branches set a
            // color, so a recycled row never keeps the previous row's color.
            if (forums.get(position).isSelected()) {
                holder.getContentView().getDelegate().setBackgroundColor(ResourcesCompat
                        .getColor(Utils.getContext().getResources(), R.color.color_brand03, null));
            } else {
                holder.getContentView().getDelegate().setBackgroundColor(ResourcesCompat
                        .getColor(Utils.getContext().getResources(), R.color.color_gray_line, null));
            }
            // The position is fixed at bind time, so the list must be rebound after it changes
            // order, as setForums does.
            holder.itemView.setOnClickListener((view) -> dispatchItemClick(position, view));
        }
    }

    public void setForums(List<GameAllForumListBean> forums) {
        this.forums = forums;
        // Rebinds every row, refreshing both the colors and the positions captured by the click
        // handlers.
        notifyDataSetChanged();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final RoundTextView contentView;

        public MyViewHolder(View rootView) {
            super(rootView);
            contentView = rootView.findViewById(R.id.tvContent);
        }

        public RoundTextView getContentView() {
            return contentView;
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 当列表项被点击时回调此方法
         *
         * @param position 被点击的位置
         */
        void onItemClick(int position);
    }
}
