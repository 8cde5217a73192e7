/*
 * Declares the binding surface for the fragment_apply_goods layout: the refresh layout with its
 * footer, the auto-loading list, a no-data image and a ConstraintLayout held as rootLayout, plus a
 * bindable ApplyGoodsViewModel slot. setViewModel is abstract, so the subclass decides how a new
 * model marks bindings dirty, while getViewModel returns the stored field. The inflate and bind
 * overloads supply the fragment_apply_goods id and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.ApplyGoodsViewModel;
import com.misaza.librarycommon.ui.view.AutoLoadRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentApplyGoodsBinding extends ViewDataBinding {

  @NonNull public final ClassicsFooter classicsFooter;

  @NonNull public final ImageView noDataImage;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final AutoLoadRecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  /**
   * Written through the subclass's setViewModel so that a dirty bit and a rebind follow; may be
   * null.
   */
  @Bindable public ApplyGoodsViewModel mViewModel;

  /**
   * The views come in already cast from the subclass's lookup array, in an order unlike the field
   * declarations, so callers must match this parameter list.
   */
  public FragmentApplyGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ClassicsFooter classicsFooter, ImageView noDataImage,
      AutoLoadRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.classicsFooter = classicsFooter;
    this.noDataImage = noDataImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the model and schedule a rebind; no dirty state lives in this class.
   */
  public abstract void setViewModel(@Nullable ApplyGoodsViewModel viewModel);

  @Nullable
  public ApplyGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApplyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentApplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; attachToRoot true adds the new view to root right away.
    return ViewDataBinding.<FragmentApplyGoodsBinding>inflateInternal(inflater, R.layout.fragment_apply_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentApplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyGoodsBinding>inflateInternal(inflater, R.layout.fragment_apply_goods, null, false, component);
  }

  public static FragmentApplyGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a fragment_apply_goods inflation.
    return (FragmentApplyGoodsBinding)bind(component, view, R.layout.fragment_apply_goods);
  }
}
