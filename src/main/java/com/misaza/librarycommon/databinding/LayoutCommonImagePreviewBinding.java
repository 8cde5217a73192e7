/*
 * Holds typed references to four views of the layout_common_image_preview layout: three image
 * views and an index text view. The static methods either attach to a view that was already
 * inflated from that layout or inflate it fresh. The public overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, and each of those
 * calls ViewDataBinding exactly once with the layout id. The returned object is whatever binding
 * the data binding runtime registers for this layout, cast to this type.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;

public abstract class LayoutCommonImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivScaleReset;

  @NonNull
  public final RoundTextView tvIndex;

  /**
   * Keeps each view passed in as a final field. The caller must pass them in the declared order,
   * since ivBack, ivDownload and ivScaleReset share the ImageView type.
   */
  public LayoutCommonImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivDownload, ImageView ivScaleReset,
      RoundTextView tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivScaleReset = ivScaleReset;
    this.tvIndex = tvIndex;
  }

  public static LayoutCommonImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutCommonImagePreviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for layout_common_image_preview, so the view passed in has to come from
    // that layout for the lookup and cast to succeed.
    return (LayoutCommonImagePreviewBinding)bind(bindingComponent, view, R.layout.layout_common_image_preview);
  }

  @NonNull
  public static LayoutCommonImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCommonImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutCommonImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root and attachToRoot pair follows LayoutInflater rules: with true the new tree becomes
    // a child of root, with false it stays detached.
    return (LayoutCommonImagePreviewBinding)inflateInternal(inflater, R.layout.layout_common_image_preview, root, attachToRoot, bindingComponent);
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutCommonImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so root layout params from the layout are dropped and the result is
    // not attached.
    return (LayoutCommonImagePreviewBinding)inflateInternal(inflater, R.layout.layout_common_image_preview, null, false, bindingComponent);
  }
}
