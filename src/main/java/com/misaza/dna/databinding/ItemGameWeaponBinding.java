/*
 * Exposes the weapon icon, badge and level views of the item_game_weapon layout, together with a
 * bindable GameWeaponItemViewModel. Instances come either from inflating that layout or from
 * binding a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout, and every bind overload ends in the
 * library's bind lookup. The overloads without a component argument fill in DataBindingUtil's
 * default component. The subclass supplies setViewModel, which is where changes to mViewModel turn
 * into view updates.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import com.misaza.dna.game.ui.viewmodel.GameWeaponItemViewModel;

public abstract class ItemGameWeaponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView weaponIcon;

  @NonNull
  public final ImageView weaponBadge;

  @NonNull
  public final TextView levelText;

  /**
   * Written through the subclass's setViewModel, which also marks the dirty bit and requests a
   * rebind; assigning the field directly skips both.
   */
  @Bindable
  public GameWeaponItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the three views
   * arrive already cast from the mapped bindings array.
   */
  public ItemGameWeaponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView weaponIcon, ImageView weaponBadge, TextView levelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weaponIcon = weaponIcon;
    this.weaponBadge = weaponBadge;
    this.levelText = levelText;
  }

  public abstract void setViewModel(@Nullable GameWeaponItemViewModel viewModel);

  @Nullable
  public GameWeaponItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGameWeaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameWeaponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameWeaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameWeaponBinding>inflateInternal(inflater, R.layout.item_game_weapon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGameWeaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameWeaponBinding>inflateInternal(inflater, R.layout.item_game_weapon, null, false, component);
  }

  public static ItemGameWeaponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameWeaponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_game_weapon layout.
    return (ItemGameWeaponBinding)bind(component, view, R.layout.item_game_weapon);
  }
}
