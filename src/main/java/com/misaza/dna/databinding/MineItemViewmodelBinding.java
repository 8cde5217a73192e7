/*
 * Abstract data-binding base for the mine_item_viewmodel layout. It holds the bound ImageView and
 * Space views and the current MineItemViewModel, and it offers static factories. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and each bind overload ends
 * in ViewDataBinding.bind. The concrete subclass created there finds the views and pushes values
 * into them.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.misaza.dna.R;

import unnamed.MineItemViewModel;

public abstract class MineItemViewmodelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Space spaceView;

    @Bindable
    public MineItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and it goes
     * straight to ViewDataBinding; the two views arrive already found in the inflated tree.
     */
    public MineItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imageView, Space spaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.spaceView = spaceView;
    }

    public abstract void setViewModel(@Nullable MineItemViewModel viewModel);

    @Nullable
    public MineItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes DataBindingUtil's default component, which stays null unless one was set there,
        // then follows the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MineItemViewmodelBinding>inflateInternal(inflater, R.layout.mine_item_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MineItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view comes back detached and without parent layout
        // params.
        return ViewDataBinding.<MineItemViewmodelBinding>inflateInternal(inflater, R.layout.mine_item_viewmodel, null, false, bindingComponent);
    }

    public static MineItemViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemViewmodelBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the general type; the cast holds because the layout id
        // resolves to this layout's generated binding.
        return (MineItemViewmodelBinding)bind(bindingComponent, view, R.layout.mine_item_viewmodel);
    }
}
