/*
 * Abstract data-binding class for the activity_all_roles layout, exposing an action image, a
 * header image, the roles RecyclerView and an AllRolesViewModel variable. Each bind and inflate
 * overload passes the layout id to ViewDataBinding and casts the result, falling back to
 * DataBindingUtil's default component; setViewModel is abstract here.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.game.ui.viewmodel.AllRolesViewModel;

public abstract class ActivityAllRolesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final RecyclerView rolesList;

  /**
   * getViewModel returns this field as it stands, null until a value has been stored.
   */
  @Bindable
  public AllRolesViewModel mViewModel;

  /**
   * The three views must be passed in this parameter order: action image, header image, then the
   * list.
   */
  public ActivityAllRolesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionImage, AppCompatImageView headerImage, RecyclerView rolesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImage = actionImage;
    this.headerImage = headerImage;
    this.rolesList = rolesList;
  }

  public static ActivityAllRolesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllRolesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (ActivityAllRolesBinding)bind(component, view, R.layout.activity_all_roles);
  }

  @NonNull
  public static ActivityAllRolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent supplies only layout parameters and the inflated root
    // stays detached.
    return (ActivityAllRolesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_roles, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAllRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return (ActivityAllRolesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_roles, null, false, component);
  }

  public abstract void setViewModel(@Nullable AllRolesViewModel viewModel);

  @Nullable
  public AllRolesViewModel getViewModel() {
    return mViewModel;
  }
}
