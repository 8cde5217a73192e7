/*
 * Declares the eighteen view references and the view model slot for the account-cancel password
 * screen, plus static factories that inflate or bind activity_account_cancle_pass. The constructor
 * stores each view it is given in the field at the same parameter position. The subclass decides
 * which mapped view goes to each parameter, so the constructor call, not the field name, shows
 * which layout view a field holds. setViewModel is left to the subclass, which schedules a rebind;
 * getViewModel reads mViewModel back.
 */
package com.misaza.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.AccountCanclePassViewModel;

public abstract class ActivityAccountCanclePassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  /**
   * The subclass attaches the view model's TextWatcher to this field and removes the old one when
   * the view model changes.
   */
  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final ConstraintLayout noLoginLayout;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final RelativeLayout signLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  /**
   * The subclass writes the view model's wordCount string into this view.
   */
  @NonNull
  public final TextView maxIndexText;

  @NonNull
  public final TextView descText2;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerLine;

  @Bindable
  public AccountCanclePassViewModel mViewModel;

  public ActivityAccountCanclePassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, ImageView closeImage, Button nextButton,
      TextView titleText, TextView descText, EditText passwordInput, RelativeLayout loginLayout,
      ConstraintLayout noLoginLayout, ConstraintLayout descLayout, RelativeLayout signLayout,
      RelativeLayout titleLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
      TextView fourthLabel, TextView maxIndexText, TextView descText2, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.nextButton = nextButton;
    this.titleText = titleText;
    this.descText = descText;
    this.passwordInput = passwordInput;
    this.loginLayout = loginLayout;
    this.noLoginLayout = noLoginLayout;
    this.descLayout = descLayout;
    this.signLayout = signLayout;
    this.titleLayout = titleLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.maxIndexText = maxIndexText;
    this.descText2 = descText2;
    this.dividerLine = dividerLine;
  }

  /**
   * Implementations store the model, mark its dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable AccountCanclePassViewModel viewModel);

  @Nullable
  public AccountCanclePassViewModel getViewModel() {
    // Null until a model is set, and again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountCanclePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountCanclePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated view is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCanclePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCanclePassBinding>inflateInternal(inflater, R.layout.activity_account_cancle_pass, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountCanclePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountCanclePassBinding>inflateInternal(inflater, R.layout.activity_account_cancle_pass, null, false, component);
  }

  public static ActivityAccountCanclePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountCanclePassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the password layout.
    return (ActivityAccountCanclePassBinding)bind(component, view, R.layout.activity_account_cancle_pass);
  }
}
