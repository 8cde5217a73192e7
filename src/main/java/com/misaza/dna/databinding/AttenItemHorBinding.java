/*
 * Typed view holder for the atten_item_hor layout, exposing an ExposureLayout, a cover image, an
 * icon, a name, a price and a content container, plus one bindable AttenItemData item. setItem is
 * abstract, so the concrete subclass decides how the item reaches the views; getItem returns the
 * stored field. All static inflate and bind overloads end in ViewDataBinding's inflateInternal or
 * bind with R.layout.atten_item_hor.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;

import unnamed.AttenItemData;

public abstract class AttenItemHorBinding extends ViewDataBinding {
  @NonNull
  public final ExposureLayout exposureLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvPrice;

  /**
   * Null until setItem runs in the subclass.
   */
  @Bindable
  public AttenItemData mItem;

  /**
   * Views arrive positionally in this order from the subclass constructor, so changing the order
   * here must be matched there.
   */
  public AttenItemHorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposureLayout exposureLayout, ImageView ivCover, ImageView ivIcon, TextView tvName,
      ConstraintLayout clContent, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exposureLayout = exposureLayout;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.clContent = clContent;
    this.tvPrice = tvPrice;
  }

  public abstract void setItem(@Nullable AttenItemData item);

  @Nullable
  public AttenItemData getItem() {
    return mItem;
  }

  @NonNull
  public static AttenItemHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttenItemHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttenItemHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new root is added to root right away; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<AttenItemHorBinding>inflateInternal(inflater, R.layout.atten_item_hor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AttenItemHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttenItemHorBinding>inflateInternal(inflater, R.layout.atten_item_hor, null, false, component);
  }

  public static AttenItemHorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttenItemHorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing atten_item_hor view instead of inflating one.
    return (AttenItemHorBinding)bind(component, view, R.layout.atten_item_hor);
  }
}
