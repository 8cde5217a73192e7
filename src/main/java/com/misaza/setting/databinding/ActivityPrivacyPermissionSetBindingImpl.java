/*
 * Connects the privacy-permission layout to a PrivacyPermissionViewModel, binding its close
 * command to the back button and one shared agree command to three permission text views.
 * setViewModel sets dirtyFlags bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock and rebinds all four click commands when either bit is set. No
 * observable fields are watched, so later changes inside the view model cause no rebind.
 */
package com.misaza.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.PrivacyPermissionViewModel;

import unnamed.BR2;
import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityPrivacyPermissionSetBindingImpl extends ActivityPrivacyPermissionSetBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 17 belong to views with ids but no expressions; slots 0 to 4 are the root, the
     * back button and the three permission texts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.cl_camera, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.tv_camera_state, 8);
        sViewsWithIds.put(R.id.tv1hint, 9);
        sViewsWithIds.put(R.id.cl_save, 10);
        sViewsWithIds.put(R.id.iv2, 11);
        sViewsWithIds.put(R.id.tv_save_state, 12);
        sViewsWithIds.put(R.id.tv2hint, 13);
        sViewsWithIds.put(R.id.cl_phone, 14);
        sViewsWithIds.put(R.id.iv3, 15);
        sViewsWithIds.put(R.id.tv_phone_state, 16);
        sViewsWithIds.put(R.id.tv3hint, 17);
    }



    /**
     * Bit 0x1 is set by setViewModel and 0x2 by invalidateAll; the starting -1 is overwritten by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public ActivityPrivacyPermissionSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityPrivacyPermissionSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout is passed to the base class from slot 0, so this class declares no view
        // fields of its own, and a local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (ImageButton) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[0]
            );
        // These five views carry binding expressions; their tags are cleared once the views are
        // mapped.
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        this.permissionTextOne.setTag(null);
        this.permissionTextTwo.setTag(null);
        this.permissionTextThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which passes the 0x3 checks in executeBindings,
                // so every click command is bound on the first pass.
                dirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR2.viewModel is accepted; any other id returns false, and a value of another type
        // fails the cast.
        if (BR2.viewModel == variableId) {
            setViewModel((PrivacyPermissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivacyPermissionViewModel ViewModel) {
        // The field is written before the bit is set, so the requested rebind reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally, since no local field is ever registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so bits set during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelAgreeCommand = null;
        // Read once into a local, so all four bindings in this pass use the same view model.
        PrivacyPermissionViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both commands stay null, and null is passed for all four
                // views.
                if (viewModel != null) {
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                    // read viewModel.agreeCommand
                    viewModelAgreeCommand = viewModel.agreeCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, viewModelCloseCommand, false, null);
            // All three text views receive the same agreeCommand, so tapping any of them runs that
            // one command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.permissionTextOne, viewModelAgreeCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.permissionTextTwo, viewModelAgreeCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.permissionTextThree, viewModelAgreeCommand, false, null);
        }
    }
}
