/*
 * Abstract binding for the inner duty item layout that carries only a
 * ModerDutyInnerGameItemViewModel and holds no views. Inflate and bind both use the default
 * binding component and this layout's id. The object they return is the concrete subclass, whose
 * setViewModel keeps the model for the screen to read back through getViewModel.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import com.misaza.dna.home.ui.viewmodel.ModerDutyInnerGameItemViewModel;

public abstract class ModeratorItemTypeInnerDutyBinding extends ViewDataBinding {

    /**
     * Public and written by the concrete setViewModel, which follows the write with a
     * property-change notice.
     */
    @Bindable
    public ModerDutyInnerGameItemViewModel mViewModel;

    public ModeratorItemTypeInnerDutyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ModerDutyInnerGameItemViewModel viewModel);

    @Nullable
    public ModerDutyInnerGameItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModeratorItemTypeInnerDutyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ModeratorItemTypeInnerDutyBinding>inflateInternal(inflater, R.layout.moderator_item_type_inner_duty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModeratorItemTypeInnerDutyBinding bind(@NonNull View view) {
        return (ModeratorItemTypeInnerDutyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.moderator_item_type_inner_duty);
    }
}
