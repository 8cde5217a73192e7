/*
 * Declares the binding for the off_item_text layout. It holds twelve view references passed in by
 * a subclass constructor and a bindable PostItemViewModel5 named data. Static helpers inflate the
 * layout, or attach to an existing view, and return the binding. setData is abstract, so the
 * subclass decides how a new model is stored and bound.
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

import unnamed.PostItemViewModel5;

public abstract class OffItemTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final CustomLikeButton likeButton;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tagText;

  @Bindable
  public PostItemViewModel5 data;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable slots from it. The views
   * are stored as given, so a subclass must pass them in this order.
   */
  public OffItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarView, RoundedImageView roundedImage, CustomLikeButton likeButton,
      ImageView badgeView, RelativeLayout topLayout, RelativeLayout bottomLayout, TextView titleText,
      TextView contentText, TextView timeText, TextView nameText, TextView countText,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.roundedImage = roundedImage;
    this.likeButton = likeButton;
    this.badgeView = badgeView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.countText = countText;
    this.tagText = tagText;
  }

  /**
   * Subclasses store the model here and schedule the rebind that shows it.
   */
  public abstract void setData(@Nullable PostItemViewModel5 data);

  /**
   * Returns the field unchanged, so it stays null until setData stores a model.
   */
  @Nullable
  public PostItemViewModel5 getData() {
    return data;
  }

  /**
   * Uses the default DataBindingComponent and returns a binding whose root has no parent.
   */
  @NonNull
  public static OffItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OffItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here or in the next method, and both inflate R.layout.off_item_text
   * through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static OffItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.off_item_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OffItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.off_item_text, null, false, component);
  }

  /**
   * bind uses the default component for a view that was already inflated from off_item_text.
   */
  public static OffItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from off_item_text, because the binding found for
    // that layout id is this type.
    return (OffItemTextBinding)bind(component, view, R.layout.off_item_text);
  }
}
