/*
 * Declares the typed view holder for the apply_item_type_inner_duty layout. It keeps the one text
 * view and the bound item, and gives static inflate and bind factories that all end in
 * ViewDataBinding's inflateInternal or bind with that layout id. The concrete subclass supplies
 * setItem and the rebinding logic: callers set an item, and the subclass pushes its text into
 * dutyText.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeViewModelItem;

public abstract class ApplyItemTypeInnerDutyBinding extends ViewDataBinding {
  @NonNull
  public final TextView dutyText;

  /**
   * Written by setItem in the subclass; getItem returns it as is, so it is null until setItem
   * runs.
   */
  @Bindable
  public ApplyCreativeViewModelItem mItem;

  public ApplyItemTypeInnerDutyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dutyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dutyText = dutyText;
  }

  public abstract void setItem(@Nullable ApplyCreativeViewModelItem item);

  @Nullable
  public ApplyCreativeViewModelItem getItem() {
    return mItem;
  }

  @NonNull
  public static ApplyItemTypeInnerDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers without a custom component can
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyItemTypeInnerDutyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyItemTypeInnerDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplyItemTypeInnerDutyBinding>inflateInternal(inflater, R.layout.apply_item_type_inner_duty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ApplyItemTypeInnerDutyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ApplyItemTypeInnerDutyBinding>inflateInternal(inflater, R.layout.apply_item_type_inner_duty, null, false, component);
  }

  public static ApplyItemTypeInnerDutyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyItemTypeInnerDutyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (ApplyItemTypeInnerDutyBinding)bind(component, view, R.layout.apply_item_type_inner_duty);
  }
}
