/*
 * Abstract binding for a fans list item that holds seven views taken from the inflated layout and
 * one bindable view model. Its static factories either inflate the layout or attach to a view that
 * already exists. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout's
 * id. The object returned is a concrete subclass that implements setViewModel and writes the model
 * into the views.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

/**
 * Binding for R.layout.mine_fans_item_viewmodel (MineFansItemViewModel).
 */
public abstract class MineFansItemViewmodelBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor, so they always point at the views
   * of the one root this binding was built for.
   */
  @NonNull
  public final TextView postCountText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView moderatorImage;

  @NonNull
  public final ImageView newFanImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView signatureText;

  @NonNull
  public final TextView userNameText;

  /**
   * This field is public and not final, so assigning it directly bypasses setViewModel and
   * whatever notification that setter performs.
   */
  @Bindable
  public com.misaza.dna.profile.ui.viewmodel.MineFansItemViewModel viewModel;

  /**
   * The base constructor gets the binding component, the root and the count of observed local
   * fields before the views are stored.
   */
  protected MineFansItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView postCountText, ImageView headImage, ImageView moderatorImage, ImageView newFanImage, RelativeLayout container, TextView signatureText, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postCountText = postCountText;
    this.headImage = headImage;
    this.moderatorImage = moderatorImage;
    this.newFanImage = newFanImage;
    this.container = container;
    this.signatureText = signatureText;
    this.userNameText = userNameText;
  }

  public abstract void setViewModel(@Nullable com.misaza.dna.profile.ui.viewmodel.MineFansItemViewModel viewModel);

  @Nullable
  public com.misaza.dna.profile.ui.viewmodel.MineFansItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component. For a list row, root is usually the parent and
   * attachToRoot is false, so the adapter adds the view itself.
   */
  @NonNull
  public static MineFansItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFansItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFansItemViewmodelBinding>inflateInternal(inflater, R.layout.mine_fans_item_viewmodel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters that a parent would supply
   * are not applied to the root.
   */
  @NonNull
  public static MineFansItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFansItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineFansItemViewmodelBinding>inflateInternal(inflater, R.layout.mine_fans_item_viewmodel, null, false, component);
  }

  public static MineFansItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this same layout.
   */
  @Deprecated
  public static MineFansItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFansItemViewmodelBinding)bind(component, view, R.layout.mine_fans_item_viewmodel);
  }
}
