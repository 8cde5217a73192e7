/*
 * Declares the binding surface for the fragment_ali_mall_goods layout: the refresh layout, its
 * footer, the auto-loading list, a no-data image and a ConstraintLayout held as rootLayout, plus a
 * bindable AliMallGoodsViewModel slot. setViewModel is abstract, so the subclass decides how a new
 * view model marks bindings dirty, while getViewModel only returns the stored field. The static
 * inflate and bind overloads supply the layout id and, when no component is passed, use
 * DataBindingUtil.getDefaultComponent().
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
import com.misaza.dna.usergrowing.ui.viewmodel.AliMallGoodsViewModel;
import com.misaza.librarycommon.ui.view.AutoLoadRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAliMallGoodsBinding extends ViewDataBinding {

  @NonNull public final ClassicsFooter classicsFooter;

  @NonNull public final ImageView noDataImage;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final AutoLoadRecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout refreshLayout;

  /**
   * Written through the subclass's setViewModel so that a dirty bit and a rebind follow; assigning
   * it directly skips both. May be null.
   */
  @Bindable public AliMallGoodsViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's lookup array, in an order that differs from
   * the field declarations, so a caller must match this parameter list exactly.
   */
  public FragmentAliMallGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations store the model and schedule a rebind; this class keeps no dirty state of its
   * own.
   */
  public abstract void setViewModel(@Nullable AliMallGoodsViewModel viewModel);

  @Nullable
  public AliMallGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAliMallGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAliMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAliMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_ali_mall_goods id; attachToRoot true adds the
    // new view to root at once.
    return ViewDataBinding.<FragmentAliMallGoodsBinding>inflateInternal(inflater, R.layout.fragment_ali_mall_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAliMallGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAliMallGoodsBinding>inflateInternal(inflater, R.layout.fragment_ali_mall_goods, null, false, component);
  }

  public static FragmentAliMallGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAliMallGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a fragment_ali_mall_goods inflation.
    return (FragmentAliMallGoodsBinding)bind(component, view, R.layout.fragment_ali_mall_goods);
  }
}
