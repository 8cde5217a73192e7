/*
 * Declares the typed root view and the viewModel slot for the item_game_draft layout, along with
 * static entry points that inflate that layout or attach to a view already inflated. Each inflate
 * or bind overload without a component passes DataBindingUtil's default component to the overload
 * that takes one, and that overload hands the item_game_draft layout id to ViewDataBinding.
 * setViewModel is abstract, so storing the value and refreshing views is left to a subclass.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import com.misaza.dna.game.ui.viewmodel.GameDraftItemViewModel;

public abstract class ItemGameDraftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The concrete setViewModel stores the value here and also marks the binding for a rebind;
   * assigning the field directly does not request a rebind.
   */
  @Bindable
  public GameDraftItemViewModel viewModel;

  public ItemGameDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @Nullable
  public GameDraftItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemGameDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemGameDraftBinding>inflateInternal(inflater, R.layout.item_game_draft, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGameDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGameDraftBinding>inflateInternal(inflater, R.layout.item_game_draft, null, false, bindingComponent);
  }

  public static ItemGameDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameDraftBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind is given the item_game_draft layout id, and its result is cast to this type.
    return (ItemGameDraftBinding)bind(bindingComponent, view, R.layout.item_game_draft);
  }

  public abstract void setViewModel(@Nullable GameDraftItemViewModel viewModel);
}
