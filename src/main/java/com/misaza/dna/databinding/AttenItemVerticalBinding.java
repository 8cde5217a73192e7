/*
 * Declares the view references and the item variable for the atten_item_vertical layout, plus the
 * static entry points that inflate or bind it. The constructor only stores views its caller has
 * already located. setItem is left to a concrete subclass, and getItem returns whatever mItem
 * currently holds. Each inflate or bind overload without a component argument delegates to the
 * matching overload with DataBindingUtil.getDefaultComponent().
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;

import unnamed.AttenItemData;

public abstract class AttenItemVerticalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ExposureLayout exposureLayout;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final ConstraintLayout clNickname;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvDesc;
    @Bindable
    public AttenItemData mItem;

    public AttenItemVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ExposureLayout exposureLayout, ImageView ivLevel, ImageView ivVip, ImageView ivBadge, TextView tvNickname, ConstraintLayout clNickname, ConstraintLayout clContent, RecyclerView rvList, TextView tvFollow, TextView tvDesc) {
        // _localFieldCount sizes the table of observable slots that the subclass registers into.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.exposureLayout = exposureLayout;
        this.ivLevel = ivLevel;
        this.ivVip = ivVip;
        this.ivBadge = ivBadge;
        this.tvNickname = tvNickname;
        this.clNickname = clNickname;
        this.clContent = clContent;
        this.rvList = rvList;
        this.tvFollow = tvFollow;
        this.tvDesc = tvDesc;
    }

    public abstract void setItem(@Nullable AttenItemData item);

    @Nullable
    public AttenItemData getItem() {
        return mItem;
    }

    @NonNull
    public static AttenItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AttenItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttenItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.atten_item_vertical under root, attaching it only when
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<AttenItemVerticalBinding>inflateInternal(inflater, R.layout.atten_item_vertical, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AttenItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the inflated view is returned unattached and its root layout
        // params are not resolved against any container.
        return ViewDataBinding.<AttenItemVerticalBinding>inflateInternal(inflater, R.layout.atten_item_vertical, null, false, bindingComponent);
    }

    public static AttenItemVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttenItemVerticalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view against R.layout.atten_item_vertical and casts the result
        // to this type.
        return (AttenItemVerticalBinding)bind(bindingComponent, view, R.layout.atten_item_vertical);
    }
}
