/*
 * Holds typed references to the ten views of the mute_bottom_manager layout and offers the static
 * ways to obtain them. The inflate overloads either build the layout themselves or forward to a
 * sibling with DataBindingUtil's default component. The bind overloads wrap a view that is already
 * inflated. Every path ends in ViewDataBinding, which uses the layout id to construct the concrete
 * binding that fills these fields through the constructor.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class MuteBottomManagerBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final RoundTextView customButton;

  @NonNull
  public final TextView reasonClickText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RoundTextView sureButton;

  @NonNull
  public final LinearLayout timeReasonLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView timeClickText;

  @NonNull
  public final TagFlowLayout timeFlowLayout;

  @NonNull
  public final TextView titleView;

  /**
   * The concrete subclass passes views by position, so the parameter order here and the argument
   * order there must change together; a mismatch assigns views to the wrong fields or fails a
   * cast. Parameter names differ from field names, and the assignments below are the mapping, for
   * example rlCancle to cancelButton and llTimeReason to timeReasonLayout.
   */
  public MuteBottomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTimeReason, RadioGroup radioGroup, TextView reasonClickText,
      RoundTextView rlCancle, RoundTextView rlSure, RoundTextView rtCustom, ScrollView scrollview,
      TextView timeClickText, TagFlowLayout timeFlowLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeReasonLayout = llTimeReason;
    this.radioGroup = radioGroup;
    this.reasonClickText = reasonClickText;
    this.cancelButton = rlCancle;
    this.sureButton = rlSure;
    this.customButton = rtCustom;
    this.scrollView = scrollview;
    this.timeClickText = timeClickText;
    this.timeFlowLayout = timeFlowLayout;
    this.titleView = title;
  }

  @NonNull
  public static MuteBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MuteBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MuteBottomManagerBinding>inflateInternal(inflater, R.layout.mute_bottom_manager, root, attachToRoot, component);
  }

  @NonNull
  public static MuteBottomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MuteBottomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<MuteBottomManagerBinding>inflateInternal(inflater, R.layout.mute_bottom_manager, null, false, component);
  }

  public static MuteBottomManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MuteBottomManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for mute_bottom_manager around the existing view and casts it to this
    // type.
    return (MuteBottomManagerBinding)bind(component, view, R.layout.mute_bottom_manager);
  }
}
