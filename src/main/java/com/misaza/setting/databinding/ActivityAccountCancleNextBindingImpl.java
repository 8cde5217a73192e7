/*
 * Keeps the account-cancel next screen in sync with an AccountCancleNextViewModel. The user name
 * fills a subtitle text view, the avatar URL loads into a rounded image, and three click commands
 * go to the back image and the two buttons. Both ObservableField<String> values are registered as
 * local fields 0 and 1, so a change to either comes through onFieldChange and sets only its own
 * dirty bit. setViewModel sets bit 2 and invalidateAll sets bit 3. executeBindings reads and
 * clears the bits, then masks them to choose which values to re-read and which views to touch.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.AccountCancleNextViewModel;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityAccountCancleNextBindingImpl extends ActivityAccountCancleNextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.cancle_desc, 8);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityAccountCancleNextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all; the next constructor casts each by position, so slot numbers here and
        // there must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAccountCancleNextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: slot 0 for the user name and slot 1 for the avatar
        // URL.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.backImage.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in every mask executeBindings tests (0xd, 0xe, 0xc, 0x8), so it alone
                // forces a full refresh.
                mDirtyFlags = 0x8L;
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
            setViewModel((AccountCancleNextViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountCancleNextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts hold because updateRegistration only ever receives
                // ObservableField<String> values for ids 0 and 1.
                return onChangeViewModelPrimaryText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondaryText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPrimaryText(ObservableField<String> ViewModelPrimaryText, int fieldId) {
        // Only whole-field notifications count (BR._all, which ObservableField.set sends); any
        // other property id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondaryText(ObservableField<String> ViewModelSecondaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        String viewModelSecondaryTextGet = null;
        AccountCancleNextViewModel viewModel = this.mViewModel;
        BindingCommand viewModelOnSubmitClickBindingCommand = null;
        ObservableField<String> viewModelPrimaryText = null;
        String viewModelPrimaryTextGet = null;
        BindingCommand viewModelOnBackClickBindingCommand = null;
        BindingCommand viewModelOnNextClickBindingCommand = null;
        ObservableField<String> viewModelSecondaryText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is bits 0, 2 and 3: the name is re-read when it changed, when the view
            // model changed or on a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelPrimaryText = viewModel.userName;
                    }
                    // Registering again on each such pass moves the listener to the current view
                    // model's field; with a null view model the slot gets null and stops
                    // listening.
                    updateRegistration(0, viewModelPrimaryText);


                    if (viewModelPrimaryText != null) {
                        viewModelPrimaryTextGet = viewModelPrimaryText.get();
                    }
            }
            // Mask 0xe does the same for the avatar URL with bits 1, 2 and 3.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelSecondaryText = viewModel.avatarUrl;
                    }
                    updateRegistration(1, viewModelSecondaryText);


                    if (viewModelSecondaryText != null) {
                        viewModelSecondaryTextGet = viewModelSecondaryText.get();
                    }
            }
        }
        // Commands are plain fields, not observables, so only bits 2 and 3 rebind them; a name
        // change sets 0x1, and 0x1 & 0xc is 0, so the click listeners stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModel != null) {
                    viewModelOnSubmitClickBindingCommand = viewModel.onSubmitClick;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModel != null) {
                    viewModelOnBackClickBindingCommand = viewModel.onBackClick;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModel != null) {
                    viewModelOnNextClickBindingCommand = viewModel.onNextClick;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, viewModelOnBackClickBindingCommand, false, null);
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftButton, viewModelOnNextClickBindingCommand, false, null);
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightButton, viewModelOnSubmitClickBindingCommand, false, null);
            }
        }
        // The font weights read no variable, so they run only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.leftButton, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.rightButton, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.subtitleText, 1);
        }
        // A null view model or a null URL leaves the local null, and null is what setImageUri
        // receives.
        if ((dirtyFlags & 0xeL) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarImage, viewModelSecondaryTextGet, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelPrimaryTextGet);
        }
    }
    // bit 0: user name, bit 1: avatar url, bit 2: view model, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
