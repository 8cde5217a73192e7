/*
 * Abstract binding for a moderator list item that carries only a ModerDutyItemViewModel and
 * exposes no view references. Every factory passes the default binding component. Inflate returns
 * the concrete subclass, whose setViewModel stores the model. Bind attaches to a view that was
 * already inflated from the same layout.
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

import com.misaza.dna.home.ui.viewmodel.ModerDutyItemViewModel;

public abstract class ModeratorItemType2Binding extends ViewDataBinding {

    /**
     * Read by getViewModel and written through setViewModel, so property listeners are told when
     * it changes.
     */
    @Bindable
    public ModerDutyItemViewModel mViewModel;

    public ModeratorItemType2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ModerDutyItemViewModel viewModel);

    @Nullable
    public ModerDutyItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModeratorItemType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ModeratorItemType2Binding>inflateInternal(inflater, R.layout.moderator_item_type2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModeratorItemType2Binding bind(@NonNull View view) {
        return (ModeratorItemType2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.moderator_item_type2);
    }
}
