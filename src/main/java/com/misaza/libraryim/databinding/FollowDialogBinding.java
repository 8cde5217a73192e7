/*
 * Gives typed access to the views of the follow_dialog layout: two RoundTextView buttons, a
 * content text view and the container that holds them. Instances come from the static inflate
 * overloads, which build the view tree, or from bind, which wraps a view tree that already exists.
 * Overloads without a component argument forward to one that passes DataBindingUtil's default
 * component. Every path is fixed to R.layout.follow_dialog.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.libraryim.R;

public abstract class FollowDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView cancle;

  @NonNull
  public final RoundTextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Only stores the views found in the inflated tree. The remaining arguments go to
   * ViewDataBinding unchanged.
   */
  public FollowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView cancle, RoundTextView confirm, TextView content,
      LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.confirm = confirm;
    this.content = content;
    this.llContainer = llContainer;
  }

  @NonNull
  public static FollowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. A null root
    // gives the layout no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowDialogBinding>inflateInternal(inflater, R.layout.follow_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<FollowDialogBinding>inflateInternal(inflater, R.layout.follow_dialog, null, false, component);
  }

  public static FollowDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of follow_dialog, the layout id passed
    // alongside it.
    return (FollowDialogBinding)bind(component, view, R.layout.follow_dialog);
  }
}
