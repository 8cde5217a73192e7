/*
 * Gives typed access to the activity_home_discu_area layout, whose one named view is a
 * FrameLayout, and holds a BaseViewModel variable. Every static bind and inflate method funnels
 * into ViewDataBinding.bind or inflateInternal with that layout id. DataBindingUtil's default
 * component is filled in when none is given. setViewModel is left to a subclass, and getViewModel
 * returns whatever that setter stored.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;

public abstract class ActivityHomeDiscuAreaBinding extends ViewDataBinding {


    @NonNull
    public final FrameLayout frameLayout;


    /**
     * The container arrives already resolved from the inflated layout; _localFieldCount is the
     * number of observable fields the superclass tracks.
     */
    public ActivityHomeDiscuAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }



    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Null until setViewModel assigns it.
     */
    @Bindable
    public BaseViewModel viewModel;

    public static ActivityHomeDiscuAreaBinding bind(@NonNull View view) {
        // The result is cast to this type, so the view must come from activity_home_discu_area.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeDiscuAreaBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeDiscuAreaBinding) ViewDataBinding.bind(component, view, R.layout.activity_home_discu_area);
    }

    @NonNull
    public static ActivityHomeDiscuAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeDiscuAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeDiscuAreaBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with root null the root view's XML
        // layout params are not applied.
        return (ActivityHomeDiscuAreaBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_home_discu_area, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ActivityHomeDiscuAreaBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller adds the returned root view
        // itself.
        return (ActivityHomeDiscuAreaBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_home_discu_area, null, false, component);
    }


}
