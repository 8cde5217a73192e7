/*
 * Holds final references to the views of layout_signin_with_game_reward: three ConstraintLayout
 * groups, five images, a RecyclerView, eleven text views and three plain views. The static inflate
 * and bind overloads pass R.layout.layout_signin_with_game_reward to ViewDataBinding, which
 * returns the concrete binding for that layout. The overloads without a component only add
 * DataBindingUtil's default component. Nothing here reads or writes the views, so this class sets
 * no text, visibility or list data.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;

/**
 * Binding for layout_signin_with_game_reward: the community sign-in card and the game sign-in reward
 * card. It declares no variables, so it only gives typed access to the views.
 */
public abstract class LayoutSigninWithGameRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAppReward;

  @NonNull
  public final ConstraintLayout clBindRole;

  @NonNull
  public final ConstraintLayout clClaimed;

  @NonNull
  public final ImageView ivAppSignDone;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final ImageView ivRewardIns;

  @NonNull
  public final ImageView ivRewardList;

  /**
   * Only the reference is kept; this class gives the RecyclerView no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvBenefitList;

  @NonNull
  public final TextView tvAppSignTitle;

  @NonNull
  public final TextView tvAppTotalSignDays;

  @NonNull
  public final TextView tvBindRoleTitle;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvExpNum;

  @NonNull
  public final TextView tvGameRewardTitle;

  @NonNull
  public final TextView tvPeriodCycle;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvRoleTip;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvSupplementarySignInDays;

  /**
   * Declared as plain View, so only View methods such as setVisibility or setOnClickListener are
   * available without a cast.
   */
  @NonNull
  public final View viewAppSignInMask;

  @NonNull
  public final View viewBenefitListMask;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views in the order the parameters are declared. Eleven of them are TextView and
   * five are ImageView, so passing two of the same type in swapped order compiles and silently
   * mixes up the fields. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public LayoutSigninWithGameRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clAppReward
      , ConstraintLayout clBindRole
      , ConstraintLayout clClaimed
      , ImageView ivAppSignDone
      , ImageView ivCoin
      , ImageView ivExp
      , ImageView ivRewardIns
      , ImageView ivRewardList
      , RecyclerView rvBenefitList
      , TextView tvAppSignTitle
      , TextView tvAppTotalSignDays
      , TextView tvBindRoleTitle
      , TextView tvCoinNum
      , TextView tvExpNum
      , TextView tvGameRewardTitle
      , TextView tvPeriodCycle
      , TextView tvRoleName
      , TextView tvRoleTip
      , TextView tvSignInTitle
      , TextView tvSupplementarySignInDays
      , View viewAppSignInMask
      , View viewBenefitListMask
      , View viewLine
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAppReward = clAppReward;
    this.clBindRole = clBindRole;
    this.clClaimed = clClaimed;
    this.ivAppSignDone = ivAppSignDone;
    this.ivCoin = ivCoin;
    this.ivExp = ivExp;
    this.ivRewardIns = ivRewardIns;
    this.ivRewardList = ivRewardList;
    this.rvBenefitList = rvBenefitList;
    this.tvAppSignTitle = tvAppSignTitle;
    this.tvAppTotalSignDays = tvAppTotalSignDays;
    this.tvBindRoleTitle = tvBindRoleTitle;
    this.tvCoinNum = tvCoinNum;
    this.tvExpNum = tvExpNum;
    this.tvGameRewardTitle = tvGameRewardTitle;
    this.tvPeriodCycle = tvPeriodCycle;
    this.tvRoleName = tvRoleName;
    this.tvRoleTip = tvRoleTip;
    this.tvSignInTitle = tvSignInTitle;
    this.tvSupplementarySignInDays = tvSupplementarySignInDays;
    this.viewAppSignInMask = viewAppSignInMask;
    this.viewBenefitListMask = viewBenefitListMask;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutSigninWithGameRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSigninWithGameRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSigninWithGameRewardBinding>inflateInternal(inflater, R.layout.layout_signin_with_game_reward, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSigninWithGameRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSigninWithGameRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSigninWithGameRewardBinding>inflateInternal(inflater, R.layout.layout_signin_with_game_reward, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one, using the default
   * component.
   */
  public static LayoutSigninWithGameRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSigninWithGameRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding returns for this layout id is a
    // LayoutSigninWithGameRewardBinding.
    return (LayoutSigninWithGameRewardBinding)bind(component, view, R.layout.layout_signin_with_game_reward);
  }
}
