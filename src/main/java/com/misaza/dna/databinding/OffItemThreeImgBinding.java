/*
 * Declares the views and the model holder for the off_item_three_img layout, and the static ways
 * to get a binding for it. The inflate overloads inflate that layout through inflateInternal, and
 * bind attaches to a view that is already inflated. The constructor only stores the views a
 * subclass passes in. setViewModel is abstract, so storing mViewModel and refreshing the views
 * falls to the subclass.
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

import unnamed.PostItemViewModel6;

public abstract class OffItemThreeImgBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final RoundedImageView imageCover;

  @NonNull
  public final CustomLikeButton buttonLike;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textSubtitle;

  /**
   * Never assigned in this class: getViewModel returns whatever a subclass stored, or null until
   * it stores something.
   */
  @Bindable
  public PostItemViewModel6 mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass will use. Each view
   * argument is stored as given, with no checks.
   */
  public OffItemThreeImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, AppCompatImageView imageAvatar, RoundedImageView imageCover,
      CustomLikeButton buttonLike, ImageView imageBadge, RelativeLayout layoutTop,
      RelativeLayout layoutBottom, TextView textNickname, TextView textTime, TextView textContent,
      TextView textCount, TextView textLevel, TextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.imageAvatar = imageAvatar;
    this.imageCover = imageCover;
    this.buttonLike = buttonLike;
    this.imageBadge = imageBadge;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.textNickname = textNickname;
    this.textTime = textTime;
    this.textContent = textContent;
    this.textCount = textCount;
    this.textLevel = textLevel;
    this.textSubtitle = textSubtitle;
  }

  /**
   * The only abstract member, so every concrete binding for this layout must supply how the model
   * is stored and applied.
   */
  public abstract void setViewModel(@Nullable PostItemViewModel6 viewModel);

  @Nullable
  public PostItemViewModel6 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OffItemThreeImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OffItemThreeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffItemThreeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads inflate the same layout resource and differ only in parent
    // and attach handling.
    return ViewDataBinding.<OffItemThreeImgBinding>inflateInternal(inflater, R.layout.off_item_three_img, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OffItemThreeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OffItemThreeImgBinding>inflateInternal(inflater, R.layout.off_item_three_img, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static OffItemThreeImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffItemThreeImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from off_item_three_img.
    return (OffItemThreeImgBinding)bind(component, view, R.layout.off_item_three_img);
  }
}
