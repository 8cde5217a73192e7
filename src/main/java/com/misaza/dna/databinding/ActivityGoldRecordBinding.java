/*
 * Declares the bound views of the activity_gold_record layout, its viewModel variable, and the
 * factories that inflate or bind it. The concrete subclass implements setViewModel and tracks what
 * is dirty. The overloads without a component fall back to DataBindingUtil's default component and
 * hand the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldRecordViewModel;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;

public abstract class ActivityGoldRecordBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Written by the subclass's setViewModel and read back through getViewModel; it is null until
     * a view model is set.
     */
    @Bindable
    public GoldRecordViewModel viewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many observable listener slots
     * the subclass can register.
     */
    public ActivityGoldRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageButton backButton, SlidingTabLayout tabLayout, TextView titleTv, TextView actionText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.titleTv = titleTv;
        this.actionText = actionText;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view to a hierarchy.
     */
    @NonNull
    public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoldRecordBinding>inflateInternal(inflater, R.layout.activity_gold_record, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityGoldRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGoldRecordBinding>inflateInternal(inflater, R.layout.activity_gold_record, root, attachToRoot, component);
    }
    public static ActivityGoldRecordBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoldRecordBinding bind(@NonNull View root, @Nullable Object component) {
        // Binds a view that is already inflated and casts the result to this type for the
        // activity_gold_record layout.
        return (ActivityGoldRecordBinding)bind(component, root, R.layout.activity_gold_record);
    }

    public abstract void setViewModel(@Nullable GoldRecordViewModel viewModel);

    @Nullable
    public GoldRecordViewModel getViewModel() {
        return viewModel;
    }
}
