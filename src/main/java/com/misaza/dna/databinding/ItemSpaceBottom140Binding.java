/*
 * Inflates the item_space_bottom_140 layout, or wraps a view already inflated from it, and returns
 * it typed as this binding. The class declares no view fields or variables, so callers get only
 * the root view and the base binding behaviour.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class ItemSpaceBottom140Binding extends ViewDataBinding {
  /**
   * Passes the component, root view and count of observed local fields straight to the base
   * binding; the subclass supplies that count.
   */
  public ItemSpaceBottom140Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpaceBottom140Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so both three-argument-style calls
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpaceBottom140Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding utilities with this layout id and returns
    // the binding for it, not a bare view.
    return ViewDataBinding.<ItemSpaceBottom140Binding>inflateInternal(inflater, R.layout.item_space_bottom_140, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpaceBottom140Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpaceBottom140Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemSpaceBottom140Binding>inflateInternal(inflater, R.layout.item_space_bottom_140, null, false, component);
  }

  public static ItemSpaceBottom140Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpaceBottom140Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root view already inflated from item_space_bottom_140, looked up by that layout id.
    return (ItemSpaceBottom140Binding)bind(component, view, R.layout.item_space_bottom_140);
  }
}
