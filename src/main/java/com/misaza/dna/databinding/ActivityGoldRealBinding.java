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

/**
 * Abstract binding for activity_gold_real. Each field is a view from that layout, and mViewModel
 * is the only bindable variable. Its subclass supplies setViewModel and the bind logic.
 */
public abstract class ActivityGoldRealBinding extends ViewDataBinding {
  /**
   * Set only through setViewModel in the subclass. Assigning it directly skips the dirty flags and
   * no rebind follows.
   */
  @Bindable
  public GoldRealDetailViewModel mViewModel;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout bottomBar;

  /**
   * Binding of an included layout rather than a single view, so its own views are reached through
   * this object.
   */
  @NonNull
  public final CommonEmptyPageBinding emptyPage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ImageView goldIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final RelativeLayout rowAmount;

  @NonNull
  public final RelativeLayout rowCount;

  @NonNull
  public final RelativeLayout rowDate;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RelativeLayout rowGold;

  @NonNull
  public final RelativeLayout rowName;

  @NonNull
  public final RelativeLayout rowNote;

  @NonNull
  public final RelativeLayout rowPrice;

  @NonNull
  public final RelativeLayout rowRule;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount sets how many observable slots the subclass can register for change tracking.
   * The view arguments must arrive in the order the subclass gives its bindings array.
   */
  public ActivityGoldRealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, ImageButton backButton, TextView countText, Button confirmButton,
      TextView dateText, ConstraintLayout bottomBar, CommonEmptyPageBinding emptyPage,
      ConstraintLayout contentLayout, TextView goldText, ImageButton shareButton,
      ImageView goodsImage, ImageView goldIcon, TextView nameText, TextView noteText,
      TextView priceText, TextView ruleText, RelativeLayout rowAmount, RelativeLayout rowCount,
      RelativeLayout rowDate, ConstraintLayout infoLayout, RelativeLayout rowGold,
      RelativeLayout rowName, RelativeLayout rowNote, RelativeLayout rowPrice,
      RelativeLayout rowRule, TextView statusText, TextView stockText, TextView timeText,
      TextView tipText, TextView titleText, TextView typeText, View divider1, View divider2,
      View divider3, View divider4, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.backButton = backButton;
    this.countText = countText;
    this.confirmButton = confirmButton;
    this.dateText = dateText;
    this.bottomBar = bottomBar;
    this.emptyPage = emptyPage;
    this.contentLayout = contentLayout;
    this.goldText = goldText;
    this.shareButton = shareButton;
    this.goodsImage = goodsImage;
    this.goldIcon = goldIcon;
    this.nameText = nameText;
    this.noteText = noteText;
    this.priceText = priceText;
    this.ruleText = ruleText;
    this.rowAmount = rowAmount;
    this.rowCount = rowCount;
    this.rowDate = rowDate;
    this.infoLayout = infoLayout;
    this.rowGold = rowGold;
    this.rowName = rowName;
    this.rowNote = rowNote;
    this.rowPrice = rowPrice;
    this.rowRule = rowRule;
    this.statusText = statusText;
    this.stockText = stockText;
    this.timeText = timeText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and schedule a rebind. A null model leaves the views bound to
   * their null or default values.
   */
  public abstract void setViewModel(@Nullable GoldRealDetailViewModel viewModel);

  @Nullable
  public GoldRealDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGoldRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent. The result is not attached to any parent.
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
    // The layout id is fixed. The inflated view must come from activity_gold_real, or the cast
    // fails.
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

  public static ActivityGoldRealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldRealBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view. It must be the root of activity_gold_real, or the cast or
    // the lookup fails.
    return (ActivityGoldRealBinding)ViewDataBinding.bind(component, view, R.layout.activity_gold_real);
  }
}
