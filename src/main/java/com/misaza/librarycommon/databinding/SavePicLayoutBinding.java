/*
 * Exposes the image view and text view of the save_pic_layout layout as fields and provides the
 * static ways to obtain them. Overloads without a component pass DataBindingUtil's default. Each
 * path ends in ViewDataBinding, which uses the layout id to construct the concrete binding.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

public abstract class SavePicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * A concrete subclass supplies the views in this order; iv becomes imageView and tv becomes
   * textView.
   */
  public SavePicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = iv;
    this.textView = tv;
  }

  @NonNull
  public static SavePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavePicLayoutBinding>inflateInternal(inflater, R.layout.save_pic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SavePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<SavePicLayoutBinding>inflateInternal(inflater, R.layout.save_pic_layout, null, false, component);
  }

  public static SavePicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavePicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the save_pic_layout binding around the existing view and casts it.
    return (SavePicLayoutBinding)bind(component, view, R.layout.save_pic_layout);
  }
}
