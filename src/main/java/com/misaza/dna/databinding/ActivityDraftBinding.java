/*
 * Holds typed references to the views of the activity_draft layout, plus two bindable variables:
 * an adapter and a DraftViewModel. The layout is a screen with a closable title bar, a
 * pull-to-refresh list and an included status view. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_draft, which
 * builds the concrete binding. Callers then hand over the model through setViewModel, whose body
 * is in ActivityDraftBindingImpl.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public abstract class ActivityDraftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ClassicsFooter classicsFooter;
    @NonNull
    public final MultipleStatusViewBinding multipleStatusView;
    @NonNull
    public final TextView desc;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public BindingRecyclerViewAdapter mAdapter;
    @Bindable
    public DraftViewModel mViewModel;
    /**
     * Stores views the subclass has already located; _localFieldCount tells the base class how
     * many observable slots the subclass may register through updateRegistration.
     */
    public ActivityDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnClose, ClassicsFooter classicsFooter,
            MultipleStatusViewBinding multipleStatusView, TextView desc,
            RelativeLayout rlTitle, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.classicsFooter = classicsFooter;
        this.multipleStatusView = multipleStatusView;
        this.desc = desc;
        this.rlTitle = rlTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Inflates with no parent and DataBindingUtil's default component, the same as
     * inflate(inflater, null, false).
     */
    @NonNull
    public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is given it also supplies layout parameters for the inflated tree's root view, and
     * attachToRoot decides whether the tree is added to it.
     */
    @NonNull
    public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDraftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_draft, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDraftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityDraftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_draft, null, false, component);
    }

    /**
     * Wraps an already inflated view tree; the view must come from activity_draft, since the
     * lookup is keyed on that layout id.
     */
    public static ActivityDraftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDraftBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityDraftBinding)ViewDataBinding.bind(component, view, R.layout.activity_draft);
    }

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() { return mAdapter; }

    /**
     * Implemented in ActivityDraftBindingImpl, where it only stores the field.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public DraftViewModel getViewModel() { return mViewModel; }

    /**
     * The subclass sets the view-model dirty bit and requests a rebind, so the list, the empty
     * view and the refresh commands pick up the new model.
     */
    public abstract void setViewModel(@Nullable DraftViewModel viewModel);
}
