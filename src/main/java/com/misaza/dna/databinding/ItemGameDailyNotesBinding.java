/*
 * Declares the typed binding for the item_game_daily_notes layout: final references to its card,
 * image, text, progress and divider views, plus the bindable GameDailyNotesViewModel slot. Callers
 * get an instance through inflate or bind, which resolve the layout's views and return a concrete
 * subclass. setViewModel is left abstract for that subclass. The deprecated overloads take an
 * explicit binding component, and the others use DataBindingUtil's default one.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import com.misaza.dna.game.ui.viewmodel.GameDailyNotesViewModel;

/**
 * Abstract because setViewModel and the binding work are supplied by a subclass; every view field
 * is fixed at construction and marked NonNull, so each must exist in the layout.
 */
public abstract class ItemGameDailyNotesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutCardOne;

  @NonNull
  public final ConstraintLayout layoutCardTwo;

  @NonNull
  public final ConstraintLayout layoutCardThree;

  @NonNull
  public final ConstraintLayout layoutCardFour;

  @NonNull
  public final ImageView ivDailyNotes;

  @NonNull
  public final ImageView ivForging;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPoetry;

  @NonNull
  public final ConstraintLayout layoutNotes;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final View viewDivider;

  /**
   * Holds the current view model, possibly null; getViewModel returns it, and the subclass assigns
   * it inside setViewModel before asking for a rebind.
   */
  @Bindable
  public GameDailyNotesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; each view argument
   * is stored unchanged in its field.
   */
  public ItemGameDailyNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutCardOne, ConstraintLayout layoutCardTwo,
      ConstraintLayout layoutCardThree, ConstraintLayout layoutCardFour, ImageView ivDailyNotes,
      ImageView ivForging, ImageView ivIcon, ImageView ivPoetry, ConstraintLayout layoutNotes,
      ConstraintLayout layoutProgress, ProgressBar progressBar, TextView textFirst,
      TextView textSecond, TextView textThird, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCardOne = layoutCardOne;
    this.layoutCardTwo = layoutCardTwo;
    this.layoutCardThree = layoutCardThree;
    this.layoutCardFour = layoutCardFour;
    this.ivDailyNotes = ivDailyNotes;
    this.ivForging = ivForging;
    this.ivIcon = ivIcon;
    this.ivPoetry = ivPoetry;
    this.layoutNotes = layoutNotes;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.viewDivider = viewDivider;
  }

  /**
   * A null view model is accepted; the subclass then writes null values to the bound views.
   */
  public abstract void setViewModel(@Nullable GameDailyNotesViewModel viewModel);

  @Nullable
  public GameDailyNotesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGameDailyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout params are not applied until it is added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameDailyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameDailyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root at once; a non-null component
    // lets a caller supply its own binding adapters.
    return ViewDataBinding.<ItemGameDailyNotesBinding>inflateInternal(inflater, R.layout.item_game_daily_notes, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGameDailyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameDailyNotesBinding>inflateInternal(inflater, R.layout.item_game_daily_notes, null, false, component);
  }

  @Deprecated
  public static ItemGameDailyNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_game_daily_notes layout, because bind resolves the
    // binding by that layout id and the result is cast.
    return (ItemGameDailyNotesBinding)bind(component, view, R.layout.item_game_daily_notes);
  }

  public static ItemGameDailyNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
