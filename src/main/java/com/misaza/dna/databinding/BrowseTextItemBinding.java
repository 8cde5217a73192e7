/*
 * Declares the view references and the item slot shared with its implementing subclass for
 * R.layout.browse_text_item, plus the static inflate and bind entry points. Each entry point goes
 * through ViewDataBinding with DataBindingUtil's default component unless a component is given.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;

import com.misaza.dna.profile.ui.viewmodel.BrowseTextItemViewModel;

public abstract class BrowseTextItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final RoundedImageView firstImage;

  @NonNull
  public final RelativeLayout firstContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RoundedImageView secondImage;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setItem; getItem returns it unchanged, and it stays null until an
   * item is set.
   */
  @Bindable
  public BrowseTextItemViewModel mItem;

  /**
   * The parameter order differs from the field order. Each argument is stored in the field of the
   * same name, so callers must pass the views in this parameter order.
   */
  public BrowseTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, RoundedImageView firstImage, RoundedImageView secondImage,
      RelativeLayout firstContainer, TextView titleText, TextView labelText,
      RelativeLayout contentContainer, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.firstImage = firstImage;
    this.firstContainer = firstContainer;
    this.footerText = footerText;
    this.labelText = labelText;
    this.contentContainer = contentContainer;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }

  /**
   * The subclass implements this and also marks the item dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable BrowseTextItemViewModel item);

  @Nullable
  public BrowseTextItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static BrowseTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrowseTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowseTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.browse_text_item; with attachToRoot true the new views are added to root.
    return ViewDataBinding.<BrowseTextItemBinding>inflateInternal(inflater, R.layout.browse_text_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrowseTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any parent.
    return ViewDataBinding.<BrowseTextItemBinding>inflateInternal(inflater, R.layout.browse_text_item, null, false, component);
  }

  public static BrowseTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowseTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from browse_text_item; the cast expects the binding made
    // for that layout to be a BrowseTextItemBinding.
    return (BrowseTextItemBinding)bind(component, view, R.layout.browse_text_item);
  }
}
