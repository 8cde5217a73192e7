/*
 * Declares the typed view holder for the layout activity_account_cancle_phone: twelve final view
 * fields plus a bindable AccountCanclePhoneViewModel slot. Callers get an instance from the static
 * inflate overloads, which all end in ViewDataBinding.inflateInternal with this layout id, or from
 * bind for a view tree that already exists. The view model is assigned through the abstract
 * setViewModel, whose subclass records it and schedules a rebind. getViewModel just returns the
 * stored field.
 */
package com.misaza.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.ClearEditText;
import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.AccountCanclePhoneViewModel;

public abstract class ActivityAccountCanclePhoneBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor and never reassigned; the subclass supplies
   * them by position from the slots it maps out of the layout.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ClearEditText phoneEdit;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView verificationText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Currently bound model; stays null until something assigns it, normally setViewModel. It is
   * public so the subclass's executeBindings and inverse listeners can read it directly.
   */
  @Bindable
  public AccountCanclePhoneViewModel mViewModel;

  /**
   * Only stores the views; _localFieldCount tells ViewDataBinding how many observable registration
   * slots to reserve, and the phone subclass passes 4.
   */
  public ActivityAccountCanclePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, Button submitButton, CheckBox agreeCheckBox, TextView descriptionText,
      ClearEditText phoneEdit, ConstraintLayout rootLayout, TextView registerText, TextView hintText,
      TextView phoneText, TextView verificationText, TextView tipText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.descriptionText = descriptionText;
    this.phoneEdit = phoneEdit;
    this.rootLayout = rootLayout;
    this.registerText = registerText;
    this.hintText = hintText;
    this.phoneText = phoneText;
    this.verificationText = verificationText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  /**
   * Implementations must store the model and mark the binding dirty so the next pass re-reads it;
   * null is accepted and makes that pass apply default values.
   */
  public abstract void setViewModel(@Nullable AccountCanclePhoneViewModel viewModel);

  @Nullable
  public AccountCanclePhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and no parent container, so the root's layout params are
   * not resolved against any ViewGroup.
   */
  @NonNull
  public static ActivityAccountCanclePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root at once; a non-null root also
   * supplies layout params.
   */
  @NonNull
  public static ActivityAccountCanclePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCanclePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Together with the next overload, this is where inflation names the layout id, so every
    // inflate path yields this exact layout.
    return ViewDataBinding.<ActivityAccountCanclePhoneBinding>inflateInternal(inflater, R.layout.activity_account_cancle_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCanclePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCanclePhoneBinding>inflateInternal(inflater, R.layout.activity_account_cancle_phone, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static ActivityAccountCanclePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCanclePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this class.
    return (ActivityAccountCanclePhoneBinding)bind(component, view, R.layout.activity_account_cancle_phone);
  }
}
