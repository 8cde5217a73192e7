/*
 * Connects a SettingMsgShiledItemViewModel to one row layout. The userName and headCodeUrl
 * observable strings fill the subtitle text and the icon image. The removeBlock and itemClick
 * commands become click handlers on the title view and the row container. The title and subtitle
 * views receive fixed styling. Every mutation path only ORs a bit into mDirtyFlags and requests a
 * rebind; executeBindings then swaps the bits out under the lock and applies only the parts whose
 * masks match. Field observers sit in slots 0 and 1 and are re-registered whenever the view model
 * changes.
 */
package com.misaza.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;

import unnamed.BR2;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.setting.ui.viewmodel.SettingMsgShiledItemViewModel;

public class SettingMsgShiledItemViewmodelBindingImpl extends SettingMsgShiledItemViewmodelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Dirty bits: 0x1 actionText, 0x2 avatarIcon, 0x4 view model, 0x8 one-time view setup
    public long mDirtyFlags = -1L;

    public SettingMsgShiledItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the layout's 4 views into an array; with no includes or extra ids, they occupy
        // indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SettingMsgShiledItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the title, 1 the icon, 0 the container and 3 the subtitle; the 2 reserves
        // observer slots for the two string fields.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the tags that mapBindings relied on to find these views.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; within this class the styling bit 0x8 is set only by
        // invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls within every mask tested in executeBindings, so this single bit makes
                // the next pass rebind text, image, commands and styling alike.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from any source until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR2.viewModel is ignored and reported with false.
        if (BR2.viewModel == variableId) {
            setViewModel((SettingMsgShiledItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingMsgShiledItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches masks 0xc, 0xd and 0xe. Replacing the view model, even with null,
            // therefore refreshes commands, subtitle text and icon and moves both observers to the
            // new fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot: 0 was registered for userName and 1 for headCodeUrl;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstFieldChange(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Reacts only to BR2._all, and returning true asks for a rebind. Bit 0x1 appears only in
        // mask 0xd, so just the subtitle text is refreshed.
        if (fieldId == BR2._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondFieldChange(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Bit 0x2 appears only in mask 0xe, so a headCodeUrl change refreshes only the icon.
        if (fieldId == BR2._all) {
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
        // Copying and then zeroing under the lock keeps any flag set mid-pass for a following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldTextViewModelActionText = null;
        java.lang.String androidxDatabindingObservableFieldTextViewModelAvatarIcon = null;
        BindingCommand viewModelTitleOnClickCommand = null;
        BindingCommand viewModelContainerOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionText = null;
        SettingMsgShiledItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarIcon = null;

        // Example: a userName change leaves flags at 0x1. 0x1 & 0xd is nonzero, while 0x1 & 0xc
        // and 0x1 & 0xe give 0, so only the subtitle text is recomputed and set.
        if ((dirtyFlags & 0xfL) != 0) {
            // Commands are not observable, so they refresh only with 0x4 or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    viewModelTitleOnClickCommand = viewModel.removeBlock;
                    viewModelContainerOnClickCommand = viewModel.itemClick;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                // A null view model leaves the field null; updateRegistration then detaches slot 0
                // from any previous field, and the subtitle is set to null.
                if (viewModel != null) {
                    viewModelActionText = viewModel.userName;
                }
                updateRegistration(0, viewModelActionText);


                if (viewModelActionText != null) {
                    androidxDatabindingObservableFieldTextViewModelActionText = viewModelActionText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    viewModelAvatarIcon = viewModel.headCodeUrl;
                }
                // Slot 1 is re-pointed at the current headCodeUrl, or detached when it is null.
                updateRegistration(1, viewModelAvatarIcon);


                if (viewModelAvatarIcon != null) {
                    androidxDatabindingObservableFieldTextViewModelAvatarIcon = viewModelAvatarIcon.get();
                }
            }
        }
        // Variable-independent setup that runs only after invalidateAll: font weight 1 on the
        // title and subtitle views and a color_gray07 background on the title view.
        if ((dirtyFlags & 0x8L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleView, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.titleView, ViewDataBinding.getColorFromResource(this.titleView, R.color.color_gray07), 4, 0, 0.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.subtitleView, 1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // removeBlock goes to the title view and itemClick to the whole container; both are
            // null when the view model is null.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleView, viewModelTitleOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.container, viewModelContainerOnClickCommand, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Loads headCodeUrl's value into the icon, or null when the model or the field is
            // null.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.iconView, androidxDatabindingObservableFieldTextViewModelAvatarIcon, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The subtitle view shows userName's current value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, androidxDatabindingObservableFieldTextViewModelActionText);
        }
    }
}
