/*
 * Inflates the item_space_bottom layout, or wraps an existing root of it, and hands it back typed
 * as this binding. It declares no view fields or variables, so only the root view and the base
 * binding calls are available.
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

public abstract class ItemSpaceBottomBinding extends ViewDataBinding {
  /**
   * Forwards the component, root and observed-field count to the base binding unchanged.
   */
  public ItemSpaceBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpaceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpaceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout id, which produces the binding
    // subclass for it.
    return ViewDataBinding.<ItemSpaceBottomBinding>inflateInternal(inflater, R.layout.item_space_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpaceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpaceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is not yet in any view hierarchy.
    return ViewDataBinding.<ItemSpaceBottomBinding>inflateInternal(inflater, R.layout.item_space_bottom, null, false, component);
  }

  public static ItemSpaceBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpaceBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a root view already inflated from item_space_bottom by its layout
    // id.
    return (ItemSpaceBottomBinding)bind(component, view, R.layout.item_space_bottom);
  }
}
