/*
 * Declares the binding for the winners list item layout, with an image view, a title text view,
 * the enclosing relative layout and a bindable view model slot. Subclasses supply setViewModel.
 * The static helpers inflate or bind the win_item_viewmodel layout, and each variant without a
 * component forwards with DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import com.misaza.dna.usergrowing.ui.viewmodel.WinnersListItemViewModel;

/**
 * Base binding for a window item row with an image, a title and the enclosing layout, bound to a
 * WinnersListItemViewModel.
 */
public abstract class WinItemViewmodelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Holds the model last given to setViewModel; getViewModel returns it, and it is null until
     * one is set.
     */
    @Bindable
    public WinnersListItemViewModel mViewModel;

    /**
     * The views are stored by parameter position, so a subclass must pass the image, then the
     * layout, then the title.
     */
    public WinItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, RelativeLayout itemLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
    }

    /**
     * Implementations must store the model in mViewModel so that getViewModel and the bindings
     * read the same instance.
     */
    public abstract void setViewModel(@Nullable WinnersListItemViewModel viewModel);

    @Nullable
    public WinnersListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WinItemViewmodelBinding inflateWinItem(@NonNull LayoutInflater inflater) {
        return inflateWinItem(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WinItemViewmodelBinding inflateWinItem(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.win_item_viewmodel, null, false, component);
    }

    @NonNull
    public static WinItemViewmodelBinding inflateWinItem(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWinItem(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WinItemViewmodelBinding inflateWinItem(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // With a parent and attachToParent true, the inflated row is added to that parent;
        // otherwise the parent only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.win_item_viewmodel, root, attachToParent, component);
    }

    public static WinItemViewmodelBinding bindWinItem(@NonNull View view) {
        return bindWinItem(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WinItemViewmodelBinding bindWinItem(@NonNull View view, @Nullable Object component) {
        // The view must come from the win_item_viewmodel layout for the cast to hold.
        return (WinItemViewmodelBinding) ViewDataBinding.bind(component, view, R.layout.win_item_viewmodel);
    }
}
