/*
 * Declares the typed handle for the off_item_two_img layout: twelve view references, filled in by
 * a subclass constructor, plus the PostItemViewModel that drives them. Callers get an instance
 * from one of the inflate or bind factories and then pass it a model through setViewModel. The
 * subclass implements setViewModel so that a new model leads to a rebind.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

import unnamed.PostItemViewModel;

public abstract class OffItemTwoImgBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageCover;

    @NonNull
    public final RoundedImageView imageRounded;

    @NonNull
    public final CustomLikeButton likeButton;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final RelativeLayout layoutContainer;

    @NonNull
    public final RelativeLayout layoutLevel;

    @NonNull
    public final TextView textCount;

    @NonNull
    public final TextView textLevel;

    @NonNull
    public final TextView textLocation;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textTag;

    /**
     * Holds the model that getViewModel returns. The subclass's setViewModel assigns it and also
     * marks it dirty, so writing this public field directly stores the value without scheduling
     * any rebind.
     */
    @Bindable
    public PostItemViewModel mViewModel;

    /**
     * The subclass supplies views taken from its binding array, plus the number of observable ids
     * it listens to (16 in the Impl). This constructor only stores the references and changes no
     * view.
     */
    public OffItemTwoImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageCover, RoundedImageView imageRounded, CustomLikeButton likeButton,
        ImageView imageBackground, RelativeLayout layoutContainer, RelativeLayout layoutLevel,
        TextView textCount, TextView textLevel, TextView textLocation, TextView textName,
        TextView textPrice, TextView textTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCover = imageCover;
        this.imageRounded = imageRounded;
        this.likeButton = likeButton;
        this.imageBackground = imageBackground;
        this.layoutContainer = layoutContainer;
        this.layoutLevel = layoutLevel;
        this.textCount = textCount;
        this.textLevel = textLevel;
        this.textLocation = textLocation;
        this.textName = textName;
        this.textPrice = textPrice;
        this.textTag = textTag;
    }

    @NonNull
    public static OffItemTwoImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the default binding component and a null parent, so the returned root is
        // not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OffItemTwoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only supplies layout params; with
        // true, LayoutInflater also adds the inflated view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OffItemTwoImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource and returns the binding the library creates for it. The
        // cast holds only while off_item_two_img maps to this binding type.
        return ViewDataBinding.<OffItemTwoImgBinding>inflateInternal(inflater, R.layout.off_item_two_img, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OffItemTwoImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<OffItemTwoImgBinding>inflateInternal(inflater, R.layout.off_item_two_img, null, false, component);
    }

    /**
     * Binds a view that was already inflated from off_item_two_img, for example one held by a list
     * view holder, using the default component.
     */
    public static OffItemTwoImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OffItemTwoImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding for the view under this layout id, and the result is
        // narrowed to this type.
        return (OffItemTwoImgBinding)bind(component, view, R.layout.off_item_two_img);
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind; null is accepted and
     * resets the views to their defaults.
     */
    public abstract void setViewModel(@Nullable PostItemViewModel viewModel);

    @Nullable
    public PostItemViewModel getViewModel() {
        return mViewModel;
    }
}
