/*
 * Exposes the id-bearing views of activity_profile_child_post, among them a SlidingTabLayout and a
 * ViewPager, and a bindable BaseViewModel slot. The static inflate and bind overloads all end in
 * calls that name R.layout.activity_profile_child_post. The data binding library uses that layout
 * id to create the matching concrete subclass and pass the views into the constructor. Linking the
 * tabs to the pager is left to the code holding the binding; nothing in this class connects them.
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
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;

public abstract class ActivityProfileChildPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds whatever setViewModel last stored, and stays null until then.
   */
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * Stores each view as passed; the subclass supplies them in this parameter order after casting
   * entries of its bindings array.
   */
  public ActivityProfileChildPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, RelativeLayout rlTitle, SlidingTabLayout tabs,
      TextView tvText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rlTitle = rlTitle;
    this.tabs = tabs;
    this.tvText = tvText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProfileChildPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root still supplies the layout params of the inflated view, as
   * with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityProfileChildPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileChildPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileChildPostBinding>inflateInternal(inflater, R.layout.activity_profile_child_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProfileChildPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileChildPostBinding>inflateInternal(inflater, R.layout.activity_profile_child_post, null, false, component);
  }

  /**
   * Looks up the binding by layout id, so the view must be the root of an
   * activity_profile_child_post layout.
   */
  public static ActivityProfileChildPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileChildPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileChildPostBinding)bind(component, view, R.layout.activity_profile_child_post);
  }
}
