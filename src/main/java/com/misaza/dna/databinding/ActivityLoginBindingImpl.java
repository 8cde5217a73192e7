/*
 * Binds the login screen's views to a LoginViewModel. It maps 27 views and shows
 * viewModel.countdownText in countdownTextView, two-way: an observer on the field pushes model
 * changes into the view, and editTextListener writes the user's edits back. It also wires
 * viewModel.contactCommand to contactView clicks and applies fixed fonts and backgrounds once.
 * Dirty bit 0x1 means the countdown field changed, 0x2 means the view model was replaced, and 0x4
 * means a full invalidation. setViewModel and onFieldChange set those bits, request a rebind, and
 * executeBindings applies only the parts whose bits are set.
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


public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Fills slots 7 to 26 by view id. Slots 1 to 6 are views with binding expressions, found
        // through their layout tags, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.iv_login_bg, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.cl_login, 9);
        sViewsWithIds.put(R.id.cl_one_login, 10);
        sViewsWithIds.put(R.id.one_login_hint, 11);
        sViewsWithIds.put(R.id.one_cb_check, 12);
        sViewsWithIds.put(R.id.one_tv_des, 13);
        sViewsWithIds.put(R.id.one_click_code, 14);
        sViewsWithIds.put(R.id.cl_phone_login, 15);
        sViewsWithIds.put(R.id.tv_login_phone, 16);
        sViewsWithIds.put(R.id.tv_login_hint, 17);
        sViewsWithIds.put(R.id.et_login_phone_number, 18);
        sViewsWithIds.put(R.id.phone_edit_hint, 19);
        sViewsWithIds.put(R.id.cb_check, 20);
        sViewsWithIds.put(R.id.tv_des, 21);
        sViewsWithIds.put(R.id.cl_put_verification_code, 22);
        sViewsWithIds.put(R.id.iv_back, 23);
        sViewsWithIds.put(R.id.tv_put_verification_code, 24);
        sViewsWithIds.put(R.id.tv_put_verification_code_hint, 25);
        sViewsWithIds.put(R.id.et_login_verification_code, 26);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the highest index, 26, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observer slot that executeBindings uses for
        // countdownText.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.CheckBox) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (com.misaza.librarycommon.ui.view.ClearEditText) bindings[18]
                , (com.misaza.librarycommon.ui.view.VerificationCodeEditText) bindings[26]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
        );
        // Clears the lookup tags on the root and on every view that carries a binding expression.
        this.actionText.setTag(null);
        this.countdownTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.contactView.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        this.lineLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is included in both the 0x7 and 0x6 masks, so a full invalidation re-evaluates
            // the countdown text, the contact command and the fixed styling.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a LoginViewModel makes this cast throw ClassCastException.
            setViewModel((com.misaza.dna.userlogin.ui.viewmodel.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.userlogin.ui.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls in both the 0x7 and 0x6 masks, so the next pass reads both
            // countdownText and contactCommand from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that viewModel changed, then schedules a pass to apply
        // the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration made by updateRegistration(0, ...). Any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownText, int fieldId) {
        // Only a BR._all notification is handled. It sets 0x1 and returns true so that the base
        // class schedules a rebind. Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot under the lock lets changes made during this pass set bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
        com.misaza.dna.userlogin.ui.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelCountdownTextGet = null;
        BindingCommand viewModelContactCommand = null;

        // Runs when any bit is set. For example, if only the countdown field changed (0x1), the
        // text is re-read but the 0x6 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.countdownText
                viewModelCountdownText = viewModel.countdownText;
            }
            // Moves the observer onto the current countdownText field, or drops it when the field
            // or model is null, so that later set calls reach onFieldChange.
            updateRegistration(0, viewModelCountdownText);
            // A null model or field leaves the text null, which clears the view.
            if (viewModelCountdownText != null) {
                // read viewModel.countdownText.get()
                viewModelCountdownTextGet = viewModelCountdownText.get();
            }
            // contactCommand is a plain field, so it is re-read only when the model was replaced
            // or fully invalidated.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contactCommand
                    viewModelContactCommand = viewModel.contactCommand;
                }
            }
        }
        // Runs only on full invalidation. It applies bold fonts and colored backgrounds with fixed
        // arguments. hintText gets only the font, and lineLayout gets only the background.
        if ((dirtyFlags & 0x4L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.actionText, android.graphics.Typeface.BOLD);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.actionText, getColorFromResource(this.actionText, R.color.color_gray06), 6, 0, 0.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.countdownTextView, android.graphics.Typeface.BOLD);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.countdownTextView, getColorFromResource(this.countdownTextView, R.color.color_gray06), 6, 0, 0.0, 0, 0, 0, 0, false);
            // Installs editTextListener as the text-change callback, so edits in countdownTextView
            // flow back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countdownTextView, null, null, null, editTextListener);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleText, android.graphics.Typeface.BOLD);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.titleText, getColorFromResource(this.titleText, R.color.color_gray02), 6, 0, 0.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.hintText, android.graphics.Typeface.BOLD);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.lineLayout, getColorFromResource(this.lineLayout, R.color.color_gray_line), 6, 0, 0.0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to the current text, which stops the
            // write-back through editTextListener from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownTextView, viewModelCountdownTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Replaces the click handler with the current command. A null model passes a null
            // command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contactView, viewModelContactCommand, false, null);
        }
    }

    /**
     * Reads the text currently in countdownTextView and stores it into viewModel.countdownText.
     * That set notifies the observer, which sets 0x1 and triggers a pass that sees the same text.
     */
    public androidx.databinding.InverseBindingListener editTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.countdownText.get()
            //         is viewModel.countdownText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countdownTextView);
            // viewModel.countdownText
            androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countdownText != null
            boolean viewModelCountdownTextJavaLangObjectNull = false;
            // viewModel
            com.misaza.dna.userlogin.ui.viewmodel.LoginViewModel viewModel = mViewModel;


            // If the model or its field is null, the edit is dropped and not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCountdownText = viewModel.countdownText;

                viewModelCountdownTextJavaLangObjectNull = (viewModelCountdownText) != (null);
                if (viewModelCountdownTextJavaLangObjectNull) {




                    viewModelCountdownText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countdownText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
