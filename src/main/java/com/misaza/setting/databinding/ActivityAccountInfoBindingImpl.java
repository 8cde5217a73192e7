/*
 * Binds the account-info screen: profile texts come from the model's observable accountInfo, and
 * three model commands go to clickable views. mDirtyFlags holds the state: 0x1 when the observed
 * accountInfo field fires, 0x2 when setViewModel supplies a new model, and 0x4 on full
 * invalidation. onFieldChange turns notifications from observable slot 0 into bit 0x1.
 * executeBindings re-registers that observable on each pass that reads it, so the listener follows
 * whichever field the current model holds. Each group of views is refreshed only when a bit it
 * depends on is set.
 */
package com.misaza.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.setting.R;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.BR2;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Fifteen views are found by resource id into slots 10–24; the other ten slots, 0–9, are
        // tagged views, and exactly ten views have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv_nick_des, 11);
        sViewsWithIds.put(R.id.tv_phone_des, 12);
        sViewsWithIds.put(R.id.tv_register_des, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.tv_equipment_des, 15);
        sViewsWithIds.put(R.id.tv_login_time_des, 16);
        sViewsWithIds.put(R.id.tv3, 17);
        sViewsWithIds.put(R.id.tv_current_equipment_des, 18);
        sViewsWithIds.put(R.id.tv_current_equipment, 19);
        sViewsWithIds.put(R.id.tv_system_version_des, 20);
        sViewsWithIds.put(R.id.imageView8, 21);
        sViewsWithIds.put(R.id.tv_device_token, 22);
        sViewsWithIds.put(R.id.tv_token, 23);
        sViewsWithIds.put(R.id.tv_tags, 24);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as local field count reserves one observable slot, index 0, which
        // onFieldChange and updateRegistration use for viewModel.accountInfo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        this.btClose.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameEdit.setTag(null);
        this.tvNameEdit2.setTag(null);
        this.tvLastLoginModel.setTag(null);
        this.tvLastLoginTime.setTag(null);
        this.tvNickName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRegisterTime.setTag(null);
        this.tvSystemVersion.setTag(null);
        setRootTag(root);
        // Sets dirty to 0x4 once the views are stored, replacing the all-ones initializer; 0x4
        // matches the masks 0x7, 0x6 and 0x4, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((com.misaza.setting.ui.viewmodel.AccountInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.setting.ui.viewmodel.AccountInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so bits already pending, such as 0x4 before the first pass or 0x1 from an
            // accountInfo change, are not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; the cast matches the field that executeBindings registers
                // with updateRegistration(0, ...).
                return onChangeAccountInfo((androidx.databinding.ObservableField<com.misaza.librarycommon.common.entity.AccountInfoBean>) object, fieldId);
        }
        // Unknown slots report no change, so they never request a rebind.
        return false;
    }
    public final boolean onChangeAccountInfo(androidx.databinding.ObservableField<com.misaza.librarycommon.common.entity.AccountInfoBean> AccountInfo, int fieldId) {
        // Only the whole-value id BR2._all marks accountInfo dirty and returns true; any other
        // property id returns false, and the texts are not refreshed for it.
        if (fieldId == BR2._all) {
            synchronized(this) {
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
            // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.misaza.setting.ui.viewmodel.AccountInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelAccountInfoLastLoginModelType = null;
        java.lang.String viewModelAccountInfoRegisterTime = null;
        androidx.databinding.ObservableField<com.misaza.librarycommon.common.entity.AccountInfoBean> viewModelAccountInfo = null;
        BindingCommand viewModelOnBackCommand = null;
        java.lang.String viewModelAccountInfoLastLoginTime = null;
        BindingCommand viewModelOnEditNameCommand = null;
        BindingCommand viewModelOnEditCommand = null;
        com.misaza.librarycommon.common.entity.AccountInfoBean viewModelAccountInfoGet = null;
        java.lang.String viewModelAccountInfoMobile = null;
        java.lang.String viewModelAccountInfoUserName = null;

        // Entered on any of the three bits, because the texts depend on both the model and its
        // observable field and must also be filled on full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                    // read viewModel.accountInfo
                    viewModelAccountInfo = viewModel.accountInfo;
            }
            // Registering again on each such pass moves the listener to the current model's field,
            // and passes null when there is no model.
            updateRegistration(0, viewModelAccountInfo);


            if (viewModelAccountInfo != null) {
                    // read viewModel.accountInfo.get()
                    viewModelAccountInfoGet = viewModelAccountInfo.get();
            }


            // With no model or no bean, all five strings stay null and each of the five text views
            // is set with null.
            if (viewModelAccountInfoGet != null) {
                // read viewModel.accountInfo.get().lastLoginModelType
                viewModelAccountInfoLastLoginModelType = viewModelAccountInfoGet.getLastLoginModelType();
                // read viewModel.accountInfo.get().registerTime
                viewModelAccountInfoRegisterTime = viewModelAccountInfoGet.getRegisterTime();
                // read viewModel.accountInfo.get().lastLoginTime
                viewModelAccountInfoLastLoginTime = viewModelAccountInfoGet.getLastLoginTime();
                // read viewModel.accountInfo.get().mobile
                viewModelAccountInfoMobile = viewModelAccountInfoGet.getMobile();
                // read viewModel.accountInfo.get().userName
                viewModelAccountInfoUserName = viewModelAccountInfoGet.getUserName();
            }
        }
        // The commands are plain model fields, not observables, so they are read again only on a
        // new model (0x2) or full invalidation (0x4); an accountInfo update alone (0x1 & 0x6 == 0)
        // leaves the click handlers as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.closeCommand;
                    // read viewModel.onEditNameCommand
                    viewModelOnEditNameCommand = viewModel.cancelCommand;
                    // read viewModel.onEditCommand
                    viewModelOnEditCommand = viewModel.checkCancelCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastLoginModel, viewModelAccountInfoLastLoginModelType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastLoginTime, viewModelAccountInfoLastLoginTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, viewModelAccountInfoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelAccountInfoMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterTime, viewModelAccountInfoRegisterTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btClose, viewModelOnBackCommand, false, null);
            // tvNameEdit and the nick-name text below share one command, so tapping either runs
            // the same action.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNameEdit, viewModelOnEditNameCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNameEdit2, viewModelOnEditCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNickName, viewModelOnEditNameCommand, false, null);
        }
        // The OS release string cannot change while the screen is alive, so it is written only on
        // full invalidation; for example a pass with dirtyFlags 0x3 skips it because 0x3 & 0x4 ==
        // 0.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemVersion, android.os.Build.VERSION.RELEASE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accountInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
