/*
 * Holds typed references to the views of the layout_tab layout. These are two RoundTextViews, a
 * ConstraintLayout container, a selected-state AppCompatImageView and two TextViews for number and
 * title. The bind overloads attach to an already inflated view, and the inflate overloads create
 * the layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * call the deprecated overloads, which make the single ViewDataBinding call with
 * R.layout.layout_tab. Callers get back the registered binding for that layout, cast to this type.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;

public abstract class LayoutTabBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView gameRoleTab;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @NonNull
  public final RoundTextView collectTab;

  @NonNull
  public final TextView tabNumber;

  @NonNull
  public final TextView tabTitle;

  /**
   * Assigns each view to a final field in argument order. The two RoundTextViews and the two
   * TextViews are told apart only by position, so callers must keep that order.
   */
  public LayoutTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView gameRoleTab, ConstraintLayout container, AppCompatImageView selectedIcon,
      RoundTextView collectTab, TextView tabNumber, TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameRoleTab = gameRoleTab;
    this.container = container;
    this.selectedIcon = selectedIcon;
    this.collectTab = collectTab;
    this.tabNumber = tabNumber;
    this.tabTitle = tabTitle;
  }

  public static LayoutTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only for a view inflated from layout_tab, since the lookup uses that layout id and the
    // result is cast to this type.
    return (LayoutTabBinding)bind(bindingComponent, view, R.layout.layout_tab);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one has been registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // A true attachToRoot adds the tab view to root at once, while false returns it detached with
    // root's layout params applied.
    return (LayoutTabBinding)inflateInternal(inflater, R.layout.layout_tab, root, attachToRoot, bindingComponent);
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false gives a detached view whose root layout params from the layout are
    // not applied.
    return (LayoutTabBinding)inflateInternal(inflater, R.layout.layout_tab, null, false, bindingComponent);
  }
}
