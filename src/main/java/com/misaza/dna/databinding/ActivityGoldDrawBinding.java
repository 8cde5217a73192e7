/*
 * Holds typed references to the views of the gold-draw layout, plus the GoldDrawDetailViewModel it
 * is bound to. Its static factories either inflate that layout or bind a view that has already
 * been inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with the layout's
 * id, using the default binding component unless one is passed. The concrete subclass's
 * constructor fills the fields from the mapped view array, and its setViewModel must both store
 * the model and schedule a rebind.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldDrawDetailViewModel;
import com.misaza.librarycommon.databinding.CommonEmptyPageBinding;

public abstract class ActivityGoldDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btExchange;

  /**
   * Unlike the other fields, this is the binding of an included layout, so its views are reached
   * through its own fields and it is invalidated and rebound together with this one.
   */
  @NonNull
  public final CommonEmptyPageBinding emptyPage;

  @NonNull
  public final ConstraintLayout conExchange;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageButton btnAction;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RelativeLayout rlImgBg;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View viewAlpha;

  @NonNull
  public final View viewExchangeBg;

  /**
   * Last model given to setViewModel; while it is null, the subclass binds default values (0 or
   * null) into every view.
   */
  @Bindable
  public GoldDrawDetailViewModel mViewModel;

  /**
   * The view arguments are assigned by position, so a subclass must pass them in exactly this
   * order. _localFieldCount is how many observable slots the subclass may register listeners in.
   */
  public ActivityGoldDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btExchange, CommonEmptyPageBinding emptyPage,
      ConstraintLayout conExchange, TextView titleText, TextView subtitleText, ImageView imageBg,
      ImageButton btnAction, TextView countText, ProgressBar progressBar, RelativeLayout rlContent,
      RelativeLayout rlLoading, RelativeLayout rlImgBg, TextView labelText, TextView textDesc,
      TextView valueText, TextView hintText, View viewAlpha, View viewExchangeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btExchange = btExchange;
    this.emptyPage = emptyPage;
    this.conExchange = conExchange;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageBg = imageBg;
    this.btnAction = btnAction;
    this.countText = countText;
    this.progressBar = progressBar;
    this.rlContent = rlContent;
    this.rlLoading = rlLoading;
    this.rlImgBg = rlImgBg;
    this.labelText = labelText;
    this.textDesc = textDesc;
    this.valueText = valueText;
    this.hintText = hintText;
    this.viewAlpha = viewAlpha;
    this.viewExchangeBg = viewExchangeBg;
  }

  /**
   * Nothing on the model is observed until the next binding pass reads its fields and registers
   * for them.
   */
  public abstract void setViewModel(@Nullable GoldDrawDetailViewModel viewModel);

  @Nullable
  public GoldDrawDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, through the two-argument overload and the default component.
   */
  @NonNull
  public static ActivityGoldDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root no parent layout params apply and nothing is attached; with attachToRoot true
   * the new hierarchy is added to root.
   */
  @NonNull
  public static ActivityGoldDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end here, passing this layout's id so that the returned binding matches
   * the cast type.
   */
  @Deprecated
  @NonNull
  public static ActivityGoldDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldDrawBinding>inflateInternal(inflater, R.layout.activity_gold_draw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGoldDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldDrawBinding>inflateInternal(inflater, R.layout.activity_gold_draw, null, false, component);
  }

  /**
   * Binds an existing hierarchy inflated from the same layout instead of creating new views.
   */
  public static ActivityGoldDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldDrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoldDrawBinding)bind(component, view, R.layout.activity_gold_draw);
  }
}
