/*
 * Exposes the views of the fragment_gold_record layout as typed fields and holds one bindable
 * variable, a GoldRecordDetailViewModel, whose setter a subclass must supply. Every static inflate
 * and bind overload ends in a ViewDataBinding call keyed on R.layout.fragment_gold_record and
 * casts the result to this type. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). Unlike the two list layouts above, it declares no adapter
 * variable.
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
import com.misaza.dna.usergrowing.ui.viewmodel.GoldRecordDetailViewModel;
import com.misaza.librarycommon.databinding.MultipleStatusViewBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentGoldRecordBinding extends ViewDataBinding {

    @NonNull
    public final ClassicsFooter classicsFooter;

    /**
     * Binding of an included layout, so its views and pending state are reached through this
     * object.
     */
    @NonNull
    public final MultipleStatusViewBinding multipleStatusView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Changed only through the abstract setter; the getter returns null until that setter first
     * stores a value.
     */
    @Bindable
    public GoldRecordDetailViewModel viewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding to size the table of observables a subclass
     * may register; the views are stored exactly as passed.
     */
    public FragmentGoldRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ClassicsFooter classicsFooter, MultipleStatusViewBinding multipleStatusView,
                                     RecyclerView recyclerView, SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classicsFooter = classicsFooter;
        this.multipleStatusView = multipleStatusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable GoldRecordDetailViewModel viewModel);

    @Nullable
    public GoldRecordDetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGoldRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree that the caller must add
        // to its container.
        return (FragmentGoldRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gold_record,
                null, false, component);
    }

    @NonNull
    public static FragmentGoldRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGoldRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGoldRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gold_record,
                root, attachToRoot, component);
    }

    /**
     * Binds an existing view; the cast succeeds only for a view inflated from
     * fragment_gold_record.
     */
    public static FragmentGoldRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoldRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The component argument may be null, which this method passes on unchanged to
        // ViewDataBinding.bind.
        return (FragmentGoldRecordBinding) ViewDataBinding.bind(component, view, R.layout.fragment_gold_record);
    }
}
