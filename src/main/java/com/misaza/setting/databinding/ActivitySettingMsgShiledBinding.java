/*
 * Declares the views and two bindable variables for the activity_setting_msg_shiled layout, a list
 * adapter and a SettingMsgShiledViewModel. The setters are left to a subclass. Each static inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or the ViewDataBinding bind call
 * with that layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.SettingMsgShiledViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySettingMsgShiledBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Public fields written by the subclass setters. The getters below simply return them.
   */
  @Bindable
  public BindingRecyclerViewAdapter adapter;

  @Bindable
  public SettingMsgShiledViewModel viewModel;

  /**
   * The subclass passes every view already cast from its bindings array. _localFieldCount tells
   * the base class how many observables it may register.
   */
  public ActivitySettingMsgShiledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ClassicsFooter classicsFooter, ImageView ivEmpty,
      RelativeLayout emptyLayout, RelativeLayout contentLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.classicsFooter = classicsFooter;
    this.ivEmpty = ivEmpty;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  /**
   * Left abstract, so storing the adapter and any rebind it causes are decided by the subclass.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public SettingMsgShiledViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Left abstract. The subclass decides how a new view model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable SettingMsgShiledViewModel viewModel);

  @NonNull
  public static ActivitySettingMsgShiledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingMsgShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through to the inflater together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingMsgShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the sibling below, always with
    // R.layout.activity_setting_msg_shiled.
    return ViewDataBinding.<ActivitySettingMsgShiledBinding>inflateInternal(inflater, R.layout.activity_setting_msg_shiled, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingMsgShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingMsgShiledBinding>inflateInternal(inflater, R.layout.activity_setting_msg_shiled, null, false, component);
  }

  public static ActivitySettingMsgShiledBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingMsgShiledBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingMsgShiledBinding)bind(component, view, R.layout.activity_setting_msg_shiled);
  }
}
