/*
 * Holds the image, Lottie animation, title and subtitle views of simple_home_image_title_layout,
 * with no bindable variable. It gives static factories that either inflate that layout or attach
 * to an existing view. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and every path
 * casts the binding that ViewDataBinding returns to this type.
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

import com.airbnb.lottie.LottieAnimationView;
import com.misaza.dna.R;

public abstract class SimpleHomeImageTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * _localFieldCount is passed up unchanged; the subclass chooses it to match the observables it
   * registers.
   */
  public SimpleHomeImageTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, LottieAnimationView animation,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.animation = animation;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static SimpleHomeImageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleHomeImageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and without attaching, so the root's layout params from the XML
    // are not resolved against any parent.
    return (SimpleHomeImageTitleLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.simple_home_image_title_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SimpleHomeImageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the root's layout params be resolved; attachToParent decides
    // whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleHomeImageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (SimpleHomeImageTitleLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.simple_home_image_title_layout, parent, attachToParent, bindingComponent);
  }

  /**
   * The view must be the root of an inflated simple_home_image_title_layout for the lookup by
   * layout id to produce this binding type.
   */
  public static SimpleHomeImageTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleHomeImageTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (SimpleHomeImageTitleLayoutBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.simple_home_image_title_layout);
  }
}
