/*
 * Binds the notify hint item: it exposes the hint text view and holds one bindable TrendNotifyInfo
 * variable that drives it. The subclass must implement setInfo to store the value and schedule a
 * rebind, while getInfo just reads the stored field. The static methods inflate or wrap the layout
 * and return the binding.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import unnamed.TrendNotifyInfo;

public abstract class ItemTrendNotifyHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @Bindable
  public TrendNotifyInfo mInfo;

  public ItemTrendNotifyHintLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The hint view is found by the subclass in the inflated layout and fixed here for the
    // binding's life.
    this.hintText = hintText;
  }

  /**
   * Implementations must store the value in mInfo so getInfo returns it; null is accepted.
   */
  public abstract void setInfo(@Nullable TrendNotifyInfo info);

  @Nullable
  public TrendNotifyInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemTrendNotifyHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendNotifyHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendNotifyHintLayoutBinding>inflateInternal(inflater, R.layout.item_trend_notify_hint_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendNotifyHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendNotifyHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, leaving the caller to add the root to a parent.
    return ViewDataBinding.<ItemTrendNotifyHintLayoutBinding>inflateInternal(inflater, R.layout.item_trend_notify_hint_layout, null, false, component);
  }

  public static ItemTrendNotifyHintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendNotifyHintLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already-inflated root of this layout, looked up by its layout id.
    return (ItemTrendNotifyHintLayoutBinding)bind(component, view, R.layout.item_trend_notify_hint_layout);
  }
}
