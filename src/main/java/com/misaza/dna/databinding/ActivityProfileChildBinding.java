/*
 * Exposes the views of the activity_profile_child layout that carry ids, plus a bindable
 * BaseViewModel slot, to code that inflates or binds that layout. Each static inflate or bind
 * overload narrows to one that names R.layout.activity_profile_child and hands off to the data
 * binding library. The library builds the concrete subclass and fills the final view fields
 * through the constructor. Callers set the view model through the abstract setter, whose
 * implementation decides whether the change triggers a rebind.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.R;

public abstract class ActivityProfileChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout fragmentContain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvText;

  /**
   * Read back by getViewModel and written only through the subclass's setViewModel, never assigned
   * in this class.
   */
  @Bindable
  public BaseViewModel mViewModel;

  public ActivityProfileChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, FrameLayout fragmentContain, RelativeLayout rlTitle, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.fragmentContain = fragmentContain;
    this.rlTitle = rlTitle;
    this.tvText = tvText;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes no parent, so the inflated root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityProfileChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileChildBinding>inflateInternal(inflater, R.layout.activity_profile_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProfileChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileChildBinding>inflateInternal(inflater, R.layout.activity_profile_child, null, false, component);
  }

  /**
   * The view must be the root of an activity_profile_child layout, because the library looks up
   * the binding by that layout id.
   */
  public static ActivityProfileChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileChildBinding)bind(component, view, R.layout.activity_profile_child);
  }
}
