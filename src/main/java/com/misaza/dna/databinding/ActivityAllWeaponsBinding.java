/*
 * Gives typed access to four views of the activity_all_weapons layout: two image views, a sliding
 * tab layout and a ViewPager. It also offers static factories that either inflate that layout or
 * attach to an already inflated view. The binding declares no layout variables, so it carries
 * views only and has no setter for a view model.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;

public abstract class ActivityAllWeaponsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already found by the caller. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  public ActivityAllWeaponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivForward, SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivForward = ivForward;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAllWeaponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and goes through the two-argument overload, which
    // inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllWeaponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllWeaponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout joins root only when attachToRoot is true. With a null root, no parent
    // layout parameters are applied.
    return ViewDataBinding.<ActivityAllWeaponsBinding>inflateInternal(inflater, R.layout.activity_all_weapons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAllWeaponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllWeaponsBinding>inflateInternal(inflater, R.layout.activity_all_weapons, null, false, component);
  }

  public static ActivityAllWeaponsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_all_weapons layout. The result is cast to
    // this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllWeaponsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAllWeaponsBinding)bind(component, view, R.layout.activity_all_weapons);
  }
}
