/*
 * Holds typed references to the views of the item_link_component layout, and provides static entry
 * points that either wrap a view that already exists or inflate the layout. The bind and inflate
 * overloads that take no component argument fill in DataBindingUtil.getDefaultComponent(). They
 * then forward to the deprecated overloads, which make the single call into ViewDataBinding.
 * Whatever binding instance the data binding runtime picks for this layout id is returned cast to
 * this type, so callers only ever see these public view fields.
 */
package com.misaza.librarycommon.databinding;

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

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.librarycommon.R;

public abstract class ItemLinkComponentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view that the caller has already located in a final field. The argument order must
   * match the order the subclass passes views in, because tvLink, tvName and tvTitle share the
   * TextView type and a swap would still compile.
   */
  public ItemLinkComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintBottom, ImageView ivClose, RoundedImageView ivCover,
      ImageView ivHead, View line, TextView tvLink, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBottom = constraintBottom;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.line = line;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Same as the two-argument bind with the process-wide default component, which is null unless
   * one has been registered through DataBindingUtil.
   */
  public static ItemLinkComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemLinkComponentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from item_link_component for the layout-id lookup to return
    // a binding of this type. Otherwise the lookup or the cast fails.
    return (ItemLinkComponentBinding)bind(bindingComponent, view, R.layout.item_link_component);
  }

  @NonNull
  public static ItemLinkComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLinkComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemLinkComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A null root with attachToRoot false inflates a detached tree, while a real root with true
    // adds the new view to that parent.
    return (ItemLinkComponentBinding)inflateInternal(inflater, R.layout.item_link_component, root, attachToRoot, bindingComponent);
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemLinkComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means layout params declared on the layout's root element are not applied, and
    // the result is never attached to anything.
    return (ItemLinkComponentBinding)inflateInternal(inflater, R.layout.item_link_component, null, false, bindingComponent);
  }
}
