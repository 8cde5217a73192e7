/*
 * Wraps the flow_layout_tv layout as a binding object whose only view is a TextView. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads attach
 * to a view that was already inflated from it. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class FlowLayoutTvBinding extends ViewDataBinding {

  @NonNull public final TextView textView;

  /**
   * Stores the TextView handed in by the subclass that located it; the first three arguments go
   * unchanged to ViewDataBinding.
   */
  public FlowLayoutTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static FlowLayoutTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlowLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlowLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlowLayoutTvBinding>inflateInternal(inflater, R.layout.flow_layout_tv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FlowLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, a null root and false for attachToRoot are passed, so the returned
    // view is detached and the caller must add it to a container itself.
    return ViewDataBinding.<FlowLayoutTvBinding>inflateInternal(inflater, R.layout.flow_layout_tv, null, false, component);
  }

  public static FlowLayoutTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlowLayoutTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to be the root of a flow_layout_tv
    // inflation.
    return (FlowLayoutTvBinding)bind(component, view, R.layout.flow_layout_tv);
  }
}
