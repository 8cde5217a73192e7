/*
 * Holds references to the logo flow item's name text, root ConstraintLayout and tag icon, and
 * offers inflate and bind factories for the logo_flow_layout layout. The non-deprecated factories
 * pass the default DataBindingComponent to their deprecated counterparts, which do the inflating
 * or binding.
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

public abstract class LogoFlowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView moderName;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView tagIcon;

  /**
   * Fields are assigned once, from views the subclass located.
   */
  public LogoFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView moderName, ConstraintLayout rootLayout, ImageView tagIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moderName = moderName;
    this.rootLayout = rootLayout;
    this.tagIcon = tagIcon;
  }

  @NonNull
  public static LogoFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoFlowLayoutBinding>inflateInternal(inflater, R.layout.logo_flow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LogoFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogoFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the root view.
    return ViewDataBinding.<LogoFlowLayoutBinding>inflateInternal(inflater, R.layout.logo_flow_layout, null, false, component);
  }

  public static LogoFlowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoFlowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from logo_flow_layout, and the result is cast to this type.
    return (LogoFlowLayoutBinding)bind(component, view, R.layout.logo_flow_layout);
  }
}
