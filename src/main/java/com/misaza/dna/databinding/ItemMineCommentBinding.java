/*
 * Holds typed references to the twenty views of the item_mine_comment layout. It declares no
 * bindable variables, so callers fill these views themselves through the public fields. The views
 * are supplied by a subclass at construction. The static inflate and bind methods obtain an
 * instance from R.layout.item_mine_comment, using either the default component or a supplied one.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;

public abstract class ItemMineCommentBinding extends ViewDataBinding {

  /**
   * Found under R.id.cl_top. Several fields here have names that differ from their layout ids, so
   * search the layout by id, not by field name.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final RoundedImageView commentImage;

  @NonNull
  public final ConstraintLayout wikiLayout;

  /**
   * Layout id icon_play.
   */
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RoundedImageView singleImage;

  /**
   * Layout id ivSingleGif; this is the only AppCompatImageView among the fields.
   */
  @NonNull
  public final AppCompatImageView singleGifImage;

  @NonNull
  public final ImageFilterView wikiImage;

  /**
   * Layout id line; it is typed only as View.
   */
  @NonNull
  public final View divider;

  /**
   * Layout id llImage.
   */
  @NonNull
  public final LinearLayoutCompat imageList;

  @NonNull
  public final RoundedImageView postImage;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final RelativeLayout postLayout;

  /**
   * Layout id rvText, typed here as a TextView.
   */
  @NonNull
  public final TextView richText;

  /**
   * Layout id title.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Layout id tv_time.
   */
  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView wikiContent;

  /**
   * The one child view without an id mapping. It is found by its binding tag and is the only view
   * the concrete binding writes to.
   */
  @NonNull
  public final TextView hintText;

  /**
   * Layout id viewRoot. Despite its name, it is not the binding's root view; the concrete class
   * holds that root as rootLayout.
   */
  @NonNull
  public final LinearLayout viewRoot;

  /**
   * The parameter order must match the cast order in the concrete constructor, because both lists
   * are positional.
   */
  public ItemMineCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, TextView commentContent, RoundedImageView commentImage,
      ConstraintLayout wikiLayout, ImageView playIcon, RoundedImageView singleImage,
      AppCompatImageView singleGifImage, ImageFilterView wikiImage, View divider,
      LinearLayoutCompat imageList, RoundedImageView postImage, RelativeLayout bottomLayout,
      RelativeLayout commentLayout, RelativeLayout postLayout, TextView richText,
      TextView titleView, TextView timeView, TextView wikiContent, TextView hintText,
      LinearLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.commentContent = commentContent;
    this.commentImage = commentImage;
    this.wikiLayout = wikiLayout;
    this.playIcon = playIcon;
    this.singleImage = singleImage;
    this.singleGifImage = singleGifImage;
    this.wikiImage = wikiImage;
    this.divider = divider;
    this.imageList = imageList;
    this.postImage = postImage;
    this.bottomLayout = bottomLayout;
    this.commentLayout = commentLayout;
    this.postLayout = postLayout;
    this.richText = richText;
    this.titleView = titleView;
    this.timeView = timeView;
    this.wikiContent = wikiContent;
    this.hintText = hintText;
    this.viewRoot = viewRoot;
  }

  @NonNull
  public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMineCommentBinding>inflateInternal(inflater, R.layout.item_mine_comment, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMineCommentBinding>inflateInternal(inflater, R.layout.item_mine_comment, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing item_mine_comment tree rather than inflating a new one.
   */
  public static ItemMineCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemMineCommentBinding)bind(bindingComponent, view, R.layout.item_mine_comment);
  }
}
