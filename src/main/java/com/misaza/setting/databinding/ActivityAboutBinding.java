/*
 * Declares typed view fields and an AboutViewModel variable for the activity_about layout, built
 * on the data binding ViewDataBinding base. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_about, and the
 * result is cast to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once from the
 * constructor, while mViewModel changes only through the abstract setViewModel.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @Bindable
  public AboutViewModel mViewModel;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView allRightText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailTitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView qqTitleText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView recordTitleText;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final View lineView;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the views arrive
   * already found, in this parameter order.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, CardView cardView, RoundedImageView iconImage,
      RelativeLayout titleLayout, TextView allRightText, TextView emailText,
      TextView emailTitleText, TextView nameText, TextView qqText, TextView qqTitleText,
      TextView versionText, TextView recordTitleText, TextView registerText, TextView appVersionText,
      View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.titleLayout = titleLayout;
    this.allRightText = allRightText;
    this.emailText = emailText;
    this.emailTitleText = emailTitleText;
    this.nameText = nameText;
    this.qqText = qqText;
    this.qqTitleText = qqTitleText;
    this.versionText = versionText;
    this.recordTitleText = recordTitleText;
    this.registerText = registerText;
    this.appVersionText = appVersionText;
    this.lineView = lineView;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached.
    return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_about instead of inflating a new one.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAboutBinding)ViewDataBinding.bind(component, view, R.layout.activity_about);
  }
}
