/*
 * Declares the view fields and typed inflate and bind entry points for the layout_share_my_weapon
 * layout, with a MyWeaponViewModel variable. The constructor only stores the view references it
 * receives. Each inflate overload ends in inflateInternal with that layout id, and bind(View) goes
 * through the base class with the same id. getViewModel returns the stored field, while
 * setViewModel is left abstract.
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

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.game.ui.viewmodel.MyWeaponViewModel;
import com.misaza.librarycommon.ui.view.GradientStrokeTextView;

public abstract class LayoutShareMyWeaponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consRoleProperty;

  @NonNull
  public final CommonMzxLayoutBinding commonMzxLayout;

  @NonNull
  public final ConstraintLayout consShareTop;

  @NonNull
  public final ConstraintLayout consRoleOrigin;

  @NonNull
  public final RoundedImageView ivTop;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivAdditional;

  @NonNull
  public final LinearLayoutCompat llRoleProperty;

  @NonNull
  public final LinearLayoutCompat llRP;

  @NonNull
  public final LinearLayoutCompat llRoleOrigin;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final GradientStrokeTextView tvTopLabel;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final GradientStrokeTextView tvName;

  @NonNull
  public final GradientStrokeTextView tvUid;

  @Bindable
  public MyWeaponViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for listeners.
   */
  public LayoutShareMyWeaponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consRoleProperty, CommonMzxLayoutBinding commonMzxLayout,
      ConstraintLayout consShareTop, ConstraintLayout consRoleOrigin, RoundedImageView ivTop,
      AppCompatImageView ivLevel, AppCompatImageView ivBackground,
      AppCompatImageView ivAdditional, LinearLayoutCompat llRoleProperty,
      LinearLayoutCompat llRP, LinearLayoutCompat llRoleOrigin, NestedScrollView scrollContent,
      GradientStrokeTextView tvTopLabel, TextView tvLevel, GradientStrokeTextView tvName,
      GradientStrokeTextView tvUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consRoleProperty = consRoleProperty;
    this.commonMzxLayout = commonMzxLayout;
    this.consShareTop = consShareTop;
    this.consRoleOrigin = consRoleOrigin;
    this.ivTop = ivTop;
    this.ivLevel = ivLevel;
    this.ivBackground = ivBackground;
    this.ivAdditional = ivAdditional;
    this.llRoleProperty = llRoleProperty;
    this.llRP = llRP;
    this.llRoleOrigin = llRoleOrigin;
    this.scrollContent = scrollContent;
    this.tvTopLabel = tvTopLabel;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvUid = tvUid;
  }

  @NonNull
  public static LayoutShareMyWeaponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareMyWeaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShareMyWeaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_share_my_weapon and returns its binding; with attachToRoot false,
    // the root view is not added to root.
    return ViewDataBinding.<LayoutShareMyWeaponBinding>inflateInternal(inflater, R.layout.layout_share_my_weapon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShareMyWeaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout params from a parent.
    return ViewDataBinding.<LayoutShareMyWeaponBinding>inflateInternal(inflater, R.layout.layout_share_my_weapon, null, false, component);
  }

  public static LayoutShareMyWeaponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareMyWeaponBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (LayoutShareMyWeaponBinding)bind(component, view, R.layout.layout_share_my_weapon);
  }

  @Nullable
  public MyWeaponViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding class supplies this setter; getViewModel only returns what it stored in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable MyWeaponViewModel viewModel);
}
