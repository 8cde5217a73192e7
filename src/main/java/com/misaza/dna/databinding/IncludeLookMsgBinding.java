/*
 * Exposes the views of the look and message block as final fields, with no binding variable. A
 * subclass finds and casts the views, then passes all twenty-two to the protected constructor,
 * which assigns each once. The inflate overloads without a component forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent(). The inflating overloads produce a new view from
 * R.layout.include_look_msg; bind wraps a view already inflated from it.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.RelativeLayout;
import android.widget.LinearLayout;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

/**
 * Binding for R.layout.include_look_msg, included by activity_apply_mall.
 */
public abstract class IncludeLookMsgBinding extends ViewDataBinding {
  /**
   * ll1 and ll2 are the only LinearLayout fields; the gray lines are RelativeLayouts and the rest
   * are TextViews.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * grayLine1 to grayLine6 are six RelativeLayout fields, set in numeric order by the constructor.
   */
  @NonNull
  public final RelativeLayout grayLine1;

  @NonNull
  public final RelativeLayout grayLine2;

  @NonNull
  public final RelativeLayout grayLine3;

  @NonNull
  public final RelativeLayout grayLine4;

  @NonNull
  public final RelativeLayout grayLine5;

  @NonNull
  public final RelativeLayout grayLine6;

  /**
   * The text views come in pairs, tv1 with tv11 up to tv6 with tv66, and the constructor takes
   * each pair side by side.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv55;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv66;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMsg;

  /**
   * The argument order must match the subclass's casts. Sixteen arguments are TextViews, so a
   * swapped pair compiles and fills the wrong fields.
   */
  protected IncludeLookMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll1, LinearLayout ll2, RelativeLayout grayLine1, RelativeLayout grayLine2, RelativeLayout grayLine3, RelativeLayout grayLine4, RelativeLayout grayLine5, RelativeLayout grayLine6, TextView tv1, TextView tv11, TextView tv2, TextView tv22, TextView tv3, TextView tv33, TextView tv4, TextView tv44, TextView tv5, TextView tv55, TextView tv6, TextView tv66, TextView tvLook, TextView tvMsg) {
    // _localFieldCount sets how many observable fields the parent tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.grayLine1 = grayLine1;
    this.grayLine2 = grayLine2;
    this.grayLine3 = grayLine3;
    this.grayLine4 = grayLine4;
    this.grayLine5 = grayLine5;
    this.grayLine6 = grayLine6;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tv4 = tv4;
    this.tv44 = tv44;
    this.tv5 = tv5;
    this.tv55 = tv55;
    this.tv6 = tv6;
    this.tv66 = tv66;
    this.tvLook = tvLook;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static IncludeLookMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and passed to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLookMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLookMsgBinding>inflateInternal(inflater, R.layout.include_look_msg, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLookMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLookMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<IncludeLookMsgBinding>inflateInternal(inflater, R.layout.include_look_msg, null, false, component);
  }

  public static IncludeLookMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLookMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from include_look_msg; bind builds the binding over that
    // existing view.
    return (IncludeLookMsgBinding)bind(component, view, R.layout.include_look_msg);
  }
}
