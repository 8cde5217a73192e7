/*
 * An abstract binding base for the receive record item layout. It exposes the name, subtitle and
 * time text views and the bound ReceiveRecordItemViewModel. The constructor only stores the views
 * it receives; the subclass decides which mapped slots fill them. The inflate overloads fall back
 * to DataBindingUtil's default component and end in inflateInternal with
 * R.layout.receive_record_item. bind wraps a view of that layout that is already inflated.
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

import com.misaza.dna.home.ui.viewmodel.ReceiveRecordItemViewModel;

public abstract class ReceiveRecordItemBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setItem and may be null; the subclass then binds null text to all
   * three views.
   */
  @Bindable
  public ReceiveRecordItemViewModel mItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTime;

  /**
   * The views arrive in a fixed order (name, sub, time), and the subclass must pass its slots in
   * that same order.
   */
  public ReceiveRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvSub, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvSub = tvSub;
    this.tvTime = tvTime;
  }

  public abstract void setItem(@Nullable ReceiveRecordItemViewModel item);

  @Nullable
  public ReceiveRecordItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ReceiveRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<ReceiveRecordItemBinding>inflateInternal(inflater, R.layout.receive_record_item, null, false, component);
  }

  @NonNull
  public static ReceiveRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiveRecordItemBinding>inflateInternal(inflater, R.layout.receive_record_item, root, attachToRoot, component);
  }

  public static ReceiveRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from receive_record_item.
    return (ReceiveRecordItemBinding)bind(component, view, R.layout.receive_record_item);
  }
}
