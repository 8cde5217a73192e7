/*
 * Gives typed access to the views of activity_privacy_permission_set and to the
 * PrivacyPermissionViewModel the layout binds. Static inflate overloads build the layout, and bind
 * overloads wrap a view already built from it. Both call into ViewDataBinding with
 * DataBindingUtil's default component when none is passed. A subclass takes the views in
 * constructor order and implements setViewModel, which must be called before the layout has data
 * to show.
 */
package com.misaza.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.PrivacyPermissionViewModel;

/**
 * Typed view handles for activity_privacy_permission_set plus the bound PrivacyPermissionViewModel; the generated Impl subclass does the
 * binding work.
 */
public abstract class ActivityPrivacyPermissionSetBinding extends ViewDataBinding {
  @Bindable
  public PrivacyPermissionViewModel mViewModel;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1hint;

  @NonNull
  public final TextView tv2hint;

  @NonNull
  public final TextView tv3hint;

  @NonNull
  public final TextView permissionTextOne;

  @NonNull
  public final TextView cameraStatusText;

  @NonNull
  public final TextView permissionTextThree;

  @NonNull
  public final TextView phoneStatusText;

  @NonNull
  public final TextView permissionTextTwo;

  @NonNull
  public final TextView storageStatusText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The arguments map to fields one for one in this order, so swapping two of the same type, such
   * as the status texts, would mix up the views silently.
   */
  public ActivityPrivacyPermissionSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCamera, ConstraintLayout clPhone, ConstraintLayout clSave, ImageView iv1, ImageView iv2, ImageView iv3, ImageButton backButton, TextView tv1, TextView tv1hint, TextView tv2hint, TextView tv3hint, TextView permissionTextOne, TextView cameraStatusText, TextView permissionTextThree, TextView phoneStatusText, TextView permissionTextTwo, TextView storageStatusText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCamera = clCamera;
    this.clPhone = clPhone;
    this.clSave = clSave;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.backButton = backButton;
    this.tv1 = tv1;
    this.tv1hint = tv1hint;
    this.tv2hint = tv2hint;
    this.tv3hint = tv3hint;
    this.permissionTextOne = permissionTextOne;
    this.cameraStatusText = cameraStatusText;
    this.permissionTextThree = permissionTextThree;
    this.phoneStatusText = phoneStatusText;
    this.permissionTextTwo = permissionTextTwo;
    this.storageStatusText = storageStatusText;
    this.rootLayout = rootLayout;
  }

  /**
   * Supplied by a subclass; until it runs, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable PrivacyPermissionViewModel viewModel);

  @Nullable
  public PrivacyPermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrivacyPermissionSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so layout params from the XML root are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed, which is what makes the cast hold.
    return (ActivityPrivacyPermissionSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_permission_set, null, false, component);
  }

  @NonNull
  public static ActivityPrivacyPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root lets it supply layout params, and attachToRoot true also adds the
    // new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyPermissionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPrivacyPermissionSetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_permission_set, root, attachToRoot, component);
  }

  public static ActivityPrivacyPermissionSetBinding bind(@NonNull View view) {
    // Meant for a view whose root came from activity_privacy_permission_set, because that layout
    // id is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPermissionSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPrivacyPermissionSetBinding)ViewDataBinding.bind(component, view, R.layout.activity_privacy_permission_set);
  }
}
