/*
 * RecyclerView holder base that wires up views at construction and binds typed items.
 */
package com.misaza.dna.home.ui.view.pagemenu;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {

    public AbstractHolder(@NonNull View itemView) {
        super(itemView);
        // Runs before subclass field initializers, so subclass fields are still unset here.
        initView(itemView);
    }

    public abstract void initView(View itemView);

    public abstract void bindView(RecyclerView.ViewHolder viewHolder,T data,int position);
}
