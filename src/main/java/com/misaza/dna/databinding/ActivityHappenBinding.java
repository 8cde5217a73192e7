/*
 * Gives typed access to the views of the activity_happen layout and holds its two bound variables,
 * a HappeningViewModel and a BindingRecyclerViewAdapter. Every static bind and inflate method ends
 * in ViewDataBinding.bind or inflateInternal with R.layout.activity_happen. The overloads without
 * a component pass DataBindingUtil's default component. The setters are abstract, so a subclass
 * decides how a new variable reaches the views, and the getters here only read back the fields
 * those setters assign.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.viewmodel.HappeningViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityHappenBinding extends ViewDataBinding {


    @NonNull
    public final ImageView imageView;

    /**
     * Null until the subclass setter assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    public HappeningViewModel viewModel;
    /**
     * Written through setAdapter and returned by getAdapter.
     */
    @Bindable
    public BindingRecyclerViewAdapter adapter;

    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RecyclerView recyclerView ;


    /**
     * The three views arrive already resolved from the inflated layout, and _localFieldCount tells
     * the superclass how many observable fields it keeps listener slots for.
     */
    public ActivityHappenBinding(Object _bindingComponent, View _root, int _localFieldCount,  ImageView imageView, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount );


        this.imageView = imageView;
        this.relativeLayout=relativeLayout;
        this.recyclerView=recyclerView;


    }



    public abstract void setViewModel(@Nullable HappeningViewModel viewModel);

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapterComment);

    @Nullable
    public HappeningViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public BindingRecyclerViewAdapter getAdapter(){
        return adapter;
    }


    /**
     * The result is cast to this type, so the view must come from activity_happen.
     */
    public static ActivityHappenBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHappenBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityHappenBinding) ViewDataBinding.bind(component, view, R.layout.activity_happen);
    }


    @NonNull
    public static ActivityHappenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHappenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHappenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with root null the root
        // view's XML layout params are not applied.
        return (ActivityHappenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_happen, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHappenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so the caller must add
        // the returned root view itself.
        return (ActivityHappenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_happen, null,
                false, component);
    }





}
