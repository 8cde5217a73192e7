/*
 * Gives typed access to the views of the activity_my_weapon layout and holds the MyWeaponViewModel
 * the layout reads. The views include back and share icons, an avatar, a blur view, a scroll view,
 * a title text, several linear layouts for weapon content, and the binding objects of two included
 * layouts. Instances are made by the inflate overloads, which all end in inflateInternal with that
 * layout id, or by bind on an already inflated view. The overloads without a component use
 * DataBindingUtil's default. Setting the view model is left to the concrete subclass.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.misaza.dna.game.ui.viewmodel.MyWeaponViewModel;

import net.center.blurview.ShapeBlurView;

public abstract class ActivityMyWeaponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeBlurView blurringView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * An included layout is exposed as its own binding object rather than as a view, so the views
   * inside it are reached through this field's own fields.
   */
  @NonNull
  public final CommonMzxLayoutBinding commonLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  /**
   * Like commonLayout, this is the binding of an included layout, not a view.
   */
  @NonNull
  public final LayoutShareMyWeaponBinding shareWeaponLayout;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat weaponListLayout;

  @NonNull
  public final LinearLayoutCompat weaponInfoLayout;

  @NonNull
  public final LinearLayout weaponLinearLayout;

  @NonNull
  public final LinearLayoutCompat weaponTagLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @Bindable
  public MyWeaponViewModel mViewModel;

  public ActivityMyWeaponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, ShapeBlurView blurringView, ConstraintLayout rootLayout,
      CommonMzxLayoutBinding commonLayout, ConstraintLayout shareLayout,
      LayoutShareMyWeaponBinding shareWeaponLayout, AppCompatImageView ivShare,
      AppCompatImageView ivAvatar, LinearLayoutCompat weaponListLayout,
      LinearLayoutCompat weaponInfoLayout, LinearLayout weaponLinearLayout,
      LinearLayoutCompat weaponTagLayout, NestedScrollView scrollView, TextView titleText) {
    // All fourteen view and included-binding arguments are stored as given in final fields, so
    // none can be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.blurringView = blurringView;
    this.rootLayout = rootLayout;
    this.commonLayout = commonLayout;
    this.shareLayout = shareLayout;
    this.shareWeaponLayout = shareWeaponLayout;
    this.ivShare = ivShare;
    this.ivAvatar = ivAvatar;
    this.weaponListLayout = weaponListLayout;
    this.weaponInfoLayout = weaponInfoLayout;
    this.weaponLinearLayout = weaponLinearLayout;
    this.weaponTagLayout = weaponTagLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityMyWeaponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyWeaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and is the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWeaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The fixed layout id ties every inflate path to activity_my_weapon, so the cast to this type
    // holds for what inflateInternal builds from it.
    return (ActivityMyWeaponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_weapon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyWeaponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyWeaponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_weapon, null, false, component);
  }

  public static ActivityMyWeaponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWeaponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_my_weapon, since that layout id selects the
    // binding class to build.
    return (ActivityMyWeaponBinding)bind(component, view, R.layout.activity_my_weapon);
  }

  @Nullable
  public MyWeaponViewModel getViewModel() {
    // Returns the last model set, which is null until setViewModel is called with one.
    return mViewModel;
  }

  /**
   * This is declared abstract here, so storing the model and triggering a rebind are left to the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable MyWeaponViewModel viewModel);
}
