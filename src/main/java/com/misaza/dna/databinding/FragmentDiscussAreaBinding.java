/*
 * Exposes the views of the fragment_discuss_area layout as typed fields and holds two bindable
 * variables, an adapter and a DiscussAreaViewModel, whose setters a subclass must supply. Every
 * static inflate and bind overload ends in a ViewDataBinding call keyed on
 * R.layout.fragment_discuss_area. The object that call returns is cast to this type. Overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.librarycommon.databinding.MultipleStatusViewBinding;
import com.misaza.librarycommon.ui.view.AutoLoadRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentDiscussAreaBinding extends ViewDataBinding {

    @NonNull
    public final ClassicsFooter classicsFooter;

    /**
     * Binding of an included layout, not a plain view; its own views and its pending-binding state
     * are reached through this object.
     */
    @NonNull
    public final MultipleStatusViewBinding multipleStatusView;

    /**
     * The screen carries two auto-loading lists; the subclass sets their contents and visibility
     * from separate view-model fields.
     */
    @NonNull
    public final AutoLoadRecyclerView topRecyclerView;

    @NonNull
    public final AutoLoadRecyclerView bottomRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Written only through the abstract setter, so the subclass decides whether a new value marks
     * anything dirty or schedules a rebind.
     */
    @Bindable
    public BindingRecyclerViewAdapter adapter;

    @Bindable
    public DiscussAreaViewModel viewModel;

    /**
     * The first three arguments go straight to ViewDataBinding, where _localFieldCount sizes the
     * table of observables the subclass can register by index; the view arguments are stored as
     * given.
     */
    public FragmentDiscussAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ClassicsFooter classicsFooter, MultipleStatusViewBinding multipleStatusView,
                                      AutoLoadRecyclerView topRecyclerView, AutoLoadRecyclerView bottomRecyclerView,
                                      SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsFooter = classicsFooter;
        this.multipleStatusView = multipleStatusView;
        this.topRecyclerView = topRecyclerView;
        this.bottomRecyclerView = bottomRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Subclass hook; the getter below returns whatever this last stored, or null before the first
     * call.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public abstract void setViewModel(@Nullable DiscussAreaViewModel viewModel);

    @Nullable
    public DiscussAreaViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentDiscussAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiscussAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view tree, so the caller must
        // add the root view to its container itself.
        return (FragmentDiscussAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discuss_area,
                null, false, component);
    }

    @NonNull
    public static FragmentDiscussAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDiscussAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDiscussAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discuss_area,
                root, attachToRoot, component);
    }

    /**
     * Wraps a view inflated elsewhere; the cast holds only if that view came from
     * fragment_discuss_area.
     */
    public static FragmentDiscussAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDiscussAreaBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDiscussAreaBinding) ViewDataBinding.bind(component, view, R.layout.fragment_discuss_area);
    }
}
