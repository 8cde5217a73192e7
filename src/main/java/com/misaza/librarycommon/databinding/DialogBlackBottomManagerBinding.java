/*
 * Abstract binding type for the black bottom manager dialog. It exposes three TextViews, manager,
 * tvBlack and tvMute, as final fields, and offers static factories that inflate or bind
 * R.layout.dialog_black_bottom_manager. Overloads without a component pass DataBindingUtil's
 * default component on to the deprecated Object-typed ones, which call inflateInternal or the
 * static bind. The layout's other bound views are kept only by the concrete subclass.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

public abstract class DialogBlackBottomManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView manager;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvMute;

  /**
   * The three views are assigned in parameter order, and the concrete binding passes slots 3, 4
   * and 5 in that order.
   */
  public DialogBlackBottomManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView manager, TextView tvBlack, TextView tvMute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manager = manager;
    this.tvBlack = tvBlack;
    this.tvMute = tvMute;
  }

  @NonNull
  public static DialogBlackBottomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes are not
    // applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogBlackBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBlackBottomManagerBinding>inflateInternal(inflater, R.layout.dialog_black_bottom_manager, null, false, component);
  }

  @NonNull
  public static DialogBlackBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogBlackBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlackBottomManagerBinding>inflateInternal(inflater, R.layout.dialog_black_bottom_manager, root, attachToRoot, component);
  }

  public static DialogBlackBottomManagerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBlackBottomManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the static bind returns a general ViewDataBinding for this layout
    // id.
    return (DialogBlackBottomManagerBinding)bind(component, view, R.layout.dialog_black_bottom_manager);
  }
}
