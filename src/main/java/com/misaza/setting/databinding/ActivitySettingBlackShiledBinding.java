/*
 * Declares the views and two bindable variables for the activity_setting_black_shiled layout, a
 * list adapter and a SettingBlackShiledViewModel. The setters and the binding logic are left to a
 * subclass. Its static inflate and bind methods all resolve to ViewDataBinding.inflateInternal or
 * the ViewDataBinding bind call with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent.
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
import com.misaza.setting.ui.viewmodel.SettingBlackShiledViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySettingBlackShiledBinding extends ViewDataBinding {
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
  public SettingBlackShiledViewModel viewModel;

  /**
   * The subclass passes every view already cast from its bindings array. _localFieldCount tells
   * the base class how many observables it may register.
   */
  public ActivitySettingBlackShiledBinding(Object _bindingComponent, View _root,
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
   * In ActivitySettingBlackShiledBindingImpl this only stores the field, without setting a dirty
   * bit or requesting a rebind.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public SettingBlackShiledViewModel getViewModel() {
    return viewModel;
  }

  /**
   * In ActivitySettingBlackShiledBindingImpl this stores the view model, marks dirty bit 0x8 and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable SettingBlackShiledViewModel viewModel);

  @NonNull
  public static ActivitySettingBlackShiledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBlackShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through to the inflater together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBlackShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the sibling below, always with
    // R.layout.activity_setting_black_shiled.
    return ViewDataBinding.<ActivitySettingBlackShiledBinding>inflateInternal(inflater, R.layout.activity_setting_black_shiled, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBlackShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBlackShiledBinding>inflateInternal(inflater, R.layout.activity_setting_black_shiled, null, false, component);
  }

  public static ActivitySettingBlackShiledBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBlackShiledBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingBlackShiledBinding)bind(component, view, R.layout.activity_setting_black_shiled);
  }
}
