/*
 * Declares the binding for the item_benefit_sign_in layout, which has no model variable and
 * exposes only six views through final fields. All inflate and bind overloads pass
 * R.layout.item_benefit_sign_in to ViewDataBinding. The non-deprecated ones use the default
 * binding component.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class ItemBenefitSignInBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView avatarView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The views arrive already mapped. The constructor only stores them and passes the listener slot
   * count to ViewDataBinding.
   */
  public ItemBenefitSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView leftIcon, ImageView rightIcon,
      ImageFilterView avatarView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.avatarView = avatarView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static ItemBenefitSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBenefitSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no layout params from a container.
    return (ItemBenefitSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_benefit_sign_in, null,
        false, component);
  }

  @NonNull
  public static ItemBenefitSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBenefitSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the layout params, and the view is added to it only when
    // attachToRoot is true.
    return (ItemBenefitSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_benefit_sign_in,
        root, attachToRoot, component);
  }

  public static ItemBenefitSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitSignInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells ViewDataBinding which layout the
    // view must come from.
    return (ItemBenefitSignInBinding) ViewDataBinding.bind(component, view, R.layout.item_benefit_sign_in);
  }
}
