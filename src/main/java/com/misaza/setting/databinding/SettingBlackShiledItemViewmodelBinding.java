/*
 * Holds the views of the setting_black_shiled_item_viewmodel layout and a bindable
 * SettingBlackShiledItemViewModel slot. Its static helpers inflate or bind that layout through the
 * ViewDataBinding base and cast the result to this type. That type's constructor receives the
 * looked-up views and stores them in final fields. The model goes in through the abstract
 * setViewModel and is read back from the viewModel field by getViewModel.
 */
package com.misaza.setting.databinding;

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

import com.misaza.setting.R;

import com.misaza.setting.ui.viewmodel.SettingBlackShiledItemViewModel;

public abstract class SettingBlackShiledItemViewmodelBinding extends ViewDataBinding {
  /**
   * Public and bindable so an implementing class can store the model here. It stays null until
   * set.
   */
  @Bindable
  public SettingBlackShiledItemViewModel viewModel;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView actionTv;

  /**
   * _localFieldCount is how many observable slots the base tracks for this layout. The four views
   * are only assigned to their fields.
   */
  public SettingBlackShiledItemViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTv, ImageView iconIv, RelativeLayout containerLayout,
      TextView actionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.iconIv = iconIv;
    this.containerLayout = containerLayout;
    this.actionTv = actionTv;
  }

  /**
   * Fills in the default binding component and defers to the deprecated overload. That overload
   * inflates setting_black_shiled_item_viewmodel, optionally into the given parent.
   */
  @NonNull
  public static SettingBlackShiledItemViewmodelBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBlackShiledItemViewmodelBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (SettingBlackShiledItemViewmodelBinding)inflateInternal(inflater, R.layout.setting_black_shiled_item_viewmodel, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the root view's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static SettingBlackShiledItemViewmodelBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBlackShiledItemViewmodelBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (SettingBlackShiledItemViewmodelBinding)inflateInternal(inflater, R.layout.setting_black_shiled_item_viewmodel, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static SettingBlackShiledItemViewmodelBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBlackShiledItemViewmodelBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SettingBlackShiledItemViewmodelBinding)bind(bindingComponent, view, R.layout.setting_black_shiled_item_viewmodel);
  }

  public abstract void setViewModel(@Nullable SettingBlackShiledItemViewModel viewModel);

  @Nullable
  public SettingBlackShiledItemViewModel getViewModel() {
    return viewModel;
  }
}
