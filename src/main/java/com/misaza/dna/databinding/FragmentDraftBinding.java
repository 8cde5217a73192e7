/*
 * Exposes the views of the fragment_draft layout as typed fields and holds two bindable variables,
 * an adapter and a DraftViewModel, whose setters a subclass must supply. Every static inflate and
 * bind overload ends in a ViewDataBinding call keyed on R.layout.fragment_draft and casts the
 * result to this type. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.profile.ui.viewmodel.DraftViewModel;
import com.misaza.librarycommon.databinding.MultipleStatusViewBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentDraftBinding extends ViewDataBinding {

    @NonNull
    public final ClassicsFooter classicsFooter;

    /**
     * Binding of an included layout; its views and pending state are reached through this object,
     * not directly.
     */
    @NonNull
    public final MultipleStatusViewBinding multipleStatusView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Changed only through the abstract setter, so whether a new value triggers a rebind depends
     * on the subclass.
     */
    @Bindable
    public BindingRecyclerViewAdapter adapter;

    @Bindable
    public DraftViewModel viewModel;

    /**
     * _localFieldCount, passed on to ViewDataBinding, sizes the table of observables the subclass
     * can register by index.
     */
    public FragmentDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ClassicsFooter classicsFooter, MultipleStatusViewBinding multipleStatusView,
                                RecyclerView recyclerView, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsFooter = classicsFooter;
        this.multipleStatusView = multipleStatusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public abstract void setViewModel(@Nullable DraftViewModel viewModel);

    @Nullable
    public DraftViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached tree that the caller must attach
        // itself.
        return (FragmentDraftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_draft, null, false, component);
    }

    @NonNull
    public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDraftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_draft, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view; the cast holds only if that view came from fragment_draft.
     */
    public static FragmentDraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDraftBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDraftBinding) ViewDataBinding.bind(component, view, R.layout.fragment_draft);
    }
}
