/*
 * Binds the item layout used for apply-confirm entries, exposing its outer RelativeLayout and tag
 * TextView as final non-null fields. Callers either bind a view that is already inflated or
 * inflate the layout. Both paths fall back to the default binding component when none is given,
 * then cast the base helper's result to this type.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

public abstract class ApplyConfirmItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTag;

  public ApplyConfirmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem, TextView tvTag) {
    // The superclass records the component, root and observed field count, and the two view
    // references are kept only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.tvTag = tvTag;
  }

  /**
   * The view should come from the apply-confirm item layout, because the forwarded call binds
   * against that resource id.
   */
  public static ApplyConfirmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyConfirmItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApplyConfirmItemBinding)bind(component, view, R.layout.apply_confirm_item);
  }

  @NonNull
  public static ApplyConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so this overload and the four-argument one give
    // the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ApplyConfirmItemBinding)inflateInternal(inflater, R.layout.apply_confirm_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ApplyConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaching off, so the caller places the returned root, for
    // example as a list row.
    return (ApplyConfirmItemBinding)inflateInternal(inflater, R.layout.apply_confirm_item, null, false, component);
  }
}
