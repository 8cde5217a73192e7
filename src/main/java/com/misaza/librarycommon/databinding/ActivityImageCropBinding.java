/*
 * Holds typed references to the four views of the image crop screen layout and gives static ways
 * to get them, either by attaching to a view tree that already exists or by inflating that layout.
 * Each overload without a component argument fetches the default binding component from
 * DataBindingUtil and forwards to the matching deprecated overload. That overload casts the base
 * class helper's result to this type. The constructor assigns each view field once, so after a
 * successful bind callers can use them without null checks.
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
import com.misaza.librarycommon.utils.crop.CropImageLayout;

public abstract class ActivityImageCropBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final CropImageLayout cropImage;

  @NonNull
  public final ImageView ivBack;

  public ActivityImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDone, CropImageLayout cropImage, ImageView ivBack) {
    // The base constructor takes the binding component, the root view and the number of observed
    // local fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.cropImage = cropImage;
    this.ivBack = ivBack;
  }

  /**
   * The view passed in is expected to be the root of the crop layout, because the forwarded call
   * binds against that layout's resource id.
   */
  public static ActivityImageCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageCropBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityImageCropBinding)bind(component, view, R.layout.activity_image_crop);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class helper with the crop layout id, and the attach flag
    // decides whether the new root is added to the given parent.
    return (ActivityImageCropBinding)inflateInternal(inflater, R.layout.activity_image_crop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view has no parent until
    // the caller adds it to a hierarchy.
    return (ActivityImageCropBinding)inflateInternal(inflater, R.layout.activity_image_crop, null, false, component);
  }
}
