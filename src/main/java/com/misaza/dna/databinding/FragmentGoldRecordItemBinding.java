/*
 * Declares the binding type for a gold-record list row: three TextViews and one bindable
 * GoldRecordBean. Static factories either inflate the fragment_gold_record_item layout or bind a
 * view that was already inflated from it. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that accept one.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGoldRecordItemBinding extends ViewDataBinding {

    @Bindable
    public com.misaza.dna.usergrowing.entity.GoldRecordBean mItem;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView remarkView;
    @NonNull
    public final android.widget.TextView goldView;

    public FragmentGoldRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView timeView
            , android.widget.TextView remarkView
            , android.widget.TextView goldView
    ) {
        // _localFieldCount sets how many observable slots the base class reserves. The row
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.timeView = timeView;
        this.remarkView = remarkView;
        this.goldView = goldView;
    }
    /**
     * Implementations store the bean and schedule a rebind.
     */
    public abstract void setItem(@Nullable com.misaza.dna.usergrowing.entity.GoldRecordBean Item);

    @Nullable
    public com.misaza.dna.usergrowing.entity.GoldRecordBean getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentGoldRecordItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoldRecordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGoldRecordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go straight to inflation. When attachToRoot is false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentGoldRecordItemBinding>inflateInternal(inflater, com.misaza.dna.R.layout.fragment_gold_record_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentGoldRecordItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return androidx.databinding.ViewDataBinding.<FragmentGoldRecordItemBinding>inflateInternal(inflater, com.misaza.dna.R.layout.fragment_gold_record_item, null, false, bindingComponent);
    }

    public static FragmentGoldRecordItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoldRecordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_gold_record_item.
        return (FragmentGoldRecordItemBinding)bind(bindingComponent, view, com.misaza.dna.R.layout.fragment_gold_record_item);
    }
}
