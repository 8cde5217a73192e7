/*
 * Abstract binding for the off_item_clean_collect layout. It holds the image, backgroundImage,
 * badge, homeLayout, labelText, subtitleText and titleText views and one bindable variable, mItem,
 * an OffItemCleanCollectViewModel. The component-free inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those inflate
 * through inflateInternal or wrap an existing view with the inherited bind, keyed on
 * R.layout.off_item_clean_collect. setItem is abstract so the subclass controls how a new item
 * schedules a rebind, while getItem just returns the field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;

import com.misaza.dna.home.ui.viewmodel.OffItemCleanCollectViewModel;

public abstract class OffItemCleanCollectBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public OffItemCleanCollectViewModel mItem;

  /**
   * Seven views arrive already found in the hierarchy. _localFieldCount is passed on to
   * ViewDataBinding as the number of observable slots the subclass registers.
   */
  public OffItemCleanCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView image, ImageView backgroundImage, ImageView badge, RelativeLayout homeLayout,
      TextView labelText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.backgroundImage = backgroundImage;
    this.badge = badge;
    this.homeLayout = homeLayout;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable OffItemCleanCollectViewModel item);

  @Nullable
  public OffItemCleanCollectViewModel getItem() {
    return mItem;
  }

  /**
   * Inflates detached with no parent; the caller must add the root view itself.
   */
  @NonNull
  public static OffItemCleanCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.off_item_clean_collect, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OffItemCleanCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OffItemCleanCollectBinding>inflateInternal(inflater, R.layout.off_item_clean_collect, null, false, component);
  }

  /**
   * root provides layout parameters, and the view joins root only when attachToRoot is true.
   */
  @NonNull
  public static OffItemCleanCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.off_item_clean_collect, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OffItemCleanCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OffItemCleanCollectBinding>inflateInternal(inflater, R.layout.off_item_clean_collect, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one.
   */
  public static OffItemCleanCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OffItemCleanCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed since the inherited bind returns a plain ViewDataBinding.
    return (OffItemCleanCollectBinding)bind(component, view, R.layout.off_item_clean_collect);
  }
}
