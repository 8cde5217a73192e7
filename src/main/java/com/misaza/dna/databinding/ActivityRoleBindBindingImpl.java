/*
 * Binds the role-bind layout to a RoleBindViewModel in both directions. In the forward direction,
 * executeBindings reads four observable fields (send text colour, send button text, send enabled
 * and verify code) along with the view model's text watchers and commands. It pushes them onto the
 * code field, the send text, the submit button and the clear icon. In the backward direction, two
 * InverseBindingListeners copy the current text of the code field and of the send text back into
 * verifyCode and sendButtonText. onFieldChange turns changes in registered observables into dirty
 * bits. setViewModel and invalidateAll set their own bits, and executeBindings consumes the mask
 * and refreshes only the affected views.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

public class ActivityRoleBindBindingImpl extends ActivityRoleBindBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 11 belong to views found only by id. Slots 0 to 5 are the views the binding
        // writes to.
        sViewsWithIds.put(R.id.rl_bottom, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.rl_code, 8);
        sViewsWithIds.put(R.id.rl_login_verification_code, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.left_desc, 11);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener codeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever codeEdit's text changes, once the 0x20 block of executeBindings has
        // installed this listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode != null
            boolean viewModelCodeTextJavaLangObjectNull = false;
            // viewModel
            com.misaza.dna.profile.ui.viewmodel.RoleBindViewModel viewModel = mViewModel;



            // If the view model or its verifyCode is null, the typed text is dropped with no
            // error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeText = viewModel.verifyCode;

                viewModelCodeTextJavaLangObjectNull = (viewModelCodeText) != (null);
                if (viewModelCodeTextJavaLangObjectNull) {




                    // Setting the field notifies slot 3, which sets bit 0x8 and pushes the same
                    // text back onto codeEdit. The adapter's setText returns without change when
                    // the text already matches, so the round trip stops there.
                    viewModelCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when verifyText's text changes and mirrors it into sendButtonText, using the same null
     * guards as the code listener.
     */
    public androidx.databinding.InverseBindingListener verifyTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendButtonText
            //         is viewModel.sendButtonText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyText);
            // localize variables for thread safety
            // viewModel
            com.misaza.dna.profile.ui.viewmodel.RoleBindViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendButtonText
            androidx.databinding.ObservableField<java.lang.String> viewModelSendButtonText = null;
            // viewModel.sendButtonText != null
            boolean viewModelSendButtonTextJavaLangObjectNull = false;



            // Reads mViewModel at change time, so the listener follows a swapped view model
            // without being reinstalled.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendButtonText = viewModel.sendButtonText;

                viewModelSendButtonTextJavaLangObjectNull = (viewModelSendButtonText) != (null);
                if (viewModelSendButtonTextJavaLangObjectNull) {




                    // This notifies slot 1 (bit 0x2), which rebinds verifyText with text equal to
                    // what it already shows.
                    viewModelSendButtonText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Remembers the watchers currently attached so they can be removed when the view model or a
     * full invalidate replaces them.
     */
    private android.text.TextWatcher mOldAccountWatcher;
    private android.text.TextWatcher mOldCodeWatcher;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendTextColor
        flag 1 (0x2L): viewModel.sendButtonText
        flag 2 (0x4L): viewModel.sendEnabled
        flag 3 (0x8L): viewModel.verifyCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    public ActivityRoleBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityRoleBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (0 to 3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags from the six views this class writes to.
        this.submitButton.setTag(null);
        this.accountEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.clearIcon.setTag(null);
        this.bottomLayout.setTag(null);
        this.verifyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x3f, 0x31, 0x32, 0x30, 0x34,
                // 0x38 and 0x20), so a full invalidate runs every block, including installing the
                // inverse listeners.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.profile.ui.viewmodel.RoleBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.profile.ui.viewmodel.RoleBindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the bare 0x20 one. A view model swap therefore
            // rereads all fields, watchers and commands without reinstalling the inverse
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is sendTextColor, 1 is
        // sendButtonText, 2 is sendEnabled and 3 is verifyCode. Returning true makes the library
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onErrorColorChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onVerifyFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEnabledChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onCodeFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onErrorColorChange(androidx.databinding.ObservableField<java.lang.Integer> ViewModelErrColor, int fieldId) {
        // Observable fields report a whole-value change with field id 0. Any other id is ignored
        // and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVerifyFieldChange(androidx.databinding.ObservableField<java.lang.String> ViewModelSendButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEnabledChange(androidx.databinding.ObservableBoolean ViewModelSendEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 selects the enabled-state block (mask 0x34) on the next pass.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCodeFieldChange(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 selects the codeEdit text block (mask 0x38) on the next pass.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the mask and clears it under the lock, so changes that arrive while binding
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        // field declarations
        androidx.databinding.ObservableField<java.lang.String> viewModelSendButtonText = null;
        androidx.databinding.ObservableBoolean viewModelSendEnable = null;
        com.misaza.dna.profile.ui.viewmodel.RoleBindViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelErrColor = null;
        java.lang.String viewModelSendButtonTextGet = null;
        java.lang.String viewModelCodeTextGet = null;
        int viewModelErrColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeText = null;
        boolean viewModelSendEnableGet = false;
        android.text.TextWatcher viewModelListenAccount = null;
        android.text.TextWatcher viewModelVerificationCodeListenerTextWatcher = null;
        BindingCommand viewModelClickBindRole = null;
        BindingCommand viewModelClearCode = null;
        BindingCommand viewModelSendCode = null;

        // 0x3f covers all six bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelErrColor = viewModel.sendTextColor;
                }
                // Moves slot 0's observer to the current field, or drops it when the field is
                // null. A replaced view model's old field then stops driving this view.
                updateRegistration(0, viewModelErrColor);
                // safeUnbox turns a null Integer into 0, which setTextColor treats as a fully
                // transparent colour.
                viewModelErrColorGet = ViewDataBinding.safeUnbox(viewModelErrColor != null ? viewModelErrColor.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelSendButtonText = viewModel.sendButtonText;
                }
                updateRegistration(1, viewModelSendButtonText);
                viewModelSendButtonTextGet = viewModelSendButtonText != null ? viewModelSendButtonText.get() : null;
            }
            // Watchers and commands are plain fields, not observables, so they are reread only on
            // a view model swap or a full invalidate. With a null view model they stay null, so
            // old watchers are removed and none are added.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                viewModelVerificationCodeListenerTextWatcher = viewModel.codeWatcher;
                viewModelListenAccount = viewModel.roleIdWatcher;
                viewModelSendCode = viewModel.sendCodeCommand;
                viewModelClearCode = viewModel.clearCodeCommand;
                viewModelClickBindRole = viewModel.bindCommand;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelSendEnable = viewModel.sendEnabled;
                }
                updateRegistration(2, viewModelSendEnable);
                // A null sendEnabled yields false, which disables verifyText.
                viewModelSendEnableGet = viewModelSendEnable != null ? viewModelSendEnable.get() : false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelCodeText = viewModel.verifyCode;
                }
                updateRegistration(3, viewModelCodeText);
                viewModelCodeTextGet = viewModelCodeText != null ? viewModelCodeText.get() : null;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Binds the bind command to the submit button. A null view model binds a null command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelClickBindRole, false, null);
            // The previous watchers are removed before the current ones are added, so each view
            // model swap or invalidateAll leaves one watcher per field.
            if (mOldAccountWatcher != null) {
                this.accountEdit.removeTextChangedListener(mOldAccountWatcher);
            }
            if (viewModelListenAccount != null) {
                this.accountEdit.addTextChangedListener(viewModelListenAccount);
            }
            mOldAccountWatcher = viewModelListenAccount;
            if (mOldCodeWatcher != null) {
                this.codeEdit.removeTextChangedListener(mOldCodeWatcher);
            }
            if (viewModelVerificationCodeListenerTextWatcher != null) {
                this.codeEdit.addTextChangedListener(viewModelVerificationCodeListenerTextWatcher);
            }
            mOldCodeWatcher = viewModelVerificationCodeListenerTextWatcher;
            // The clear icon and the send text get their commands in the same pass as the
            // watchers, so all three follow a view model swap together.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clearIcon, viewModelClearCode, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.verifyText, viewModelSendCode, false, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // During the first pass this runs before the inverse listener is installed in the 0x20
            // block, so the initial text is not echoed back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the after-change inverse listener is passed; the other callbacks are null.
            // These lines run only on a full invalidate, including the one from the constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Enabled state follows sendEnabled; it is false when the view model or the field is
            // missing.
            this.verifyText.setEnabled(viewModelSendEnableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Reached on bit 0x2 (a sendButtonText change), on a swap or on a full invalidate. A
            // null value is handed to the adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyText, viewModelSendButtonTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Applied last, using 0 when no colour is available.
            this.verifyText.setTextColor(viewModelErrColorGet);
        }
    }
}
