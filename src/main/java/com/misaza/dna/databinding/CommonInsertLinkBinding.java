/*
 * Gives typed access to seven views of the common_insert_link layout, whether the layout is
 * inflated fresh or an existing view is bound. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the common_insert_link id. Every bind overload ends in the
 * base bind call. Where the caller gives no component, DataBindingUtil.getDefaultComponent() fills
 * it in. The concrete subclass passes the view references into the constructor and applies the
 * styling.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.ClearEditText;

public abstract class CommonInsertLinkBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etLinkUrl;

  @NonNull
  public final ClearEditText etLinkText;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View viewDivider;

  /**
   * Each view is stored once in a final field, so a binding keeps the same references for its
   * whole life. _localFieldCount goes straight to ViewDataBinding, which sizes its
   * observable-field tracking from it.
   */
  public CommonInsertLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etLinkUrl, ClearEditText etLinkText, TextView tvAction, ImageView ivIcon,
      TextView tvTitle, TextView tvHint, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLinkUrl = etLinkUrl;
    this.etLinkText = etLinkText;
    this.tvAction = tvAction;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static CommonInsertLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonInsertLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot because there is no parent to attach
    // to.
    return ViewDataBinding.<CommonInsertLinkBinding>inflateInternal(inflater, R.layout.common_insert_link, root, attachToRoot, component);
  }

  @NonNull
  public static CommonInsertLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonInsertLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonInsertLinkBinding>inflateInternal(inflater, R.layout.common_insert_link, null, false, component);
  }

  @Deprecated
  public static CommonInsertLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for common_insert_link, the layout id
    // passed here.
    return (CommonInsertLinkBinding)bind(component, view, R.layout.common_insert_link);
  }

  public static CommonInsertLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
