/*
 * Binds the account-cancel-success screen. The constructor maps the inflated views into slots and
 * forces a first full pass. setViewModel records a new model and marks it dirty. executeBindings
 * reads and clears the dirty bits under the lock, then pushes values to the views. One shared
 * mDirtyFlags long drives all of this: 0x1 means the model changed and 0x2 means a full
 * invalidation. The model's closeCommand goes to both the confirm button and the close image,
 * while font weights depend on nothing in the model.
 */
package com.misaza.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.setting.R;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.BR2;

public class ActivityAccountCancleSuccessBindingImpl extends ActivityAccountCancleSuccessBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 5 is the only view found by resource id rather than by tag; it is the image passed
        // third to the parent constructor, and unlike slots 0–4 its tag is never cleared.
        sViewsWithIds.put(R.id.iv_empty2, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityAccountCancleSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: indices 0–4 are the tagged views whose tags the next constructor
        // clears, and index 5 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAccountCancleSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.confirmButton.setTag(null);
        this.closeImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Runs after the views are stored and replaces the all-ones field initializer with 0x2, so
        // the first executeBindings runs both the click branch and the font-weight branch.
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
            setViewModel((com.misaza.setting.ui.viewmodel.AccountCancleSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.setting.ui.viewmodel.AccountCancleSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed rather than assigned so a pending 0x2 from invalidateAll survives; a model set
            // before the first pass is bound in that same pass as the font weights.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so any change arriving while this pass runs sets
            // fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.setting.ui.viewmodel.AccountCancleSuccessViewModel viewModel = mViewModel;
        // Example: after setViewModel alone dirtyFlags is 0x1, so clicks are re-wired here (0x1 &
        // 0x3 != 0) but the font branch below is skipped (0x1 & 0x2 == 0); with no model both
        // views receive a null command.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCommand viewModelOnBackCommand = null;
            if (viewModel != null) {
                // read viewModel.onBackCommand
                viewModelOnBackCommand = viewModel.closeCommand;
            }


            if ((dirtyFlags & 0x3L) != 0) {

                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmButton, viewModelOnBackCommand, false, null);
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeImage, viewModelOnBackCommand, false, null);
            }
        }
        // Font weight never depends on the model, so it is applied only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.confirmButton, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView3, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.messageText, 1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
