/*
 * Abstract binding for the block-selection layout, exposing its root, recycler, title and divider
 * views and two bindable variables, a BlockViewModel and a BindingRecyclerViewAdapter. The static
 * inflate and bind methods all resolve to the activity_select_block layout. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * The generated subclass decides what setting either variable does.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.BlockViewModel;

public abstract class ActivitySelectBlockBinding extends ViewDataBinding {

  /**
   * Read back through getViewModel; written only by the subclass setter.
   */
  @Bindable
  public BlockViewModel mViewModel;
  /**
   * Read back through getAdapter; nothing here attaches it to recyclerView, which is left to the
   * subclass or the caller.
   */
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final View divider;

  /**
   * The root layout is passed in like the other views, so this base class stores it too.
   */
  public ActivitySelectBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.divider = divider;
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_block into the given parent, optionally attaching it, and returns
    // the matching binding.
    return ViewDataBinding.<ActivitySelectBlockBinding>inflateInternal(inflater, R.layout.activity_select_block, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBlockBinding>inflateInternal(inflater, R.layout.activity_select_block, null, false, component);
  }

  @NonNull
  public static ActivitySelectBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout; the cast depends on the layout id
    // matching.
    return (ActivitySelectBlockBinding)bind(component, view, R.layout.activity_select_block);
  }

  public static ActivitySelectBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public BlockViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable BlockViewModel viewModel);
}
