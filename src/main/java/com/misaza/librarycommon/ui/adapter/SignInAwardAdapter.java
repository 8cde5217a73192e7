/*
 * Feeds sign-in award entries into a RecyclerView, one row per award showing its icon and an
 * x-prefixed count. Callers push data through replaceItems, which swaps the whole list and
 * triggers a full rebind. getItemCount then exposes at most six entries, and each row is a
 * ContentVH that binds one SignInAwardBean.
 */
package com.misaza.librarycommon.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.SignInAwardBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import com.blankj.utilcode.util.ObjectUtils;

public class SignInAwardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Backing list owned by the adapter; entries past index 5 are kept but never displayed.
     */
    public final List<SignInAwardBean> items = new ArrayList<>();

    public SignInAwardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at six, e.g. 9 items give 6 rows and 4 items give 4.
        return Math.min(items.size(), 6);
    }

    /**
     * 替换数据并刷新
     *
     * @param data 新的奖励列表
     */
    public void replaceItems(List<SignInAwardBean> data) {
        // Clearing first means the list ends up equal to data rather than appended to; data must
        // be non-null because addAll is called on it.
        if (ObjectUtils.isNotEmpty(items)) {
            items.clear();
        }
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Only ContentVH is ever created, so this cast holds for every position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ContentVH) holder).bind(items.get(position));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentVH(LayoutInflater.from(context).inflate(R.layout.item_pop_sign_in_award, parent, false));
    }

    public class ContentVH extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView amount;

        public ContentVH(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_iv);
            amount = itemView.findViewById(R.id.tv_title);
        }

        @SuppressLint("SetTextI18n")
        public void bind(SignInAwardBean signInAwardBean) {
            ImageLoader.getInstance().loadImage(context, signInAwardBean.getIconUrl(), icon);
            // An award number of 5 is shown as x5.
            amount.setText("x" + signInAwardBean.getAwardNum());
        }
    }
}
