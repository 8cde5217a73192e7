/*
 * Shows a list of server names, one plain TextView per row, built in code without a layout file.
 * Binding sets the row's text and a click handler that passes that row's ServiceNameData to the
 * listener given at construction.
 */
package com.misaza.dna.profile.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.common.entity.ServiceNameData;

import java.util.List;

/**
 * One row per server name; a click hands the server to the listener.
 */
public class ServiceNameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Held by reference; getItemCount reads its size on every call, so outside changes need a
     * notify call to show.
     */
    private final List<ServiceNameData> dataList;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ServiceNameData serviceNameData);
    }

    public ServiceNameListAdapter(Context context, List<ServiceNameData> dataList, OnItemClickListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // Converts 16 dp to pixels and truncates: density 2.0 gives 32 px, and density 2.625 gives
        // 42 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // Full-width rows make the whole row the click target, not only the text.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is fetched by position at bind time, so the click passes the item bound to this
        // row, even after the list changes.
        ServiceNameData data = dataList.get(position);
        ((TextView) holder.itemView).setText(data.getServerName());
        // The handler is replaced on every bind; a null listener makes the click throw
        // NullPointerException.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(data));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
