/*
 * Exposes the seven views of the single_line_dialog layout and provides the static ways to obtain
 * them. The views are a title, two content texts, a top Space, a LinearLayout, and cancel and
 * confirm texts. Overloads without a component forward with DataBindingUtil's default component.
 * Every path ends in ViewDataBinding, which uses the layout id to build the concrete binding that
 * supplies these fields.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

public abstract class SingleLineDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentSecondText;

  @NonNull
  public final Space contentTopSpace;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView titleText;

  /**
   * The concrete binding passes the views by position, so this order must match its arguments.
   * Names change on assignment: content2 becomes contentSecondText, llayout becomes layout and
   * cancle becomes cancelText.
   */
  public SingleLineDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancle, TextView confirm, TextView content, TextView content2, Space contentTopSpace,
      LinearLayout llayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancle;
    this.confirmText = confirm;
    this.contentText = content;
    this.contentSecondText = content2;
    this.contentTopSpace = contentTopSpace;
    this.layout = llayout;
    this.titleText = title;
  }

  @NonNull
  public static SingleLineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleLineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleLineDialogBinding>inflateInternal(inflater, R.layout.single_line_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SingleLineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleLineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<SingleLineDialogBinding>inflateInternal(inflater, R.layout.single_line_dialog, null, false, component);
  }

  public static SingleLineDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleLineDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for single_line_dialog around the given view.
    return (SingleLineDialogBinding)bind(component, view, R.layout.single_line_dialog);
  }
}
