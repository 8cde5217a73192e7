/*
 * Declares the view references and view model slot for the account-cancel next screen, and static
 * factories that inflate or bind its layout. A concrete subclass fills the eight view fields from
 * its mapped view array and implements setViewModel, which stores the model in mViewModel and
 * schedules a rebind. getViewModel only reads that field back. The inflate and bind overloads
 * mirror each other, with the shorter ones supplying DataBindingUtil's default component.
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

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.AccountCancleNextViewModel;

public abstract class ActivityAccountCancleNextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public AccountCancleNextViewModel mViewModel;

  public ActivityAccountCancleNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, Button leftButton, Button rightButton,
      TextView titleText, TextView descText, RoundedImageView avatarImage,
      TextView nameText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
    this.descText = descText;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  /**
   * Implementations store the model, mark its dirty bit and request a rebind so the views pick up
   * its commands and fields.
   */
  public abstract void setViewModel(@Nullable AccountCancleNextViewModel viewModel);

  @Nullable
  public AccountCancleNextViewModel getViewModel() {
    // Null until a model is set, and again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountCancleNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountCancleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root view group only supplies layout parameters for the inflated
    // view.
    return ViewDataBinding.<ActivityAccountCancleNextBinding>inflateInternal(inflater, R.layout.activity_account_cancle_next, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancleNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancleNextBinding>inflateInternal(inflater, R.layout.activity_account_cancle_next, null, false, component);
  }

  public static ActivityAccountCancleNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancleNextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_account_cancle_next.
    return (ActivityAccountCancleNextBinding)bind(component, view, R.layout.activity_account_cancle_next);
  }
}
