/*
 * Binds the shield-settings screen to a SettingShiledViewModel by turning four of its commands
 * into click handlers. No observable fields are registered, so a rebind comes only from
 * setViewModel (bit 0x1) or invalidateAll (bit 0x2). Either one reapplies all four handlers in
 * executeBindings.
 */
package com.misaza.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;

import unnamed.BR2;
import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivitySettingShiledBindingImpl extends ActivitySettingShiledBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar and register text have ids but no expressions, so they take slots 5 and 6
        // of the seven-slot array and keep their tags.
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.tv_register, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivitySettingShiledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivitySettingShiledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLeft.setTag(null);
        this.textRight.setTag(null);
        this.textMiddle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the mask 0x3, so the first pass after construction applies the
                // handlers even while the view model is still null.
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
            setViewModel((com.misaza.setting.ui.viewmodel.SettingShiledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.setting.ui.viewmodel.SettingShiledViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Taking and clearing the flags under the lock lets a setViewModel call during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelBackCommand = null;
        com.misaza.setting.ui.viewmodel.SettingShiledViewModel viewModel = mViewModel;
        BindingCommand viewModelShieldCommand = null;
        BindingCommand viewModelPostShieldCommand = null;
        BindingCommand viewModelUnblockCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all four commands null, and each view is then bound
                // with a null command.
                if (viewModel != null) {
                    viewModelBackCommand = viewModel.closeCommand;
                    viewModelShieldCommand = viewModel.msgCommand;
                    viewModelPostShieldCommand = viewModel.postCommand;
                    viewModelUnblockCommand = viewModel.blackCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // imageView receives closeCommand, textLeft blackCommand, textRight postCommand and
            // textMiddle msgCommand.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelBackCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textLeft, viewModelUnblockCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textRight, viewModelPostShieldCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textMiddle, viewModelShieldCommand, false, null);
        }
    }
}
