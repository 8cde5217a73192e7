/*
 * Exposes the two RecyclerViews of the fragment_moderators layout and a bindable
 * ModeratorsViewModel slot. Instances come from the static inflate or bindView factories, which
 * give the fragment_moderators resource to the data binding library. The overloads without a
 * component argument fill in DataBindingUtil's default component. FragmentModeratorsBindingImpl
 * implements setViewModel by storing the model in mModeratorsViewModel and scheduling a rebind.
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
import com.misaza.dna.home.ui.viewmodel.ModeratorsViewModel;

public abstract class FragmentModeratorsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moderatorsRecycler;

  @NonNull
  public final RecyclerView recommendRecycler;

  /**
   * Read by getViewModel and by the subclass during rebinds; it stays null until setViewModel is
   * called.
   */
  @Bindable
  public ModeratorsViewModel mModeratorsViewModel;

  /**
   * Both recyclers arrive already cast from the subclass's bindings array, slot 1 first and then
   * slot 2, and must keep that order.
   */
  public FragmentModeratorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView moderatorsRecycler, RecyclerView recommendRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moderatorsRecycler = moderatorsRecycler;
    this.recommendRecycler = recommendRecycler;
  }

  public abstract void setViewModel(@Nullable ModeratorsViewModel moderatorsViewModel);

  @Nullable
  public ModeratorsViewModel getViewModel() {
    return mModeratorsViewModel;
  }

  @NonNull
  public static FragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModeratorsBinding>inflateInternal(inflater, R.layout.fragment_moderators, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModeratorsBinding>inflateInternal(inflater, R.layout.fragment_moderators, null, false, component);
  }

  public static FragmentModeratorsBinding bindView(@NonNull View view) {
    // Binds an existing fragment_moderators root instead of inflating a new tree.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModeratorsBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind returns the base type, so the result is cast; the layout id selects which binding the
    // library builds.
    return (FragmentModeratorsBinding)bind(component, view, R.layout.fragment_moderators);
  }
}
