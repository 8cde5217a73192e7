/*
 * Declares the typed view holder for activity_account_cancle_success: a confirm button, two images
 * and a message text, plus a bindable AccountCancleSuccessViewModel slot. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, and bind wraps an
 * existing view tree. A subclass implements setViewModel, and getViewModel returns whatever it
 * stored.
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
import com.misaza.setting.ui.viewmodel.AccountCancleSuccessViewModel;

public abstract class ActivityAccountCancleSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView messageText;

  /**
   * Null until assigned, normally by setViewModel; public so an implementation's binding pass can
   * read it.
   */
  @Bindable
  public AccountCancleSuccessViewModel mViewModel;

  /**
   * Only stores the four views; _localFieldCount sizes the observable registration slots in
   * ViewDataBinding.
   */
  public ActivityAccountCancleSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView successImage, ImageView closeImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.successImage = successImage;
    this.closeImage = closeImage;
    this.messageText = messageText;
  }

  /**
   * An implementation must store the model and schedule a rebind; null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable AccountCancleSuccessViewModel viewModel);

  @Nullable
  public AccountCancleSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and no parent container.
   */
  @NonNull
  public static ActivityAccountCancleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root immediately; a non-null root also provides layout
   * params.
   */
  @NonNull
  public static ActivityAccountCancleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This overload and the next are where inflation names the layout id.
    return ViewDataBinding.<ActivityAccountCancleSuccessBinding>inflateInternal(inflater, R.layout.activity_account_cancle_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancleSuccessBinding>inflateInternal(inflater, R.layout.activity_account_cancle_success, null, false, component);
  }

  public static ActivityAccountCancleSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancleSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this class.
    return (ActivityAccountCancleSuccessBinding)bind(component, view, R.layout.activity_account_cancle_success);
  }
}
