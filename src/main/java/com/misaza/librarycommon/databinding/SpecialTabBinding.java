/*
 * Exposes six views of the special_tab layout as fields and provides the static ways to obtain
 * them. The views are a ConstraintLayout, a Lottie animation view, two dot images, returnTopImage
 * and a title. Overloads without a component forward with DataBindingUtil's default. Every path
 * ends in ViewDataBinding, which uses the layout id to construct the concrete binding that fills
 * these fields.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.misaza.librarycommon.R;

public abstract class SpecialTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * This is a LottieAnimationView, so it takes Lottie animations as well as the usual ImageView
   * calls.
   */
  @NonNull
  public final LottieAnimationView iconView;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final AppCompatImageView returnTopImage;

  @NonNull
  public final ImageView myDotImage;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive by position from the concrete binding and are renamed on assignment, for example
   * clParent to parentLayout, icon to iconView and myDot to myDotImage. The order here must match
   * the caller's arguments.
   */
  public SpecialTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, LottieAnimationView icon, ImageView ivDot,
      AppCompatImageView ivReturnTop, ImageView myDot, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentLayout = clParent;
    this.iconView = icon;
    this.dotImage = ivDot;
    this.returnTopImage = ivReturnTop;
    this.myDotImage = myDot;
    this.titleText = title;
  }

  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialTabBinding>inflateInternal(inflater, R.layout.special_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<SpecialTabBinding>inflateInternal(inflater, R.layout.special_tab, null, false, component);
  }

  public static SpecialTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for special_tab around the given view.
    return (SpecialTabBinding)bind(component, view, R.layout.special_tab);
  }
}
