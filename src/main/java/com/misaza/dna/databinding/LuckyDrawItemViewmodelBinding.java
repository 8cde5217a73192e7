/*
 * Declares the LuckyDrawItemViewModel variable of lucky_draw_item_viewmodel, with one inflate and
 * one bind entry point, both using DataBindingUtil's default component. It keeps no view fields,
 * so the bound views are reached only through LuckyDrawItemViewmodelBindingImpl.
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

import com.misaza.dna.usergrowing.ui.viewmodel.LuckyDrawItemViewModel;

public abstract class LuckyDrawItemViewmodelBinding extends ViewDataBinding {

    /**
     * Written by LuckyDrawItemViewmodelBindingImpl.setViewModel, which also marks bit 14 and
     * requests a rebind; getViewModel only reads it.
     */
    @Bindable
    public LuckyDrawItemViewModel mViewModel;

    /**
     * LuckyDrawItemViewmodelBindingImpl passes 14 here, one slot for each observable field it
     * watches.
     */
    public LuckyDrawItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LuckyDrawItemViewModel viewModel);

    @Nullable
    public LuckyDrawItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LuckyDrawItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LuckyDrawItemViewmodelBinding>inflateInternal(inflater, R.layout.lucky_draw_item_viewmodel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LuckyDrawItemViewmodelBinding bind(@NonNull View view) {
        return (LuckyDrawItemViewmodelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lucky_draw_item_viewmodel);
    }
}
