/*
 * Declares the binding type for the hero help layout. It holds the back button, refresh layout,
 * list, footer, the included empty-page binding and a bindable HeroHelpViewModel, and offers
 * static ways to create an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_hero_help. bind(view) casts the binding
 * found for a view that is already inflated. The concrete subclass supplies setViewModel.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.databinding.CommonEmptyPageBinding;
import com.misaza.libraryim.R;
import com.misaza.libraryim.information.ui.viewmodel.HeroHelpViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHeroHelpBinding extends ViewDataBinding {
    @NonNull
    public final ClassicsFooter classicsFooter;

    @NonNull
    public final CommonEmptyPageBinding emptyPage;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Meant to be changed through setViewModel, which also marks the binding dirty; a plain field
     * assignment does not request a rebind.
     */
    @Bindable
    public HeroHelpViewModel viewModel;

    /**
     * _localFieldCount is how many observable slots the subclass registers; the views arrive
     * already located by the subclass.
     */
    public ActivityHeroHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClassicsFooter classicsFooter, CommonEmptyPageBinding emptyPage, ImageButton backButton,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsFooter = classicsFooter;
        this.emptyPage = emptyPage;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable HeroHelpViewModel viewModel);

    @Nullable
    public HeroHelpViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default binding component and no parent, so the returned root is not attached to
     * any view group.
     */
    @NonNull
    public static ActivityHeroHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeroHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHeroHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHeroHelpBinding>inflateInternal(inflater, R.layout.activity_hero_help, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityHeroHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityHeroHelpBinding>inflateInternal(inflater, R.layout.activity_hero_help, null, false, component);
    }

    /**
     * The view should be the root of an inflated activity_hero_help layout, since the result is
     * cast to this type.
     */
    public static ActivityHeroHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHeroHelpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHeroHelpBinding)bind(component, view, R.layout.activity_hero_help);
    }
}
