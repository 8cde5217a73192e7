/*
 * Gives typed access to a layout made of one LinearLayout holding four TextViews. The static
 * inflate overloads inflate R.layout.layout_label_item, and bind wraps a view already inflated
 * from it; both return this type with all five view fields filled. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Every path therefore ends in inflateInternal or the superclass bind.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class LayoutLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvLabelThree;

  @NonNull
  public final TextView tvLabelFour;

  /**
   * Stores each view as found in the inflated hierarchy. The superclass receives the component,
   * the root view and the count of observed local fields unchanged.
   */
  public LayoutLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView tvLabelOne, TextView tvLabelTwo, TextView tvLabelThree,
      TextView tvLabelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelThree = tvLabelThree;
    this.tvLabelFour = tvLabelFour;
  }

  @NonNull
  public static LayoutLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLabelItemBinding>inflateInternal(inflater, R.layout.layout_label_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, so the root element's layout_*
    // attributes are not taken from any parent.
    return ViewDataBinding.<LayoutLabelItemBinding>inflateInternal(inflater, R.layout.layout_label_item, null, false, component);
  }

  public static LayoutLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_label_item.
    return (LayoutLabelItemBinding)bind(component, view, R.layout.layout_label_item);
  }
}
