/*
 * Connects a HeadListViewModel to the RecyclerView. Each binding pass reads headItems and
 * itemBinding and hands them to BindingRecyclerViewAdapters.setAdapter. setViewModel sets bit 0x4,
 * a change to the item list sets 0x1, and invalidateAll sets 0x8. executeBindings clears the bits
 * under the lock and repeats the lookup and the adapter call whenever any of those bits is set.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentHeadListBindingImpl extends FragmentHeadListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Bit 0x1 means the item list changed, 0x4 the view model changed and 0x8 a full invalidate.
     * The field starts with every bit set until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentHeadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // Two slots: the root RelativeLayout at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentHeadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // Reserves one observable slot, id 0, for the headItems list.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside mask 0xd, so a full invalidate re-runs the adapter call.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the adapter id and the view model id to their setters. Any other id returns
        // false.
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.userlogin.ui.viewmodel.HeadListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.userlogin.ui.viewmodel.HeadListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read headItems and itemBinding from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the list registered in executeBindings.
                return onChangeViewModelItems((androidx.databinding.ObservableList<unnamed.HeadItemViewModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<unnamed.HeadItemViewModel> ViewModelItems, int fieldId) {
        // Only BR._all marks the list dirty. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.dna.userlogin.ui.viewmodel.HeadListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<unnamed.HeadItemViewModel> viewModelItems = null;
        ItemBinding viewModelItemBinding = null;

        // 0xd combines 0x1, 0x4 and 0x8, so any item-list, view model or full change re-reads the
        // view model.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.headItems
                    viewModelItems = viewModel.headItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves slot 0's listener to the current list. A null view model passes null,
                // which drops the listener on any earlier list.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: if items change on the same view model, the flags are 0x1. The lookup
            // repeats and the same list and item binding go back to setAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
