/*
 * Declares the privacy-settings screen's views as final fields set once in the constructor, stores
 * the bindable PrivacySetViewModel, and provides static inflate and bind factories tied to the
 * activity_privacy_set layout. setViewModel is left abstract for a subclass, and getViewModel
 * returns the stored field. The overloads without a component argument pass DataBindingUtil's
 * default component to the overloads that take one.
 */
package com.misaza.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.SwitchButton;
import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.PrivacySetViewModel;

public abstract class ActivityPrivacySetBinding extends ViewDataBinding {
  /**
   * The root ConstraintLayout is a declared field here, so a subclass must supply it through the
   * constructor along with the other views.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final SwitchButton switchFirst;

  @NonNull
  public final SwitchButton switchSecond;

  @NonNull
  public final SwitchButton switchThird;

  @NonNull
  public final SwitchButton switchFourth;

  @NonNull
  public final SwitchButton switchFifth;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final TextView labelFifth;

  @NonNull
  public final TextView labelSixth;

  /**
   * Written by a subclass's setViewModel and read by getViewModel; it is null until a view model
   * is set.
   */
  @Bindable
  public PrivacySetViewModel mViewModel;

  /**
   * Views are stored in the order given, so a subclass that swaps two same-typed arguments, such
   * as two switches or two labels, would bind the wrong view without any error.
   */
  public ActivityPrivacySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, ImageButton backButton,
      SwitchButton switchFirst, SwitchButton switchSecond, SwitchButton switchThird,
      SwitchButton switchFourth, SwitchButton switchFifth, TextView labelFirst, TextView labelSecond,
      TextView labelThird, TextView labelFourth, TextView labelFifth, TextView labelSixth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.backButton = backButton;
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.switchThird = switchThird;
    this.switchFourth = switchFourth;
    this.switchFifth = switchFifth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
  }

  /**
   * Left to the subclass, which decides how the new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable PrivacySetViewModel viewModel);

  @Nullable
  public PrivacySetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_privacy_set with the given parent, and attachToRoot decides whether the new
   * view is added to it.
   */
  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySetBinding>inflateInternal(inflater, R.layout.activity_privacy_set, root, attachToRoot, component);
  }

  /**
   * With no parent argument the layout is inflated detached, passing null and false.
   */
  @NonNull
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySetBinding>inflateInternal(inflater, R.layout.activity_privacy_set, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_privacy_set; the cast in the component overload
   * assumes the view came from that layout.
   */
  public static ActivityPrivacySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacySetBinding)bind(component, view, R.layout.activity_privacy_set);
  }
}
