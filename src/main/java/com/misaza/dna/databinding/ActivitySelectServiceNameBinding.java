/*
 * Abstract binding for the service-name selection layout, exposing a back image button, a recycler
 * view and a server-name text view, plus an optional BaseViewModel variable. The static inflate
 * and bind methods all resolve to the activity_select_service_name layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * The subclass supplies the views and implements setViewModel.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;

public abstract class ActivitySelectServiceNameBinding extends ViewDataBinding {

  /**
   * Returned by getViewModel and written only by the subclass's setViewModel.
   */
  @Bindable
  public BaseViewModel mViewModel;
  @NonNull
  public final ImageButton ivBack;
  @NonNull
  public final RecyclerView recyclerview;
  @NonNull
  public final TextView serverName;

  /**
   * Stores the views the subclass has already resolved, in the order given.
   */
  public ActivitySelectServiceNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ivBack, RecyclerView recyclerview, TextView serverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.serverName = serverName;
  }

  @Deprecated
  @NonNull
  public static ActivitySelectServiceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the optional parent and returns the binding built for it.
    return ViewDataBinding.<ActivitySelectServiceNameBinding>inflateInternal(inflater, R.layout.activity_select_service_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectServiceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectServiceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectServiceNameBinding>inflateInternal(inflater, R.layout.activity_select_service_name, null, false, component);
  }

  @NonNull
  public static ActivitySelectServiceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectServiceNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the layout id matches.
    return (ActivitySelectServiceNameBinding)bind(component, view, R.layout.activity_select_service_name);
  }

  public static ActivitySelectServiceNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
