/*
 * Declares the typed view holder for activity_account_cancle_reason: eleven view fields, among
 * them four radio buttons, their RadioGroup and a text input, plus a bindable
 * AccountCancleReasonViewModel slot. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view tree that already
 * exists. A subclass implements setViewModel, which records the model and schedules a rebind.
 * getViewModel returns the stored field.
 */
package com.misaza.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.AccountCancleReasonViewModel;

public abstract class ActivityAccountCancleReasonBinding extends ViewDataBinding {
  /**
   * Each view field is set once by the constructor from the subclass's mapped slots and never
   * reassigned.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText reasonEdit;

  @NonNull
  public final RadioButton reasonRadio1;

  @NonNull
  public final RadioButton reasonRadio2;

  @NonNull
  public final RadioButton reasonRadio3;

  @NonNull
  public final RadioButton reasonRadio4;

  @NonNull
  public final RadioGroup reasonGroup;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  /**
   * Stays null until assigned, normally through setViewModel; public so the subclass's
   * executeBindings can read it.
   */
  @Bindable
  public AccountCancleReasonViewModel mViewModel;

  /**
   * Only stores the views; the reason subclass passes 0 as _localFieldCount because it observes no
   * model fields.
   */
  public ActivityAccountCancleReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, Button submitButton, EditText reasonEdit, RadioButton reasonRadio1,
      RadioButton reasonRadio2, RadioButton reasonRadio3, RadioButton reasonRadio4, RadioGroup reasonGroup,
      RelativeLayout inputLayout, TextView titleText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.submitButton = submitButton;
    this.reasonEdit = reasonEdit;
    this.reasonRadio1 = reasonRadio1;
    this.reasonRadio2 = reasonRadio2;
    this.reasonRadio3 = reasonRadio3;
    this.reasonRadio4 = reasonRadio4;
    this.reasonGroup = reasonGroup;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.tipText = tipText;
  }

  /**
   * Implementations must store the model and flag a rebind; null is allowed and leaves the bound
   * command and watcher null.
   */
  public abstract void setViewModel(@Nullable AccountCancleReasonViewModel viewModel);

  @Nullable
  public AccountCancleReasonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and no parent container.
   */
  @NonNull
  public static ActivityAccountCancleReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root immediately; a non-null root also provides layout
   * params.
   */
  @NonNull
  public static ActivityAccountCancleReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancleReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This overload and the next are where inflation names the layout id.
    return ViewDataBinding.<ActivityAccountCancleReasonBinding>inflateInternal(inflater, R.layout.activity_account_cancle_reason, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCancleReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCancleReasonBinding>inflateInternal(inflater, R.layout.activity_account_cancle_reason, null, false, component);
  }

  /**
   * Wraps an already inflated view tree of this layout with the default component.
   */
  public static ActivityAccountCancleReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCancleReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for this layout id is of this class.
    return (ActivityAccountCancleReasonBinding)bind(component, view, R.layout.activity_account_cancle_reason);
  }
}
