/*
 * Connects the phone-cancellation screen's views to AccountCanclePhoneViewModel through a
 * dirty-bit scheme. setViewModel, invalidateAll and observable callbacks set bits in mDirtyFlags
 * and schedule a pass. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views they cover. Four observables of the model are registered in slots 0 to
 * 3, so their changes return through onFieldChange as bits 0x1 to 0x8. Bit 0x10 means the model
 * itself changed, and bit 0x20 covers styling that never depends on the model. Two inverse
 * listeners push text from phoneEdit and hintText back into the model's verifyCode and
 * codeButtonText.
 */
package com.misaza.setting.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.AccountCanclePhoneViewModel;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.BR;

public class ActivityAccountCanclePhoneBindingImpl extends ActivityAccountCanclePhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 12 of the bindings array; slots 0 to 6 are the views whose
        // tags the constructor clears, 13 slots in all as passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 7);
        sViewsWithIds.put(R.id.desc, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.verification_edit_hint, 10);
        sViewsWithIds.put(R.id.cb_check, 11);
        sViewsWithIds.put(R.id.tv_des, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.verifyCode
            String callbackArg = TextViewBindingAdapter.getTextString(ActivityAccountCanclePhoneBindingImpl.this.phoneEdit);
            // mViewModel is read at event time, so the text goes to whichever model is bound then;
            // with no model, or a null verifyCode, the edit is dropped.
            AccountCanclePhoneViewModel viewModel = ActivityAccountCanclePhoneBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelVerifyCode = viewModel.verifyCode;
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCode.set(callbackArg);
                }
            }
        }
    };
    /**
     * Installed on hintText in the 0x20 block; a text change there writes into codeButtonText,
     * which sets bit 0x2 and reapplies the same text to hintText on the next pass.
     */
    public InverseBindingListener hintListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text back into viewModel.codeButtonText
            String callbackArg = TextViewBindingAdapter.getTextString(ActivityAccountCanclePhoneBindingImpl.this.hintText);
            AccountCanclePhoneViewModel viewModel = ActivityAccountCanclePhoneBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCodeButtonText = viewModel.codeButtonText;
                if (viewModelCodeButtonText != null) {
                    viewModelCodeButtonText.set(callbackArg);
                }
            }
        }
    };

    /**
     * No include layouts are resolved because sIncludes is null.
     */
    public ActivityAccountCanclePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 matches registration slots 0 to 3 used by updateRegistration; base parameters are
     * filled by position, e.g. tipText from slot 2 and hintText from slot 5.
     */
    public ActivityAccountCanclePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.misaza.librarycommon.ui.view.ClearEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags of slots 0 to 6 once mapping has used them, leaving each view's tag
        // free.
        this.backImage.setTag(null);
        this.submitButton.setTag(null);
        this.phoneEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        this.tipText.setTag(null);
        // Stores this binding on the root so lookups such as DataBindingUtil.getBinding can find
        // it.
        setRootTag(root);
        // Sets bit 0x20 and schedules the first pass; every mask in executeBindings includes 0x20,
        // so that pass binds all views.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, dropping pending bits; this loses nothing because 0x20 alone
     * still selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.setting.ui.viewmodel.AccountCanclePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every mask except the 0x20-only styling block. A new model therefore
     * re-registers all four observables, refreshes their views and swaps listeners and commands,
     * but font weight and backgrounds are not reapplied.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.setting.ui.viewmodel.AccountCanclePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own bindable viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 codeButtonTextColor, 1
     * codeButtonText, 2 codeButtonEnabled, 3 verifyCode. Returning true makes the base class
     * schedule a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCodeFieldChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onPhoneFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onEnableFieldChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onHintFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler: only a whole-object change (BR._all, as ObservableField.set sends) sets bit
     * 0x1; other field ids are ignored.
     */
    public final boolean onCodeFieldChange(androidx.databinding.ObservableField<java.lang.Integer> CodeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler for codeButtonText; bit 0x2 selects the hintText setText step.
     */
    public final boolean onPhoneFieldChange(androidx.databinding.ObservableField<java.lang.String> PhoneField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler for codeButtonEnabled; bit 0x4 selects hintText.setEnabled.
     */
    public final boolean onEnableFieldChange(androidx.databinding.ObservableBoolean EnableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handler for verifyCode; bit 0x8 selects the phoneEdit setText step.
     */
    public final boolean onHintFieldChange(androidx.databinding.ObservableField<java.lang.String> HintField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and zeroed inside the lock, so bits set during this pass
        // remain for the next one instead of being lost. Locals start at 0, null and false and
        // keep those values when the model or a field is missing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountCanclePhoneViewModel viewModel = mViewModel;
        int viewModelCodeButtonTextColor = 0;
        java.lang.String viewModelCodeButtonTextGet = null;
        TextWatcher viewModelVerifyCodeWatcher = null;
        BindingCommand viewModelSendCodeCommand = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        boolean viewModelCodeButtonEnabled = false;
        java.lang.String viewModelVerifyCodeGet = null;

        // 0x3f covers every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Example: after codeButtonTextColor.set(...) only 0x1 is set. 0x1 & 0x31 is
                // nonzero, while 0x32, 0x30, 0x34 and 0x38 give zero, so only the color is re-read
                // and only setTextColor runs.
                if ((dirtyFlags & 0x31L) != 0) {
                        ObservableField<java.lang.Integer> viewModelCodeButtonTextColor1 = null;
                        if (viewModel != null) {
                            // read viewModel.codeButtonTextColor
                            viewModelCodeButtonTextColor1 = viewModel.codeButtonTextColor;
                        }
                        // Re-registering with the current field, or null, moves slot 0 off an old
                        // model's field. safeUnbox turns a missing value into 0, a fully
                        // transparent color.
                        updateRegistration(0, viewModelCodeButtonTextColor1);
                        // read viewModel.codeButtonTextColor.get()
                        viewModelCodeButtonTextColor = safeUnbox(viewModelCodeButtonTextColor1 != null ? viewModelCodeButtonTextColor1.get() : null);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        ObservableField<java.lang.String> viewModelCodeButtonText = null;
                        if (viewModel != null) {
                            // read viewModel.codeButtonText
                            viewModelCodeButtonText = viewModel.codeButtonText;
                        }
                        updateRegistration(1, viewModelCodeButtonText);
                        if (viewModelCodeButtonText != null) {
                            // read viewModel.codeButtonText.get()
                            viewModelCodeButtonTextGet = viewModelCodeButtonText.get();
                        }
                }
                // These four are plain fields rather than observables, so they are read only on a
                // model change or a full pass.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    viewModelVerifyCodeWatcher = viewModel.verifyCodeWatcher;
                    viewModelSendCodeCommand = viewModel.sendCodeCommand;
                    viewModelCloseCommand = viewModel.closeCommand;
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        ObservableBoolean viewModelCodeButtonEnabled1 = null;
                        if (viewModel != null) {
                            // read viewModel.codeButtonEnabled
                            viewModelCodeButtonEnabled1 = viewModel.codeButtonEnabled;
                        }
                        updateRegistration(2, viewModelCodeButtonEnabled1);
                        if (viewModelCodeButtonEnabled1 != null) {
                            // read viewModel.codeButtonEnabled.get()
                            viewModelCodeButtonEnabled = viewModelCodeButtonEnabled1.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        ObservableField<java.lang.String> viewModelVerifyCode = null;
                        if (viewModel != null) {
                            // read viewModel.verifyCode
                            viewModelVerifyCode = viewModel.verifyCode;
                        }
                        updateRegistration(3, viewModelVerifyCode);
                        if (viewModelVerifyCode != null) {
                            // read viewModel.verifyCode.get()
                            viewModelVerifyCodeGet = viewModelVerifyCode.get();
                        }
                }
        }
        // Click commands for backImage, submitButton and hintText are rebound whenever the model
        // changes; a null model gives them null commands.
        if ((dirtyFlags & 0x30L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, viewModelCloseCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false, null);
            // Runs on every view-model change, not just the first bind. The watcher added before
            // is removed first, so phoneEdit holds at most one listener from this binding.
            if (mOldVerifyCodeWatcher != null) {
                this.phoneEdit.removeTextChangedListener(mOldVerifyCodeWatcher);
            }
            if (viewModelVerifyCodeWatcher != null) {
                this.phoneEdit.addTextChangedListener(viewModelVerifyCodeWatcher);
            }
            mOldVerifyCodeWatcher = viewModelVerifyCodeWatcher;
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.hintText, viewModelSendCodeCommand, false, null);
        }
        // Model-independent setup, run only when bit 0x20 is set by the constructor or
        // invalidateAll. The inverse listeners are installed here once and still follow model
        // changes because they read mViewModel when they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.submitButton, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)phoneListener);
            // The background color comes from color_gray_line, resolved through rootLayout's
            // context.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.rootLayout, getColorFromResource(this.rootLayout, R.color.color_gray_line), 8, 0, 0.0, 0, 0, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hintText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)hintListener);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tipText, 1);
        }
        // A change caused by typing comes back here through phoneListener.
        // TextViewBindingAdapter.setText leaves the view untouched when the content is unchanged,
        // which ends the round trip without resetting the cursor.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Disabled whenever the model or codeButtonEnabled is missing, since the default is
            // false.
            this.hintText.setEnabled(viewModelCodeButtonEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelCodeButtonTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.hintText.setTextColor(viewModelCodeButtonTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Remembers the watcher added to phoneEdit so the next model change can remove it; it starts
     * null, so the first pass removes nothing.
     */
    private TextWatcher mOldVerifyCodeWatcher;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeButtonTextColor
        flag 1 (0x2L): viewModel.codeButtonText
        flag 2 (0x4L): viewModel.codeButtonEnabled
        flag 3 (0x8L): viewModel.verifyCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
