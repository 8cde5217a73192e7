/*
 * Concrete binding that shows a ModerDutyInnerItemViewModel. gameName goes to the title, and the
 * observable list of game item view models goes with its itemBinding to the RecyclerView through
 * BindingRecyclerViewAdapters.setAdapter. mDirtyFlags decides which of the two targets each pass
 * refreshes. A new view model or an invalidation refreshes both, while a change reported by the
 * registered list refreshes only the RecyclerView. The list is observed through slot 0 and
 * re-registered whenever it is read.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misaza.dna.BR;

public class ModeratorItemDutyInnerBindingImpl extends ModeratorItemDutyInnerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ModeratorItemDutyInnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root RelativeLayout, 1 the title, 2 the RecyclerView; there are no
        // id-only views, hence sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ModeratorItemDutyInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the view model's observableList.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit and lies in both masks 0xd and 0xc, so an invalidation
                // rebinds the title and the list.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the adapter variable id, 30 the view model variable id
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.misaza.dna.home.ui.viewmodel.ModerDutyInnerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.dna.home.ui.viewmodel.ModerDutyInnerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in both 0xd and 0xc, so a new view model refreshes the title and the
            // list together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list registered in executeBindings, so the cast matches what was
                // registered there.
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.dna.home.ui.viewmodel.ModerDutyInnerGameItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.dna.home.ui.viewmodel.ModerDutyInnerGameItemViewModel> ViewModelItems, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in 0xd but not in 0xc; with flags 0x1, 0x1 & 0xd is 0x1 and the list
                    // is rebound, while 0x1 & 0xc is 0 and the title is left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.misaza.dna.home.ui.viewmodel.ModerDutyInnerGameItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelTitle = null;
        com.misaza.dna.home.ui.viewmodel.ModerDutyInnerItemViewModel viewModel = mViewModel;

        // 0xd covers the list, view model and catch-all bits; the list and itemBinding are read
        // together because the adapter call needs both.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelItems = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot-0 listener to the current list; a null list or a null view model
                // only removes the old listener.
                updateRegistration(0, viewModelItems);
        }
        // gameName is a plain field, so it is re-read only when the view model or everything
        // changed, not on list changes.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.gameName
                    viewModelTitle = viewModel.gameName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The remaining four arguments are all passed as null; a null view model leaves both
            // itemBinding and the list null here too.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
