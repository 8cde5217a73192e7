/*
 * Holds the headImage and headFrame views of update_head_item, plus the bindable item that feeds
 * them. Static factories inflate the layout or bind an existing root, and casts give this type.
 * The component-less overloads use DataBindingUtil.getDefaultComponent(). Storing item and
 * scheduling the rebind are left to the subclass's setItem; getItem only returns the stored
 * reference.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import unnamed.HeadItemViewModel;

public abstract class UpdateHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView headFrame;

  /**
   * Written only by the subclass's setItem and read by getItem and the binding pass; it may be
   * null.
   */
  @Bindable
  public HeadItemViewModel item;

  public UpdateHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImage, ImageView headFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.headFrame = headFrame;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so assigning the
   * field directly would leave the views stale.
   */
  public abstract void setItem(@Nullable HeadItemViewModel item);

  @Nullable
  public HeadItemViewModel getItem() {
    return item;
  }

  @NonNull
  public static UpdateHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return (UpdateHeadItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.update_head_item, null, false,
        bindingComponent);
  }

  @NonNull
  public static UpdateHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; the parent is used for layout params, and also as the
    // attach target when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (UpdateHeadItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.update_head_item, parent,
        attachToParent, bindingComponent);
  }

  public static UpdateHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateHeadItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for update_head_item on an already inflated root and casts it to this
    // type.
    return (UpdateHeadItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.update_head_item);
  }
}
