/*
 * Gives typed access to the views of activity_setting and to the SettingViewModel its layout
 * binds. The inflate overloads build the layout and the bind overloads wrap an existing view of
 * it, going through ViewDataBinding and using DataBindingUtil's default component unless one is
 * supplied. A subclass is handed the views in constructor order and implements setViewModel.
 * Callers inflate or bind first and then set the view model.
 */
package com.misaza.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.SettingViewModel;

/**
 * Typed view handles for activity_setting plus the bound SettingViewModel; the generated Impl subclass does the
 * binding work.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Named viewModel rather than the mViewModel used by the other bindings here; getViewModel reads
   * it directly, and it is null until assigned.
   */
  @Bindable
  public SettingViewModel viewModel;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ImageView arrowPrivacySet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button btnEditAccount;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivAccountArrow;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NestedScrollView settingContent;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvAccountItem;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView clearCacheLayout;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView shieldLayout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final View viewLine1;

  /**
   * Fields are filled from the arguments in order, so the many TextView and ImageView parameters
   * must be passed in exactly this sequence to land on the right views.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccountIcon, ImageView arrowPrivacySet, ImageView ivBack, Button btnEditAccount, ImageView imageView6, ImageView imageView7, ImageView ivAccountArrow, RelativeLayout rlTop, NestedScrollView settingContent, TextView tvAbout, TextView tvAccountInfo, TextView tvAccountItem, TextView tvCacheSize, TextView tvAddress, TextView clearCacheLayout, TextView tvExit, TextView tvLogout, TextView tvNotify, TextView shieldLayout, TextView tvPrivacy, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountIcon = ivAccountIcon;
    this.arrowPrivacySet = arrowPrivacySet;
    this.ivBack = ivBack;
    this.btnEditAccount = btnEditAccount;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivAccountArrow = ivAccountArrow;
    this.rlTop = rlTop;
    this.settingContent = settingContent;
    this.tvAbout = tvAbout;
    this.tvAccountInfo = tvAccountInfo;
    this.tvAccountItem = tvAccountItem;
    this.tvCacheSize = tvCacheSize;
    this.tvAddress = tvAddress;
    this.clearCacheLayout = clearCacheLayout;
    this.tvExit = tvExit;
    this.tvLogout = tvLogout;
    this.tvNotify = tvNotify;
    this.shieldLayout = shieldLayout;
    this.tvPrivacy = tvPrivacy;
    // viewLine1 is typed only as View, so callers get no widget-specific methods on it.
    this.viewLine1 = viewLine1;
  }

  /**
   * Implemented by a subclass; the layout's expressions have no model until this is called.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, layout params from the XML root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is sound because the layout id is always activity_setting.
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // view should be the root of an activity_setting layout, as that layout id is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }
}
