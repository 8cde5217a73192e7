/*
 * Gives typed access to three views of the comment image layout: a plain single image, a rounded
 * avatar image and a rounded label text. There are no bindable variables or observables, so the
 * layout is only populated from code. Every inflate and bind overload passes the
 * comment_img_layout id to the framework, supplying the default binding component when none is
 * given. The fields are final, assigned once in the constructor from views the subclass has
 * already located.
 */
package com.misaza.dna.databinding;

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
import com.misaza.dna.R;

public abstract class CommentImgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView singleImage;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RoundTextView labelText;

  /**
   * _localFieldCount is forwarded to the base class to size its observable tracking; the views
   * arrive already resolved.
   */
  public CommentImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView singleImage, RoundedImageView avatarImage, RoundTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleImage = singleImage;
    this.avatarImage = avatarImage;
    this.labelText = labelText;
  }

  @NonNull
  public static CommentImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached until the caller adds it.
    return ViewDataBinding.<CommentImgLayoutBinding>inflateInternal(
      inflater, R.layout.comment_img_layout, null, false, component);
  }

  @NonNull
  public static CommentImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout params and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentImgLayoutBinding>inflateInternal(
      inflater, R.layout.comment_img_layout, root, attachToRoot, component);
  }

  /**
   * Wraps an already-inflated comment_img_layout view with the default component.
   */
  public static CommentImgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentImgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the framework maps comment_img_layout to this binding class.
    return (CommentImgLayoutBinding)bind(component, view, R.layout.comment_img_layout);
  }
}
