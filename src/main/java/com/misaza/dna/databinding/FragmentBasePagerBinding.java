/*
 * Gives typed access to the views of R.layout.fragment_base_pager and a bindable BaseViewModel
 * slot. The static inflate and bind methods pass that layout id to ViewDataBinding, filling in
 * DataBindingUtil's default component when the caller gives none. They return a subclass instance
 * whose constructor has already located each view and stored it in the final fields here. The
 * subclass also decides what setViewModel does beyond storing the model.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.EdgeTransparentView;
import com.misaza.librarycommon.ui.view.ParentViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each final field is assigned once in the constructor and stays non-null for the life of the
 * binding.
 */
public abstract class FragmentBasePagerBinding extends ViewDataBinding {
  @NonNull
  public final EdgeTransparentView edgeView;

  @NonNull
  public final ConstraintLayout exConstraintLayout;

  @NonNull
  public final ConstraintLayout expandedConstraintLayout;

  @NonNull
  public final ImageView ibSearch;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MagicIndicator parentMagicIndicator;

  @NonNull
  public final ParentViewPager viewPager;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel; it is null until a
   * model is supplied.
   */
  @Bindable
  public BaseViewModel viewModel;

  /**
   * Receives views that the subclass has already found and cast. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass will track.
   */
  public FragmentBasePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EdgeTransparentView edgeView, ConstraintLayout exConstraintLayout,
      ConstraintLayout expandedConstraintLayout, ImageView ibSearch,
      ConstraintLayout rootLayout, MagicIndicator parentMagicIndicator,
      ParentViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edgeView = edgeView;
    this.exConstraintLayout = exConstraintLayout;
    this.expandedConstraintLayout = expandedConstraintLayout;
    this.ibSearch = ibSearch;
    this.rootLayout = rootLayout;
    this.parentMagicIndicator = parentMagicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * The concrete class decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasePagerBinding>inflateInternal(inflater, R.layout.fragment_base_pager, root, attachToRoot, component);
  }

  /**
   * Delegates to the four-argument form using the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBasePagerBinding>inflateInternal(inflater, R.layout.fragment_base_pager, null, false, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root in
   * a container.
   */
  @NonNull
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tree inflated from R.layout.fragment_base_pager, because that
   * layout id decides how the lookup is done.
   */
  public static FragmentBasePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasePagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBasePagerBinding)bind(component, view, R.layout.fragment_base_pager);
  }
}
