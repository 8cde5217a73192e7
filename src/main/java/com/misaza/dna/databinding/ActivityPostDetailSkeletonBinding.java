/*
 * Gives typed access to four views of the post-detail skeleton layout: the three images and the
 * root ConstraintLayout. The binding is made either by inflating
 * R.layout.activity_post_detail_skeleton or by binding a view that is already inflated. The plain
 * overloads pass DataBindingUtil's default component to the deprecated overloads that take a
 * component, and those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class ActivityPostDetailSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The caller supplies the views it has already found; _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  public ActivityPostDetailSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityPostDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the cast holds only if the layout resolves to
    // this binding type.
    return (ActivityPostDetailSkeletonBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_post_detail_skeleton, null, false, component);
  }

  @NonNull
  public static ActivityPostDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPostDetailSkeletonBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_post_detail_skeleton, root, attachToRoot, component);
  }

  public static ActivityPostDetailSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from R.layout.activity_post_detail_skeleton, whose id is passed
    // along with it.
    return (ActivityPostDetailSkeletonBinding) ViewDataBinding.bind(component, view, R.layout.activity_post_detail_skeleton);
  }
}
