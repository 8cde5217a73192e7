/*
 * Gives typed access to the three section containers, four images and eleven text views of
 * item_game_delegation_letter, and holds its GameDelegationLetterViewModel variable. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_game_delegation_letter, which hand back the concrete binding for that layout. This
 * abstract class only keeps the views that binding passes to its constructor. The view model goes
 * in through the abstract setViewModel, whose storing and rebinding belong to the concrete
 * binding, and comes back out through getViewModel.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

/**
 * Binding for R.layout.item_game_delegation_letter: the three commission letter sections.
 */
public abstract class ItemGameDelegationLetterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clThirdSection;

  @NonNull
  public final ConstraintLayout clFirstSection;

  @NonNull
  public final ConstraintLayout clSecondSection;

  @NonNull
  public final ImageView ivDelegationLetter;

  @NonNull
  public final ImageView ivDemon;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivWeapon;

  @NonNull
  public final TextView tvThirdItem1;

  @NonNull
  public final TextView tvThirdItem2;

  @NonNull
  public final TextView tvThirdItem3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvFirstItem1;

  @NonNull
  public final TextView tvFirstItem2;

  @NonNull
  public final TextView tvFirstItem3;

  @NonNull
  public final TextView tvSecondItem1;

  @NonNull
  public final TextView tvSecondItem2;

  @NonNull
  public final TextView tvSecondItem3;

  /**
   * getViewModel returns this field unchanged, and nothing in this class writes it, so its value
   * depends on what the concrete setViewModel stores.
   */
  @Bindable
  public com.misaza.dna.game.ui.viewmodel.GameDelegationLetterViewModel viewModel;

  /**
   * Stores each view in a final field, so the references stay fixed for the binding's life. The
   * views arrive in declaration order and several share a type, so a caller that passes them out
   * of order puts the wrong view in a field without any error. _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  protected ItemGameDelegationLetterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clThirdSection, ConstraintLayout clFirstSection, ConstraintLayout clSecondSection, ImageView ivDelegationLetter, ImageView ivDemon, ImageView ivRole, ImageView ivWeapon, TextView tvThirdItem1, TextView tvThirdItem2, TextView tvThirdItem3, TextView tvName, TextView tvAction, TextView tvFirstItem1, TextView tvFirstItem2, TextView tvFirstItem3, TextView tvSecondItem1, TextView tvSecondItem2, TextView tvSecondItem3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clThirdSection = clThirdSection;
    this.clFirstSection = clFirstSection;
    this.clSecondSection = clSecondSection;
    this.ivDelegationLetter = ivDelegationLetter;
    this.ivDemon = ivDemon;
    this.ivRole = ivRole;
    this.ivWeapon = ivWeapon;
    this.tvThirdItem1 = tvThirdItem1;
    this.tvThirdItem2 = tvThirdItem2;
    this.tvThirdItem3 = tvThirdItem3;
    this.tvName = tvName;
    this.tvAction = tvAction;
    this.tvFirstItem1 = tvFirstItem1;
    this.tvFirstItem2 = tvFirstItem2;
    this.tvFirstItem3 = tvFirstItem3;
    this.tvSecondItem1 = tvSecondItem1;
    this.tvSecondItem2 = tvSecondItem2;
    this.tvSecondItem3 = tvSecondItem3;
  }

  public abstract void setViewModel(@Nullable com.misaza.dna.game.ui.viewmodel.GameDelegationLetterViewModel viewModel);

  @Nullable
  public com.misaza.dna.game.ui.viewmodel.GameDelegationLetterViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemGameDelegationLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDelegationLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameDelegationLetterBinding>inflateInternal(inflater, R.layout.item_game_delegation_letter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameDelegationLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDelegationLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGameDelegationLetterBinding>inflateInternal(inflater, R.layout.item_game_delegation_letter, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_game_delegation_letter instead of inflating a new one,
   * using the default component.
   */
  public static ItemGameDelegationLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameDelegationLetterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameDelegationLetterBinding)bind(component, view, R.layout.item_game_delegation_letter);
  }
}
