/*
 * Gives typed access to the share-game-data layout: top and bottom images, a NestedScrollView, a
 * RecyclerView and the nested binding of an included role-data layout, plus a bindable
 * SquareViewModel. The inflate overloads inflate R.layout.layout_share_game_data, and bind wraps
 * an existing view of it; the forms without a component pass DataBindingUtil's default component.
 * setViewModel is left to a subclass, while getViewModel only reads mViewModel back.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.game.ui.viewmodel.SquareViewModel;

public abstract class LayoutShareGameDataBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bottomImage;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the binding object of the included layout, not a plain View, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final LayoutCommonGameRoleDataBinding roleDataBinding;

  /**
   * Holds the last view model given to setViewModel and stays null until one is set.
   */
  @Bindable
  public SquareViewModel mViewModel;

  /**
   * The parameter order differs from the field order: roleDataBinding comes third, before
   * scrollView and recyclerView, and callers must follow this order.
   */
  public LayoutShareGameDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bottomImage, AppCompatImageView topImage,
      LayoutCommonGameRoleDataBinding roleDataBinding, NestedScrollView scrollView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImage = bottomImage;
    this.topImage = topImage;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.roleDataBinding = roleDataBinding;
  }

  /**
   * The implementation must store the model and mark it dirty, otherwise the RecyclerView and the
   * included layout keep showing the old model.
   */
  public abstract void setViewModel(@Nullable SquareViewModel viewModel);

  @Nullable
  public SquareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutShareGameDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareGameDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareGameDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareGameDataBinding>inflateInternal(inflater, R.layout.layout_share_game_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutShareGameDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShareGameDataBinding>inflateInternal(inflater, R.layout.layout_share_game_data, null, false, component);
  }

  public static LayoutShareGameDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareGameDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareGameDataBinding)bind(component, view, R.layout.layout_share_game_data);
  }
}
