/*
 * Declares typed references to the fourteen views of the admin score adjustment dialog layout:
 * containers, edit fields, labels, two rounded buttons, a title and two divider views. The
 * concrete subclass looks the views up and passes them to the constructor in a fixed order. Static
 * bind overloads wrap an existing view tree, and inflate overloads create one from the layout's
 * resource id. Each overload without a component uses DataBindingUtil's default component and
 * forwards to a deprecated overload that casts the base helper's result to this type.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;

public abstract class DialogAdminAdjustScoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addCl;

  @NonNull
  public final AppCompatEditText addNumTv;

  @NonNull
  public final TextView adjustRankingNum;

  @NonNull
  public final TextView adjustRankingTv;

  @NonNull
  public final TextView adjustedScoreTv;

  @NonNull
  public final RoundTextView adminAdjustCancel;

  @NonNull
  public final RoundTextView adminAdjustSure;

  @NonNull
  public final TextView currentScoreNum;

  @NonNull
  public final TextView currentScoreTv;

  @NonNull
  public final ConstraintLayout subtractCl;

  @NonNull
  public final AppCompatEditText subtractNumTv;

  @NonNull
  public final TextView title;

  /**
   * A plain View, not a widget, is used as the divider under the add field; its partner below is
   * the divider under the subtract field.
   */
  @NonNull
  public final View viewLineAdd;

  @NonNull
  public final View viewLineSubtract;

  /**
   * The fields are assigned purely by position, and many parameters share the same type.
   * Reordering them would still compile, but it would connect the wrong views. The subclass's
   * argument list has to stay in step with this signature.
   */
  public DialogAdminAdjustScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addCl, AppCompatEditText addNumTv,
      TextView adjustRankingNum, TextView adjustRankingTv, TextView adjustedScoreTv,
      RoundTextView adminAdjustCancel, RoundTextView adminAdjustSure, TextView currentScoreNum,
      TextView currentScoreTv, ConstraintLayout subtractCl, AppCompatEditText subtractNumTv,
      TextView title, View viewLineAdd, View viewLineSubtract) {
    // The component, root and observed field count go to the base class before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCl = addCl;
    this.addNumTv = addNumTv;
    this.adjustRankingNum = adjustRankingNum;
    this.adjustRankingTv = adjustRankingTv;
    this.adjustedScoreTv = adjustedScoreTv;
    this.adminAdjustCancel = adminAdjustCancel;
    this.adminAdjustSure = adminAdjustSure;
    this.currentScoreNum = currentScoreNum;
    this.currentScoreTv = currentScoreTv;
    this.subtractCl = subtractCl;
    this.subtractNumTv = subtractNumTv;
    this.title = title;
    this.viewLineAdd = viewLineAdd;
    this.viewLineSubtract = viewLineSubtract;
  }

  /**
   * Binds with the default component against the dialog layout id, so the view passed in should be
   * that layout's root.
   */
  public static DialogAdminAdjustScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdminAdjustScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAdminAdjustScoreBinding)bind(component, view, R.layout.dialog_admin_adjust_score);
  }

  @NonNull
  public static DialogAdminAdjustScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdminAdjustScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdminAdjustScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAdminAdjustScoreBinding)inflateInternal(inflater, R.layout.dialog_admin_adjust_score, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAdminAdjustScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root to the dialog
    // window itself.
    return (DialogAdminAdjustScoreBinding)inflateInternal(inflater, R.layout.dialog_admin_adjust_score, null, false, component);
  }
}
