package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.view.CalendarView;
import com.misaza.dna.home.ui.viewmodel.RewardViewModel;

/**
 * {@link ViewDataBinding} for the {@code fragment_reward} layout.
 *
 * @see DataBindingUtil
 */
public abstract class FragmentRewardBinding extends ViewDataBinding {
  /**
   * {@link RelativeLayout} component.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The {@link RewardViewModel} object.
   */
  @Bindable
  public RewardViewModel viewModel;

  /**
   * View Stub component.
   */
  @NonNull
  public final ViewStubProxy secondStub;

  /**
   * {@link CalendarView} component.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * View Stub component.
   */
  @NonNull
  public final ViewStubProxy firstStub;

  /**
   * {@link LottieAnimationView} component.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Binding stubs are ViewStubProxy objects, not views. Their inflated content exists only after
   * the stub has been inflated.
   */
  public FragmentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, LottieAnimationView lottieView, RelativeLayout rootLayout,
      ViewStubProxy firstStub, ViewStubProxy secondStub) {
    // The local field count comes from the subclass and matches the number of observables it
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.lottieView = lottieView;
    this.rootLayout = rootLayout;
    this.firstStub = firstStub;
    this.secondStub = secondStub;
  }

  /**
   * Binds a {@link View} inflated from {@link com.misaza.dna.R.layout#fragment_reward}
   * using the default binding component.
   */
  public static FragmentRewardBinding fromView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a {@link View} inflated from {@link com.misaza.dna.R.layout#fragment_reward}
   * using the given binding component.
   */
  @Deprecated
  public static FragmentRewardBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from fragment_reward, because bind() picks the generated class by this
    // layout id, and the cast depends on that.
    return (FragmentRewardBinding)bind(bindingComponent, view, R.layout.fragment_reward);
  }

  /**
   * Inflates {@link com.misaza.dna.R.layout#fragment_reward} without a parent,
   * using the default binding component.
   */
  @NonNull
  public static FragmentRewardBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates {@link com.misaza.dna.R.layout#fragment_reward} into the given root,
   * using the default binding component.
   */
  @NonNull
  public static FragmentRewardBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates {@link com.misaza.dna.R.layout#fragment_reward} into the given root,
   * using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentRewardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentRewardBinding)inflateInternal(inflater, R.layout.fragment_reward, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates {@link com.misaza.dna.R.layout#fragment_reward} without a parent,
   * using the given binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentRewardBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with no parent, so the root's XML layout params are not applied until
    // it is attached.
    return (FragmentRewardBinding)inflateInternal(inflater, R.layout.fragment_reward, null , false, bindingComponent);
  }

  /**
   * Get {@link RewardViewModel} object.
   */
  @Nullable
  public RewardViewModel getViewModel() {
    // This is null until setViewModel has been called.
    return viewModel;
  }

  /**
   * Set {@link RewardViewModel} object.
   */
  public abstract void setViewModel(@Nullable RewardViewModel viewModel);
}
