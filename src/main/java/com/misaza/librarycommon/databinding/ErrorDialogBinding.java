/*
 * Holds the three TextViews of the error_dialog layout and declares no binding variables. The
 * static bind and inflate overloads reach ViewDataBinding.bind or inflateInternal with
 * R.layout.error_dialog. The shorter forms pass DataBindingUtil.getDefaultComponent().
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

public abstract class ErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  public ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView content, TextView title) {
    // The views arrive in confirm, content, title order and each is stored once into a final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirm;
    this.contentText = content;
    this.titleText = title;
  }

  public static ErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to create for a view already inflated from
    // error_dialog, and the result is cast.
    return (ErrorDialogBinding)bind(bindingComponent, view, R.layout.error_dialog);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the inflater still takes layout params from root but does not add
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ErrorDialogBinding)inflateInternal(inflater, R.layout.error_dialog, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent the root view receives no container layout params and is returned
    // unattached.
    return (ErrorDialogBinding)inflateInternal(inflater, R.layout.error_dialog, null, false, bindingComponent);
  }
}
