/*
 * Gives typed access to the views of the nested-comment layout. Every static inflate and bind
 * overload passes the comment_comment_layout id to the framework's inflateInternal or bind,
 * filling in the default binding component when the caller gives none. The result exposes the
 * rounded single image, the GIF image, the image row, the root container and the content text as
 * final fields, set once in the constructor. Callers can then reach these views directly instead
 * of looking them up by id.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;

public abstract class CommentCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView singleImage;

  @NonNull
  public final AppCompatImageView singleGifImage;

  @NonNull
  public final LinearLayoutCompat imageList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView contentText;

  /**
   * The subclass locates the views before calling this constructor. _localFieldCount is the number
   * of observable slots the base class tracks; the implementation passes 0 because this layout
   * binds no data.
   */
  public CommentCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView singleImage, AppCompatImageView singleGifImage,
      LinearLayoutCompat imageList, ConstraintLayout rootLayout, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleImage = singleImage;
    this.singleGifImage = singleGifImage;
    this.imageList = imageList;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
  }

  @NonNull
  public static CommentCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload taking a component, using the process-wide default from
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached, so the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.<CommentCommentLayoutBinding>inflateInternal(
      inflater, R.layout.comment_comment_layout, null, false, component);
  }

  @NonNull
  public static CommentCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout params be resolved against it; whether the root is
    // actually added depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentCommentLayoutBinding>inflateInternal(
      inflater, R.layout.comment_comment_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must come from
   * comment_comment_layout, because that id is what the framework matches.
   */
  public static CommentCommentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the framework resolves the binding class registered for this layout
    // id.
    return (CommentCommentLayoutBinding)bind(component, view, R.layout.comment_comment_layout);
  }
}
