/*
 * Declares the typed view handle for the activity_sheet_music layout, with twenty-three non-null
 * view fields set once by the constructor. These include a CommonWebView, an ImageButton, a
 * Button, and several text, image, relative and constraint layouts. There are no bindable
 * variables, so the class only exposes views and has nothing to observe. The static inflate and
 * bind factories pass R.layout.activity_sheet_music to ViewDataBinding, along with the default
 * binding component unless a caller passes its own.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.webview.CommonWebView;

public abstract class ActivitySheetMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView btExchange;

  @NonNull
  public final Button btnSureExchange;

  @NonNull
  public final TextView chooseOtherAddress;

  @NonNull
  public final ConstraintLayout conExchange;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout rlExchange;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final ConstraintLayout rlHaveGoods;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNoGoods;

  @NonNull
  public final ImageView roleImageScale;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewAlpha;

  @NonNull
  public final View viewExchangeBg;

  @NonNull
  public final CommonWebView webView;

  /**
   * Stores each view exactly as the subclass casts it from its bindings array. The subclass passes
   * 0 for _localFieldCount, since no observable is bound.
   */
  public ActivitySheetMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView btExchange, Button btnSureExchange, TextView chooseOtherAddress,
      ConstraintLayout conExchange, ImageButton ivBack, ImageView ivBlur, ImageView ivClose,
      TextView name, TextView phone, RelativeLayout rlExchange, RelativeLayout rlGoods,
      ConstraintLayout rlHaveGoods, RelativeLayout rlHead, RelativeLayout rlNoGoods,
      ImageView roleImageScale, TextView tvTitle, View view, View view1, View view2, View viewAlpha,
      View viewExchangeBg, CommonWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btExchange = btExchange;
    this.btnSureExchange = btnSureExchange;
    this.chooseOtherAddress = chooseOtherAddress;
    this.conExchange = conExchange;
    this.ivBack = ivBack;
    this.ivBlur = ivBlur;
    this.ivClose = ivClose;
    this.name = name;
    this.phone = phone;
    this.rlExchange = rlExchange;
    this.rlGoods = rlGoods;
    this.rlHaveGoods = rlHaveGoods;
    this.rlHead = rlHead;
    this.rlNoGoods = rlNoGoods;
    this.roleImageScale = roleImageScale;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.viewAlpha = viewAlpha;
    this.viewExchangeBg = viewExchangeBg;
    this.webView = webView;
  }

  /**
   * Passing a root with attachToRoot false still lets the inflated view take layout params from
   * that root without being added to it.
   */
  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These overloads take the binding component as a plain Object and pass it on to inflateInternal
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySheetMusicBinding>inflateInternal(inflater, R.layout.activity_sheet_music, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySheetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySheetMusicBinding>inflateInternal(inflater, R.layout.activity_sheet_music, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated, passing the activity_sheet_music layout id along for
   * the lookup.
   */
  public static ActivitySheetMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySheetMusicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivitySheetMusicBinding)bind(bindingComponent, view, R.layout.activity_sheet_music);
  }
}
