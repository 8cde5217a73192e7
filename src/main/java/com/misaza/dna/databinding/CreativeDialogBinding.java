/*
 * Holds the three text views of the creative_dialog layout: tvTitle, tvSubtitle and tvAction. It
 * builds a binding either by inflating that layout or by binding to an existing view. Each factory
 * ends in ViewDataBinding.inflateInternal or the base bind call with the creative_dialog id. When
 * no component is passed, DataBindingUtil.getDefaultComponent() is used instead.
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

public abstract class CreativeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvAction;

  public CreativeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, TextView tvSubtitle, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvAction = tvAction;
  }

  @NonNull
  public static CreativeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so placing getRoot() is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreativeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores attachToRoot.
    return ViewDataBinding.<CreativeDialogBinding>inflateInternal(inflater, R.layout.creative_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CreativeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreativeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreativeDialogBinding>inflateInternal(inflater, R.layout.creative_dialog, null, false, component);
  }

  @Deprecated
  public static CreativeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a CreativeDialogBinding for the creative_dialog
    // id passed here.
    return (CreativeDialogBinding)bind(component, view, R.layout.creative_dialog);
  }

  public static CreativeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
