/*
 * Gives typed access to the cover, divider, title and count views of the off_item_wiki_collect
 * layout and holds the OffItemWikiCollectViewModel item bound to them. Every inflate overload ends
 * in inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.off_item_wiki_collect. The forms without a component use
 * DataBindingUtil.getDefaultComponent(), and setItem is left to a subclass.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import com.misaza.dna.home.ui.viewmodel.OffItemWikiCollectViewModel;

public abstract class OffItemWikiCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView cover;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * getItem returns this field as it is, so it reads null until an item is set.
   */
  @Bindable
  public OffItemWikiCollectViewModel item;

  /**
   * _localFieldCount is the number of observable slots a subclass listens on, and the four views
   * come from its mapped bindings.
   */
  public OffItemWikiCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView cover, View divider, TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.divider = divider;
    this.titleText = titleText;
    this.countText = countText;
  }

  public abstract void setItem(@Nullable OffItemWikiCollectViewModel item);

  @Nullable
  public OffItemWikiCollectViewModel getItem() {
    return item;
  }

  @NonNull
  public static OffItemWikiCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OffItemWikiCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<OffItemWikiCollectBinding>inflateInternal(inflater, R.layout.off_item_wiki_collect, null, false, bindingComponent);
  }

  @NonNull
  public static OffItemWikiCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OffItemWikiCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<OffItemWikiCollectBinding>inflateInternal(inflater, R.layout.off_item_wiki_collect, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must come from off_item_wiki_collect, because the delegate casts the binding found
   * for that layout to this type.
   */
  public static OffItemWikiCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffItemWikiCollectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (OffItemWikiCollectBinding)bind(bindingComponent, view, R.layout.off_item_wiki_collect);
  }
}
