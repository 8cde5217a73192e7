/*
 * Declares the binding for the activity_update_head layout. It exposes eleven views as final
 * fields, including a SlidingTabLayout and a ViewPager, plus two bindable variables: a
 * BindingRecyclerViewAdapter and an UpdateHeadViewModel. Their setters are abstract, so a concrete
 * subclass decides what each assignment triggers; the getters just return the fields. The static
 * inflate overloads create a fresh tree from R.layout.activity_update_head and the bind overloads
 * attach to an existing one. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the @Deprecated form.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.userlogin.ui.viewmodel.UpdateHeadViewModel;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityUpdateHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout conUpload;

  @NonNull
  public final Group groupSelectAvatar;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Public and bindable; writing it directly bypasses whatever the subclass's setAdapter does.
   */
  @Bindable
  public BindingRecyclerViewAdapter adapter;

  /**
   * Read by getViewModel. It is meant to be set through setViewModel, so the subclass can schedule
   * a rebind.
   */
  @Bindable
  public UpdateHeadViewModel viewModel;

  /**
   * Each view argument is stored unchanged. _localFieldCount goes to ViewDataBinding as the number
   * of observable slots the subclass tracks.
   */
  public ActivityUpdateHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ConstraintLayout layoutRoot, ConstraintLayout conUpload,
      Group groupSelectAvatar, ImageView ivCamera, RoundedImageView ivAvatar,
      ConstraintLayout llContainer, SlidingTabLayout tabLayout, TextView tvLabel, TextView tvHint,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.layoutRoot = layoutRoot;
    this.conUpload = conUpload;
    this.groupSelectAvatar = groupSelectAvatar;
    this.ivCamera = ivCamera;
    this.ivAvatar = ivAvatar;
    this.llContainer = llContainer;
    this.tabLayout = tabLayout;
    this.tvLabel = tvLabel;
    this.tvHint = tvHint;
    this.viewPager = viewPager;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable UpdateHeadViewModel viewModel);

  @Nullable
  public UpdateHeadViewModel getViewModel() {
    return viewModel;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also receives the inflated
   * tree.
   */
  @NonNull
  public static ActivityUpdateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateHeadBinding>inflateInternal(inflater, R.layout.activity_update_head, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller places the returned root view.
   */
  @NonNull
  public static ActivityUpdateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateHeadBinding>inflateInternal(inflater, R.layout.activity_update_head, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_update_head layout; the result is cast to this
   * type.
   */
  public static ActivityUpdateHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateHeadBinding)bind(component, view, R.layout.activity_update_head);
  }
}
