/*
 * Binds the comment image layout and exposes three views: a GIF marker image view, a rounded image
 * view and a rounded "more" text view. Static bind overloads wrap an existing view, and inflate
 * overloads build the layout from its resource id. Each overload without a component supplies
 * DataBindingUtil's default component and reaches the base class helper through the deprecated
 * overload that takes one, casting the result to this type.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.librarycommon.R;

public abstract class CommentImgLayoutInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGif;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final RoundTextView tvMore;

  public CommentImgLayoutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGif, RoundedImageView ivImage, RoundTextView tvMore) {
    // The component, root and observed field count go to the base class first. The three views are
    // then stored in the order the constructor declares them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGif = ivGif;
    this.ivImage = ivImage;
    this.tvMore = tvMore;
  }

  /**
   * Binds against the comment image layout id with the default component. The given view should
   * therefore be the root of that layout.
   */
  public static CommentImgLayoutInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentImgLayoutInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentImgLayoutInfoBinding)bind(component, view, R.layout.comment_img_layout_info);
  }

  @NonNull
  public static CommentImgLayoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentImgLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; whether the new views join the given parent depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentImgLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because the base helper returns the general binding type for whatever
    // layout id it is given.
    return (CommentImgLayoutInfoBinding)inflateInternal(inflater, R.layout.comment_img_layout_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentImgLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attaching, so the root view has no parent when it is
    // returned.
    return (CommentImgLayoutInfoBinding)inflateInternal(inflater, R.layout.comment_img_layout_info, null, false, component);
  }
}
