/*
 * Typed view holder for the atten_item layout, which pairs a RecommendUserViewModel with two
 * RecyclerViews, two image views, a container and two text lines. The view model and adapter are
 * bindable variables whose setters are left to the concrete subclass; the getters just return the
 * stored fields. The static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with R.layout.atten_item.
 */
package com.misaza.dna.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.trend.ui.viewmodel.RecommendUserViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class AttenItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Set through setViewModel; the subclass reads its commands, item bindings, item list and
   * visibility from it when rebinding.
   */
  @Bindable
  public RecommendUserViewModel mViewModel;

  /**
   * Stored by setAdapter; getAdapter returns whatever was last set, or null.
   */
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  /**
   * The subclass passes each found view positionally in this order, so the order must stay in step
   * with its constructor call.
   */
  public AttenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivAvatar, ImageView ivBadge, RecyclerView rvTop,
      RecyclerView rvBottom, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.rvTop = rvTop;
    this.rvBottom = rvBottom;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(@Nullable RecommendUserViewModel viewModel);

  @Nullable
  public RecommendUserViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AttenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttenItemBinding>inflateInternal(inflater, R.layout.atten_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AttenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return ViewDataBinding.<AttenItemBinding>inflateInternal(inflater, R.layout.atten_item, null, false, component);
  }

  public static AttenItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view inflated from atten_item rather than inflating a new one.
    return (AttenItemBinding)bind(component, view, R.layout.atten_item);
  }
}
