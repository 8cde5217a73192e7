/*
 * Abstract binding for the third moderator item layout that carries only a
 * ModerFactorItemViewModel and exposes no views. Both factories pass the default binding component
 * and this layout's id. Inflate builds a new view tree, while bind wraps one already inflated from
 * the same layout.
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

import com.misaza.dna.home.ui.viewmodel.ModerFactorItemViewModel;

public abstract class ModeratorItemType3Binding extends ViewDataBinding {

    /**
     * Kept for getViewModel and assigned by the concrete setViewModel, which also announces the
     * property change.
     */
    @Bindable
    public ModerFactorItemViewModel mViewModel;

    public ModeratorItemType3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ModerFactorItemViewModel viewModel);

    @Nullable
    public ModerFactorItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModeratorItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ModeratorItemType3Binding>inflateInternal(inflater, R.layout.moderator_item_type3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModeratorItemType3Binding bind(@NonNull View view) {
        return (ModeratorItemType3Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.moderator_item_type3);
    }
}
