/*
 * Declares the binding for the off_item_onever_img layout. It holds typed references to its views
 * and a bindable PostItemViewModel4 item. The static bind and inflate methods create instances
 * through ViewDataBinding using the default binding component. Writing the item is left to a
 * subclass through the abstract setItem.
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

import unnamed.PostItemViewModel4;

public abstract class OffItemOneverImgBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView ivBack;
   @NonNull
   public final ImageView ivCorner;
   @NonNull
   public final RoundedImageView ivPhoto;
   @NonNull
   public final CustomLikeButton btnLike;
   @NonNull
   public final ImageView ivPlay;
   @NonNull
   public final RelativeLayout rlTop;
   @NonNull
   public final RelativeLayout rlBottom;
   @NonNull
   public final TextView tvName;
   @NonNull
   public final TextView tvDesc;
   @NonNull
   public final TextView tvCount;
   @NonNull
   public final TextView tvDate;
   @NonNull
   public final TextView tvTag;
   @NonNull
   public final TextView tvMore;
   /**
    * Read by getItem. Only subclass code assigns it, through setItem.
    */
   @Bindable
   public PostItemViewModel4 item;

   /**
    * The base class keeps localFieldCount slots for observable registrations. The views are stored
    * exactly as the caller passes them.
    */
   public OffItemOneverImgBinding(Object component, View root, int localFieldCount, AppCompatImageView ivBack, ImageView ivCorner, RoundedImageView ivPhoto, CustomLikeButton btnLike, ImageView ivPlay, RelativeLayout rlTop, RelativeLayout rlBottom, TextView tvName, TextView tvDesc, TextView tvCount, TextView tvDate, TextView tvTag, TextView tvMore) {
      super(component, root, localFieldCount);
      this.ivBack = ivBack;
      this.ivCorner = ivCorner;
      this.ivPhoto = ivPhoto;
      this.btnLike = btnLike;
      this.ivPlay = ivPlay;
      this.rlTop = rlTop;
      this.rlBottom = rlBottom;
      this.tvName = tvName;
      this.tvDesc = tvDesc;
      this.tvCount = tvCount;
      this.tvDate = tvDate;
      this.tvTag = tvTag;
      this.tvMore = tvMore;
   }

   /**
    * The view must be the root of an off_item_onever_img layout, because the result of
    * ViewDataBinding.bind is cast to this type.
    */
   public static OffItemOneverImgBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static OffItemOneverImgBinding bind(@NonNull View view, @Nullable Object component) {
      return (OffItemOneverImgBinding)ViewDataBinding.bind(component, view, R.layout.off_item_onever_img);
   }

   @NonNull
   public static OffItemOneverImgBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static OffItemOneverImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static OffItemOneverImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (OffItemOneverImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.off_item_onever_img, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static OffItemOneverImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (OffItemOneverImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.off_item_onever_img, null, false, component);
   }

   @Nullable
   public PostItemViewModel4 getItem() {
      return this.item;
   }

   /**
    * Implementations are expected to store item in the field above and schedule a rebind.
    */
   public abstract void setItem(@Nullable PostItemViewModel4 item);
}
