/*
 * Gives typed access to the post image preview layout: a like button, avatar and report images, a
 * scale-reset image, a custom FrameLayout slot, a title bar and several text views, each held as a
 * non-null final field. The static inflate overloads inflate R.layout.layout_post_image_preview,
 * and bind wraps a view already inflated from it. The overloads that take no component delegate to
 * the deprecated ones with DataBindingUtil's default component. Subclasses supply the binding
 * behaviour, and the constructor only stores each view it receives already cast.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

public abstract class LayoutPostImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final CustomLikeButton likeButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout flCustom;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivScaleReset;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final RoundedImageView rivMyAvatar;

  @NonNull
  public final RelativeLayout tlTitlePost;

  @NonNull
  public final TextView tvExtraA;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExtraB;

  @NonNull
  public final TextView tvImageIndicator;

  @NonNull
  public final TextView tvExtraC;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaySomething;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass the views in exactly this sequence. Two RoundedImageViews, two ImageViews
   * and eight TextViews share types, so a swapped argument would still compile but would, for
   * example, put the name view into tvTitle.
   */
  public LayoutPostImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLikeButton likeButton, ConstraintLayout bottomLayout,
      FrameLayout flCustom, ImageView ivReport, ImageView ivScaleReset, RoundedImageView rivAvatar,
      RoundedImageView rivMyAvatar, RelativeLayout tlTitlePost, TextView tvExtraA,
      TextView tvContent, TextView tvExtraB, TextView tvImageIndicator, TextView tvExtraC,
      TextView tvName, TextView tvSaySomething, TextView tvTitle) {
    // _localFieldCount is how many observable fields the subclass tracks, and the superclass sizes
    // its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.likeButton = likeButton;
    this.bottomLayout = bottomLayout;
    this.flCustom = flCustom;
    this.ivReport = ivReport;
    this.ivScaleReset = ivScaleReset;
    this.rivAvatar = rivAvatar;
    this.rivMyAvatar = rivMyAvatar;
    this.tlTitlePost = tlTitlePost;
    this.tvExtraA = tvExtraA;
    this.tvContent = tvContent;
    this.tvExtraB = tvExtraB;
    this.tvImageIndicator = tvImageIndicator;
    this.tvExtraC = tvExtraC;
    this.tvName = tvName;
    this.tvSaySomething = tvSaySomething;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPostImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPostImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent as root with attachToRoot false lets the root element's layout_*
    // attributes apply without adding the view to the parent yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPostImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostImagePreviewBinding>inflateInternal(inflater, R.layout.layout_post_image_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPostImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPostImagePreviewBinding>inflateInternal(inflater, R.layout.layout_post_image_preview, null, false, component);
  }

  public static LayoutPostImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for a view inflated from layout_post_image_preview; the layout id is handed
    // to the superclass for the lookup before the cast.
    return (LayoutPostImagePreviewBinding)bind(component, view, R.layout.layout_post_image_preview);
  }
}
