/*
 * Binds a GamePushSettingViewModel to the push-setting screen. The model's items and item binding
 * fill the RecyclerView, three of its commands become click handlers on the container and the two
 * option texts, and the three text views get a fixed font weight. Dirty bits track the item list
 * (0x1), the model (0x4) and full invalidation (0x8). setViewModel, invalidateAll and list
 * callbacks set these bits, and executeBindings consumes them, redoing only the matching groups of
 * work.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.game.ui.viewmodel.GamePushSettingViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivityGamePushSettingBindingImpl extends ActivityGamePushSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views: each of the five views is tagged and gets
        // its own slot from mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityGamePushSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityGamePushSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 container (the root), 1 title, 2 list, 3 first option, 4 second option.
        // The count 1 reserves local field 0 for the item list.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.misaza.dna.game.utils.NoFlingRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.itemOneText.setTag(null);
        this.itemTwoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 satisfies every mask in executeBindings (0xd, 0xc and 0x8), so all
                // bindings are reapplied.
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
        if (BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((GamePushSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable GamePushSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model sets 0x4, which reruns the list and click bindings but not the font
            // weights, because mask 0x8 excludes that bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the list registered in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSettingsItems((androidx.databinding.ObservableList<unnamed.GamePushSettingItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSettingsItems(androidx.databinding.ObservableList<unnamed.GamePushSettingItemViewModel> ViewModelSettingsItems, int fieldId) {
        // Only BR._all marks the list dirty; other field ids leave the flags unchanged.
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
        // Copying and clearing the flags under the lock keeps changes made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<unnamed.GamePushSettingItemViewModel> viewModelSettingsItems = null;
        BindingCommand viewModelConfirmCommand = null;
        BindingCommand viewModelCancelCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        GamePushSettingViewModel viewModel = mViewModel;
        BindingCommand viewModelHiddenCommand = null;

        // Example: a list notification alone leaves 0x1. Mask 0xd matches, so the list and the
        // item binding are re-read and the adapter is set again, but 0xc and 0x8 do not, so the
        // click handlers and font weights stay as they were.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                // The three commands are BindingCommand values rather than observables, so they
                // are re-read only on a model change or a full invalidation.
                if (viewModel != null) {
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.noOpCommand;
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.saveCommand;
                    // read viewModel.hiddenCommand
                    viewModelHiddenCommand = viewModel.finishCommand;
                }
            }


                if (viewModel != null) {
                    // read viewModel.settingsItems
                    viewModelSettingsItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the list listener to the current list, or removes it when the model or the
                // list is null.
                updateRegistration(0, viewModelSettingsItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Tapping the container runs noOpCommand, the first option runs finishCommand and the
            // second option runs saveCommand; with a null model all three receive null.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.container, viewModelConfirmCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemOneText, viewModelHiddenCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemTwoText, viewModelCancelCommand, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelSettingsItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The weight is constant, so it is applied only on full invalidation.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.itemOneText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.itemTwoText, 1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.settingsItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
