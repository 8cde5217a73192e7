/*
 * Declares typed references to the views of the activity_gold_real layout together with a bindable
 * GoldRealDetailViewModel, and leaves setViewModel to a concrete subclass. The static inflate and
 * bind factories all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_gold_real. When no component is given, they use DataBindingUtil's default
 * component. The constructor receives the located views and stores each in its final field, so
 * callers reach views through these fields instead of lookups by id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldRealDetailViewModel;
import com.misaza.librarycommon.databinding.CommonEmptyPageBinding;

public abstract class ActivityGoldRealBinding extends ViewDataBinding {
  /**
   * Holds what the subclass's setViewModel stored; null until then, and returned by getViewModel.
   */
  @Bindable
  public GoldRealDetailViewModel mViewModel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * A nested binding for the shared empty-page include rather than a plain view, so its own
   * variables and views are reached through it.
   */
  @NonNull
  public final CommonEmptyPageBinding emptyPage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final RelativeLayout detailRowA;

  @NonNull
  public final RelativeLayout detailRowB;

  @NonNull
  public final RelativeLayout emptyAddressLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final RelativeLayout detailRowD;

  @NonNull
  public final RelativeLayout rowName;

  @NonNull
  public final RelativeLayout rowNote;

  @NonNull
  public final RelativeLayout detailRowG;

  @NonNull
  public final RelativeLayout rowRule;

  @NonNull
  public final TextView labelTextA;

  @NonNull
  public final TextView labelTextB;

  @NonNull
  public final TextView labelTextC;

  @NonNull
  public final TextView labelTextD;

  @NonNull
  public final TextView labelTextE;

  @NonNull
  public final TextView labelTextF;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerC;

  @NonNull
  public final View dividerD;

  @NonNull
  public final ViewPager pager;

  /**
   * _localFieldCount goes straight to ViewDataBinding and must match the observable slots the
   * subclass handles; every other argument is stored unchanged, so the caller decides which view
   * fills which field.
   */
  public ActivityGoldRealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageButton backButton, TextView rightText, Button actionButton,
      TextView subtitleText, ConstraintLayout bottomBar, CommonEmptyPageBinding emptyPage,
      ConstraintLayout contentLayout, TextView priceText, ImageButton shareButton,
      ImageView leftImage, ImageView rightImage, TextView balanceText, TextView amountText,
      TextView rateText, TextView tagText, RelativeLayout detailRowA, RelativeLayout detailRowB,
      RelativeLayout emptyAddressLayout, ConstraintLayout summaryLayout, RelativeLayout detailRowD,
      RelativeLayout rowName, RelativeLayout rowNote, RelativeLayout detailRowG,
      RelativeLayout rowRule, TextView labelTextA, TextView labelTextB, TextView labelTextC,
      TextView labelTextD, TextView labelTextE, TextView labelTextF, View divider1, View divider2,
      View dividerC, View dividerD, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backButton = backButton;
    this.rightText = rightText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.bottomBar = bottomBar;
    this.emptyPage = emptyPage;
    this.contentLayout = contentLayout;
    this.priceText = priceText;
    this.shareButton = shareButton;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.balanceText = balanceText;
    this.amountText = amountText;
    this.rateText = rateText;
    this.tagText = tagText;
    this.detailRowA = detailRowA;
    this.detailRowB = detailRowB;
    this.emptyAddressLayout = emptyAddressLayout;
    this.summaryLayout = summaryLayout;
    this.detailRowD = detailRowD;
    this.rowName = rowName;
    this.rowNote = rowNote;
    this.detailRowG = detailRowG;
    this.rowRule = rowRule;
    this.labelTextA = labelTextA;
    this.labelTextB = labelTextB;
    this.labelTextC = labelTextC;
    this.labelTextD = labelTextD;
    this.labelTextE = labelTextE;
    this.labelTextF = labelTextF;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerC = dividerC;
    this.dividerD = dividerD;
    this.pager = pager;
  }

  /**
   * Left to the concrete subclass; getViewModel only returns what that implementation places in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable GoldRealDetailViewModel viewModel);

  @Nullable
  public GoldRealDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGoldRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoldRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoldRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds as long as R.layout.activity_gold_real produces a binding of this type.
    return (ActivityGoldRealBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gold_real,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGoldRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGoldRealBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gold_real,
        null, false, component);
  }

  /**
   * Expects view to be the root of an inflated activity_gold_real layout and uses the default
   * component.
   */
  public static ActivityGoldRealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldRealBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding is resolved for this layout; the cast relies on that
    // layout's binding extending this class.
    return (ActivityGoldRealBinding)ViewDataBinding.bind(component, view, R.layout.activity_gold_real);
  }
}
