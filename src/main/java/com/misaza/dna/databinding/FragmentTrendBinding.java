/*
 * Declares the typed binding for the fragment_trend layout. It holds final references to the
 * classics footer, the included no-login status binding, the RecyclerView and the refresh layout,
 * plus adapter and TrendViewModel variables whose setters a subclass implements. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the fragment_trend layout id,
 * and uses the default component when none is given.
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
import com.misaza.dna.trend.ui.viewmodel.TrendViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentTrendBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final MultipleStatusNoLoginViewBinding multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read back by getAdapter. Whether setting it causes a rebind depends on the subclass's
   * setAdapter.
   */
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  /**
   * Read back by getViewModel. The subclass's setViewModel stores it and flags a rebind.
   */
  @Bindable
  public TrendViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots the subclass registers, which is 2 in FragmentTrendBindingImpl.
   */
  public FragmentTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, MultipleStatusNoLoginViewBinding multipleStatusView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TrendViewModel viewModel);

  @Nullable
  public TrendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, going through the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree, and attachToRoot decides whether the
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendBinding>inflateInternal(inflater, R.layout.fragment_trend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendBinding>inflateInternal(inflater, R.layout.fragment_trend, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The cast assumes the view came from the
   * fragment_trend layout.
   */
  public static FragmentTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrendBinding)bind(component, view, R.layout.fragment_trend);
  }
}
