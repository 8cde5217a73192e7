/*
 * Data binding class for the activity_sign_in layout: each view in it is exposed as a final field,
 * and the sign-in screen's view model is held as a bindable property. Callers get an instance from
 * one of the static inflate or bind factories, which go through ViewDataBinding with the default
 * binding component unless one is given. The abstract setViewModel is left to a concrete subclass
 * that ViewDataBinding creates, and getViewModel returns whatever that subclass last stored.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.viewmodel.SignInViewModel;

/**
 * Abstract, so it cannot be created directly; instances come from inflate or bind, and the view
 * fields are assigned once in the constructor.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final Button btBindRole;

  @NonNull
  public final Button btReceiveNow;

  @NonNull
  public final ConstraintLayout clAppReward;

  @NonNull
  public final ConstraintLayout clAppSignIn;

  @NonNull
  public final ConstraintLayout clBindRole;

  @NonNull
  public final ConstraintLayout clSignIn;

  @NonNull
  public final ConstraintLayout constraintBenefit;

  @NonNull
  public final ImageView ivBenefitInstructions;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final ImageView ivRewardList;

  @NonNull
  public final LottieAnimationView lavLoading;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvBenefitList;

  @NonNull
  public final TextView tvBenefitReward;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvExpNum;

  @NonNull
  public final TextView tvPeriodCycle;

  @NonNull
  public final TextView tvReceiveNow;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSupplementarySignIn;

  @NonNull
  public final TextView tvSupplementarySignInDays;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalBenefitDays;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * Views arrive as positional arguments in field order; two arguments of the same type can be
   * swapped without a compile error, which leaves fields pointing at the wrong views.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, Button btBindRole, Button btReceiveNow,
      ConstraintLayout clAppReward, ConstraintLayout clAppSignIn, ConstraintLayout clBindRole,
      ConstraintLayout clSignIn, ConstraintLayout constraintBenefit,
      ImageView ivBenefitInstructions, ImageView ivCoin, ImageView ivExp, ImageView ivRewardList,
      LottieAnimationView lavLoading, RelativeLayout rlLoading, RecyclerView rvBenefitList,
      TextView tvBenefitReward, TextView tvCoinNum, TextView tvExpNum, TextView tvPeriodCycle,
      TextView tvReceiveNow, TextView tvRoleName, TextView tvSupplementarySignIn,
      TextView tvSupplementarySignInDays, TextView tvTitle, TextView tvTotalBenefitDays,
      View viewBottom, View viewLine) {
    // Hands the binding component, root view and count of observed local fields to ViewDataBinding
    // before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btBindRole = btBindRole;
    this.btReceiveNow = btReceiveNow;
    this.clAppReward = clAppReward;
    this.clAppSignIn = clAppSignIn;
    this.clBindRole = clBindRole;
    this.clSignIn = clSignIn;
    this.constraintBenefit = constraintBenefit;
    this.ivBenefitInstructions = ivBenefitInstructions;
    this.ivCoin = ivCoin;
    this.ivExp = ivExp;
    this.ivRewardList = ivRewardList;
    this.lavLoading = lavLoading;
    this.rlLoading = rlLoading;
    this.rvBenefitList = rvBenefitList;
    this.tvBenefitReward = tvBenefitReward;
    this.tvCoinNum = tvCoinNum;
    this.tvExpNum = tvExpNum;
    this.tvPeriodCycle = tvPeriodCycle;
    this.tvReceiveNow = tvReceiveNow;
    this.tvRoleName = tvRoleName;
    this.tvSupplementarySignIn = tvSupplementarySignIn;
    this.tvSupplementarySignInDays = tvSupplementarySignInDays;
    this.tvTitle = tvTitle;
    this.tvTotalBenefitDays = tvTotalBenefitDays;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated layout is added to root,
    // as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sign_in and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the layout's root element are not
    // applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    // For a view already inflated from activity_sign_in; it reuses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected bind with the layout id and casts the result to this type.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
