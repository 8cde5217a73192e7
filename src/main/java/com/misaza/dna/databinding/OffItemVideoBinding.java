/*
 * Gives typed access to the views of the off_item_video layout and holds the PostItemViewModel2
 * that fills them. Each inflate overload ends in inflateInternal with R.layout.off_item_video, and
 * each bind overload ends in ViewDataBinding.bind with the same id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). OffItemVideoBindingImpl fills the view
 * fields and implements setVideoItem.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

import unnamed.PostItemViewModel2;

public abstract class OffItemVideoBinding extends ViewDataBinding {
  /**
   * Each view field comes from a fixed slot of the subclass's mapped bindings, for example cover
   * from slot 19 and containerLayout from slot 24. Which item value each view shows is decided in
   * OffItemVideoBindingImpl.executeBindings; for example, nameText shows timeLabel.
   */
  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final CustomLikeButton likeButton;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout levelLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView likeCountText;

  /**
   * Assigning this field directly skips the dirty flag and rebind that setVideoItem performs in
   * the subclass, so the views keep their old values.
   */
  @Bindable
  public PostItemViewModel2 videoItem;

  /**
   * _localFieldCount is the number of observable slots the subclass listens on;
   * OffItemVideoBindingImpl passes 16.
   */
  public OffItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cover, RoundedImageView avatar, CustomLikeButton likeButton,
      ImageView bgView, TextView nameText, RelativeLayout containerLayout,
      RelativeLayout levelLayout, TextView descText, TextView countText, TextView timeText,
      TextView dateText, TextView commentText, TextView likeCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.avatar = avatar;
    this.likeButton = likeButton;
    this.bgView = bgView;
    this.nameText = nameText;
    this.containerLayout = containerLayout;
    this.levelLayout = levelLayout;
    this.descText = descText;
    this.countText = countText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.commentText = commentText;
    this.likeCountText = likeCountText;
  }

  public abstract void setVideoItem(@Nullable PostItemViewModel2 videoItem);

  @Nullable
  public PostItemViewModel2 getVideoItem() {
    return videoItem;
  }

  @NonNull
  public static OffItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OffItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<OffItemVideoBinding>inflateInternal(inflater, R.layout.off_item_video, null, false, bindingComponent);
  }

  @NonNull
  public static OffItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OffItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<OffItemVideoBinding>inflateInternal(inflater, R.layout.off_item_video, root, attachToRoot, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from off_item_video; the cast in the delegate assumes the
   * binding found for that layout is an OffItemVideoBinding.
   */
  public static OffItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffItemVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (OffItemVideoBinding)bind(bindingComponent, view, R.layout.off_item_video);
  }
}
