/*
 * Base binding for the comment title layout. It holds one bindable CommentHotViewModel and no view
 * fields. setViewModel is abstract and implemented by the concrete subclass, and getViewModel
 * returns the stored field. Every inflate and bind overload routes to the framework with the
 * comment_hot layout id, falling back to the default binding component.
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

import com.misaza.dna.home.ui.viewmodel.CommentHotViewModel;

/**
 * 评论热门；
 */
public abstract class CommentHotBinding extends ViewDataBinding {
  @Bindable
  public CommentHotViewModel viewModel;

  public CommentHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * Implementations store the model and request a rebind, so the title text follows the new model.
   */
  public abstract void setViewModel(
      @Nullable CommentHotViewModel viewModel);

  @Nullable
  public CommentHotViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CommentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root.
    return ViewDataBinding.<CommentHotBinding>inflateInternal(
      inflater, R.layout.comment_hot, null, false, component);
  }

  @NonNull
  public static CommentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentHotBinding>inflateInternal(
      inflater, R.layout.comment_hot, root, attachToRoot, component);
  }

  /**
   * Binds an existing comment_hot view instead of inflating one.
   */
  public static CommentHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentHotBinding)bind(component, view, R.layout.comment_hot);
  }
}
