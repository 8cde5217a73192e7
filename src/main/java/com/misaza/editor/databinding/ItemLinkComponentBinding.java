/*
 * Data-binding class for the item_link_component layout: it holds one typed, non-null reference
 * per view in that layout and offers static inflate and bind factories. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.item_link_component, and each bind overload
 * ends in ViewDataBinding.bind with the same layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The subclass finds the views and hands them in
 * through the protected constructor.
 */
package com.misaza.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.editor.R;

public abstract class ItemLinkComponentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout consBottom;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvLink;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive already located in the inflated tree and are only stored here, so the argument
     * order must match the order the subclass passes its slots in.
     */
    protected ItemLinkComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout consBottom, ImageView ivClose, RoundedImageView ivCover, ImageView ivHead,
        View line, TextView tvLink, TextView tvName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consBottom = consBottom;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivHead = ivHead;
        this.line = line;
        this.tvLink = tvLink;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated view is added to root; root may
     * be null.
     */
    @NonNull
    public static ItemLinkComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLinkComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLinkComponentBinding>inflateInternal(inflater, R.layout.item_link_component, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is never attached and parent layout params are not
     * applied to the root view.
     */
    @NonNull
    public static ItemLinkComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLinkComponentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemLinkComponentBinding>inflateInternal(inflater, R.layout.item_link_component, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating one; the view must come from
     * item_link_component, since that layout id is used for the lookup.
     */
    public static ItemLinkComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLinkComponentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLinkComponentBinding)bind(component, view, R.layout.item_link_component);
    }
}
