/*
 * Abstract binding for dialog_buy_shop that exposes six views as final fields: the minus and plus
 * icons, the count input, the sum and balance labels, and the buy button. Its static inflate and
 * bind methods let callers create or attach the binding from the layout without naming the
 * concrete class. Both use the default DataBindingComponent.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

/**
 * Binding of dialog_buy_shop.xml: its views with an id.
 */
public abstract class DialogBuyShopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSub;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText inputNumTv;

  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.TextView sumNum;

  @NonNull
  public final android.widget.TextView balanceNum;

  @NonNull
  public final android.widget.TextView sureBuy;

  /**
   * _localFieldCount is the number of observed fields; the concrete subclass passes 0.
   */
  public DialogBuyShopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSub, androidx.appcompat.widget.AppCompatEditText inputNumTv, android.widget.ImageView ivAdd, android.widget.TextView sumNum, android.widget.TextView balanceNum, android.widget.TextView sureBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSub = ivSub;
    this.inputNumTv = inputNumTv;
    this.ivAdd = ivAdd;
    this.sumNum = sumNum;
    this.balanceNum = balanceNum;
    this.sureBuy = sureBuy;
  }

  @NonNull
  public static DialogBuyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.dialog_buy_shop into root when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<DialogBuyShopBinding>inflateInternal(inflater, R.layout.dialog_buy_shop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBuyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must still
    // place the returned root view.
    return ViewDataBinding.<DialogBuyShopBinding>inflateInternal(inflater, R.layout.dialog_buy_shop, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBuyShopBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast assumes the view came from dialog_buy_shop.
    return (DialogBuyShopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_buy_shop);
  }
}
