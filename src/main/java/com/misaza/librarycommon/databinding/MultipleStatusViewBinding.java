/*
 * Holds typed references to three views of the multiple_status_view layout: an icon, the parent
 * ConstraintLayout and a content TextView. It offers static methods that wrap an inflated view or
 * inflate a new one. The public overloads fill in DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads, which each call ViewDataBinding once with the layout id. The
 * object returned is the binding the data binding runtime registers for this layout, cast to this
 * type.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

public abstract class MultipleStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Saves each view in a final field. Each argument has a distinct type, so a swap in the caller
   * would be caught by the compiler.
   */
  public MultipleStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, ConstraintLayout parentLayout, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.parentLayout = parentLayout;
    this.tvContent = tvContent;
  }

  public static MultipleStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static MultipleStatusViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from multiple_status_view, since the lookup is keyed by
    // that layout id and the result is cast to this type.
    return (MultipleStatusViewBinding)bind(bindingComponent, view, R.layout.multiple_status_view);
  }

  @NonNull
  public static MultipleStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultipleStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MultipleStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the status view is added to root. With false it is returned detached,
    // using root only for layout params.
    return (MultipleStatusViewBinding)inflateInternal(inflater, R.layout.multiple_status_view, root, attachToRoot, bindingComponent);
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MultipleStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing no parent means the root element's layout params are not applied and the view stays
    // unattached.
    return (MultipleStatusViewBinding)inflateInternal(inflater, R.layout.multiple_status_view, null, false, bindingComponent);
  }
}
