/*
 * Binds a PrivacySetViewModel to the privacy settings screen: rootLayout is shown only while the
 * view model's login field holds true, and the back button and labelFifth are wired to the view
 * model's close and settings commands. Changes reach the views through the dirtyFlags bit mask.
 * setViewModel and the field listener set bits and request a rebind. executeBindings later takes
 * and clears the mask under the lock and updates only the views whose bits are set. The
 * constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.misaza.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.PrivacySetViewModel;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.BR2;

public class ActivityPrivacySetBindingImpl extends ActivityPrivacySetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdsSparseArray;

    static {
        includedLayouts = null;
        // Views without binding tags are found by id, and this array maps each id to its slot, 4
        // to 14. Slots 0 to 3 come from views tagged for binding, whose tags the constructor
        // clears.
        viewIdsSparseArray = new android.util.SparseIntArray();
        viewIdsSparseArray.put(R.id.imageView8, 4);
        viewIdsSparseArray.put(R.id.tv_flow_des, 5);
        viewIdsSparseArray.put(R.id.iv_flow_switch, 6);
        viewIdsSparseArray.put(R.id.tv_fans_des, 7);
        viewIdsSparseArray.put(R.id.iv_fans_switch, 8);
        viewIdsSparseArray.put(R.id.tv_collect_des, 9);
        viewIdsSparseArray.put(R.id.iv_collect_switch, 10);
        viewIdsSparseArray.put(R.id.tv_recommend, 11);
        viewIdsSparseArray.put(R.id.iv_recom_switch, 12);
        viewIdsSparseArray.put(R.id.tv_game_des, 13);
        viewIdsSparseArray.put(R.id.iv_game_switch, 14);
    }
    // 0x1L: viewModel.isLogin, 0x2L: viewModel, 0x4L: full rebind
    public long dirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    public ActivityPrivacySetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 15-slot array, one slot for each view the binding keeps, before handing it to
        // the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdsSparseArray));
    }
    public ActivityPrivacySetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 is the login field, which
        // executeBindings registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[10]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[8]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[6]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[14]
            , (com.misaza.librarycommon.ui.view.SwitchButton) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // The tagged views lose their binding tags once mapped; setRootTag then marks the root
        // view as belonging to this binding.
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.labelFifth.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass sets every view even before a view model arrives;
        // this overwrites the field's starting value of -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x4, so this bit
                // alone makes the next pass touch all views.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a leftover full-rebind bit, means executeBindings still has
            // work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR2.viewModel == variableId) {
            setViewModel((com.misaza.setting.ui.viewmodel.PrivacySetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.setting.ui.viewmodel.PrivacySetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both commands and the login field;
            // notifyPropertyChanged informs observers of this binding's own viewModel property.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLogin, int fieldId) {
        // Only the BR2._all id sets bit 0x1; any other id returns false and triggers no rebind.
        if (fieldId == BR2._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change arriving during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelIsLoginAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGetDynamic = 0;
        PrivacySetViewModel viewModel = this.mViewModel;
        ObservableField<Boolean> viewModelIsLogin = null;
        BindingCommand viewModelSettingsOnCommand = null;
        BindingCommand viewModelCloseCommand = null;
        boolean viewModelIsLoginGet = false;

        // Mask 0x7 covers every bit, and 0x6 covers a new view model or a full rebind. Example:
        // only the login field changed, so flags are 0x1. The login value is re-read and
        // visibility is set, but 0x1 & 0x6 is 0, so the click commands are not rebound.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.settingsOnCommand
                        viewModelSettingsOnCommand = viewModel.settingsCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                    }
                }
                if (viewModel != null) {
                    // read viewModel.isLogin
                    viewModelIsLogin = viewModel.loggedIn;
                }
                // Registers a listener on slot 0 for the current login field, so its later changes
                // arrive in onFieldChange; a different field replaces the earlier registration.
                updateRegistration(0, viewModelIsLogin);

                // read ViewDataBinding.safeUnbox(viewModel.isLogin.get())
                viewModelIsLoginGet = ViewDataBinding.safeUnbox(viewModelIsLogin != null ? viewModelIsLogin.get() : null);
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModelIsLoginGet) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // viewModel.isLogin.get() ? View.VISIBLE : View.GONE
                viewModelIsLoginAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGetDynamic = viewModelIsLoginGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // VISIBLE when the login value is true, otherwise GONE, so the hidden layout takes no
            // space.
            this.rootLayout.setVisibility(viewModelIsLoginAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoginGetDynamic);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The commands are rebound only when the view model is replaced or on a full rebind; a
            // null view model passes null commands.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, viewModelCloseCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.labelFifth, viewModelSettingsOnCommand, false, null);
        }
    }
}
