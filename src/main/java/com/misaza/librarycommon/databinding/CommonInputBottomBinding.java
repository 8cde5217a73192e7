/*
 * Binds the bottom input layout and exposes its four views as final non-null fields: an EditText,
 * a close image, a rounded confirm text view and a title. Static bind overloads attach to an
 * already inflated view tree, and inflate overloads build it from the layout's resource id. Any
 * overload without a component fills in DataBindingUtil's default component and delegates to a
 * deprecated overload, which calls the base class helper and casts the result to this type.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;

public abstract class CommonInputBottomBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RoundTextView rtOk;

  @NonNull
  public final TextView tvTitle;

  public CommonInputBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, AppCompatImageView ivClose, RoundTextView rtOk, TextView tvTitle) {
    // The superclass receives the binding component, root and observed field count. The four view
    // references are then stored in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.ivClose = ivClose;
    this.rtOk = rtOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; the view should be the root of the bottom input layout, because
   * the forwarded call binds against that id.
   */
  public static CommonInputBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonInputBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonInputBottomBinding)bind(component, view, R.layout.common_input_bottom);
  }

  @NonNull
  public static CommonInputBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, leaving the parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonInputBottomBinding)inflateInternal(inflater, R.layout.common_input_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonInputBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaching off, so the returned root needs to be placed, for
    // example into a dialog, by the caller.
    return (CommonInputBottomBinding)inflateInternal(inflater, R.layout.common_input_bottom, null, false, component);
  }
}
