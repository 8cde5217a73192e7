/*
 * Holds typed references to the views of the item_address_infomation layout and offers static
 * helpers that produce them. Each inflate or bind helper ends in the ViewDataBinding base, which
 * inflates or walks that layout and returns the concrete subclass, cast here to this type. The
 * subclass constructor passes the found views up to the constructor below, which stores them in
 * final fields. Callers then read those fields directly instead of looking views up by id.
 */
package com.misaza.setting.databinding;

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

import com.misaza.setting.R;

public abstract class ItemAddressInfomationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final TextView selectedTv;

  @NonNull
  public final TextView contentTv;

  /**
   * _localFieldCount is the number of observable slots the base reserves for change listeners. The
   * views arrive already cast by the subclass and are only assigned here.
   */
  public ItemAddressInfomationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, ImageView deleteIv, ImageView editIv, View lineView, TextView nameTv,
      ConstraintLayout rootLayout, TextView phoneTv, ImageView selectedIv, TextView selectedTv,
      TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.deleteIv = deleteIv;
    this.editIv = editIv;
    this.lineView = lineView;
    this.nameTv = nameTv;
    this.rootLayout = rootLayout;
    this.phoneTv = phoneTv;
    this.selectedIv = selectedIv;
    this.selectedTv = selectedTv;
    this.contentTv = contentTv;
  }

  /**
   * Supplies the default binding component and delegates. With attachToRoot false, the parent only
   * supplies layout parameters, and the caller adds the view itself.
   */
  @NonNull
  public static ItemAddressInfomationBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressInfomationBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemAddressInfomationBinding)inflateInternal(inflater, R.layout.item_address_infomation, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root view are not
   * resolved against any container.
   */
  @NonNull
  public static ItemAddressInfomationBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressInfomationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemAddressInfomationBinding)inflateInternal(inflater, R.layout.item_address_infomation, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_address_infomation, using the default component and
   * the base bind call for that layout id.
   */
  public static ItemAddressInfomationBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressInfomationBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemAddressInfomationBinding)bind(bindingComponent, view, R.layout.item_address_infomation);
  }
}
