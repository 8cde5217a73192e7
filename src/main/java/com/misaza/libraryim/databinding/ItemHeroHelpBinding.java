/*
 * Declares the views and the view-model variable for the item_hero_help layout and offers static
 * inflate and bind factories; the concrete subclass supplies setViewModel and writes the views.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.libraryim.R;

import com.misaza.libraryim.information.ui.viewmodel.HeroHelpItemViewModel;

public abstract class ItemHeroHelpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView mineSuggestTxt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView versionDesc;

  /**
   * Holds the last model passed to setViewModel; the subclass stores it here and reads it when
   * binding.
   */
  @Bindable
  public HeroHelpItemViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout; _localFieldCount is how many
   * observables the subclass can watch.
   */
  public ItemHeroHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivHead, TextView mineSuggestTxt, TextView tvName,
      TextView versionDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivHead = ivHead;
    this.mineSuggestTxt = mineSuggestTxt;
    this.tvName = tvName;
    this.versionDesc = versionDesc;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HeroHelpItemViewModel viewModel);

  @Nullable
  public HeroHelpItemViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  /**
   * The three-argument and one-argument forms use the default binding component; all four
   * overloads inflate R.layout.item_hero_help through inflateInternal.
   */
  @NonNull
  public static ItemHeroHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeroHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeroHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeroHelpBinding>inflateInternal(inflater, R.layout.item_hero_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHeroHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the row is not attached to any parent.
    return ViewDataBinding.<ItemHeroHelpBinding>inflateInternal(inflater, R.layout.item_hero_help, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from R.layout.item_hero_help; the layout id
   * selects the binding class, and the result is cast to this type.
   */
  public static ItemHeroHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeroHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeroHelpBinding)bind(component, view, R.layout.item_hero_help);
  }
}
