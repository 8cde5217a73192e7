/*
 * Abstract binding for dialog_check_version that exposes the close icon, the version name and
 * content labels, the ProgressBar with its text, and the download button. Callers get an instance
 * from inflate or bind. Both route through ViewDataBinding with the default DataBindingComponent
 * for R.layout.dialog_check_version.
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
 * Binding of dialog_check_version.xml: its views with an id.
 */
public abstract class DialogCheckVersionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvVerName;

  @NonNull
  public final android.widget.TextView tvContext;

  /**
   * The ProgressBar and tvProgress are separate views, so updating one does not change the other.
   */
  @NonNull
  public final android.widget.ProgressBar rbProgress;

  @NonNull
  public final android.widget.TextView tvProgress;

  @NonNull
  public final android.widget.Button btnDownload;

  /**
   * Each view argument is stored as given in a final field; the concrete subclass fills them from
   * the id lookup.
   */
  public DialogCheckVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView tvVerName, android.widget.TextView tvContext, android.widget.ProgressBar rbProgress, android.widget.TextView tvProgress, android.widget.Button btnDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvVerName = tvVerName;
    this.tvContext = tvContext;
    this.rbProgress = rbProgress;
    this.tvProgress = tvProgress;
    this.btnDownload = btnDownload;
  }

  @NonNull
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCheckVersionBinding>inflateInternal(inflater, R.layout.dialog_check_version, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCheckVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding whose getRoot() the caller must place.
    return ViewDataBinding.<DialogCheckVersionBinding>inflateInternal(inflater, R.layout.dialog_check_version, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCheckVersionBinding bind(@NonNull View view) {
    // Binds an existing view from this layout; the cast narrows the result to this type.
    return (DialogCheckVersionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_check_version);
  }
}
