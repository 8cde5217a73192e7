/*
 * Declares the views and two bindable variables, a search view model and a RecyclerView adapter,
 * for the post search results layout, along with static inflate and bind methods. The overloads
 * without a component use DataBindingUtil's default component. They end in the deprecated
 * overloads, which pass R.layout.fragment_search_post to ViewDataBinding. A subclass implements
 * the two setters and the rebinding.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.searchviewmodel.SearchPostViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentSearchPostBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView popIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView popText;

  /**
   * Both variables are written only through the abstract setters and read back by the getters;
   * each is null until set.
   */
  @Bindable
  public SearchPostViewModel mViewModel;

  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  /**
   * The subclass resolves the views from its binding slots before passing them in; this
   * constructor only stores them.
   */
  public FragmentSearchPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ImageView popIcon, RelativeLayout contentLayout,
      RecyclerView recyclerView, RelativeLayout searchFilter,
      SmartRefreshLayout refreshLayout, TextView popText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.popIcon = popIcon;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.searchFilter = searchFilter;
    this.refreshLayout = refreshLayout;
    this.popText = popText;
  }

  public abstract void setViewModel(@Nullable SearchPostViewModel viewModel);

  @Nullable
  public SearchPostViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the root is inflated without being
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */

  @Deprecated
  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding registered for it, cast
    // to this type.
    return ViewDataBinding.<FragmentSearchPostBinding>inflateInternal(inflater, R.layout.fragment_search_post, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */

  @Deprecated
  @NonNull
  public static FragmentSearchPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPostBinding>inflateInternal(inflater, R.layout.fragment_search_post, null, false, component);
  }

  @NonNull
  public static FragmentSearchPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */

  @Deprecated
  @NonNull
  public static FragmentSearchPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated, instead of inflating anew.
    return (FragmentSearchPostBinding)bind(component, view, R.layout.fragment_search_post);
  }
}
