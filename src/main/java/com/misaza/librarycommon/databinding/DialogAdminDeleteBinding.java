/*
 * Binds the admin delete dialog layout and exposes six views: cancel and confirm rounded buttons,
 * a RadioGroup inside a ScrollView, a custom rounded text view and a title. Static bind overloads
 * wrap an already inflated view tree, and inflate overloads build it from the layout's resource
 * id. Any overload without a component supplies DataBindingUtil's default component and forwards
 * to a deprecated overload that calls the base class helper and casts to this type. The
 * constructor sets the fields once, and they are declared non-null.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;

public abstract class DialogAdminDeleteBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView adminDeleteCancel;

  @NonNull
  public final RoundTextView adminDeleteSure;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RoundTextView rtCustom;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView title;

  public DialogAdminDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView adminDeleteCancel, RoundTextView adminDeleteSure, RadioGroup radioGroup,
      RoundTextView rtCustom, ScrollView scrollview, TextView title) {
    // The base class receives the component, root and observed field count before the six view
    // references are stored in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminDeleteCancel = adminDeleteCancel;
    this.adminDeleteSure = adminDeleteSure;
    this.radioGroup = radioGroup;
    this.rtCustom = rtCustom;
    this.scrollview = scrollview;
    this.title = title;
  }

  /**
   * Uses the default component; the view should be the root of the delete dialog layout, because
   * the forwarded call binds against that id.
   */
  public static DialogAdminDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdminDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAdminDeleteBinding)bind(component, view, R.layout.dialog_admin_delete);
  }

  @NonNull
  public static DialogAdminDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdminDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, leaving the parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdminDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because the base helper returns the general binding type for any layout
    // id.
    return (DialogAdminDeleteBinding)inflateInternal(inflater, R.layout.dialog_admin_delete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAdminDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaching off, so the caller sets the returned root as the
    // dialog's content.
    return (DialogAdminDeleteBinding)inflateInternal(inflater, R.layout.dialog_admin_delete, null, false, component);
  }
}
