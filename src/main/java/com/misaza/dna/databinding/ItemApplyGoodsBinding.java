/*
 * Declares the abstract binding for the item_apply_goods layout. It holds final references to six
 * views mapped from that layout, plus the bindable model. All static inflate and bind overloads
 * route to ViewDataBinding with R.layout.item_apply_goods. ItemApplyGoodsBindingImpl extends it
 * and supplies setModel and the update logic.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;

import com.misaza.dna.usergrowing.ui.viewmodel.ApplyGoodsItemViewModel;

public abstract class ItemApplyGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final RoundedImageView goodsImage;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RoundTextView tagView;

  @NonNull
  public final TextView titleView;

  /**
   * In the shown subclass, only setModel writes this field, and it also marks the binding dirty.
   * Assigning the field directly would skip the rebind.
   */
  @Bindable
  public ApplyGoodsItemViewModel model;

  /**
   * The subclass passes bindings 9, 2, 4, 7, 6, 5 in this parameter order, so titleView comes
   * before tagView here. Keep both lists in step when the layout changes.
   */
  public ItemApplyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeIcon, RoundedImageView goodsImage, TextView priceView, TextView subtitleView,
      TextView titleView, RoundTextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.goodsImage = goodsImage;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.tagView = tagView;
  }

  public abstract void setModel(@Nullable ApplyGoodsItemViewModel model);

  @Nullable
  public ApplyGoodsItemViewModel getModel() {
    return model;
  }

  @NonNull
  public static ItemApplyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload and the other non-deprecated ones use the default binding component set on
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a
    // container.
    return (ItemApplyGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_apply_goods, null, false,
        component);
  }

  @NonNull
  public static ItemApplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout params, and the view is only added to it if
    // attachToRoot is true.
    return (ItemApplyGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_apply_goods, root,
        attachToRoot, component);
  }

  public static ItemApplyGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells ViewDataBinding which layout the
    // view must come from.
    return (ItemApplyGoodsBinding) ViewDataBinding.bind(component, view, R.layout.item_apply_goods);
  }
}
