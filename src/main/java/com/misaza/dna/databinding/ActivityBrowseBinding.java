/*
 * Declares the view fields of the browse-history layout: a recycler view inside a refresh layout,
 * a footer, an empty image and an included status-view binding. It also declares two bindable
 * slots, one for a RecyclerView adapter and one for a BrowseHistoryViewModel. A subclass
 * implements the two setters. The static inflate and bind overloads return the binding for
 * activity_browse, using DataBindingUtil's default component when none is given.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.profile.ui.viewmodel.BrowseHistoryViewModel;
import com.misaza.librarycommon.databinding.MultipleStatusViewBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBrowseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final ClassicsFooter footer;

    /**
     * The included status layout is held as its own binding, not as a plain view, so its views are
     * reached through that binding.
     */
    @NonNull
    public final MultipleStatusViewBinding statusView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Bindable slot for a BindingRecyclerViewAdapter; it is filled by the subclass's setAdapter
     * and returned by getAdapter.
     */
    @Bindable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

    @Bindable
    public BrowseHistoryViewModel mViewModel;

    public ActivityBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView emptyImage, ClassicsFooter footer, MultipleStatusViewBinding statusView,
        RelativeLayout container, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.footer = footer;
        this.statusView = statusView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations store the adapter and request a rebind; null is accepted.
     */
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

    public abstract void setViewModel(@Nullable BrowseHistoryViewModel viewModel);

    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public BrowseHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // window or container.
        return inflateInternal(inflater, com.misaza.dna.R.layout.activity_browse, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, com.misaza.dna.R.layout.activity_browse, root, attachToRoot, bindingComponent);
    }

    public static ActivityBrowseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrowseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds for views inflated from activity_browse.
        return (ActivityBrowseBinding)bind(bindingComponent, view, com.misaza.dna.R.layout.activity_browse);
    }
}
