/*
 * Abstract base for the moderator_item_type1 binding, exposing the title TextView and holding the
 * current ModeratorItemType1ViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. That call returns
 * the concrete subclass, which implements setViewModel and writes the views.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import unnamed.ModeratorItemType1ViewModel;

public abstract class ModeratorItemType1Binding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    /**
     * The subclass's setViewModel assigns this along with a dirty flag; getViewModel returns it
     * unchanged, possibly null.
     */
    @Bindable
    public ModeratorItemType1ViewModel mViewModel;

    /**
     * Only the title view is exposed here; the subclass keeps the layout's other views itself.
     */
    public ModeratorItemType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable ModeratorItemType1ViewModel viewModel);

    @Nullable
    public ModeratorItemType1ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModeratorItemType1Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil, then follows the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModeratorItemType1Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root, if given, only supplies layout params.
        return ViewDataBinding.<ModeratorItemType1Binding>inflateInternal(inflater, R.layout.moderator_item_type1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModeratorItemType1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModeratorItemType1Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // No parent is given, so the root view is returned unattached.
        return ViewDataBinding.<ModeratorItemType1Binding>inflateInternal(inflater, R.layout.moderator_item_type1, null, false, bindingComponent);
    }

    public static ModeratorItemType1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModeratorItemType1Binding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        // The cast rests on the layout id resolving to this layout's generated binding class.
        return (ModeratorItemType1Binding)bind(bindingComponent, view, R.layout.moderator_item_type1);
    }
}
