/*
 * Binds the empty-page layout and exposes its image view and text view for callers to fill in when
 * a list or page has no content. Static bind overloads wrap a view that already exists, and
 * inflate overloads create the layout from its resource id. Overloads without a component use
 * DataBindingUtil's default component and forward to a deprecated overload that calls the base
 * class helper and casts the result.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

public abstract class CommonEmptyPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  public CommonEmptyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, TextView tvEmpty) {
    // The base class receives the component, root and observed field count before the two view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  public static CommonEmptyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEmptyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the empty-page layout id, so the view passed in should be that layout's root.
    return (CommonEmptyPageBinding)bind(component, view, R.layout.common_empty_page);
  }

  @NonNull
  public static CommonEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonEmptyPageBinding)inflateInternal(inflater, R.layout.common_empty_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller decides where the empty page is shown.
    return (CommonEmptyPageBinding)inflateInternal(inflater, R.layout.common_empty_page, null, false, component);
  }
}
