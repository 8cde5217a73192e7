/*
 * Exposes the root ConstraintLayout and the block-name TextView of the item_select_block layout,
 * plus static factories that inflate the layout or attach to an existing root. No bindable
 * variables are declared, so callers set text and clicks on the fields directly. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the variant that takes one, which then
 * calls ViewDataBinding with this layout id.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class ItemSelectBlockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvBlock;

  /**
   * Argument order fixes which view lands in which field, and both references stay final
   * afterwards.
   */
  public ItemSelectBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView tvBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvBlock = tvBlock;
  }

  @NonNull
  public static ItemSelectBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the root is returned unattached.
    return (ItemSelectBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_block, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSelectBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return (ItemSelectBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_block, root, attachToRoot, bindingComponent);
  }

  public static ItemSelectBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only if view is the root of an item_select_block inflation.
    return (ItemSelectBlockBinding)bind(bindingComponent, view, R.layout.item_select_block);
  }
}
