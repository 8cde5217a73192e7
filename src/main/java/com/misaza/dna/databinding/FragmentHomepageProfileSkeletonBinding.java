/*
 * Declares the typed binding for the profile skeleton layout, holding its image and two plain
 * views. Static factories inflate or bind that layout through ViewDataBinding. Each overload
 * without a component forwards to the deprecated one, passing the default component from
 * DataBindingUtil.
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

public abstract class FragmentHomepageProfileSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView skeletonImage;

  @NonNull
  public final View skeletonTopView;

  @NonNull
  public final View skeletonBottomView;

  /**
   * Stores the three views given by the concrete binding; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public FragmentHomepageProfileSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView skeletonImage, View skeletonTopView, View skeletonBottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonImage = skeletonImage;
    this.skeletonTopView = skeletonTopView;
    this.skeletonBottomView = skeletonBottomView;
  }

  @NonNull
  public static FragmentHomepageProfileSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageProfileSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true, and the binding returned is
    // typed as this class.
    return ViewDataBinding.<FragmentHomepageProfileSkeletonBinding>inflateInternal(inflater, R.layout.fragment_homepage_profile_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageProfileSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageProfileSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated view stays detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentHomepageProfileSkeletonBinding>inflateInternal(inflater, R.layout.fragment_homepage_profile_skeleton, null, false, component);
  }

  public static FragmentHomepageProfileSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageProfileSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the skeleton layout and casts the resulting binding to
    // this type.
    return (FragmentHomepageProfileSkeletonBinding)ViewDataBinding.bind(component, view, R.layout.fragment_homepage_profile_skeleton);
  }
}
