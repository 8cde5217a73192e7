/*
 * Abstract binding for the reply-list layout. It holds final references to the screen's views,
 * plus bindable fields for the adapter and the ReplyListViewModel. It also offers static factories
 * that either inflate R.layout.activity_reply_list or attach to a view already inflated from it.
 * Subclasses implement setAdapter and setViewModel, and decide there what gets rebound. The
 * factories without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that take one.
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
import com.misaza.dna.home.ui.viewmodel.ReplyListViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityReplyListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomDialog;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ClassicsFooter classicsFooter;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Read by getAdapter; holds whatever the subclass's setAdapter last stored, null until then.
     */
    @Bindable
    public BindingRecyclerViewAdapter mAdapter;
    /**
     * Read by getViewModel; the subclass's setViewModel stores it here and notifies BR.viewModel.
     */
    @Bindable
    public ReplyListViewModel mViewModel;

    /**
     * Parameter order differs from field declaration order, so a subclass must pass each view in
     * the position named here; _localFieldCount is the number of observable listener slots the
     * subclass registers.
     */
    public ActivityReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout bottomDialog, TextView titleText, ClassicsFooter classicsFooter,
        ImageView emptyImage, TextView subtitleText, ImageView backImage,
        RecyclerView recyclerView, RelativeLayout titleBar, SmartRefreshLayout smartRefreshLayout,
        TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDialog = bottomDialog;
        this.titleText = titleText;
        this.classicsFooter = classicsFooter;
        this.emptyImage = emptyImage;
        this.subtitleText = subtitleText;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.smartRefreshLayout = smartRefreshLayout;
        this.emptyText = emptyText;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable ReplyListViewModel viewModel);

    @Nullable
    public ReplyListViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityReplyListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReplyListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for R.layout.activity_reply_list, and the
        // result is cast to this type.
        return (ActivityReplyListBinding) ViewDataBinding.bind(component, view, R.layout.activity_reply_list);
    }

    @NonNull
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater adds the new root to parent during inflation;
        // with false, parent only supplies layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        int resId = R.layout.activity_reply_list;
        return (ActivityReplyListBinding) ViewDataBinding.inflateInternal(inflater, resId, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        int resId = R.layout.activity_reply_list;
        // A null parent and false give a root view attached to nothing, which the caller must
        // attach itself.
        return (ActivityReplyListBinding) ViewDataBinding.inflateInternal(inflater, resId, null, false, component);
    }
}
