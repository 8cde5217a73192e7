/*
 * Abstract binding for the layout off_item_clean_wiki_collect that holds one bindable view model,
 * mItem, and offers static factories to create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, with the layout
 * resource fixed and the default component filled in when the caller gives none. setItem is left
 * abstract, so a subclass decides how the item reaches the views.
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

import com.misaza.dna.home.ui.viewmodel.OffItemCleanWikiCollectViewModel;

public abstract class OffItemCleanWikiCollectBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setItem before it schedules a rebind; it starts as null, and
   * getItem returns it as it stands.
   */
  @Bindable
  public OffItemCleanWikiCollectViewModel mItem;
  
  @NonNull
  public static OffItemCleanWikiCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static OffItemCleanWikiCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the library result to this type; with attachToRoot true the new views are also added
    // to root.
    return (OffItemCleanWikiCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.off_item_clean_wiki_collect, root, attachToRoot, component);
  }
  
  @NonNull
  public static OffItemCleanWikiCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static OffItemCleanWikiCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated views are not attached to any container.
    return (OffItemCleanWikiCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.off_item_clean_wiki_collect, null, false, component);
  }
  
  public static OffItemCleanWikiCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static OffItemCleanWikiCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout; the layout id tells the library which
    // binding to build for it.
    return (OffItemCleanWikiCollectBinding)ViewDataBinding.bind(component, view, R.layout.off_item_clean_wiki_collect);
  }
  
  @Nullable
  public OffItemCleanWikiCollectViewModel getItem() {
    return mItem;
  }
  
  public abstract void setItem(@Nullable OffItemCleanWikiCollectViewModel item);
  
  /**
   * _localFieldCount sets how many observable slots the binding can track; the subclass passes 1.
   */
  public OffItemCleanWikiCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
