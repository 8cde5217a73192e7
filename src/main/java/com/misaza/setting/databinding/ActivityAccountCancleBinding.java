/*
 * Declares typed fields for the activity_account_cancle layout's back icon, submit button and two
 * texts, plus the AccountCancleDescViewModel variable that a subclass binds through setViewModel.
 * Each static factory inflates or binds R.layout.activity_account_cancle through ViewDataBinding
 * and casts the result. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.misaza.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.AccountCancleDescViewModel;

public abstract class ActivityAccountCancleBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; getViewModel returns it as it is.
   */
  @Bindable
  public AccountCancleDescViewModel mViewModel;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  /**
   * The views arrive already found and are stored once in final fields.
   */
  public ActivityAccountCancleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, Button submitButton, TextView titleText,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.descText = descText;
  }

  public abstract void setViewModel(@Nullable AccountCancleDescViewModel viewModel);

  @Nullable
  public AccountCancleDescViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached.
    return (ActivityAccountCancleBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_account_cancle, null, false, component);
  }

  @NonNull
  public static ActivityAccountCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached only when attachToRoot is true; a non-null root still supplies layout
    // params either way.
    return (ActivityAccountCancleBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_account_cancle, root, attachToRoot, component);
  }

  /**
   * Binds a view that already exists rather than inflating a new one.
   */
  public static ActivityAccountCancleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountCancleBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_cancle);
  }
}
