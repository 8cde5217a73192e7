/*
 * Gives typed access to the three views of the activity_moderators layout: an image view, a
 * sliding tab layout and a view pager. The binding is made either by inflating that layout or by
 * attaching to a view already inflated from it. Every inflate overload ends in inflateInternal
 * with the same layout id. The overloads without a component argument pass DataBindingUtil's
 * default component, and with no layout variables there is no setter.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;

public abstract class ActivityModeratorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityModeratorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SlidingTabLayout tabLayout, ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the concrete binding will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityModeratorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityModeratorsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_moderators, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityModeratorsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_moderators, null, false, component);
  }

  public static ActivityModeratorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModeratorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_moderators, since the layout id decides which binding class
    // is built for it.
    return (ActivityModeratorsBinding)bind(component, view, R.layout.activity_moderators);
  }
}
