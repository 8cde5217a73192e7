/*
 * Exposes the root ConstraintLayout and the dirList RecyclerView of layout_select_dir as final
 * fields, and supplies static factories that inflate or bind that layout. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * call inflateInternal or the base bind. No bindable variable is declared, so callers fill the
 * list and handle the root themselves.
 */
package com.misaza.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.imagepicker.R;

public abstract class LayoutSelectDirBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView dirList;

  /**
   * Stores the root and list once; both fields are final and are passed in already cast.
   */
  public LayoutSelectDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView dirList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dirList = dirList;
  }

  @NonNull
  public static LayoutSelectDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_select_dir; with attachToRoot false, root only supplies layout params and
    // the view stays detached.
    return ViewDataBinding.<LayoutSelectDirBinding>inflateInternal(inflater, R.layout.layout_select_dir, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSelectDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout inflated with no parent and no attaching.
    return ViewDataBinding.<LayoutSelectDirBinding>inflateInternal(inflater, R.layout.layout_select_dir, null, false, component);
  }

  public static LayoutSelectDirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectDirBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating one, casting the base
    // bind result.
    return (LayoutSelectDirBinding)bind(component, view, R.layout.layout_select_dir);
  }
}
