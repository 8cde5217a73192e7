/*
 * Gives typed access to the three views of the item_home_entrance layout: an icon, a title and the
 * enclosing ConstraintLayout. The inflate overloads build the view tree and its binding together,
 * while bind wraps a view tree that already exists. The overloads without a component argument
 * forward to the deprecated ones, supplying DataBindingUtil's default component, so each path ends
 * in the library's inflateInternal or bind.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class ItemHomeEntranceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already located by a subclass. This class only stores them, so each final
   * field is assigned exactly once here.
   */
  public ItemHomeEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemHomeEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeEntranceBinding>inflateInternal(inflater, R.layout.item_home_entrance, null, false, bindingComponent);
  }

  @NonNull
  public static ItemHomeEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemHomeEntranceBinding>inflateInternal(inflater, R.layout.item_home_entrance, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from item_home_entrance instead of inflating a new one.
   */
  public static ItemHomeEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeEntranceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemHomeEntranceBinding)bind(bindingComponent, view, R.layout.item_home_entrance);
  }
}
