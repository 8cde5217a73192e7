/*
 * Declares the typed views and the viewModel variable for the role_item_viewmodel layout: a root
 * and a content RelativeLayout, an icon, a gradient text and four plain text views. Creation goes
 * through the inflate overloads, or through bind when the views already exist, with the default
 * component used when none is given. setViewModel is abstract so the concrete class can store the
 * model and schedule a rebind. getViewModel only returns the stored reference.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class RoleItemViewmodelBinding extends ViewDataBinding {
    /**
     * The concrete subclass calls this with the views it found in the inflated tree. The argument
     * order must match this parameter order, or views land in the wrong fields.
     */
    public RoleItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView iconImage
        , com.misaza.librarycommon.ui.view.GradientStrokeTextView gradientText
        , android.widget.RelativeLayout rootLayout
        , android.widget.RelativeLayout contentLayout
        , TextView subtitleText
        , TextView valueText
        , TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.gradientText = gradientText;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final com.misaza.librarycommon.ui.view.GradientStrokeTextView gradientText;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView footerText;
    /**
     * Set through setViewModel; assigning this field directly does not request a rebind, so the
     * views keep their old values.
     */
    @Bindable
    public com.misaza.dna.profile.ui.viewmodel.RoleItemViewModel viewModel;


    @NonNull
    public static RoleItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoleItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoleItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path arrives here with R.layout.role_item_viewmodel; a null root with
        // attachToRoot false, as the shorter overloads pass, yields unattached views.
        return androidx.databinding.ViewDataBinding.<RoleItemViewmodelBinding>inflateInternal(inflater, R.layout.role_item_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RoleItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<RoleItemViewmodelBinding>inflateInternal(inflater, R.layout.role_item_viewmodel, null, false, bindingComponent);
    }

    public static RoleItemViewmodelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoleItemViewmodelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from role_item_viewmodel, whose id is passed so
        // the matching binding class is chosen.
        return (RoleItemViewmodelBinding)bind(bindingComponent, view, R.layout.role_item_viewmodel);
    }

    /**
     * Implementations store the model so getViewModel returns it, and request a rebind so the
     * views reflect it.
     */
    public abstract void setViewModel(@Nullable com.misaza.dna.profile.ui.viewmodel.RoleItemViewModel viewModel);
    @Nullable
    public com.misaza.dna.profile.ui.viewmodel.RoleItemViewModel getViewModel() {
        return viewModel;
    }
}
