/*
 * Abstract data-binding class for the activity_ali_mall layout: it holds the nine views taken from
 * that layout and the AliMallViewModel variable, while view updates and the setViewModel body live
 * in ActivityAliMallBindingImpl. The bind and inflate overloads all pass the layout id to
 * ViewDataBinding and cast the result, using DataBindingUtil's default component when none is
 * given.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.AliMallViewModel;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.youth.banner.Banner;

public abstract class ActivityAliMallBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView bannerRecyclerview;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Banner mallBanner;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Last value given to setViewModel; the implementation reads it on each binding pass, and it is
   * null until set.
   */
  @Bindable
  public AliMallViewModel mViewModel;

  /**
   * Views arrive in a fixed order that differs from the field order above, and
   * ActivityAliMallBindingImpl passes its binding slots in exactly this order, so reordering
   * parameters here needs the same change there.
   */
  public ActivityAliMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView bannerRecyclerview, ConstraintLayout rootLayout,
      SlidingTabLayout tabLayout, ImageButton backButton, Banner mallBanner, Space spaceView,
      TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerRecyclerview = bannerRecyclerview;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.backButton = backButton;
    this.mallBanner = mallBanner;
    this.spaceView = spaceView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public static ActivityAliMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAliMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to ActivityAliMallBindingImpl.
    return (ActivityAliMallBinding)bind(component, view, R.layout.activity_ali_mall);
  }

  @NonNull
  public static ActivityAliMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAliMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAliMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the inflated root stays detached and the parent only supplies
    // layout parameters.
    return (ActivityAliMallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ali_mall, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAliMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no layout parameters from a container.
    return (ActivityAliMallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ali_mall, null, false, component);
  }

  /**
   * ActivityAliMallBindingImpl implements this by storing the value, setting dirty bit 0x8 and
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable AliMallViewModel viewModel);

  @Nullable
  public AliMallViewModel getViewModel() {
    // Returns the stored reference, which stays null until a view model is set.
    return mViewModel;
  }
}
