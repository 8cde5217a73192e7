/*
 * Declares the binding type for the activity_link_transit layout. It exposes seven views as final
 * fields and one bindable viewModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_link_transit, and they substitute
 * DataBindingUtil's default component when none is given. A subclass supplies the view instances
 * through the constructor and implements setViewModel.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.dna.R;

public abstract class ActivityLinkTransitBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView controlIcon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RoundTextView openButton;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView urlText;

  /**
   * Holds the bound view model. It is written only by the subclass's setViewModel and read through
   * getViewModel.
   */
  @Bindable
  public BaseViewModel viewModel;

  /**
   * A subclass must pass the views in exactly this parameter order, because each one is assigned
   * to the field of the same name.
   */
  public ActivityLinkTransitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageView controlIcon, ImageView iconView, RoundTextView openButton,
      TextView tipsText, TextView titleText, TextView urlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.controlIcon = controlIcon;
    this.iconView = iconView;
    this.openButton = openButton;
    this.tipsText = tipsText;
    this.titleText = titleText;
    this.urlText = urlText;
  }

  /**
   * Implementations decide whether assigning a model marks the binding dirty or triggers a rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityLinkTransitBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLinkTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinkTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityLinkTransitBinding>inflateInternal(inflater, R.layout.activity_link_transit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLinkTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkTransitBinding>inflateInternal(inflater, R.layout.activity_link_transit, null, false, component);
  }

  @Deprecated
  public static ActivityLinkTransitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns a general ViewDataBinding. It fails if the view was
    // not inflated from this layout.
    return (ActivityLinkTransitBinding)bind(component, view, R.layout.activity_link_transit);
  }

  public static ActivityLinkTransitBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
