/*
 * Binds the account-cancel password screen to an AccountCanclePassViewModel. The wordCount string
 * is shown in a text view, the view model's TextWatcher goes on the password input, and back and
 * submit click commands go to an image view and the next button. wordCount is registered as
 * observable slot 0, so its changes set bit 0 through onFieldChange; setViewModel sets bit 1 and
 * invalidateAll sets bit 2. executeBindings snapshots and clears the bits, masks them to pick what
 * to update, and keeps the attached watcher in mOldTextWatcher so it can be removed later.
 */
package com.misaza.setting.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.AccountCanclePassViewModel;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityAccountCanclePassBindingImpl extends ActivityAccountCanclePassBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.rl_pass_login, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.arrow_one, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.rl_pass_noLogin, 12);
        sViewsWithIds.put(R.id.tv3, 13);
        sViewsWithIds.put(R.id.tv4, 14);
        sViewsWithIds.put(R.id.arrow_two, 15);
        sViewsWithIds.put(R.id.rl_desc, 16);
        sViewsWithIds.put(R.id.desc, 17);
        sViewsWithIds.put(R.id.rl_sign, 18);
        sViewsWithIds.put(R.id.desc2, 19);
        sViewsWithIds.put(R.id.tv_max_index, 20);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final ConstraintLayout mboundView2;

    public ActivityAccountCanclePassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots, which the next constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityAccountCanclePassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: slot 0, the wordCount field.
        super(bindingComponent, root, 1
            , (ImageView) bindings[10]
            , (ImageView) bindings[15]
            , (Button) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (EditText) bindings[3]
            , (RelativeLayout) bindings[16]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[12]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (View) bindings[11]
            );
        this.nextButton.setTag(null);
        this.passwordInput.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.maxIndexText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is in masks 0x7, 0x6 and 0x4, so it alone refreshes every binding.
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
        if (BR.viewModel == variableId) {
            setViewModel((AccountCanclePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountCanclePassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1: 0x2 & 0x6 rebinds the clicks and watcher and 0x2 & 0x7 re-reads wordCount,
            // but 0x2 & 0x4 is 0, so the font weight and background are not applied again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInputText(ObservableField<String> ViewModelInputText, int fieldId) {
        // Only whole-field notifications (BR._all, sent by ObservableField.set) count; any other
        // id returns false.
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a field change during this pass sets
        // a new bit and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelInputTextGet = null;
        ObservableField<String> viewModelInputText = null;
        AccountCanclePassViewModel viewModel = this.mViewModel;
        BindingCommand viewModelOnSubmitClickBindingCommand = null;
        TextWatcher viewModelTextWatcher = null;
        BindingCommand viewModelOnBackClickBindingCommand = null;

        // Mask 0x7 matches any of the three bits, so wordCount is read again on every pass that
        // has work.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelInputText = viewModel.wordCount;
                    }
                    // Registering on each pass moves the listener to the current view model's
                    // field; with no view model the slot gets null and stops listening.
                    updateRegistration(0, viewModelInputText);


                    if (viewModelInputText != null) {
                        viewModelInputTextGet = viewModelInputText.get();
                    }
            // A wordCount change alone (0x1) fails this 0x6 test, so the commands and watcher are
            // not reassigned.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        viewModelOnSubmitClickBindingCommand = viewModel.onSubmitClick;
                    }

                    if (viewModel != null) {
                        viewModelTextWatcher = viewModel.textWatcher;
                    }

                    if (viewModel != null) {
                        viewModelOnBackClickBindingCommand = viewModel.onBackClick;
                    }
            }
        }
        // Neither call reads the view model, so both run only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.nextButton, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.mboundView2, ViewDataBinding.getColorFromResource(this.mboundView2, R.color.color_gray_line), 4, 0, 0.0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nextButton, viewModelOnSubmitClickBindingCommand, false, null);
            // Removes the previous watcher before adding the current one, so a view model change
            // leaves one listener on the field.
            if (mOldTextWatcher != null) {
                this.passwordInput.removeTextChangedListener(mOldTextWatcher);
            }
            if (viewModelTextWatcher != null) {
                this.passwordInput.addTextChangedListener(viewModelTextWatcher);
            }
            // Records the watcher now attached, null included, so the next view model change
            // removes exactly this one.
            mOldTextWatcher = viewModelTextWatcher;
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackClickBindingCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or a null wordCount value, the text view is set to null.
            TextViewBindingAdapter.setText(this.maxIndexText, viewModelInputTextGet);
        }
    }
    // bit 0: word count, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The watcher added to passwordInput on the last pass with bit 1 or 2 set; the first pass sets
     * it because it runs with bit 2.
     */
    private TextWatcher mOldTextWatcher;
}
