/*
 * Base binding for the comment header layout. It holds one bindable variable, a
 * CommentHeadViewModel, and declares no view fields. setViewModel is abstract, so storing the
 * model and scheduling a rebind happen in the concrete subclass, and getViewModel reads the stored
 * field back. Every inflate and bind overload routes to the framework with the comment_head layout
 * id, substituting the default component when none is given.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import com.misaza.dna.home.ui.viewmodel.CommentHeadViewModel;

public abstract class CommentHeadBinding extends ViewDataBinding {
  @Bindable
  public CommentHeadViewModel viewModel;

  public CommentHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * Implementations must store the model and mark it dirty; otherwise the views keep showing the
   * previous model's values.
   */
  public abstract void setViewModel(
      @Nullable CommentHeadViewModel viewModel);

  @Nullable
  public CommentHeadViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates comment_head with no parent; the caller attaches the returned root.
    return ViewDataBinding.<CommentHeadBinding>inflateInternal(
      inflater, R.layout.comment_head, null, false, component);
  }

  @NonNull
  public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentHeadBinding>inflateInternal(
      inflater, R.layout.comment_head, root, attachToRoot, component);
  }

  /**
   * Wraps an already-inflated comment_head view using the default component.
   */
  public static CommentHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentHeadBinding)bind(component, view, R.layout.comment_head);
  }
}
