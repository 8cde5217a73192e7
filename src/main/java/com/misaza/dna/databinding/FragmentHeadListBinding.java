/*
 * Declares the binding type for the head-list layout: one RecyclerView plus two bindable
 * variables, a BindingRecyclerViewAdapter and a HeadListViewModel. Each variable has an abstract
 * setter and a plain getter. Static inflate and bind factories tie instances to the
 * fragment_head_list layout and use DataBindingUtil's default component when no component is
 * given.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHeadListBinding extends ViewDataBinding {

    @Bindable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;
    @Bindable
    public com.misaza.dna.userlogin.ui.viewmodel.HeadListViewModel mViewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentHeadListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // The concrete class passes 1, reserving one observable slot for the view model's item
        // list.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter);

    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable com.misaza.dna.userlogin.ui.viewmodel.HeadListViewModel ViewModel);

    @Nullable
    public com.misaza.dna.userlogin.ui.viewmodel.HeadListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHeadListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHeadListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHeadListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go straight to inflation. When attachToRoot is false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentHeadListBinding>inflateInternal(inflater, com.misaza.dna.R.layout.fragment_head_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentHeadListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return androidx.databinding.ViewDataBinding.<FragmentHeadListBinding>inflateInternal(inflater, com.misaza.dna.R.layout.fragment_head_list, null, false, bindingComponent);
    }

    public static FragmentHeadListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHeadListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_head_list.
        return (FragmentHeadListBinding)bind(bindingComponent, view, com.misaza.dna.R.layout.fragment_head_list);
    }
}
