/*
 * Base binding type for the activity_winners_list layout. It keeps the views that the concrete
 * binding finds while mapping the layout, plus two bindable variables: a WinnersListViewModel and
 * a BindingRecyclerViewAdapter. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The setters are abstract, so
 * the subclass decides whether setting a variable schedules a rebind.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.WinnersListViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityWinnersListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button sureExchangeButton;

  @NonNull
  public final TextView chooseOtherAddressText;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ConstraintLayout exchangeContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RelativeLayout exchangeLayout;

  @NonNull
  public final RelativeLayout goodsLayout;

  @NonNull
  public final ConstraintLayout haveGoodsLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View alphaView;

  @NonNull
  public final View exchangeBgView;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it may be null.
   */
  @Bindable
  public WinnersListViewModel mViewModel;

  /**
   * Holds the adapter given to setAdapter; getAdapter returns it unchanged.
   */
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  /**
   * _localFieldCount tells the superclass how many observable slots the subclass will register.
   * Each view argument is stored as given, so callers must pass views in this parameter order.
   */
  public ActivityWinnersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView exchangeText, ImageView closeButton, Button sureExchangeButton,
      TextView chooseOtherAddressText, ClassicsFooter classicsFooter,
      ConstraintLayout exchangeContainer, ImageView closeIcon, TextView nameText,
      TextView phoneText, RelativeLayout exchangeLayout, RelativeLayout goodsLayout,
      ConstraintLayout haveGoodsLayout, RelativeLayout headLayout, RelativeLayout titleLayout,
      RelativeLayout contentLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView titleText, View view1, View view2, View alphaView, View exchangeBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.exchangeText = exchangeText;
    this.closeButton = closeButton;
    this.sureExchangeButton = sureExchangeButton;
    this.chooseOtherAddressText = chooseOtherAddressText;
    this.classicsFooter = classicsFooter;
    this.exchangeContainer = exchangeContainer;
    this.closeIcon = closeIcon;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.exchangeLayout = exchangeLayout;
    this.goodsLayout = goodsLayout;
    this.haveGoodsLayout = haveGoodsLayout;
    this.headLayout = headLayout;
    this.titleLayout = titleLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.view1 = view1;
    this.view2 = view2;
    this.alphaView = alphaView;
    this.exchangeBgView = exchangeBgView;
  }

  public abstract void setViewModel(@Nullable WinnersListViewModel viewModel);

  @Nullable
  public WinnersListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates with no parent and the default component, through the two-argument overload below.
   */
  @NonNull
  public static ActivityWinnersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater's rules: root supplies layout params, and the view
   * is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityWinnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWinnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_winners_list and returns its binding; the type argument
    // only fixes the return type.
    return ViewDataBinding.<ActivityWinnersListBinding>inflateInternal(inflater, R.layout.activity_winners_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWinnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the overload above with no parent and attachToRoot false, so the caller must add
    // the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityWinnersListBinding>inflateInternal(inflater, R.layout.activity_winners_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated elsewhere, using the default component.
   */
  public static ActivityWinnersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWinnersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_winners_list; the cast gives the result this
    // type.
    return (ActivityWinnersListBinding)bind(component, view, R.layout.activity_winners_list);
  }
}
