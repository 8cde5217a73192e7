/*
 * Abstract binding for dialog_cancle_bottom_manager, whose only view with an id is the tvCancle
 * TextView. The static inflate and bind methods build or attach it through ViewDataBinding with
 * the default DataBindingComponent. They return the concrete subclass typed as this class.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

/**
 * Binding of dialog_cancle_bottom_manager.xml: its views with an id.
 */
public abstract class DialogCancleBottomManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancle;

  public DialogCancleBottomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancle = tvCancle;
  }

  @NonNull
  public static DialogCancleBottomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is returned
    // unattached.
    return ViewDataBinding.<DialogCancleBottomManagerBinding>inflateInternal(inflater, R.layout.dialog_cancle_bottom_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCancleBottomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as the parent, so the layout's root layout params are not resolved against any
    // container.
    return ViewDataBinding.<DialogCancleBottomManagerBinding>inflateInternal(inflater, R.layout.dialog_cancle_bottom_manager, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCancleBottomManagerBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_cancle_bottom_manager; the cast narrows the returned
    // ViewDataBinding.
    return (DialogCancleBottomManagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_cancle_bottom_manager);
  }
}
