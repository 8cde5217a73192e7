/*
 * Gives views inflated from item_select_dir typed access to their cover image, selection icon and
 * two text views, and supplies the static inflate and bind factories for that layout. Short
 * overloads fill in DataBindingUtil's default component and defer to the deprecated ones, which
 * call inflateInternal or the base bind. The fields are final and set once by the constructor, and
 * no bindable variable is declared.
 */
package com.misaza.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.imagepicker.R;

public abstract class ItemSelectDirBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Receives the four views already cast by the subclass and assigns them once, in this parameter
   * order.
   */
  public ItemSelectDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView coverImage, AppCompatImageView selectIcon, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.selectIcon = selectIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ItemSelectDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent passed as root and attachToRoot false, the view gets that parent's layout
    // params but is not added to it.
    return ViewDataBinding.<ItemSelectDirBinding>inflateInternal(inflater, R.layout.item_select_dir, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ItemSelectDirBinding>inflateInternal(inflater, R.layout.item_select_dir, null, false, component);
  }

  public static ItemSelectDirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDirBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, casting the base bind result to this type.
    return (ItemSelectDirBinding)bind(component, view, R.layout.item_select_dir);
  }
}
