/*
 * Abstract binding for the inner moderator item layout that carries only a
 * ModerFactorItemInnerViewModel and no view references. Its factories always use the default
 * binding component. Inflate creates the views and bind attaches to views that already exist, and
 * both return the concrete subclass that implements setViewModel.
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

import com.misaza.dna.home.ui.viewmodel.ModerFactorItemInnerViewModel;

public abstract class ModeratorItemTypeInnerBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel. The concrete class writes it in setViewModel and then notifies
     * property listeners.
     */
    @Bindable
    public ModerFactorItemInnerViewModel mViewModel;

    public ModeratorItemTypeInnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ModerFactorItemInnerViewModel viewModel);

    @Nullable
    public ModerFactorItemInnerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModeratorItemTypeInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ModeratorItemTypeInnerBinding>inflateInternal(inflater, R.layout.moderator_item_type_inner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModeratorItemTypeInnerBinding bind(@NonNull View view) {
        return (ModeratorItemTypeInnerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.moderator_item_type_inner);
    }
}
