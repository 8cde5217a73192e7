/*
 * Keeps the setting screen's views in step with a SettingViewModel. It wires eight click commands
 * from the view model to text views and a button, and shows or hides sixteen views from one
 * observable boolean. Changes are recorded as bits in mDirtyFlags under the object's lock: 0x1
 * means the observable changed, 0x2 means the view model was replaced, and 0x4 means a full
 * invalidation. requestRebind later runs executeBindings, which takes and clears those bits and
 * updates only the views whose inputs are marked. The constructor must assign every view before
 * calling invalidateAll, because the first bind touches all of them.
 */
package com.misaza.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.SettingViewModel;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that carry no binding tag to fixed slots 20 to 29 of the 30-entry
        // bindings array, while slots 0 to 19 are filled from tagged views. These numbers must
        // therefore stay unique and below 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 20);
        sViewsWithIds.put(R.id.btn_close, 21);
        sViewsWithIds.put(R.id.tv_register, 22);
        sViewsWithIds.put(R.id.sv_setting, 23);
        sViewsWithIds.put(R.id.arrow_privacy_set, 24);
        sViewsWithIds.put(R.id.view_line1, 25);
        sViewsWithIds.put(R.id.imageView6, 26);
        sViewsWithIds.put(R.id.imageView7, 27);
        sViewsWithIds.put(R.id.tv_clear_cache, 28);
        sViewsWithIds.put(R.id.tv_cache, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.widget.ImageView icon1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    @NonNull
    public final android.widget.ImageView icon2;
    @NonNull
    public final android.view.View line4;
    @NonNull
    public final android.widget.ImageView icon3;
    @NonNull
    public final android.view.View line5;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree to fill a 30-slot array, then hands it to the main
        // constructor, which reads each view out by its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding may register, which is only the boolean
        // field at local id 0 in executeBindings. The casts must follow the superclass
        // constructor's parameter order, so each slot lands in the right field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[25]
            );
        // Clears the binding markers that mapBindings used to locate these views, now that they
        // are held in fields.
        this.ivAccountIcon.setTag(null);
        this.btnEditAccount.setTag(null);
        this.ivAccountArrow.setTag(null);
        // These views come from slots 0, 3, 5, 6, 8, 9, 11, 13 and 17. All but rootLayout receive
        // the shared visibility value in executeBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.line1 = (android.view.View) bindings[11];
        this.line1.setTag(null);
        this.icon1 = (android.widget.ImageView) bindings[13];
        this.icon1.setTag(null);
        this.line2 = (android.view.View) bindings[17];
        this.line2.setTag(null);
        this.line3 = (android.view.View) bindings[3];
        this.line3.setTag(null);
        this.icon2 = (android.widget.ImageView) bindings[5];
        this.icon2.setTag(null);
        this.line4 = (android.view.View) bindings[6];
        this.line4.setTag(null);
        this.icon3 = (android.widget.ImageView) bindings[8];
        this.icon3.setTag(null);
        this.line5 = (android.view.View) bindings[9];
        this.line5.setTag(null);
        this.tvAbout.setTag(null);
        this.tvAccountInfo.setTag(null);
        this.tvAddress.setTag(null);
        this.tvLogout.setTag(null);
        this.tvNotify.setTag(null);
        this.tvExit.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvAccountItem.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then marks everything
        // dirty, so the first executeBindings sets visibility, background and click commands.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at -1 with all bits set. This plain assignment, not an OR,
                // leaves only 0x4, which still matches every mask in executeBindings (0x7, 0x4 and
                // 0x6), so one bit is enough to redo the whole screen.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work. It returns false only after
            // a bind has cleared the flags and nothing has changed since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists here. Any other id returns false, so the caller can
        // tell the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the bind that follows reads the new
        // view model. Bit 0x2 triggers both the command rebinding (mask 0x6) and the visibility
        // update (mask 0x7), but not the background (mask 0x4).
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered observable. An unknown id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onShowFieldChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onShowFieldChange(androidx.databinding.ObservableField<java.lang.Boolean> ShowField, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true so a rebind follows.
        // Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. Changes that arrive during this pass then
        // set fresh bits and schedule another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableField<java.lang.Boolean> showField = null;
        boolean showFieldGet = false;
        int viewModelShowViewInt = 0;
        BindingCommand viewModelAboutCommand = null;
        BindingCommand viewModelExitCommand = null;
        SettingViewModel viewModel = this.viewModel;
        BindingCommand viewModelLogoutDialogCommand = null;
        BindingCommand viewModelPrivacyCommand = null;
        BindingCommand viewModelNotifyCommand = null;
        BindingCommand viewModelEditAccountCommand = null;
        BindingCommand viewModelAccountInfoCommand = null;
        BindingCommand viewModelAddressCommand = null;

        // Mask 0x7 is any of the three bits, so the observable is re-read on every pass. For
        // example, a view model swap (0x2) with checkedState holding true ends with all sixteen
        // views VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            // Commands are re-read only when the view model was replaced or everything was
            // invalidated, so a change of the observable alone (0x1) leaves them untouched. With a
            // null view model all eight commands stay null.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.aboutCommand
                        viewModelAboutCommand = viewModel.aboutCommand;
                        // read viewModel.exitCommand
                        viewModelExitCommand = viewModel.exitCommand;
                        // read viewModel.logoutDialogCommand
                        viewModelLogoutDialogCommand = viewModel.logoutDialogCommand;
                        // read viewModel.privacyCommand
                        viewModelPrivacyCommand = viewModel.privacyCommand;
                        // read viewModel.notifyCommand
                        viewModelNotifyCommand = viewModel.notifyCommand;
                        // read viewModel.editAccountCommand
                        viewModelEditAccountCommand = viewModel.editAccountCommand;
                        // read viewModel.accountInfoCommand
                        viewModelAccountInfoCommand = viewModel.accountInfoCommand;
                        // read viewModel.addressCommand
                        viewModelAddressCommand = viewModel.addressCommand;
                    }
            }


                // The value bound as showField is the view model's checkedState.
                if (viewModel != null) {
                    // read viewModel.showField
                    showField = viewModel.checkedState;
                }
                // Re-points local id 0 at the current field, so callbacks from an older view
                // model's field stop affecting this binding. A null field leaves nothing watched.
                updateRegistration(0, showField);


                // safeUnbox turns a null Boolean into false, so an unset field hides the views
                // just as false does.
                if (showField != null) {
                    // read viewModel.showField.get()
                    showFieldGet = ViewDataBinding.safeUnbox(showField.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(showFieldGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showField.get() ? View.VISIBLE : View.GONE
                viewModelShowViewInt = showFieldGet ? View.VISIBLE : View.GONE;
        }

        // Every pass with any bit set writes the same visibility to all sixteen views. With no
        // view model, or no field, they become GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivAccountIcon.setVisibility(viewModelShowViewInt);
            this.btnEditAccount.setVisibility(viewModelShowViewInt);
            this.ivAccountArrow.setVisibility(viewModelShowViewInt);
            this.line1.setVisibility(viewModelShowViewInt);
            this.icon1.setVisibility(viewModelShowViewInt);
            this.line2.setVisibility(viewModelShowViewInt);
            this.line3.setVisibility(viewModelShowViewInt);
            this.icon2.setVisibility(viewModelShowViewInt);
            this.line4.setVisibility(viewModelShowViewInt);
            this.icon3.setVisibility(viewModelShowViewInt);
            this.line5.setVisibility(viewModelShowViewInt);
            this.tvAccountInfo.setVisibility(viewModelShowViewInt);
            this.tvAddress.setVisibility(viewModelShowViewInt);
            this.tvNotify.setVisibility(viewModelShowViewInt);
            this.tvExit.setVisibility(viewModelShowViewInt);
            this.tvAccountItem.setVisibility(viewModelShowViewInt);
        }
        // The edit button background is applied only when bit 0x4 is set, which invalidateAll
        // does. It is therefore drawn on each full invalidation and not on a view model change.
        // The colour comes from the color_gray05 resource.
        if ((dirtyFlags & 0x4L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.btnEditAccount, 0, 6, getColorFromResource(this.btnEditAccount, R.color.color_gray05), 1.0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Rebinds each of the eight click targets to the command read above. When the view
            // model is null, the null commands are passed through as well.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnEditAccount, viewModelEditAccountCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAbout, viewModelAboutCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAccountInfo, viewModelAccountInfoCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAddress, viewModelAddressCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogout, viewModelLogoutDialogCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNotify, viewModelNotifyCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvExit, viewModelExitCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPrivacy, viewModelPrivacyCommand, false, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -0x1L;
}
