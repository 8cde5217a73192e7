/*
 * Declares the binding type for the activity_lucky_draw layout. It exposes seven views as final
 * fields and two bindable variables, a RecyclerView adapter and a LuckyDrawViewModel, whose
 * setters a subclass implements. The static inflate and bind overloads resolve to
 * R.layout.activity_lucky_draw through ViewDataBinding, and they substitute the default component
 * when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.LuckyDrawViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityLuckyDrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the adapter for recyclerView. It is written by the subclass's setAdapter and read
   * through getAdapter.
   */
  @Bindable
  public BindingRecyclerViewAdapter adapter;

  /**
   * Holds the screen's view model. It is written by the subclass's setViewModel.
   */
  @Bindable
  public LuckyDrawViewModel viewModel;

  /**
   * The parameter order differs from the field declaration order (contentImage, footer,
   * headerImage, contentLayout, and so on), so a subclass must pass the views in this order. Each
   * value is assigned to the field of the same name.
   */
  public ActivityLuckyDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImage, ClassicsFooter footer, ImageView headerImage,
      RelativeLayout contentLayout, RelativeLayout listLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImage = contentImage;
    this.contentLayout = contentLayout;
    this.footer = footer;
    this.headerImage = headerImage;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations decide whether assigning an adapter triggers a rebind.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable LuckyDrawViewModel viewModel);

  @Nullable
  public LuckyDrawViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ActivityLuckyDrawBinding>inflateInternal(inflater, R.layout.activity_lucky_draw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLuckyDrawBinding>inflateInternal(inflater, R.layout.activity_lucky_draw, null, false, component);
  }

  @Deprecated
  public static ActivityLuckyDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from this layout.
    return (ActivityLuckyDrawBinding)bind(component, view, R.layout.activity_lucky_draw);
  }

  public static ActivityLuckyDrawBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
