/*
 * Binds the account-cancel description screen to an AccountCancleDescViewModel. Back and submit
 * click commands go onto an image view and a button, and the button gets a font weight.
 * setViewModel and setVariable set a dirty bit and request a rebind. executeBindings then reads
 * and clears the bits under the lock and updates only the views those bits cover.
 */
package com.misaza.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.AccountCancleDescViewModel;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityAccountCancleBindingImpl extends ActivityAccountCancleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_register, 3);
        sViewsWithIds.put(R.id.cancle_desc, 4);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityAccountCancleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the back icon, 2 the submit button, 3 and 4 the id-only
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAccountCancleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.backIcon.setTag(null);
        this.submitButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 1 alone passes both masks 0x3 and 0x2 in
                // executeBindings and so refreshes everything.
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
        // Any other variable id returns false and changes nothing; a value of another type for
        // viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AccountCancleDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountCancleDescViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 only: 0x1 & 0x3 rebinds both click commands, but 0x1 & 0x2 is 0, so the font
            // weight is not applied again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Taking and zeroing the flags inside the lock means a change made while views update
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountCancleDescViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            BindingCommand viewModelOnBackClickBindingCommand = null;
            BindingCommand viewModelOnSubmitClickBindingCommand1 = null;

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both commands stay null and null is still handed to
                // onClickCommand.
                if(viewModel != null) {
                    viewModelOnBackClickBindingCommand = viewModel.onBackClick;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModel != null) {
                    viewModelOnSubmitClickBindingCommand1 = viewModel.onSubmitClick;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, viewModelOnBackClickBindingCommand, false, null);
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelOnSubmitClickBindingCommand1, false, null);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.submitButton, 1);
        }
    }
    // bit 0: view model changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
