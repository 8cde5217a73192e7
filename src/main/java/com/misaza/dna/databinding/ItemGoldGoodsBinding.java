/*
 * Abstract binding for the item_gold_goods layout: it holds the five views the layout exposes and
 * the GoldGoodsItemViewModel bound to them, and offers static factories that either inflate the
 * layout or wrap an existing view. Every inflate overload ends in the four-argument inflate, and
 * every bind overload ends in the two-argument bind. Both pass the layout id to ViewDataBinding,
 * which builds the concrete subclass. setGoods is left abstract for that subclass, which copies
 * item values into the views.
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

import com.misaza.dna.usergrowing.ui.viewmodel.GoldGoodsItemViewModel;

public abstract class ItemGoldGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvDesc;

  /**
   * Holds the item last passed to setGoods. It is null until one is set, and getGoods returns it
   * unchanged.
   */
  @Bindable
  public GoldGoodsItemViewModel mGoods;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass passes
   * 6, one for each observable item field it watches.
   */
  public ItemGoldGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoin, ConstraintLayout clContainer, TextView tvTitle, TextView tvTag,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.clContainer = clContainer;
    this.tvTitle = tvTitle;
    this.tvTag = tvTag;
    this.tvDesc = tvDesc;
  }

  public abstract void setGoods(@Nullable GoldGoodsItemViewModel goods);

  @Nullable
  public GoldGoodsItemViewModel getGoods() {
    return mGoods;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which is null unless one was
   * installed.
   */
  @NonNull
  public static ItemGoldGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ItemGoldGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoldGoodsBinding>inflateInternal(inflater, R.layout.item_gold_goods, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the item root gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static ItemGoldGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoldGoodsBinding>inflateInternal(inflater, R.layout.item_gold_goods, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated item_gold_goods layout; the result is cast from
   * whatever binding ViewDataBinding.bind resolves for that layout id.
   */
  public static ItemGoldGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoldGoodsBinding)bind(component, view, R.layout.item_gold_goods);
  }
}
