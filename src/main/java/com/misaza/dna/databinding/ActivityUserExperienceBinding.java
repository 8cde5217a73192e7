/*
 * Declares the view handles and the view-model slot for the activity_user_experience layout, along
 * with the static ways to get an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_user_experience, and each bind overload
 * ends in ViewDataBinding.bind, so callers never construct the class themselves. A concrete
 * subclass supplies setViewModel, which stores mViewModel and schedules the views to be refreshed
 * from it.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.UserExperienceViewModel;

/**
 * Every view field is public, final, assigned once in the constructor and marked non-null, so
 * callers can reach views directly without lookups.
 */
public abstract class ActivityUserExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLevelIconQue;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLevelTitleCenter;

  @NonNull
  public final ImageButton btnLevelTitleLeft;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RoundedImageView rivRound;

  @NonNull
  public final RecyclerView rvLevelList;

  @NonNull
  public final RecyclerView rvBadgeList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvCurrentLv;

  @NonNull
  public final TextView tvExpNext;

  @NonNull
  public final TextView tvExpCurrent;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvRecordTip;

  /**
   * Read through getViewModel. Assigning this public field directly bypasses setViewModel, so no
   * rebind is scheduled and the views keep showing the old model.
   */
  @Bindable
  public UserExperienceViewModel mViewModel;

  /**
   * Views are assigned by position, and the subclass passes them in exactly this order, so adding
   * or moving a view means changing both lists together. _localFieldCount sizes the table of
   * observable slots that the subclass registers listeners in.
   */
  public ActivityUserExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivBg, ImageView ivLevelIconQue, ImageView ivIcon,
      TextView tvLevelTitleCenter, ImageButton btnLevelTitleLeft, TextView tvTitle,
      ProgressBar pbProgress, RoundedImageView rivRound, RecyclerView rvLevelList,
      RecyclerView rvBadgeList, NestedScrollView scrollView, Space spaceView,
      ConstraintLayout clContent, TextView tvLevelName, TextView tvCurrentLv, TextView tvExpNext,
      TextView tvExpCurrent, TextView tvLevelDesc, TextView tvTip, TextView tvRecordTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBg = ivBg;
    this.ivLevelIconQue = ivLevelIconQue;
    this.ivIcon = ivIcon;
    this.tvLevelTitleCenter = tvLevelTitleCenter;
    this.btnLevelTitleLeft = btnLevelTitleLeft;
    this.tvTitle = tvTitle;
    this.pbProgress = pbProgress;
    this.rivRound = rivRound;
    this.rvLevelList = rvLevelList;
    this.rvBadgeList = rvBadgeList;
    this.scrollView = scrollView;
    this.spaceView = spaceView;
    this.clContent = clContent;
    this.tvLevelName = tvLevelName;
    this.tvCurrentLv = tvCurrentLv;
    this.tvExpNext = tvExpNext;
    this.tvExpCurrent = tvExpCurrent;
    this.tvLevelDesc = tvLevelDesc;
    this.tvTip = tvTip;
    this.tvRecordTip = tvRecordTip;
  }

  @NonNull
  public static ActivityUserExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserExperienceBinding>inflateInternal(inflater, R.layout.activity_user_experience, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the new root view has no parent until the caller adds
    // it.
    return ViewDataBinding.<ActivityUserExperienceBinding>inflateInternal(inflater, R.layout.activity_user_experience, null, false, component);
  }

  public static ActivityUserExperienceBinding bind(@NonNull View view) {
    // Uses the default component, like the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_user_experience layout.
    return (ActivityUserExperienceBinding)bind(component, view, R.layout.activity_user_experience);
  }

  @Nullable
  public UserExperienceViewModel getViewModel() {
    // Null until setViewModel is called, or after null is passed to it.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UserExperienceViewModel viewModel);
}
