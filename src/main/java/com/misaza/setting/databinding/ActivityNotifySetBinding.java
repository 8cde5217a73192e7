/*
 * Declares the notify-settings screen's views as final fields filled once by the constructor,
 * holds the bindable NotifySetViewModel, and offers static inflate and bind factories that all
 * resolve to the activity_notify_set layout. setViewModel is left for a subclass, while
 * getViewModel returns the stored field. The overloads without a component argument delegate to
 * the overloads that take one, passing DataBindingUtil's default component.
 */
package com.misaza.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.SwitchButton;
import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.NotifySetViewModel;

public abstract class ActivityNotifySetBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton actSwitch;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final SwitchButton followSwitch;

  @NonNull
  public final SwitchButton msgSwitch;

  @NonNull
  public final SwitchButton replySwitch;

  @NonNull
  public final SwitchButton signInSwitch;

  @NonNull
  public final SwitchButton sysSwitch;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView actDesc;

  @NonNull
  public final TextView followDesc;

  @NonNull
  public final TextView msgDesc;

  @NonNull
  public final TextView replyDesc;

  @NonNull
  public final TextView signInDesc;

  @NonNull
  public final TextView sysDesc;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a view model
   * is set.
   */
  @Bindable
  public NotifySetViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register,
   * and the views are stored in the order given, so two same-typed arguments passed in swapped
   * order would silently land in the wrong fields.
   */
  public ActivityNotifySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton actSwitch, ImageButton backButton, SwitchButton followSwitch,
      SwitchButton msgSwitch, SwitchButton replySwitch, SwitchButton signInSwitch,
      SwitchButton sysSwitch, LinearLayout contentLayout, TextView titleOne, TextView titleTwo,
      TextView actDesc, TextView followDesc, TextView msgDesc, TextView replyDesc,
      TextView signInDesc, TextView sysDesc, TextView titleView, View divider, View dividerTop,
      View dividerMiddle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actSwitch = actSwitch;
    this.backButton = backButton;
    this.followSwitch = followSwitch;
    this.msgSwitch = msgSwitch;
    this.replySwitch = replySwitch;
    this.signInSwitch = signInSwitch;
    this.sysSwitch = sysSwitch;
    this.contentLayout = contentLayout;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.actDesc = actDesc;
    this.followDesc = followDesc;
    this.msgDesc = msgDesc;
    this.replyDesc = replyDesc;
    this.signInDesc = signInDesc;
    this.sysDesc = sysDesc;
    this.titleView = titleView;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
  }

  /**
   * ActivityNotifySetBindingImpl stores the value, sets a dirty bit, notifies the viewModel
   * property and requests a rebind.
   */
  public abstract void setViewModel(@Nullable NotifySetViewModel viewModel);

  @Nullable
  public NotifySetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_notify_set with the given parent, and attachToRoot decides whether the new
   * view is added to it.
   */
  @NonNull
  public static ActivityNotifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifySetBinding>inflateInternal(inflater, R.layout.activity_notify_set, root, attachToRoot, component);
  }

  /**
   * With no parent argument the layout is inflated detached, passing null and false.
   */
  @NonNull
  public static ActivityNotifySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifySetBinding>inflateInternal(inflater, R.layout.activity_notify_set, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_notify_set; the cast in the component overload
   * assumes the view came from that layout.
   */
  public static ActivityNotifySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotifySetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotifySetBinding)bind(component, view, R.layout.activity_notify_set);
  }
}
