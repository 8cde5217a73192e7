/*
 * Holds typed references to the views of the activity_image_picker layout plus one bindable
 * view-model slot, and supplies static factories that inflate or bind that layout through
 * ViewDataBinding. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. That overload calls
 * inflateInternal or the base bind with this layout. setViewModel is abstract and left to a
 * subclass, while getViewModel reads the mViewModel field the subclass writes. The view fields are
 * final and set once in the constructor, so they can be read as soon as inflation returns.
 */
package com.misaza.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.imagepicker.R;
import com.misaza.imagepicker.view.SelectDirView;
import com.misaza.imagepicker.view.SlideView;

public abstract class ActivityImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView pickerView;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final SlideView sliderView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View barView;

  @NonNull
  public final SelectDirView dirSelectView;

  /**
   * Written by the subclass's setViewModel and null until that runs; getViewModel returns whatever
   * was last stored here.
   */
  @Bindable
  public BaseViewModel mViewModel;

  /**
   * Takes each view already located and cast by the caller and stores it once; _localFieldCount
   * goes to the base class unchanged.
   */
  public ActivityImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, ConstraintLayout rootLayout, ConstraintLayout titleLayout,
      ImageView closeButton, RecyclerView pickerView, RecyclerView selectedList,
      SlideView sliderView, TextView hintText, TextView confirmText, TextView cancelText,
      View barView, SelectDirView dirSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.closeButton = closeButton;
    this.pickerView = pickerView;
    this.selectedList = selectedList;
    this.sliderView = sliderView;
    this.hintText = hintText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.barView = barView;
    this.dirSelectView = dirSelectView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_image_picker; when attachToRoot is false, root only supplies layout params
    // and the new view is not added to it.
    return ViewDataBinding.<ActivityImagePickerBinding>inflateInternal(inflater, R.layout.activity_image_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so no parent layout params
    // are applied.
    return ViewDataBinding.<ActivityImagePickerBinding>inflateInternal(inflater, R.layout.activity_image_picker, null, false, component);
  }

  public static ActivityImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, casting the
    // base result to this type.
    return (ActivityImagePickerBinding)bind(component, view, R.layout.activity_image_picker);
  }
}
