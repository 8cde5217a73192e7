/*
 * Gives typed access to the plain ImageView and the RoundedImageView of the item_selected_image
 * layout, and supplies static factories that inflate or bind it. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * inflateInternal or the base bind. It declares no bindable variable, so callers set images on the
 * two views directly.
 */
package com.misaza.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.imagepicker.R;

public abstract class ItemSelectedImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundedImageView roundedImage;

  /**
   * Stores both views once; the fields are final, so a binding never switches to other views.
   */
  public ItemSelectedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RoundedImageView roundedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.roundedImage = roundedImage;
  }

  @NonNull
  public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_selected_image; with attachToRoot false, root supplies layout params only.
    return ViewDataBinding.<ItemSelectedImageBinding>inflateInternal(inflater, R.layout.item_selected_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attaching.
    return ViewDataBinding.<ItemSelectedImageBinding>inflateInternal(inflater, R.layout.item_selected_image, null, false, component);
  }

  public static ItemSelectedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectedImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout, casting the base bind result to this type.
    return (ItemSelectedImageBinding)bind(component, view, R.layout.item_selected_image);
  }
}
