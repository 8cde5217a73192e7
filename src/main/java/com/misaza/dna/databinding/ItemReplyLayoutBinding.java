/*
 * Holds typed references to the fourteen views of the item_reply_layout reply row, plus the static
 * factories that create or attach them. It declares no bindable variables, so callers fill the
 * views directly through these public final fields rather than through binding setters. Each
 * factory resolves to ViewDataBinding.inflateInternal or bind with that layout id. When no
 * component is passed, the factory supplies DataBindingUtil.getDefaultComponent().
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.view.CommonCommentView;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

public abstract class ItemReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonCommentView commentView;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final AppCompatImageView ivLevel;

  /**
   * Typed as CustomLikeButton rather than a plain image view, so its own methods are reachable
   * without a cast.
   */
  @NonNull
  public final CustomLikeButton ivLike;

  @NonNull
  public final AppCompatImageView ivLouZhu;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * rootLayout is the object in binding slot 0, which is the layout root, so it is the same view
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvUserName;

  /**
   * viewHead is held as a plain View, so only View methods are available without casting.
   */
  @NonNull
  public final View viewHead;

  /**
   * Parameter order must match the order in which the subclass passes its binding slots; swapping
   * two arguments of the same type, such as the AppCompatImageView or TextView ones, would compile
   * but bind the wrong widget.
   */
  public ItemReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCommentView commentView, ImageFilterView ivHead, AppCompatImageView ivLevel,
      CustomLikeButton ivLike, AppCompatImageView ivLouZhu, AppCompatImageView ivBadge,
      AppCompatImageView ivMore, ConstraintLayout rootLayout, TextView tvFloor, TextView tvLike,
      TextView tvComment, TextView tvLevel, TextView tvUserName, View viewHead) {
    // _localFieldCount is the number of observed local fields, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentView = commentView;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivLike = ivLike;
    this.ivLouZhu = ivLouZhu;
    this.ivBadge = ivBadge;
    this.ivMore = ivMore;
    this.rootLayout = rootLayout;
    this.tvFloor = tvFloor;
    this.tvLike = tvLike;
    this.tvComment = tvComment;
    this.tvLevel = tvLevel;
    this.tvUserName = tvUserName;
    this.viewHead = viewHead;
  }

  @NonNull
  public static ItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent, so the caller must add the returned root to a container.
    return (ItemReplyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_reply_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated row is added to root.
    return (ItemReplyLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_reply_layout, root, attachToRoot, bindingComponent);
  }

  public static ItemReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an item_reply_layout inflation, because the binding is resolved by
    // that layout id.
    return (ItemReplyLayoutBinding)bind(bindingComponent, view, R.layout.item_reply_layout);
  }
}
