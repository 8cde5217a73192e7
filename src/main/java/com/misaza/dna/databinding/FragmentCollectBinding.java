/*
 * Gives typed access to R.layout.fragment_collect, which exposes a SlidingTabLayout and a
 * NoSwipeViewPager and declares no bindable variable. The static inflate and bind methods pass
 * that layout id to ViewDataBinding, with DataBindingUtil's default component as the fallback. The
 * subclass constructor supplies both views.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.NoSwipeViewPager;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;

/**
 * Both fields are final and set once. Connecting the tabs to the pager is left to the code that
 * uses this binding.
 */
public abstract class FragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final NoSwipeViewPager viewPager;

  /**
   * The subclass must pass tabs before viewPager, because the views are matched by position.
   */
  public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabs, NoSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  /**
   * Chains to the component overload with the default component.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_collect tree, because the lookup is done by that
   * layout id.
   */
  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}
