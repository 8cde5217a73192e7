/*
 * Declares the binding type for the banner indicator layout. It holds the one image view that
 * layout exposes and offers static factories that either inflate the layout or wrap a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * indicator layout id. The object returned is therefore the concrete subclass that the data
 * binding library associates with that layout.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class HomeBannerIndicatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicatorImage;

  /**
   * Stores the image view the subclass looked up. The local field count goes straight to the base
   * class, which sizes its table of observed fields from it.
   */
  public HomeBannerIndicatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicatorImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorImage = indicatorImage;
  }

  @NonNull
  public static HomeBannerIndicatorLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBannerIndicatorLayoutBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeBannerIndicatorLayoutBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Root may be null, in which case
    // no parent supplies layout parameters.
    return (HomeBannerIndicatorLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_banner_indicator_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeBannerIndicatorLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeBannerIndicatorLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_banner_indicator_layout, null, false, component);
  }

  public static HomeBannerIndicatorLayoutBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBannerIndicatorLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (HomeBannerIndicatorLayoutBinding)bind(component, view, R.layout.home_banner_indicator_layout);
  }
}
