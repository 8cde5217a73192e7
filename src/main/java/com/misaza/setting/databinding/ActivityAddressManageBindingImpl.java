/*
 * Binds the address-manage screen by putting the view model's adapter into the RecyclerView and
 * giving backText a font weight. mDirtyFlags uses 0x1 for a new model from setViewModel and 0x2
 * for full invalidation. executeBindings reads and clears these bits and refreshes only what they
 * cover. The binding has zero local fields and onFieldChange always returns false, so the adapter
 * reaches the list only through setViewModel or invalidateAll.
 */
package com.misaza.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.setting.R;
import com.misaza.setting.adapter.AddressManageAdapter;

import unnamed.BR2;

public class ActivityAddressManageBindingImpl extends ActivityAddressManageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Six views are found by id into slots 3–8; slots 0–2 are the tagged root, recycler view
        // and back text, the only views whose tags are cleared below.
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.recycler_cl, 6);
        sViewsWithIds.put(R.id.recycler_bottom_space, 7);
        sViewsWithIds.put(R.id.bottom_cl, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddressManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAddressManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.legacy.widget.Space) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.legacy.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.backText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets dirty to 0x2 in place of the all-ones initializer, so the first pass sets both the
        // adapter and the font weight.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR2.viewModel == variableId) {
            setViewModel((com.misaza.setting.ui.viewmodel.AddressManageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.setting.ui.viewmodel.AddressManageModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so a pending 0x2 survives and a model set before the first pass is bound in the
            // same pass as the font weight.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so no field notification ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.setting.ui.viewmodel.AddressManageModel viewModel = mViewModel;
        AddressManageAdapter viewModelAdapter = null;

        // Because adapter is a plain field, replacing viewModel.adapter later does not reach the
        // list until setViewModel or invalidateAll runs again.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on full invalidation; after setViewModel alone it is skipped because 0x1 &
            // 0x2 == 0.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.backText, 1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model the adapter is null, and RecyclerView.setAdapter(null) removes any
            // adapter shown before.
            this.recyclerView.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
