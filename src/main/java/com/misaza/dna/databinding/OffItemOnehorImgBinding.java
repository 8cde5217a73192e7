/*
 * Abstract binding for the layout off_item_onehor_img that exposes twelve views as final fields,
 * plus one bindable PostItemViewModel3 in mItem. Each static inflate overload goes through
 * ViewDataBinding.inflateInternal and each bind overload through ViewDataBinding.bind, always with
 * this layout resource and the default component when none is given. The constructor only stores
 * the view references it is handed. setItem is abstract, so a concrete subclass decides how the
 * item's data reaches these views.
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

import unnamed.PostItemViewModel3;

public abstract class OffItemOnehorImgBinding extends ViewDataBinding {
  /**
   * Null until setItem is called in a subclass; getItem returns it without change.
   */
  @Bindable
  public PostItemViewModel3 mItem;
  
  @NonNull
  public final AppCompatImageView appImage;
  
  @NonNull
  public final RelativeLayout bottomLayout;
  
  @NonNull
  public final TextView countText;
  
  @NonNull
  public final ImageView image;
  
  /**
   * A CustomLikeButton, so callers get that widget type directly without casting.
   */
  @NonNull
  public final CustomLikeButton likeButton;
  
  @NonNull
  public final TextView nameText;
  
  /**
   * Typed as RoundedImageView rather than a plain ImageView, so its own methods can be called on
   * it.
   */
  @NonNull
  public final RoundedImageView roundedImage;
  
  @NonNull
  public final TextView subtitleText;
  
  @NonNull
  public final TextView tagText;
  
  @NonNull
  public final RelativeLayout topLayout;
  
  @NonNull
  public final TextView timeText;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public static OffItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static OffItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast matches the type the library creates for this layout resource.
    return (OffItemOnehorImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.off_item_onehor_img, root, attachToRoot, component);
  }
  
  @NonNull
  public static OffItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static OffItemOnehorImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the new views unattached; the caller adds them to a
    // parent itself.
    return (OffItemOnehorImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.off_item_onehor_img, null, false, component);
  }
  
  public static OffItemOnehorImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static OffItemOnehorImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from off_item_onehor_img; the layout id tells the library which
    // binding to build.
    return (OffItemOnehorImgBinding)ViewDataBinding.bind(component, view, R.layout.off_item_onehor_img);
  }
  
  @Nullable
  public PostItemViewModel3 getItem() {
    return mItem;
  }
  
  /**
   * The parameter may be null, so implementations have to handle the case where there is no item.
   */
  public abstract void setItem(@Nullable PostItemViewModel3 paramItemViewModel3);
  
  /**
   * Views arrive in a different order from the field declarations; each is matched by name, so any
   * new view needs both a parameter and an assignment here.
   */
  public OffItemOnehorImgBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appImage, RoundedImageView roundedImage, CustomLikeButton likeButton, ImageView image, RelativeLayout topLayout, RelativeLayout bottomLayout, TextView titleText, TextView subtitleText, TextView countText, TextView timeText, TextView nameText, TextView tagText) {
    // _localFieldCount is passed through unchanged and sets how many observable slots the subclass
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appImage = appImage;
    this.roundedImage = roundedImage;
    this.likeButton = likeButton;
    this.image = image;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.tagText = tagText;
  }
}
