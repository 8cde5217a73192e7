/*
 * Binding for the profile homepage fragment layout: it holds a non-null reference to each view the
 * layout exposes, plus two nested bindings for included layouts, and two bindable variables, the
 * view model and the list adapter. The static inflate and bind methods all pass the same layout id
 * to ViewDataBinding and cast the result to this type, so callers never construct it directly. The
 * usual order is to obtain an instance through inflate or bind, then call setViewModel and
 * setAdapter, after which the getters return what was stored.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misaza.dna.R;
import com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Abstract because the setters for the bindable variables are left to a concrete subclass; the
 * instance returned by inflateInternal or bind is that subclass, cast back to this type.
 */
public abstract class FragmentHomepageProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final Button followButton;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A nested binding rather than a View, so the included layout's own views are reached through
   * its fields and its root through getRoot.
   */
  @NonNull
  public final FragmentHomepageModeratorItemBinding moderatorItem;

  @NonNull
  public final FragmentHomepageRoleBinding roleItem;

  @NonNull
  public final RelativeLayout genderLayout;

  @NonNull
  public final RelativeLayout ageLayout;

  @NonNull
  public final RelativeLayout rankLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout regionLayout;

  @NonNull
  public final RelativeLayout schoolLayout;

  @NonNull
  public final RelativeLayout jobLayout;

  @NonNull
  public final TextView collectCountText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView postCountText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ClassicsFooter footerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * Assigned only by the subclass's setViewModel, so getViewModel returns null until that setter
   * has run.
   */
  @Bindable
  public ProfileHomepageViewModel mViewModel;

  /**
   * Same rule as mViewModel: getAdapter yields null until setAdapter has been called.
   */
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  /**
   * The parameter order differs from the field declaration order, and each argument is matched to
   * its field by name, so a caller must follow this parameter list, not the field list; swapping
   * two arguments of the same type, such as two TextViews, would still compile but wire the wrong
   * views.
   */
  public FragmentHomepageProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView nameText, ConstraintLayout contentLayout,
      ImageView backgroundImage, TextView bioText, ImageView coverImage, ImageView menuImage,
      TextView countText, ClassicsFooter footerView, CollapsingToolbarLayout collapsingToolbar,
      TextView fansCountText, TextView followingText, ImageView shareImage, ImageView settingsImage,
      Button followButton, ImageView avatarImage, ImageView levelImage, TextView collectCountText,
      RelativeLayout headerLayout, TextView likeCountText, LinearLayout tabContainer,
      FragmentHomepageModeratorItemBinding moderatorItem, TextView postCountText,
      TextView emptyText, ImageView badgeImage, View divider, View separator, TextView tipText,
      RelativeLayout genderLayout, RelativeLayout ageLayout, RelativeLayout rankLayout,
      FragmentHomepageRoleBinding roleItem, RelativeLayout regionLayout, RelativeLayout schoolLayout,
      RelativeLayout jobLayout, SmartRefreshLayout refreshLayout, TextView commentCountText,
      TextView tagText, TextView locationText, SlidingTabLayout tabLayout, TextView subtitleText,
      TextView statusText, TextView shareCountText, TextView titleText, TextView hintText,
      ViewPager viewPager) {
    // Must come first, as Java requires, and hands the root view and the count of locally observed
    // fields to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.headerLayout = headerLayout;
    this.backgroundImage = backgroundImage;
    this.coverImage = coverImage;
    this.divider = divider;
    this.menuImage = menuImage;
    this.shareImage = shareImage;
    this.settingsImage = settingsImage;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.bioText = bioText;
    this.countText = countText;
    this.fansCountText = fansCountText;
    this.followButton = followButton;
    this.followingText = followingText;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.moderatorItem = moderatorItem;
    this.roleItem = roleItem;
    this.genderLayout = genderLayout;
    this.ageLayout = ageLayout;
    this.rankLayout = rankLayout;
    this.separator = separator;
    this.regionLayout = regionLayout;
    this.schoolLayout = schoolLayout;
    this.jobLayout = jobLayout;
    this.collectCountText = collectCountText;
    this.likeCountText = likeCountText;
    this.postCountText = postCountText;
    this.refreshLayout = refreshLayout;
    this.footerView = footerView;
    this.emptyText = emptyText;
    this.tipText = tipText;
    this.commentCountText = commentCountText;
    this.tagText = tagText;
    this.locationText = locationText;
    this.subtitleText = subtitleText;
    this.levelImage = levelImage;
    this.badgeImage = badgeImage;
    this.statusText = statusText;
    this.shareCountText = shareCountText;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  /**
   * Implemented by the subclass; getViewModel only reads mViewModel, so it reflects whatever that
   * implementation stores.
   */
  public abstract void setViewModel(@Nullable ProfileHomepageViewModel viewModel);

  @Nullable
  public ProfileHomepageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentHomepageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with DataBindingUtil's current default component, so
    // this non-deprecated form is the one to call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component; every non-deprecated inflate and
   * bind overload routes through one of these component-taking forms.
   */
  @Deprecated
  @NonNull
  public static FragmentHomepageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so no parent layout params are applied and the
    // caller must attach the returned root itself.
    return (FragmentHomepageProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_homepage_profile, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomepageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets a fragment inflate against its container; with attachToRoot false the root is measured
    // with the container's layout params but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomepageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because this layout id resolves to this binding class; changing the id
    // to another layout would break it at run time.
    return (FragmentHomepageProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_homepage_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * The given view must be the root of an inflated fragment_homepage_profile layout, because the
   * cast below assumes that layout's binding class.
   */
  public static FragmentHomepageProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Calls the inherited static ViewDataBinding.bind with the component first, which is a
    // different overload from this class's own bind methods.
    return (FragmentHomepageProfileBinding)bind(bindingComponent, view, R.layout.fragment_homepage_profile);
  }
}
