/*
 * Concrete binding for the block-selection screen. The root, divider and title are tagged in the
 * layout, and only rv_list is found by id. The adapter and view-model setters just store their
 * values without marking anything dirty. So the only work in executeBindings is a one-time styling
 * pass, run after invalidateAll, that sets the title's font weight and paints the divider with a
 * color resource.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.misaza.dna.BR;

public class ActivitySelectBlockBindingImpl extends ActivitySelectBlockBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list view is found by id, at slot 3; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(com.misaza.dna.R.id.rv_list, 3);
    }

    // Dirty flags of the pending bindings
    public long dirtyFlags = -1;

    public ActivitySelectBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySelectBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the divider, 2 the title and 3 the list, matching the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The resolved views have their binding tags cleared.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings tests, so the styling pass runs only
                // after an invalidation, including the one in the constructor.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The adapter id is checked before the view-model id; any other id returns false.
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((unnamed.BlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stored; with no flag or rebind, the recycler view does not receive it from here.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable unnamed.BlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so a concurrent invalidation is kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleView, 1);
            // The divider background depends only on a color resource and constants, which is why
            // it is tied to the invalidate bit.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.divider, getColorFromResource(this.divider, com.misaza.dna.R.color.color_gray06), 10, 0, 0.0, 0, 0, 0, 0, false);
        }
    }
}
