/*
 * Declares the typed binding for the happen_item_item layout. It holds final references to a
 * CardView, an ImageView and a TextView, plus a HappeningItemViewModel variable whose setter a
 * subclass implements. The inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with that layout id, and fall back to the default component.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import unnamed.HappeningItemViewModel;

/**
 * Generated base for happen_item_item: a card with an image and text bound to HappeningItemViewModel.
 */
public abstract class HappenItemItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Read back by getViewModel. The subclass setter stores it and flags a rebind.
   */
  @Bindable
  public HappeningItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, which is 3 in
   * HappenItemItemBindingImpl.
   */
  public HappenItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable HappeningItemViewModel viewModel);

  @Nullable
  public HappeningItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HappenItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HappenItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the item is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HappenItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HappenItemItemBinding>inflateInternal(inflater, R.layout.happen_item_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HappenItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HappenItemItemBinding>inflateInternal(inflater, R.layout.happen_item_item, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast assumes the view belongs to the happen_item_item
   * layout.
   */
  public static HappenItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HappenItemItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HappenItemItemBinding)bind(component, view, R.layout.happen_item_item);
  }
}
