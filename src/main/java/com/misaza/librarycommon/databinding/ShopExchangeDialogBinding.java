/*
 * Exposes seven views of the shop_exchange_dialog layout as fields and provides the static ways to
 * obtain them. The views are an image, title, content, cancel and confirm texts, and two plain
 * View elements. Overloads without a component forward with DataBindingUtil's default. Every path
 * ends in ViewDataBinding, which uses the layout id to build the concrete binding that fills these
 * fields.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

public abstract class ShopExchangeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatImageView exchangeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view;

  @NonNull
  public final View viewV;

  /**
   * Parameters follow the subclass's argument order and are renamed on assignment: cancle to
   * cancelText, confirm to confirmText, content to contentText, ivExchange to exchangeImage and
   * title to titleText. Reordering them requires the same change where the subclass passes its
   * bindings array.
   */
  public ShopExchangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancle, TextView confirm, TextView content, AppCompatImageView ivExchange,
      TextView title, View view, View viewV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancle;
    this.confirmText = confirm;
    this.contentText = content;
    this.exchangeImage = ivExchange;
    this.titleText = title;
    this.view = view;
    this.viewV = viewV;
  }

  @NonNull
  public static ShopExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopExchangeDialogBinding>inflateInternal(inflater, R.layout.shop_exchange_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShopExchangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<ShopExchangeDialogBinding>inflateInternal(inflater, R.layout.shop_exchange_dialog, null, false, component);
  }

  public static ShopExchangeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopExchangeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves for shop_exchange_dialog around the given
    // view.
    return (ShopExchangeDialogBinding)bind(component, view, R.layout.shop_exchange_dialog);
  }
}
