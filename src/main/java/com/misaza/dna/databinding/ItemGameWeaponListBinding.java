/*
 * Exposes the weapon icon and three clickable text views (nameText, typeText, levelText) of the
 * item_game_weapon_list layout, together with a bindable GameWeaponListViewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout, and every bind overload ends
 * in the library's bind lookup. DataBindingUtil's default component is filled in wherever no
 * component is given. The subclass implements setViewModel and turns model changes into view
 * updates.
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

import com.misaza.dna.game.ui.viewmodel.GameWeaponListViewModel;

public abstract class ItemGameWeaponListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView weaponIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView levelText;

  /**
   * Written through the subclass's setViewModel, which also marks the dirty bit and requests a
   * rebind; assigning the field directly skips both.
   */
  @Bindable
  public GameWeaponListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register, and the four
   * views arrive already cast from the mapped bindings array.
   */
  public ItemGameWeaponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView weaponIcon, TextView nameText, TextView typeText, TextView levelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weaponIcon = weaponIcon;
    this.nameText = nameText;
    this.typeText = typeText;
    this.levelText = levelText;
  }

  public abstract void setViewModel(@Nullable GameWeaponListViewModel viewModel);

  @Nullable
  public GameWeaponListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGameWeaponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameWeaponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameWeaponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameWeaponListBinding>inflateInternal(inflater, R.layout.item_game_weapon_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGameWeaponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameWeaponListBinding>inflateInternal(inflater, R.layout.item_game_weapon_list, null, false, component);
  }

  public static ItemGameWeaponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameWeaponListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameWeaponListBinding)bind(component, view, R.layout.item_game_weapon_list);
  }
}
