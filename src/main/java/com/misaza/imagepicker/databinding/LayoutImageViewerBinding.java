/*
 * Exposes the prevButton, nextButton, listView and emptyText views of layout_image_viewer as final
 * fields, and supplies the static factories that inflate or bind that layout. Each overload
 * without a component argument supplies DataBindingUtil's default component and defers to a
 * deprecated overload. That overload does the work through inflateInternal or the base bind. No
 * bindable variable is declared, so callers drive these views directly.
 */
package com.misaza.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.imagepicker.R;

public abstract class LayoutImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyText;

  /**
   * Assigns the four views once; a subclass must pass them in this parameter order or fields would
   * hold the wrong views.
   */
  public LayoutImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView prevButton, ImageView nextButton, RecyclerView listView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.listView = listView;
    this.emptyText = emptyText;
  }

  @NonNull
  public static LayoutImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_image_viewer, adding it to root only when attachToRoot is true; otherwise
    // root just provides layout params.
    return ViewDataBinding.<LayoutImageViewerBinding>inflateInternal(inflater, R.layout.layout_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<LayoutImageViewerBinding>inflateInternal(inflater, R.layout.layout_image_viewer, null, false, component);
  }

  public static LayoutImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout rather than inflating a new one, casting the base
    // result to this type.
    return (LayoutImageViewerBinding)bind(component, view, R.layout.layout_image_viewer);
  }
}
