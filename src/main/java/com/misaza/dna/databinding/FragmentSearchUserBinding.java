/*
 * Declares the views and bindable variables for the search user layout: a refresh layout holding a
 * recycler view and a classic footer, plus slots for a recycler adapter and the user view model.
 * Static inflate overloads without a component add DataBindingUtil's default one, so every path
 * ends in inflateInternal with R.layout.fragment_search_user. bind does the same through the base
 * bind and casts the result, and the setters are abstract and supplied by the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.searchviewmodel.SearchUserViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
*
* 搜索用户主页
*/
public abstract class FragmentSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  @Bindable
  public SearchUserViewModel mViewModel;

  public FragmentSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // The subclass passes 1 here: one observable slot, for the item list.
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable SearchUserViewModel viewModel);

  @Nullable
  public SearchUserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, R.layout.fragment_search_user, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent; the caller adds the root view itself.
    return ViewDataBinding.<FragmentSearchUserBinding>inflateInternal(inflater, R.layout.fragment_search_user, null, false, component);
  }

  public static FragmentSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_search_user.
    return (FragmentSearchUserBinding)bind(component, view, R.layout.fragment_search_user);
  }
}
