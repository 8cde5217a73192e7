/*
 * Binds one row layout to a SettingBlackShiledItemViewModel. The view model's userName and
 * headCodeUrl observable strings fill the action text and the icon image. Its removeBlack and
 * itemClick commands become click handlers on the title view and on the row container. The title
 * and action views also get fixed styling. Setters and field-change callbacks only OR a bit into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * same lock and refreshes only the views whose masks match. The constructor calls invalidateAll so
 * that the first pass applies every binding.
 */
package com.misaza.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;

import unnamed.BR2;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.setting.ui.viewmodel.SettingBlackShiledItemViewModel;

public class SettingBlackShiledItemViewmodelBindingImpl extends SettingBlackShiledItemViewmodelBinding  {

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

    public SettingBlackShiledItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the layout; with no includes and no extra view ids,
        // the next constructor reads them at indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SettingBlackShiledItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, which executeBindings fills with userName and
        // headCodeUrl through updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.titleTv.setTag(null);
        this.iconIv.setTag(null);
        this.containerLayout.setTag(null);
        this.actionTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x8 is enough because 0x8 falls inside every mask
                // executeBindings tests (0xd, 0xc, 0xe and 0x8), so one pass redoes texts, image,
                // commands and styling.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit set by invalidateAll, setViewModel or a field callback is
            // still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout has only the viewModel variable; any other id changes nothing and returns
        // false, so the caller knows it was not accepted.
        if (BR2.viewModel == variableId) {
            setViewModel((SettingBlackShiledItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingBlackShiledItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches masks 0xd, 0xc and 0xe, so a new view model, even null, re-reads both
            // strings and both commands and moves both observers to the new fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 was registered for
        // viewModel.userName and 1 for viewModel.headCodeUrl; any other slot marks nothing.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstFieldChange(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only a whole-object change (BR2._all) counts; returning true asks the framework for a
        // rebind. Bit 0x1 lies only in mask 0xd, so only the action text is refreshed.
        if (fieldId == BR2._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondFieldChange(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Same rule for slot 1; bit 0x2 lies only in mask 0xe, so only the icon is refreshed.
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
        // Snapshot and reset happen under one lock, so a bit set by another thread during this
        // pass survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldTextViewModelActionText = null;
        java.lang.String androidxDatabindingObservableFieldTextViewModelAvatarIcon = null;
        BindingCommand viewModelTitleOnClickCommand = null;
        BindingCommand viewModelContainerOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionText = null;
        SettingBlackShiledItemViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarIcon = null;

        // Example: after setViewModel alone the flags are 0x4. That matches 0xd, 0xc and 0xe but
        // not 0x8, so text, commands and image are rebound while the fixed styling is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {


                // With a null view model the field stays null, so updateRegistration detaches slot
                // 0 from any earlier field and actionTv later receives null text.
                if (viewModel != null) {
                    viewModelActionText = viewModel.userName;
                }
                updateRegistration(0, viewModelActionText);


                if (viewModelActionText != null) {
                    androidxDatabindingObservableFieldTextViewModelActionText = viewModelActionText.get();
                }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model is replaced (0x4) or everything is invalidated (0x8).
            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    viewModelTitleOnClickCommand = viewModel.removeBlack;
                    viewModelContainerOnClickCommand = viewModel.itemClick;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    viewModelAvatarIcon = viewModel.headCodeUrl;
                }
                // Registering slot 1 routes later changes of headCodeUrl to onSecondFieldChange.
                updateRegistration(1, viewModelAvatarIcon);


                if (viewModelAvatarIcon != null) {
                    androidxDatabindingObservableFieldTextViewModelAvatarIcon = viewModelAvatarIcon.get();
                }
            }
        }
        // This styling depends on no variable, so it runs only after invalidateAll has set 0x8. It
        // gives the title and action views font weight 1 and the title view a background built
        // from color_gray07.
        if ((dirtyFlags & 0x8L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleTv, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.titleTv, ViewDataBinding.getColorFromResource(this.titleTv, R.color.color_gray07), 4, 0, 0.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.actionTv, 1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title view gets removeBlack and the whole row gets itemClick; both handlers
            // receive null when the view model is null.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleTv, viewModelTitleOnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.containerLayout, viewModelContainerOnClickCommand, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Loads headCodeUrl's current value into the icon; the value is null when either the
            // view model or the field is null.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.iconIv, androidxDatabindingObservableFieldTextViewModelAvatarIcon, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The action view displays the current value of the userName field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTv, androidxDatabindingObservableFieldTextViewModelActionText);
        }
    }
}
