/*
 * Gives typed references to the eleven views of the dialog_exchange_mail layout. They include a
 * ConstraintLayout Group, image views, text views, a RoundTextView, a GradientStrokeTextView and a
 * plain View. The static inflate and bind factories route to ViewDataBinding with the
 * dialog_exchange_mail id and supply the default component when the caller gives none. The
 * subclass passes the views into the constructor, which stores each one in a final field.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.GradientStrokeTextView;

public abstract class DialogExchangeMailBinding extends ViewDataBinding {
  /**
   * Because this is a ConstraintLayout Group, changing its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final RoundTextView rtExchange;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final GradientStrokeTextView tvGradientStroke;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoleId;

  @NonNull
  public final TextView tvNoRole;

  @NonNull
  public final View bindView;

  /**
   * Arguments must arrive in the declared order. Several share the TextView or AppCompatImageView
   * type, so a swap would still compile but point fields at the wrong views.
   */
  public DialogExchangeMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupContent, AppCompatImageView ivBack, RoundedImageView ivHead,
      AppCompatImageView ivLevel, RoundTextView rtExchange, TextView tvChange,
      GradientStrokeTextView tvGradientStroke, TextView tvName, TextView tvRoleId,
      TextView tvNoRole, View bindView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupContent = groupContent;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.rtExchange = rtExchange;
    this.tvChange = tvChange;
    this.tvGradientStroke = tvGradientStroke;
    this.tvName = tvName;
    this.tvRoleId = tvRoleId;
    this.tvNoRole = tvNoRole;
    this.bindView = bindView;
  }

  @NonNull
  public static DialogExchangeMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot and does not resolve the layout's
    // root params against a parent.
    return ViewDataBinding.<DialogExchangeMailBinding>inflateInternal(inflater, R.layout.dialog_exchange_mail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExchangeMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExchangeMailBinding>inflateInternal(inflater, R.layout.dialog_exchange_mail, null, false, component);
  }

  @Deprecated
  public static DialogExchangeMailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExchangeMailBinding)bind(component, view, R.layout.dialog_exchange_mail);
  }

  public static DialogExchangeMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
