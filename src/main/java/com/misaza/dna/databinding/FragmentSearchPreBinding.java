/*
 * Declares the typed views (a tag flow layout, an icon image and a hint text) and the bindable
 * SearchPreViewModel slot for R.layout.fragment_search_pre, and provides static inflate and bind
 * methods. Overloads without a component supply DataBindingUtil's default component and forward to
 * the deprecated ones, which hand the layout to ViewDataBinding. A subclass implements
 * setViewModel.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.searchviewmodel.SearchPreViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentSearchPreBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView hintText;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  public SearchPreViewModel mViewModel;

  public FragmentSearchPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagFlowLayout, ImageView iconImage, TextView hintText) {
    // The base class sizes its observable tracking from _localFieldCount before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlowLayout = tagFlowLayout;
    this.iconImage = iconImage;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable SearchPreViewModel viewModel);

  @Nullable
  public SearchPreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */

  @Deprecated
  @NonNull
  public static FragmentSearchPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchPreBinding>inflateInternal(inflater, R.layout.fragment_search_pre, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */

  @Deprecated
  @NonNull
  public static FragmentSearchPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then returns the binding registered for this
    // layout.
    return ViewDataBinding.<FragmentSearchPreBinding>inflateInternal(inflater, R.layout.fragment_search_pre, null, false, component);
  }

  @NonNull
  public static FragmentSearchPreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object.
   */

  @Deprecated
  @NonNull
  public static FragmentSearchPreBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view hierarchy of this layout instead of inflating it again.
    return (FragmentSearchPreBinding)bind(component, view, R.layout.fragment_search_pre);
  }
}
