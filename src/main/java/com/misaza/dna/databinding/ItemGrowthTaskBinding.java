/*
 * Holds the seven views the item_growth_task layout exposes and the bound
 * UserGrowthTaskItemViewModel, and provides static factories that inflate that layout or wrap an
 * existing view. Each inflate overload funnels into the four-argument inflate, and each bind
 * overload into the two-argument bind. These pass the layout id to ViewDataBinding and return the
 * subclass instance it creates.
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

import com.misaza.dna.usergrowing.ui.viewmodel.UserGrowthTaskItemViewModel;

/**
 * Base binding for the item_growth_task layout; the concrete subclass supplies setGoods and the
 * generated rebinding of these views from a UserGrowthTaskItemViewModel.
 */
public abstract class ItemGrowthTaskBinding extends ViewDataBinding {
  /**
   * clGold, clItem, exTv and ivGold are exposed to callers; the subclass finds them by id and
   * binds no item values to them.
   */
  @NonNull
  public final ConstraintLayout clGold;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView exTv;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvReward;

  /**
   * Item last passed to setGoods. It is null until one is set and is read back by getGoods.
   */
  @Bindable
  public UserGrowthTaskItemViewModel mGoods;

  /**
   * _localFieldCount comes in as 5 from the subclass, one slot for each observable item field it
   * watches.
   */
  public ItemGrowthTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGold, ConstraintLayout clItem, TextView exTv, TextView tvBadge,
      ImageView ivGold, TextView tvSubtitle, TextView tvReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGold = clGold;
    this.clItem = clItem;
    this.exTv = exTv;
    this.tvBadge = tvBadge;
    this.ivGold = ivGold;
    this.tvSubtitle = tvSubtitle;
    this.tvReward = tvReward;
  }

  public abstract void setGoods(@Nullable UserGrowthTaskItemViewModel goods);

  @Nullable
  public UserGrowthTaskItemViewModel getGoods() {
    return mGoods;
  }

  /**
   * Uses the default binding component set on DataBindingUtil, which is null unless one was
   * installed.
   */
  @NonNull
  public static ItemGrowthTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ItemGrowthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGrowthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGrowthTaskBinding>inflateInternal(inflater, R.layout.item_growth_task, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the item root is inflated without layout params from any container.
   */
  @NonNull
  @Deprecated
  public static ItemGrowthTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGrowthTaskBinding>inflateInternal(inflater, R.layout.item_growth_task, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated item_growth_task layout; the result is cast
   * from the binding that ViewDataBinding.bind resolves for that layout id.
   */
  public static ItemGrowthTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrowthTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGrowthTaskBinding)bind(component, view, R.layout.item_growth_task);
  }
}
