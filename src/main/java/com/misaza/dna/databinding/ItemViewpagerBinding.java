/*
 * Declares the abstract binding for the image pager item layout. It exposes the layout's PhotoView
 * and the ImageViewPagerItemViewModel it binds, while a concrete subclass supplies setViewModel
 * and the update logic. The static inflate overloads create item_viewpager through the data
 * binding library, with or without a parent. The bind overloads wrap a view that was already
 * inflated from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component.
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

import com.misaza.dna.R;
import com.misaza.dna.home.ui.viewmodel.ImageViewPagerItemViewModel;

import uk.co.senab.photoview.PhotoView;

public abstract class ItemViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView bigUrl;

  @Bindable
  protected ImageViewPagerItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and bigUrl is the
   * PhotoView already found in the inflated layout.
   */
  protected ItemViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView bigUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigUrl = bigUrl;
  }

  public abstract void setViewModel(@Nullable ImageViewPagerItemViewModel viewModel);

  @Nullable
  public ImageViewPagerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewpagerBinding>inflateInternal(inflater, R.layout.item_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is created detached and the caller must add
    // it to a container.
    return ViewDataBinding.<ItemViewpagerBinding>inflateInternal(inflater, R.layout.item_viewpager, null, false, component);
  }

  public static ItemViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is for item_viewpager, which bind looks up by that
    // layout id.
    return (ItemViewpagerBinding)bind(component, view, R.layout.item_viewpager);
  }
}
