/*
 * Exposes the search topic row's views as final fields and holds its view model, and every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.search_topic_item_viewmodel. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component. Setting the model goes through the
 * abstract setViewModel, which the Impl implements by storing mViewModel and scheduling a rebind.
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

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;

import com.misaza.dna.home.ui.searchviewmodel.SearchTopicItemViewModel;

/**
 * Base binding for the search_topic_item_viewmodel layout: it holds the views that have ids and
 * the SearchTopicItemViewModel variable, and the generated Impl class fills in the update logic.
 */
public abstract class SearchTopicItemViewmodelBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Set by the Impl's setViewModel and returned by getViewModel; null until a model is set.
     */
    @Bindable
    public SearchTopicItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the Impl passes 1
     * for its single text field.
     */
    public SearchTopicItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView coverImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable SearchTopicItemViewModel ViewModel);

    @Nullable
    public SearchTopicItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchTopicItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the deprecated two-argument overload with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTopicItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchTopicItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_topic_item_viewmodel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchTopicItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_topic_item_viewmodel, null, false, component);
    }

    public static SearchTopicItemViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchTopicItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind for this layout is cast to this type.
        return (SearchTopicItemViewmodelBinding) ViewDataBinding.bind(component, view, R.layout.search_topic_item_viewmodel);
    }
}
