/*
 * Declares the binding type for the goods item layout. It exposes the layout's image, title, price
 * and sales text, price container, buy button and an exposure container, along with the bindable
 * goods view model. Subclasses implement setGoods to store the model and trigger a rebind, and
 * getGoods returns the stored value. The static helpers inflate the layout with or without a
 * parent, or bind an existing view. All of them use the goods item layout id, and the default
 * binding component unless a component is passed.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;

import com.misaza.dna.usergrowing.ui.viewmodel.AliMallGoodsItemViewModel;

public abstract class ItemAliMallGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView goodsImage;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final ExposureLayout exposureContainer;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RoundTextView buyButton;

  @NonNull
  public final TextView salesText;

  /**
   * Null until setGoods runs; getGoods reads it back.
   */
  @Bindable
  public AliMallGoodsItemViewModel mGoods;

  /**
   * Each view argument is stored as given, and the subclass decides which mapped slot supplies
   * which view.
   */
  public ItemAliMallGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView goodsImage, TextView goodsTitle, ExposureLayout exposureContainer,
      LinearLayout priceContainer, TextView priceText, RoundTextView buyButton,
      TextView salesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImage = goodsImage;
    this.goodsTitle = goodsTitle;
    this.exposureContainer = exposureContainer;
    this.priceContainer = priceContainer;
    this.priceText = priceText;
    this.buyButton = buyButton;
    this.salesText = salesText;
  }

  public abstract void setGoods(@Nullable AliMallGoodsItemViewModel goods);

  @Nullable
  public AliMallGoodsItemViewModel getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemAliMallGoodsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAliMallGoodsBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which is
    // null when none was registered.
    return inflateViewInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAliMallGoodsBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object component) {
    return (ItemAliMallGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ali_mall_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAliMallGoodsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAliMallGoodsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ali_mall_goods, null, false, component);
  }

  public static ItemAliMallGoodsBinding bindView(@NonNull View view) {
    // The cast in bindViewWithComponent assumes the view's tree came from the goods item layout.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAliMallGoodsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemAliMallGoodsBinding)bind(component, view, R.layout.item_ali_mall_goods);
  }
}
