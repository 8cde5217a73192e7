/*
 * Declares the typed view references and bindable variables for the post-shield screen, together
 * with the static factories that create a binding for its layout. Each inflate or bind overload
 * without a component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * That twin calls inflateInternal or bind with R.layout.activity_setting_post_shiled and casts the
 * result. Subclasses supply setAdapter and setViewModel, which decide whether assigning a variable
 * schedules a rebind.
 */
package com.misaza.setting.databinding;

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

import com.misaza.setting.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 *
 *   帖子屏蔽
 *
 *
 */
public abstract class ActivitySettingPostShiledBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter;
    /**
     * This holds the binding of the included status layout rather than a plain View, and its root
     * is the view that gets shown or hidden.
     */
    @NonNull
    public final com.misaza.librarycommon.databinding.MultipleStatusViewBinding multipleStatusView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Read through getAdapter and written only by the subclass's setAdapter.
     */
    @Bindable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;
    @Bindable
    public com.misaza.setting.ui.viewmodel.SettingPostShiledViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     * The view arguments arrive already resolved from the mapped binding array.
     */
    public ActivitySettingPostShiledBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , com.scwang.smart.refresh.footer.ClassicsFooter classicsFooter
        , com.misaza.librarycommon.databinding.MultipleStatusViewBinding multipleStatusView
        , RelativeLayout titleLayout
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.classicsFooter = classicsFooter;
        this.multipleStatusView = multipleStatusView;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable com.misaza.setting.ui.viewmodel.SettingPostShiledViewModel ViewModel);
    @Nullable
    public com.misaza.setting.ui.viewmodel.SettingPostShiledViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySettingPostShiledBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whichever component has been set as the default through DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingPostShiledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivitySettingPostShiledBinding)inflateInternal(inflater, R.layout.activity_setting_post_shiled, null, false, component);
    }
    @NonNull
    public static ActivitySettingPostShiledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingPostShiledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // also added to it.
        return (ActivitySettingPostShiledBinding)inflateInternal(inflater, R.layout.activity_setting_post_shiled, root, attachToRoot, component);
    }
    public static ActivitySettingPostShiledBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingPostShiledBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_setting_post_shiled for the cast to hold.
        return (ActivitySettingPostShiledBinding)bind(component, view, R.layout.activity_setting_post_shiled);
    }
}
