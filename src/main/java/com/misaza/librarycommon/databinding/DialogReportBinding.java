/*
 * Abstract binding for dialog_report with typed handles for the cancel and submit RoundTextViews
 * and the report RadioGroup. Each inflate or bind that is not deprecated passes DataBindingUtil's
 * default component to its deprecated twin. That twin makes the only ViewDataBinding call.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;

/**
 * Typed view handles for dialog_report (the report reasons and the two buttons); it declares no
 * variables.
 */
public abstract class DialogReportBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btCancel;

  @NonNull
  public final RoundTextView btSubmit;

  @NonNull
  public final RadioGroup rgReport;

  /**
   * Subclass casts must follow this parameter order (cancel, submit, group), whatever the id slots
   * are.
   */
  public DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btCancel, RoundTextView btSubmit, RadioGroup rgReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSubmit = btSubmit;
    this.rgReport = rgReport;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument form with the default component, with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes inflateInternal returns a DialogReportBinding for R.layout.dialog_report.
    return (DialogReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report, null, false, component);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same chaining for the form with a parent: root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
  }

  public static DialogReportBinding bind(@NonNull View view) {
    // Binds an existing view through the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogReportBinding)ViewDataBinding.bind(component, view, R.layout.dialog_report);
  }
}
