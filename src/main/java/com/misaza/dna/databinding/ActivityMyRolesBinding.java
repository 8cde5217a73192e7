/*
 * Gives typed access to the views of the activity_my_roles layout: the app bar, the back and share
 * icons, a blur view, a sliding tab layout and a view pager. It also holds the MyRoleViewModel the
 * layout reads. Instances come from the inflate overloads, which all end in inflateInternal with
 * that layout id, or from bind on an already inflated view. The overloads without a component use
 * DataBindingUtil's default. The model can be read here but is set only through the abstract
 * setViewModel, whose implementation also schedules the rebind.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.dna.R;
import com.misaza.dna.game.ui.viewmodel.MyRoleViewModel;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;

import net.center.blurview.ShapeBlurView;

public abstract class ActivityMyRolesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeBlurView blurringView;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by setViewModel. Reading it gives the last model set, which the views reflect only
   * after a rebind has run.
   */
  @Bindable
  public MyRoleViewModel mViewModel;

  public ActivityMyRolesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView ivBack, ShapeBlurView blurringView,
      AppCompatImageView ivShare, SlidingTabLayout tabLayout, ViewPager viewPager) {
    // Each view argument is stored once in a final field, so these references stay fixed for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.blurringView = blurringView;
    this.ivShare = ivShare;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyRolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityMyRolesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_roles, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyRolesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_roles, null, false, component);
  }

  public static ActivityMyRolesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRolesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the view's layout, since it selects the binding class
    // to create.
    return (ActivityMyRolesBinding)bind(component, view, R.layout.activity_my_roles);
  }

  @Nullable
  public MyRoleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Passing null makes
   * the next pass bind null titles, fragments, pager and back command.
   */
  public abstract void setViewModel(@Nullable MyRoleViewModel viewModel);
}
