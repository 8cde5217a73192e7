/*
 * Abstract base for the moderator_item_duty_inner binding, exposing a title TextView and a
 * RecyclerView. It holds two bindable variables, an adapter and a ModerDutyInnerItemViewModel. The
 * static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. That call builds the concrete subclass, which
 * implements both setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import com.misaza.dna.home.ui.viewmodel.ModerDutyInnerItemViewModel;

public abstract class ModeratorItemDutyInnerBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stored by the subclass's setAdapter; getAdapter returns whatever was last set, and null
     * before any set.
     */
    @Bindable
    public BindingRecyclerViewAdapter mAdapter;

    /**
     * Set through the subclass's setViewModel, which marks the binding dirty; reading it back
     * through getViewModel has no side effects.
     */
    @Bindable
    public ModerDutyInnerItemViewModel mViewModel;

    /**
     * The title and list views arrive already found in the inflated tree by the subclass;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public ModeratorItemDutyInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView titleText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable ModerDutyInnerItemViewModel viewModel);

    @Nullable
    public ModerDutyInnerItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModeratorItemDutyInnerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, then follows the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModeratorItemDutyInnerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; when attachToRoot is false, root only lends layout params to the
        // inflated view.
        return ViewDataBinding.<ModeratorItemDutyInnerBinding>inflateInternal(inflater, R.layout.moderator_item_duty_inner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModeratorItemDutyInnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModeratorItemDutyInnerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // Parentless inflate, so the returned root carries no parent layout params.
        return ViewDataBinding.<ModeratorItemDutyInnerBinding>inflateInternal(inflater, R.layout.moderator_item_duty_inner, null, false, bindingComponent);
    }

    public static ModeratorItemDutyInnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModeratorItemDutyInnerBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // Casts the general binding returned for this layout id; the view is expected to be the
        // root of a moderator_item_duty_inner layout.
        return (ModeratorItemDutyInnerBinding)bind(bindingComponent, view, R.layout.moderator_item_duty_inner);
    }
}
