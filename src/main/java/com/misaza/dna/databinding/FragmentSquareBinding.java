/*
 * Declares the typed view holder for the fragment_square layout: the subclass constructor receives
 * the views and the three included-layout bindings it has already located, and this class keeps
 * them as final fields. The single bindable variable, mViewModel, is meant to be written through
 * the abstract setViewModel, which the subclass implements to mark it dirty and schedule a rebind,
 * while getViewModel only reads it back. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_square. Callers therefore get a
 * concrete instance without naming the subclass.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.game.ui.viewmodel.SquareViewModel;
import com.misaza.librarycommon.ui.view.GradientStrokeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSquareBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView bgView;

  @NonNull
  public final ConstraintLayout bindButtonLayout;

  /**
   * The included layouts are held as their own bindings rather than as views. The subclass links
   * each one to this binding as a contained binding and flushes it at the end of each of its own
   * binding passes.
   */
  @NonNull
  public final MultipleStatusNoLoginViewBinding noLoginStatusBinding;

  @NonNull
  public final LayoutShareGameDataBinding shareGameDataBinding;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final AppCompatImageView ivNoBind;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundedImageView headImage;

  @NonNull
  public final AppCompatImageView avatarBadge;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutCommonGameRoleDataBinding commonGameRoleBinding;

  @NonNull
  public final RoundTextView bindButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GradientStrokeTextView roleLevelText;

  @NonNull
  public final GradientStrokeTextView roleNameText;

  @Bindable
  public SquareViewModel mViewModel;

  /**
   * Each argument is stored unchanged. The subclass passes them in exactly this order as casts
   * from its mapped bindings array, so reordering parameters of the same type would silently swap
   * views, for example the several AppCompatImageView or ConstraintLayout ones.
   */
  public FragmentSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView bgView, ConstraintLayout bindButtonLayout,
      MultipleStatusNoLoginViewBinding noLoginStatusBinding,
      LayoutShareGameDataBinding shareGameDataBinding, ImageView ivBack, AppCompatImageView ivExpand,
      AppCompatImageView ivNoBind, ImageView ivShare, RoundedImageView headImage,
      AppCompatImageView avatarBadge, ConstraintLayout rootLayout,
      LayoutCommonGameRoleDataBinding commonGameRoleBinding, RoundTextView bindButton,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TabLayout tabLayout,
      TextView titleText, GradientStrokeTextView roleLevelText, GradientStrokeTextView roleNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bgView = bgView;
    this.bindButtonLayout = bindButtonLayout;
    this.noLoginStatusBinding = noLoginStatusBinding;
    this.shareGameDataBinding = shareGameDataBinding;
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.ivNoBind = ivNoBind;
    this.ivShare = ivShare;
    this.headImage = headImage;
    this.avatarBadge = avatarBadge;
    this.rootLayout = rootLayout;
    this.commonGameRoleBinding = commonGameRoleBinding;
    this.bindButton = bindButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.roleLevelText = roleLevelText;
    this.roleNameText = roleNameText;
  }

  /**
   * The subclass stores the model, raises its dirty bit and requests a rebind. The views change on
   * the next executeBindings pass, not during this call.
   */
  public abstract void setViewModel(@Nullable SquareViewModel viewModel);

  @Nullable
  public SquareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_square with DataBindingUtil's default component. When attachToRoot is false,
   * root only supplies layout parameters and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component, which the other overloads fill with the default.
   * It is marked deprecated, so new callers use the three-argument form.
   */
  @Deprecated
  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: null root and attachToRoot false. The caller must add the returned
   * root view to a container itself.
   */
  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_square instead of inflating a new one, again with
   * the default component.
   */
  public static FragmentSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSquareBinding)bind(component, view, R.layout.fragment_square);
  }
}
