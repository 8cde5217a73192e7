/*
 * Declares the binding for item_post_empty: an icon, the RelativeLayout container and one bindable
 * variable of type unnamed.EmptyPostViewModel. The setter is abstract so the concrete class can
 * flag the change and rebind; the getter only returns the stored field. The inflate overloads
 * create the view tree from R.layout.item_post_empty, with or without a parent, and bind wraps a
 * tree that already exists.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class ItemPostEmptyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  /**
   * Change this through setViewModel. A direct write marks nothing dirty, so the container's click
   * binding is not refreshed until another rebind runs.
   */
  @Bindable
  public unnamed.EmptyPostViewModel mViewModel;

  @NonNull
  public final RelativeLayout container;

  /**
   * In the concrete class, container is the layout's root and icon is the view with id iv_empty2.
   */
  public ItemPostEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }

  /**
   * Null is accepted; the concrete binding then passes a null command to the container.
   */
  public abstract void setViewModel(@Nullable unnamed.EmptyPostViewModel viewModel);

  @Nullable
  public unnamed.EmptyPostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPostEmptyBinding>inflateInternal(inflater, R.layout.item_post_empty, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPostEmptyBinding>inflateInternal(inflater, R.layout.item_post_empty, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing item_post_empty tree instead of inflating one.
   */
  public static ItemPostEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemPostEmptyBinding)bind(bindingComponent, view, R.layout.item_post_empty);
  }
}
