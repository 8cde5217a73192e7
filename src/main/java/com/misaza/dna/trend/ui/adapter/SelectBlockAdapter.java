/*
 * Shows forum groups as rows, each holding its own nested RecyclerView filled by a
 * SelectBlockDataAdapter with that group's forums. The same selectedId is passed to every nested
 * adapter, so the matching forum is highlighted in whichever group holds it. A tap on any forum
 * reaches this adapter's callback through onBlockClicked.
 */
package com.misaza.dna.trend.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.librarycommon.usercenter.entity.AllGameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlockSelectListener;

public class SelectBlockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ArrayList<AllGameForumListBean> blocks;
    public final int selectedId;
    public GameForumListBean selectedForum;
    public final BlockSelectListener callback;


    public SelectBlockAdapter(Context context, ArrayList<AllGameForumListBean> blocks, int selectedId, BlockSelectListener callback) {
        this.context = context;
        this.blocks = blocks;
        this.selectedId = selectedId;
        this.callback = callback;
    }

    /**
     * Each group's typeId becomes its view type. Every type inflates the same layout, but
     * RecyclerView keeps a separate pool of recycled holders per type.
     */
    @Override
    public int getItemViewType(int position) {
        return blocks.get(position).getTypeId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BlockViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_block_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BlockViewHolder) {
            ((BlockViewHolder) holder).bindForums(blocks.get(position).getGameForumListBeans(), selectedId, callback);
        }
    }

    /**
     * Ids equal positions, so they identify rows only while the list stays unchanged.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }

    public static class BlockViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView recyclerView;

        public BlockViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }

        public void bindForums(List<GameForumListBean> forums, int selectedId, BlockSelectListener listener) {
            // A new nested adapter is built on every bind, so a recycled row shows only the forums
            // of the group it is now bound to.
            SelectBlockDataAdapter adapter = new SelectBlockDataAdapter(itemView.getContext(), forums, selectedId, new BlockSelectListener() {
                @Override
                public void onBlockClicked(GameForumListBean item) {
                    listener.onBlockClicked(item);
                }

                @Override
                public void onBlockSelected(boolean select, GameForumListBean item) {
                    BlockSelectListener.super.onBlockSelected(select, item);
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }
}
