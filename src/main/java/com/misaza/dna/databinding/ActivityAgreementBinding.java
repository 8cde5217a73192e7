/*
 * Abstract data-binding class for the activity_agreement layout with no named views or variables;
 * every bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with that
 * layout id and casts the result.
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

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  public ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    // Falls back to the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to ActivityAgreementBindingImpl.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent only supplies layout parameters and the returned root
    // is the inflated view itself.
    return (ActivityAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return (ActivityAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }
}
