/*
 * Shows the forums of one group, drawing any forum whose id equals selectedId with a different
 * background from the rest. The highlight is fixed at construction: tapping a row only passes that
 * forum to the callback's onBlockClicked, and redrawing the selection is left to whoever handles
 * that call. If no id matches, every row is drawn unselected; if several forums share the id, all
 * of them are highlighted.
 */
package com.misaza.dna.trend.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;

import java.util.List;

import unnamed.BlockSelectListener;

public class SelectBlockDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final int selectedId;
    public final BlockSelectListener callback;
    public final List<GameForumListBean> forums;
    public GameForumListBean selectedForum;

    public SelectBlockDataAdapter(Context context, List<GameForumListBean> forums, int selectedId, BlockSelectListener callback) {
        this.context = context;
        this.forums = forums;
        this.selectedId = selectedId;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ForumItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_block, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listener is reattached on every bind, so a recycled holder reports the position
        // captured at this bind rather than its previous one.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        if (holder instanceof ForumItemViewHolder) {
            if (forums.get(position).getId() == selectedId) {
                ((ForumItemViewHolder) holder).bindSelected(forums.get(position));
            } else {
                ((ForumItemViewHolder) holder).bindUnselected(forums.get(position));
            }
        }
    }

    private void onItemClick(int position, View v) {
        callback.onBlockClicked(forums.get(position));
    }

    @Override
    public int getItemCount() {
        return forums.size();
    }

    public static class ForumItemViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final TextView label;

        public ForumItemViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_parent);
            label = itemView.findViewById(R.id.item_tv);
            {
                TextPaint tp = label.getPaint();
                tp.setStrokeWidth(1);
                tp.setStyle(Paint.Style.FILL_AND_STROKE);
            }
            itemView.setTag(true);
        }

        //设置未被选中状态的ui
        public void bindUnselected(final GameForumListBean item) {
            // Only the background drawable differs between the two states; the text paint stays as
            // the constructor left it.
            container.setBackgroundResource(R.drawable.shape_rectangle_gray_line_6);
            label.setText(item.getName());
        }

        //被选中状态的ui修改
        public void bindSelected(final GameForumListBean item) {
            container.setBackgroundResource(R.drawable.shape_rectangle_gray06_6);
            label.setText(item.getName());
        }
    }
}
