/*
 * Declares the binding type for the homepage moderator item layout: a TagFlowLayout and two
 * ConstraintLayouts, plus a bindable ProfileHomepageViewModel with an abstract setter and a plain
 * getter. Static inflate and bind factories tie instances to fragment_homepage_moderator_item. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomepageModeratorItemBinding extends ViewDataBinding {

    @Bindable
    public com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel mViewModel;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout logoFlowLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tagFlowLayout;

    public FragmentHomepageModeratorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.zhy.view.flowlayout.TagFlowLayout logoFlowLayout
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.constraintlayout.widget.ConstraintLayout tagFlowLayout
    ) {
        // The concrete class passes 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoFlowLayout = logoFlowLayout;
        this.rootLayout = rootLayout;
        this.tagFlowLayout = tagFlowLayout;
    }
    public abstract void setViewModel(@Nullable com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel ViewModel);

    @Nullable
    public com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomepageModeratorItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomepageModeratorItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomepageModeratorItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go straight to inflation. When attachToRoot is false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentHomepageModeratorItemBinding>inflateInternal(inflater, com.misaza.dna.R.layout.fragment_homepage_moderator_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentHomepageModeratorItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return androidx.databinding.ViewDataBinding.<FragmentHomepageModeratorItemBinding>inflateInternal(inflater, com.misaza.dna.R.layout.fragment_homepage_moderator_item, null, false, bindingComponent);
    }

    public static FragmentHomepageModeratorItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomepageModeratorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_homepage_moderator_item.
        return (FragmentHomepageModeratorItemBinding)bind(bindingComponent, view, com.misaza.dna.R.layout.fragment_homepage_moderator_item);
    }
}
