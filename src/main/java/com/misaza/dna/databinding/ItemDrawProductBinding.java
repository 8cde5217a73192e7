/*
 * Declares the view references and the view-model variable for the draw-product item layout. It
 * also provides static factories that either inflate R.layout.item_draw_product or bind a view
 * already inflated from it. The short inflate and bind overloads pass the default binding
 * component to the overloads that take a component, which do the work through ViewDataBinding. A
 * subclass supplies setViewModel and the code that moves view-model values into these views.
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

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.dna.R;

import com.misaza.dna.usergrowing.ui.viewmodel.DrawProductItemViewModel;

public abstract class ItemDrawProductBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutPrimary;

    @NonNull
    public final ConstraintLayout layoutSecondary;

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView listIconImage;

    @NonNull
    public final RoundTextView actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RoundTextView badgeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    @Bindable
    public DrawProductItemViewModel viewModel;

    /**
     * Receives views the subclass has already located in the mapped layout. _localFieldCount is
     * the number of observable slots the subclass will register, and it is passed unchanged to
     * ViewDataBinding.
     */
    public ItemDrawProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutPrimary, ConstraintLayout layoutSecondary,
        ConstraintLayout layoutContainer, ImageView iconImage, ImageView listIconImage,
        RoundTextView actionButton, TextView titleText, RoundTextView badgeText, TextView nameText,
        TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPrimary = layoutPrimary;
        this.layoutSecondary = layoutSecondary;
        this.layoutContainer = layoutContainer;
        this.iconImage = iconImage;
        this.listIconImage = listIconImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.badgeText = badgeText;
        this.nameText = nameText;
        this.descText = descText;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(
        @Nullable DrawProductItemViewModel viewModel);

    @Nullable
    public DrawProductItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new row is not
     * added to it.
     */
    @NonNull
    public static ItemDrawProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDrawProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_draw_product instead of inflating a new one.
     */
    public static ItemDrawProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDrawProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding in one step.
        return ViewDataBinding.<ItemDrawProductBinding>inflateInternal(inflater, R.layout.item_draw_product, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemDrawProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemDrawProductBinding>inflateInternal(inflater, R.layout.item_draw_product, null, false, component);
    }

    @Deprecated
    public static ItemDrawProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDrawProductBinding)bind(component, view, R.layout.item_draw_product);
    }
}
