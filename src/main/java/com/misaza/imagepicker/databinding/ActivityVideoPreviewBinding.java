/*
 * Exposes the player, back button, select button and title text of the activity_video_preview
 * layout as final fields, and supplies static factories that inflate or bind that layout.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads do the work through inflateInternal or the base bind. No bindable
 * variable is declared, so callers only read views from it.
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

import com.misaza.imagepicker.R;
import com.misaza.imagepicker.view.HeroCustomVideoPlayer;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final HeroCustomVideoPlayer detailPlayer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView selectVideoButton;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns each final view field once from views the subclass has already cast; the parameter
   * order fixes which view each field gets.
   */
  public ActivityVideoPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeroCustomVideoPlayer detailPlayer, ImageView backButton,
      ImageView selectVideoButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPlayer = detailPlayer;
    this.backButton = backButton;
    this.selectVideoButton = selectVideoButton;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_video_preview; with attachToRoot false, root only supplies layout params
    // and the view is not added to it.
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, null, false, component);
  }

  public static ActivityVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating one, casting the base
    // result to this type.
    return (ActivityVideoPreviewBinding)bind(component, view, R.layout.activity_video_preview);
  }
}
