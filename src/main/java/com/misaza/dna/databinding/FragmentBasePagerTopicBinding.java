/*
 * Gives typed access to the views of R.layout.fragment_base_pager_topic and a bindable
 * BaseViewModel slot. The views include an AppBarLayout with a collapsing toolbar, a header with
 * topic text and images, a SlidingTabLayout and a ViewPager. Callers get an instance from the
 * static inflate or bind methods. These pass the layout id to ViewDataBinding and use
 * DataBindingUtil's default component when none is given. The subclass constructor supplies every
 * view field, and the subclass implements setViewModel.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;

/**
 * All view fields are final and assigned once by the constructor. The two root containers are not
 * exposed here.
 */
public abstract class FragmentBasePagerTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backgroundIcon;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView iconUrl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView onIconPublishClick;

  /**
   * The tab strip shown with viewPager; this class does not connect the two.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolbarTopicIcon;

  @NonNull
  public final TextView toolbarTopicName;

  @NonNull
  public final ImageView topIvBack;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned unchanged by getViewModel and null until setViewModel stores a model.
   */
  @Bindable
  public BaseViewModel viewModel;

  /**
   * The parameter order here must match the order of the casts in the subclass constructor,
   * because the views are passed by position.
   */
  public FragmentBasePagerTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView backgroundIcon,
      Space bottomSpace, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout headLayout, ImageView iconUrl, ImageView ivBack,
      ImageView onIconPublishClick, SlidingTabLayout tabs, Toolbar toolBar,
      ImageView toolbarTopicIcon, TextView toolbarTopicName, ImageView topIvBack,
      TextView topicDesc, TextView topicName, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundIcon = backgroundIcon;
    this.bottomSpace = bottomSpace;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headLayout = headLayout;
    this.iconUrl = iconUrl;
    this.ivBack = ivBack;
    this.onIconPublishClick = onIconPublishClick;
    this.tabs = tabs;
    this.toolBar = toolBar;
    this.toolbarTopicIcon = toolbarTopicIcon;
    this.toolbarTopicName = toolbarTopicName;
    this.topIvBack = topIvBack;
    this.topicDesc = topicDesc;
    this.topicName = topicName;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates R.layout.fragment_base_pager_topic with an explicit component. attachToRoot true adds
   * the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentBasePagerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasePagerTopicBinding>inflateInternal(inflater, R.layout.fragment_base_pager_topic, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form, using the default component.
   */
  @NonNull
  public static FragmentBasePagerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any container.
   */
  @NonNull
  @Deprecated
  public static FragmentBasePagerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBasePagerTopicBinding>inflateInternal(inflater, R.layout.fragment_base_pager_topic, null, false, component);
  }

  /**
   * This is the shortest entry point; it chains through the deprecated overload with the default
   * component.
   */
  @NonNull
  public static FragmentBasePagerTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_base_pager_topic tree, or the lookup by layout id
   * cannot match it.
   */
  public static FragmentBasePagerTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasePagerTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's general result to this layout's type.
    return (FragmentBasePagerTopicBinding)bind(component, view, R.layout.fragment_base_pager_topic);
  }
}
