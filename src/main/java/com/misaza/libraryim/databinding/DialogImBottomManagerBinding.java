/*
 * Gives typed access to the views of the dialog_im_bottom_manager layout: three text views and a
 * divider view, each held in a final field. An instance comes either from the static inflate
 * overloads, which build the view tree, or from bind, which wraps a view tree that already exists.
 * Each overload without a component argument forwards to one that passes DataBindingUtil's default
 * component. Every path is tied to R.layout.dialog_im_bottom_manager.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.libraryim.R;

public abstract class DialogImBottomManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvManagerTop;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShiled;

  @NonNull
  public final View viewLine;

  /**
   * Receives views that were already located in the inflated tree and only stores them. The
   * component, root and local field count go to ViewDataBinding unchanged.
   */
  public DialogImBottomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvManagerTop, TextView tvReport, TextView tvShiled, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvManagerTop = tvManagerTop;
    this.tvReport = tvReport;
    this.tvShiled = tvShiled;
    this.viewLine = viewLine;
  }

  @NonNull
  public static DialogImBottomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. A null root
    // gives the layout no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImBottomManagerBinding>inflateInternal(inflater, R.layout.dialog_im_bottom_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogImBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view somewhere itself.
    return ViewDataBinding.<DialogImBottomManagerBinding>inflateInternal(inflater, R.layout.dialog_im_bottom_manager, null, false, component);
  }

  public static DialogImBottomManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImBottomManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which layout the view belongs to. The cast succeeds only when
    // view is the root of this layout.
    return (DialogImBottomManagerBinding)bind(component, view, R.layout.dialog_im_bottom_manager);
  }
}
