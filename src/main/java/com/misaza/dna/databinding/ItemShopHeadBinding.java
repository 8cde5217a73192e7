/*
 * Declares the views of the item_shop_head header and one bindable GoldMallViewModel, along with
 * static factories for the item_shop_head layout. setViewModel is abstract; the concrete binding
 * stores the model and schedules a rebind. getViewModel just returns the last stored value, which
 * is null before any is set. Factories without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overload that calls inflateInternal or bind.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldMallViewModel;

public abstract class ItemShopHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoinCount;

  /**
   * rlContainer is the view that receives the model's click command in the concrete binding.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * rlGrade, tvValue and tvDraw are only exposed here, because the concrete binding binds none of
   * them.
   */
  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvDraw;

  /**
   * Assigning this field directly skips the dirty flag, so the views would keep their old click
   * command; setViewModel marks the change.
   */
  @Bindable
  public GoldMallViewModel mViewModel;

  /**
   * Views arrive in declaration order, so the two RelativeLayout parameters or the three TextView
   * parameters could be swapped without a compile error.
   */
  public ItemShopHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoin, TextView tvCoinCount, RelativeLayout rlContainer, RelativeLayout rlGrade,
      TextView tvValue, TextView tvDraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.tvCoinCount = tvCoinCount;
    this.rlContainer = rlContainer;
    this.rlGrade = rlGrade;
    this.tvValue = tvValue;
    this.tvDraw = tvDraw;
  }

  public abstract void setViewModel(@Nullable GoldMallViewModel viewModel);

  @Nullable
  public GoldMallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and returns the root unattached.
    return (ItemShopHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_head, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemShopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the header is added to root.
    return (ItemShopHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_head, root, attachToRoot, bindingComponent);
  }

  public static ItemShopHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an item_shop_head inflation for the cast to hold.
    return (ItemShopHeadBinding)bind(bindingComponent, view, R.layout.item_shop_head);
  }
}
