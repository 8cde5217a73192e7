/*
 * Declares the binding for the fragment_all_weapons layout, exposing its RecyclerView and a
 * bindable AllWeaponsViewModel slot. setViewModel is abstract and left to the subclass that tracks
 * dirty state, while getViewModel returns the stored field. Each inflate overload routes to
 * inflateInternal with the fragment_all_weapons id, and both bind overloads cast the binding found
 * for an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.game.ui.viewmodel.AllWeaponsViewModel;

public abstract class FragmentAllWeaponsBinding extends ViewDataBinding {

  @NonNull public final RecyclerView recyclerView;

  /**
   * Set through the subclass's setViewModel so that the dirty bit and the rebind follow; assigning
   * it directly skips both.
   */
  @Bindable public AllWeaponsViewModel mViewModel;

  /**
   * Receives the RecyclerView already located by the subclass; the first three arguments go
   * unchanged to ViewDataBinding.
   */
  public FragmentAllWeaponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AllWeaponsViewModel viewModel);

  @Nullable
  public AllWeaponsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAllWeaponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllWeaponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllWeaponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllWeaponsBinding>inflateInternal(inflater, R.layout.fragment_all_weapons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAllWeaponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null root and attachToRoot false, so the caller adds the returned view
    // itself.
    return ViewDataBinding.<FragmentAllWeaponsBinding>inflateInternal(inflater, R.layout.fragment_all_weapons, null, false, component);
  }

  public static FragmentAllWeaponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllWeaponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a fragment_all_weapons inflation.
    return (FragmentAllWeaponsBinding)bind(component, view, R.layout.fragment_all_weapons);
  }
}
