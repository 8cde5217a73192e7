/*
 * Declares the view references and bindable variables for the fragment_official_water layout: an
 * app bar with tabs and pagers, a banner pager, color and mask views, a refresh layout and a wiki
 * list, plus an adapter and an OffWaterViewModel. The static helpers bind an existing view or
 * inflate the layout, each passing the same layout id to ViewDataBinding with the default
 * component when none is given. Setting the two variables is left to the subclass, which decides
 * what each change rebinds; the getters return the stored fields.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.view.TouchControlConstraintLayout;
import com.misaza.dna.home.ui.viewmodel.OffWaterViewModel;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentOfficialWaterBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ViewPager bannerPager;
    @NonNull
    public final View bottomColorBgView;
    @NonNull
    public final View bottomColorView;
    @NonNull
    public final View bottomMaskView;
    /**
     * Mutable and nullable; written by the subclass's setAdapter and read back by getAdapter.
     */
    @Bindable
    public BindingRecyclerViewAdapter adapter;
    @NonNull
    public final ImageView bannerDefaultImage;
    @NonNull
    public final View mainColorView;
    @NonNull
    public final ViewPager mainViewPager;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout scrollLayout;
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TouchControlConstraintLayout touchLayout;
    @NonNull
    public final View viewParent;
    /**
     * Written by the subclass's setViewModel and read during its binding pass.
     */
    @Bindable
    public OffWaterViewModel viewModel;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RecyclerView wikiList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Views arrive by position in an order unlike the field list; for example, view2 becomes
     * bottomColorView, view3 mainColorView and view4 bottomColorBgView. Several parameters share a
     * type, so reordering them still compiles but binds the wrong views. The int is the observable
     * slot count handed to ViewDataBinding.
     */
    public FragmentOfficialWaterBinding(Object object, View view, int i, AppBarLayout appBarLayout, ViewPager viewPager, TouchControlConstraintLayout touchControlConstraintLayout, ConstraintLayout constraintLayout, View view2, View view3, View view4, MagicIndicator magicIndicator, View view5, ImageView imageView, ConstraintLayout constraintLayout2, ImageView imageView2, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, SlidingTabLayout slidingTabLayout, ViewPager viewPager2, View view6) {
        super(object, view, i);
        this.appBarLayout = appBarLayout;
        this.bannerPager = viewPager;
        this.touchLayout = touchControlConstraintLayout;
        this.scrollLayout = constraintLayout;
        this.bottomColorView = view2;
        this.mainColorView = view3;
        this.bottomColorBgView = view4;
        this.tabIndicator = magicIndicator;
        this.bottomMaskView = view5;
        this.bannerDefaultImage = imageView;
        this.rootLayout = constraintLayout2;
        this.logoImage = imageView2;
        this.wikiList = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.tabLayout = slidingTabLayout;
        this.mainViewPager = viewPager2;
        this.viewParent = view6;
    }

    /**
     * Binds an already inflated root using the default component.
     */
    public static FragmentOfficialWaterBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOfficialWaterBinding bindViewWithComponent(@NonNull View view, @Nullable Object obj) {
        return (FragmentOfficialWaterBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_official_water);
    }

    @NonNull
    public static FragmentOfficialWaterBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOfficialWaterBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateViewWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOfficialWaterBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // No cast is needed here because inflateInternal infers its return type from the declared
        // result.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_official_water, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static FragmentOfficialWaterBinding inflateViewWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_official_water, null, false, obj);
    }

    /**
     * Returns null until an adapter has been stored.
     */
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return this.adapter;
    }

    @Nullable
    public OffWaterViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract so the concrete binding decides whether a new adapter triggers any rebinding.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter bindingRecyclerViewAdapter);

    /**
     * Abstract so the concrete binding decides which dirty bits a new view model sets.
     */
    public abstract void setViewModel(@Nullable OffWaterViewModel offWaterViewModel);
}
