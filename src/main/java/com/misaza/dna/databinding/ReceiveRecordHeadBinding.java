/*
 * An abstract binding base for the receive record head layout. It holds the bound view model and
 * offers static factories. The inflate and bind overloads without a component argument forward
 * DataBindingUtil's default component. The deprecated overloads then inflate
 * R.layout.receive_record_head, or attach to an existing view of that layout. Subclasses must
 * implement setItem, and getItem reads the result back through mItem.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import com.misaza.dna.home.ui.viewmodel.ReceiveRecordHeadViewModel;

public abstract class ReceiveRecordHeadBinding extends ViewDataBinding {
  /**
   * Subclasses assign this in setItem, and getItem returns it unchanged, including null.
   */
  @Bindable
  public ReceiveRecordHeadViewModel mItem;

  public ReceiveRecordHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ReceiveRecordHeadViewModel item);

  @Nullable
  public ReceiveRecordHeadViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ReceiveRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is inflated with no parent layout
    // parameters and stays detached.
    return ViewDataBinding.<ReceiveRecordHeadBinding>inflateInternal(inflater, R.layout.receive_record_head, null, false, component);
  }

  @NonNull
  public static ReceiveRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ReceiveRecordHeadBinding>inflateInternal(inflater, R.layout.receive_record_head, root, attachToRoot, component);
  }

  public static ReceiveRecordHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveRecordHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from receive_record_head.
    return (ReceiveRecordHeadBinding)bind(component, view, R.layout.receive_record_head);
  }
}
