/*
 * Exposes the five views of the privacy dialog layout as final fields, with no binding variable. A
 * subclass finds and casts the views, then passes them to the protected constructor, which assigns
 * each once. The inflate overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from
 * R.layout.dialog_privacy.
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

import com.misaza.dna.R;

/**
 * Binding for R.layout.dialog_privacy: tvFirst agrees, tvSecond declines.
 */
public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvFirst;

  @NonNull
  public final android.widget.TextView tvSecond;

  /**
   * layoutContent is a ConstraintLayout, unlike the four TextView fields around it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The argument order must match the subclass's casts. tvFirst, tvSecond, tvContent and tvTitle
   * are all TextViews, so a swapped pair compiles and lands in the wrong fields.
   */
  protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvFirst, android.widget.TextView tvSecond, androidx.constraintlayout.widget.ConstraintLayout layoutContent, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view joins root; with false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached from any parent.
    return ViewDataBinding.<DialogPrivacyBinding>inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
  }

  public static DialogPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from dialog_privacy; bind then builds the binding over that
    // existing view.
    return (DialogPrivacyBinding)bind(component, view, R.layout.dialog_privacy);
  }
}
