/*
 * RecyclerView adapter that shows game icons in a move-post picker and marks the selected game
 * with an overlay. Games arrive through the constructor. Each bind loads the icon with ImageLoader
 * using the application context, then shows or hides the overlay from the bean's selected flag.
 * Clicks report only the position to a static listener shared by all instances, and the caller
 * owns the selection state.
 */
package com.misaza.dna.common.postmanager.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.OvalRoundImageView;
import com.misaza.basiclib.widget.roundview.RoundFrameLayout;
import com.misaza.dna.R;
import com.misaza.librarycommon.usercenter.entity.GameNameId;

import java.util.List;

import com.misaza.basiclib.utils.Utils;
import unnamed.ImageLoader;

public class MoveGameAdapter extends RecyclerView.Adapter<MoveGameAdapter.MyViewHolder> {

    /**
     * Assigned by the constructor and read directly by getItemCount, so it must not be null once
     * the list is attached.
     */
    public List<GameNameId> games;

    /**
     * Static: calling setListener on any instance replaces the listener for every MoveGameAdapter.
     */
    public static OnItemClickListener listener;

    public MoveGameAdapter(List<GameNameId> games) {
        this.games = games;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_move_post, parent, false);
        return new MoveGameAdapter.MyViewHolder(rootView);
    }

    public static void dispatchItemClick(int data, View view) {
        if (null != listener) {
            listener.onItemClick(data);
        }
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        if (null != games) {
            ImageLoader.getInstance()
                    .displayImage(Utils.getContext(),
                            games.get(position).getGameIcon(), holder.getIcon());
            // GONE rather than INVISIBLE, so a hidden overlay takes no layout space. Both branches
            // run, so a recycled row drops an earlier row's selection.
            if (games.get(position).isSelected()) {
                holder.getSelectedLayout().setVisibility(View.VISIBLE);
            } else {
                holder.getSelectedLayout().setVisibility(View.GONE);
            }
            // Captures the bound position; after the games list changes, the adapter must be
            // notified so rows rebind with current positions.
            holder.itemView.setOnClickListener((view) -> dispatchItemClick(position, view));
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final RoundFrameLayout backgroundLayout;
        public final RoundFrameLayout selectedLayout;
        public final OvalRoundImageView icon;

        public MyViewHolder(View rootView) {
            super(rootView);
            backgroundLayout = rootView.findViewById(R.id.rfBg);
            selectedLayout = rootView.findViewById(R.id.rfSelected);
            icon = rootView.findViewById(R.id.ovalIv);
        }

        public OvalRoundImageView getIcon() {
            return icon;
        }

        public RoundFrameLayout getSelectedLayout() {
            return selectedLayout;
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
