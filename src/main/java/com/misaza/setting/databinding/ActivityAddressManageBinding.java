/*
 * Declares the typed view references and the bindable view-model slot for the address-manage
 * layout, and provides static factories that inflate or bind that layout. Each factory ends in a
 * ViewDataBinding call with R.layout.activity_address_manage, and the overloads without a
 * component pass DataBindingUtil's default component. The view fields are final and are filled
 * once by the constructor. ActivityAddressManageBindingImpl supplies those views from its mapped
 * slots and implements setViewModel.
 */
package com.misaza.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.AddressManageModel;

public abstract class ActivityAddressManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ConstraintLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final TextView titleText;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it is null until a model is
   * set.
   */
  @Bindable
  public AddressManageModel mViewModel;

  public ActivityAddressManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, ConstraintLayout bottomLayout, ImageView closeButton, Space bottomSpace,
      ConstraintLayout recyclerLayout, RecyclerView recyclerView, Space spaceView,
      TextView titleText) {
    // _localFieldCount tells the base class how many observable slots this binding tracks;
    // ActivityAddressManageBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.bottomSpace = bottomSpace;
    this.recyclerLayout = recyclerLayout;
    this.recyclerView = recyclerView;
    this.spaceView = spaceView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable AddressManageModel viewModel);

  @Nullable
  public AddressManageModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressManageBinding>inflateInternal(inflater, R.layout.activity_address_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view comes back detached and the caller
    // must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityAddressManageBinding>inflateInternal(inflater, R.layout.activity_address_manage, null, false, component);
  }

  public static ActivityAddressManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_address_manage layout.
    return (ActivityAddressManageBinding)bind(component, view, R.layout.activity_address_manage);
  }
}
