/*
 * Holds typed references to the views of the apply_stand_dialog layout: a title, a notice text and
 * a content container with five numbered rows, each a RelativeLayout holding a label TextView and
 * an ImageView. It declares no bindable variables, so it only exposes views to callers. The static
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with this layout
 * id, and the concrete subclass decides which inflated view fills each field.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class ApplyStandDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  /**
   * Rows are matched by number: rlItem3, tvItem3 and ivIcon3 belong to the same row in the
   * subclass's slot mapping.
   */
  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final RelativeLayout rlItem3;

  @NonNull
  public final RelativeLayout rlItem4;

  @NonNull
  public final RelativeLayout rlItem5;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  /**
   * Parameter order is fixed, because the subclass passes its found views positionally in exactly
   * this sequence; reordering parameters here without changing that call would put views in the
   * wrong fields.
   */
  public ApplyStandDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNotice, ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3,
      ImageView ivIcon4, ImageView ivIcon5, RelativeLayout rlItem1, RelativeLayout rlItem2,
      RelativeLayout rlItem3, RelativeLayout rlItem4, RelativeLayout rlItem5,
      LinearLayout llContent, TextView tvTitle, TextView tvItem1, TextView tvItem2,
      TextView tvItem3, TextView tvItem4, TextView tvItem5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotice = tvNotice;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.rlItem3 = rlItem3;
    this.rlItem4 = rlItem4;
    this.rlItem5 = rlItem5;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
  }

  @NonNull
  public static ApplyStandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyStandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyStandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplyStandDialogBinding>inflateInternal(inflater, R.layout.apply_stand_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ApplyStandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller is responsible for adding the
    // root to a window or dialog.
    return ViewDataBinding.<ApplyStandDialogBinding>inflateInternal(inflater, R.layout.apply_stand_dialog, null, false, component);
  }

  public static ApplyStandDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyStandDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the library finds or creates for this already inflated view.
    return (ApplyStandDialogBinding)bind(component, view, R.layout.apply_stand_dialog);
  }
}
