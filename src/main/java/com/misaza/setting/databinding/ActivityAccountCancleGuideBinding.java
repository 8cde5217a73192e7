/*
 * Holds typed references to the guide screen's image and text views and offers static factories
 * for the activity_account_cancle_guide layout. Every inflate overload ends in inflateInternal
 * with that layout id, the shorter ones filling in DataBindingUtil's default component. bind wraps
 * a view that is already inflated instead of inflating a new one. No view model variable is
 * declared.
 */
package com.misaza.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;

public abstract class ActivityAccountCancleGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final TextView guideText;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * subclass may register.
   */
  public ActivityAccountCancleGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideImage, TextView guideText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
    this.guideText = guideText;
  }

  @NonNull
  public static ActivityAccountCancleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountCancleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancleGuideBinding>inflateInternal(inflater, R.layout.activity_account_cancle_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancleGuideBinding>inflateInternal(inflater, R.layout.activity_account_cancle_guide, null, false, component);
  }

  public static ActivityAccountCancleGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancleGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the guide layout.
    return (ActivityAccountCancleGuideBinding)bind(component, view, R.layout.activity_account_cancle_guide);
  }
}
