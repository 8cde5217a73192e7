/*
 * Declares the typed view references and the bindable view-model slot for the contact-service
 * layout, including the ClearEditText and ImageEditor views, and provides static factories to
 * inflate or bind that layout. Each factory reaches ViewDataBinding with
 * R.layout.activity_contact_service, and the overloads without a component pass DataBindingUtil's
 * default component. The fifteen view fields are final and set once by the constructor, whose
 * parameters follow the same order as the fields. setViewModel is left abstract for a subclass.
 */
package com.misaza.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.imageeditor.ImageEditor;
import com.misaza.librarycommon.ui.view.ClearEditText;
import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.ContactServiceViewModel;

public abstract class ActivityContactServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ClearEditText clearInput;

  @NonNull
  public final ImageEditor imageEditor;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Returned by getViewModel; it stays null until an implementation of setViewModel stores a
   * model.
   */
  @Bindable
  public ContactServiceViewModel mViewModel;

  /**
   * Callers must pass the views in exactly this order; swapping two of the same type, such as the
   * four label TextViews, still compiles but binds the wrong views.
   */
  public ActivityContactServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, Button submitButton, ConstraintLayout contentLayout,
      TextView titleText, TextView subtitleText, EditText inputEdit, ClearEditText clearInput,
      ImageEditor imageEditor, TextView hintText, RelativeLayout headerLayout,
      NestedScrollView scrollView, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour) {
    // _localFieldCount is the number of observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputEdit = inputEdit;
    this.clearInput = clearInput;
    this.imageEditor = imageEditor;
    this.hintText = hintText;
    this.headerLayout = headerLayout;
    this.scrollView = scrollView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  public abstract void setViewModel(@Nullable ContactServiceViewModel viewModel);

  @Nullable
  public ContactServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactServiceBinding>inflateInternal(inflater, R.layout.activity_contact_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view comes back detached and the caller
    // must attach it.
    return ViewDataBinding.<ActivityContactServiceBinding>inflateInternal(inflater, R.layout.activity_contact_service, null, false, component);
  }

  public static ActivityContactServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_contact_service layout.
    return (ActivityContactServiceBinding)bind(component, view, R.layout.activity_contact_service);
  }
}
