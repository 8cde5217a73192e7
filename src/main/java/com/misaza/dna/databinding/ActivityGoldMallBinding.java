/*
 * Holds typed references to the views of the gold-mall layout (a collapsing app bar, a banner, an
 * included ItemShopHeadBinding header, and a list inside a refresh layout with a footer) together
 * with the GoldMallViewModel it is bound to. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout's id, using the default binding
 * component unless one is passed. getViewModel returns whatever a subclass's setViewModel stored
 * in mViewModel.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldMallViewModel;
import com.misaza.librarycommon.ui.view.AutoLoadRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGoldMallBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Binding of an included layout rather than a view, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final ItemShopHeadBinding itemShopHead;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final AutoLoadRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  public GoldMallViewModel mViewModel;

  /**
   * The view arguments are assigned by position, so a subclass must pass them in this order;
   * _localFieldCount sizes the set of observable slots the subclass may listen on.
   */
  public ActivityGoldMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout constraintRoot, ClassicsFooter classicsFooter,
      CollapsingToolbarLayout collapsingToolbar, ItemShopHeadBinding itemShopHead,
      ImageButton btnBack, ImageView ivBanner, AutoLoadRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraintRoot = constraintRoot;
    this.classicsFooter = classicsFooter;
    this.collapsingToolbar = collapsingToolbar;
    this.itemShopHead = itemShopHead;
    this.btnBack = btnBack;
    this.ivBanner = ivBanner;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(@Nullable GoldMallViewModel viewModel);

  @Nullable
  public GoldMallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGoldMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root gives no parent layout params and attaches nothing; with attachToRoot true the
   * hierarchy is added to root.
   */
  @NonNull
  public static ActivityGoldMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoldMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldMallBinding>inflateInternal(inflater, R.layout.activity_gold_mall, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGoldMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldMallBinding>inflateInternal(inflater, R.layout.activity_gold_mall, null, false, component);
  }

  /**
   * Binds an existing hierarchy inflated from the same layout instead of creating new views.
   */
  public static ActivityGoldMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldMallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoldMallBinding)bind(component, view, R.layout.activity_gold_mall);
  }
}
