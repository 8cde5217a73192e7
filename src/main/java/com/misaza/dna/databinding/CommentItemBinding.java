/*
 * Binding for one comment list entry. It exposes twelve views as final fields: the nested comment
 * view, the avatar, more, reply and share images, the like button, the name, time, body,
 * reply-count and like-count texts, and a divider. It also holds one bindable
 * CommentItemViewModel. setViewModel is abstract, so storing the model and rebinding are left to
 * the concrete subclass, while getViewModel returns the stored field. Every inflate and bind
 * overload passes the comment_item layout id to the framework, falling back to the default
 * component.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.view.CommonCommentView;
import com.misaza.dna.home.ui.viewmodel.CommentItemViewModel;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonCommentView commentView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final CustomLikeButton likeButton;

  @NonNull
  public final AppCompatImageView replyImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final View divider;

  @Bindable
  public CommentItemViewModel viewModel;

  /**
   * The subclass resolves all twelve views before this runs, and the order of the arguments must
   * match the order of the fields they fill. _localFieldCount sizes the base class's observable
   * tracking.
   */
  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCommentView commentView, AppCompatImageView avatarImage, AppCompatImageView moreImage,
      CustomLikeButton likeButton, AppCompatImageView replyImage, AppCompatImageView shareImage,
      TextView nameText, TextView timeText, TextView bodyText, TextView replyCountText,
      TextView likeCountText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentView = commentView;
    this.avatarImage = avatarImage;
    this.moreImage = moreImage;
    this.likeButton = likeButton;
    this.replyImage = replyImage;
    this.shareImage = shareImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.bodyText = bodyText;
    this.replyCountText = replyCountText;
    this.likeCountText = likeCountText;
    this.divider = divider;
  }

  /**
   * Implementations must store the model and request a rebind, so the item's views pick up its
   * values.
   */
  public abstract void setViewModel(
      @Nullable CommentItemViewModel viewModel);

  @Nullable
  public CommentItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached; in a list the adapter
    // usually uses the overload with a parent instead.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(
      inflater, R.layout.comment_item, null, false, component);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list container as root lets the item's layout params resolve against it without
    // attaching when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentItemBinding>inflateInternal(
      inflater, R.layout.comment_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from comment_item, for example a recycled item view.
   */
  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because comment_item is mapped to this binding class.
    return (CommentItemBinding)bind(component, view, R.layout.comment_item);
  }
}
