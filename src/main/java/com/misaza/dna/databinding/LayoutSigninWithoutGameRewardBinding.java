/*
 * Declares the view references and factory methods for the layout_signin_without_game_reward
 * layout; a subclass supplies the views. The inflate overloads inflate that layout and return its
 * binding. Forms without a component use the default DataBindingComponent and delegate to the
 * deprecated component-taking forms, which do the work. bind attaches a binding to a view already
 * inflated from that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class LayoutSigninWithoutGameRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAppReward;

  @NonNull
  public final ConstraintLayout clClaimed;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final TextView tvAppTotalSignDays;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvExpNum;

  @NonNull
  public final TextView tvSignDaysCount;

  @NonNull
  public final TextView tvSignDaysTitle;

  /**
   * Stores views the subclass located. _localFieldCount is the number of observable slots the
   * subclass watches.
   */
  public LayoutSigninWithoutGameRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAppReward, ConstraintLayout clClaimed,
      ImageView ivCoin, ImageView ivExp, TextView tvAppTotalSignDays, TextView tvCoinNum,
      TextView tvExpNum, TextView tvSignDaysCount, TextView tvSignDaysTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAppReward = clAppReward;
    this.clClaimed = clClaimed;
    this.ivCoin = ivCoin;
    this.ivExp = ivExp;
    this.tvAppTotalSignDays = tvAppTotalSignDays;
    this.tvCoinNum = tvCoinNum;
    this.tvExpNum = tvExpNum;
    this.tvSignDaysCount = tvSignDaysCount;
    this.tvSignDaysTitle = tvSignDaysTitle;
  }

  @NonNull
  public static LayoutSigninWithoutGameRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSigninWithoutGameRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaching it only when attachToRoot
    // is true, and builds its binding.
    return ViewDataBinding.<LayoutSigninWithoutGameRewardBinding>inflateInternal(inflater, R.layout.layout_signin_without_game_reward, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSigninWithoutGameRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSigninWithoutGameRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the binding's root to a
    // view hierarchy itself.
    return ViewDataBinding.<LayoutSigninWithoutGameRewardBinding>inflateInternal(inflater, R.layout.layout_signin_without_game_reward, null, false, component);
  }

  public static LayoutSigninWithoutGameRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSigninWithoutGameRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutSigninWithoutGameRewardBinding)bind(component, view, R.layout.layout_signin_without_game_reward);
  }
}
