/*
 * One adapter that installs a bound layout manager on a recycler view.
 */
package com.misaza.basiclib.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters of recycler views.
 */
public class ViewAdapter {

    /**
     * Sets the layout manager when one is bound; null keeps the one of the layout file.
     */
    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        // An unset variable binds null, so the view keeps whatever manager it already has.
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }
}
