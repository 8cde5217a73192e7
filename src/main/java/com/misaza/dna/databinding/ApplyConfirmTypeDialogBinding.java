/*
 * Base binding type for the apply_confirm_type_dialog layout, holding a TextView, an ImageView and
 * a ListView that the concrete binding passes to the constructor. It has no bindable variables.
 * Its static inflate and bind methods resolve that layout id through ViewDataBinding and cast the
 * result, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class ApplyConfirmTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ListView typeListView;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views are
   * stored in the order given.
   */
  public ApplyConfirmTypeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView typeText, ImageView closeIcon, ListView typeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeText = typeText;
    this.closeIcon = closeIcon;
    this.typeListView = typeListView;
  }

  @NonNull
  public static ApplyConfirmTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyConfirmTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyConfirmTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view joins root only when attachToRoot is true.
    return ViewDataBinding.<ApplyConfirmTypeDialogBinding>inflateInternal(inflater, R.layout.apply_confirm_type_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ApplyConfirmTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApplyConfirmTypeDialogBinding>inflateInternal(inflater, R.layout.apply_confirm_type_dialog, null, false, component);
  }

  public static ApplyConfirmTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyConfirmTypeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of apply_confirm_type_dialog; the cast fixes the return type.
    return (ApplyConfirmTypeDialogBinding)bind(component, view, R.layout.apply_confirm_type_dialog);
  }
}
