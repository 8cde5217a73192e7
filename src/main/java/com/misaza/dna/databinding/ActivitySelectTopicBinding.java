/*
 * Declares the typed view handle for the activity_select_topic layout. It holds fourteen non-null
 * view fields, filled once by the constructor, and two bindable variables: an adapter and a
 * SelectTopicViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_select_topic, and uses the
 * default binding component when the caller gives none. The subclass supplies setAdapter and
 * setViewModel, and the getters here only return the stored fields.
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
import com.misaza.dna.trend.ui.viewmodel.SelectTopicViewModel;
import com.misaza.librarycommon.ui.view.ClearEditText;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivitySelectTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewDivider;

  /**
   * Written only by the subclass's setAdapter; nothing shown here reads it beyond getAdapter.
   */
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  /**
   * Read by the subclass at the start of each binding pass; while it is null, the pass leaves
   * every bound value at null or 0.
   */
  @Bindable
  public SelectTopicViewModel mViewModel;

  /**
   * _localFieldCount is passed up so the base class can size its observable listener slots. Each
   * view is stored exactly as the subclass casts it from its bindings array.
   */
  public ActivitySelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout clRoot, ConstraintLayout clBottom, ClearEditText etSearch,
      ImageView ivEmpty, ImageView ivSearch, TextView tvCancel, RecyclerView rvTopics,
      RecyclerView rvResults, ConstraintLayout clDialog, TextView tvTitle, TextView tvEmptyHint,
      TextView tvConfirm, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.clRoot = clRoot;
    this.clBottom = clBottom;
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.tvCancel = tvCancel;
    this.rvTopics = rvTopics;
    this.rvResults = rvResults;
    this.clDialog = clDialog;
    this.tvTitle = tvTitle;
    this.tvEmptyHint = tvEmptyHint;
    this.tvConfirm = tvConfirm;
    this.viewDivider = viewDivider;
  }

  /**
   * Whether setting the adapter also schedules a binding pass is left to the subclass.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable SelectTopicViewModel viewModel);

  @Nullable
  public SelectTopicViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root and attachToRoot false, the inflated view takes its layout params from
   * root but is not added to it.
   */
  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySelectTopicBinding>inflateInternal(inflater, R.layout.activity_select_topic, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivitySelectTopicBinding>inflateInternal(inflater, R.layout.activity_select_topic, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one, passing the
   * activity_select_topic layout id along for the lookup.
   */
  public static ActivitySelectTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTopicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivitySelectTopicBinding)bind(bindingComponent, view, R.layout.activity_select_topic);
  }
}
