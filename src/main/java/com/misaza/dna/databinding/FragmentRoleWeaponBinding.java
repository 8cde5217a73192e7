/*
 * Declares the typed view fields and the view model slot for the role weapon layout, and offers
 * static methods that inflate or bind that layout. Each overload without a component argument
 * fills in DataBindingUtil's default component and delegates to the matching deprecated overload,
 * which passes R.layout.fragment_role_weapon to ViewDataBinding. The subclass that matches the
 * layout supplies setViewModel and the rebinding logic.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.game.ui.viewmodel.RoleWeaponViewModel;

public abstract class FragmentRoleWeaponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final CommonMzxLayoutBinding commonMzxLayout;

  @NonNull
  public final ConstraintLayout consRoleProperty;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayoutCompat llRp;

  @NonNull
  public final LinearLayoutCompat llRoleProperty;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView nameText;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it is null until
   * set.
   */
  @Bindable
  public RoleWeaponViewModel mViewModel;

  public FragmentRoleWeaponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conTop, CommonMzxLayoutBinding commonMzxLayout,
      ConstraintLayout consRoleProperty, AppCompatImageView iconImage,
      LinearLayoutCompat llRp, LinearLayoutCompat llRoleProperty,
      NestedScrollView scrollContent, TextView nameText) {
    // The local field count tells the base class how many observable slots to track for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.conTop = conTop;
    this.commonMzxLayout = commonMzxLayout;
    this.consRoleProperty = consRoleProperty;
    this.iconImage = iconImage;
    this.llRp = llRp;
    this.llRoleProperty = llRoleProperty;
    this.scrollContent = scrollContent;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable RoleWeaponViewModel viewModel);

  @Nullable
  public RoleWeaponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRoleWeaponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is not attached to anything and no parent layout
    // parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoleWeaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */

  @Deprecated
  @NonNull
  public static FragmentRoleWeaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding registered for it, cast
    // to this type.
    return ViewDataBinding.<FragmentRoleWeaponBinding>inflateInternal(inflater, R.layout.fragment_role_weapon, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */

  @Deprecated
  @NonNull
  public static FragmentRoleWeaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRoleWeaponBinding>inflateInternal(inflater, R.layout.fragment_role_weapon, null, false, component);
  }

  @NonNull
  public static FragmentRoleWeaponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */

  @Deprecated
  @NonNull
  public static FragmentRoleWeaponBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view hierarchy of this layout that is already inflated, instead of inflating a new
    // one.
    return (FragmentRoleWeaponBinding)bind(component, view, R.layout.fragment_role_weapon);
  }
}
