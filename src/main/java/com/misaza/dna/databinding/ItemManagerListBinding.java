/*
 * Declares the binding for the item_manager_list layout: one view field, icon, plus two bindable
 * variables that the layout's expressions read, a BindingCommand state and a PostManagerBean bean.
 * The setters are abstract so the concrete binding can mark its own dirty flags and schedule a
 * rebind when a value changes; the getters here only return the stored fields. Instances come from
 * the inflate overloads or are attached to an existing tree through bind, and all of these resolve
 * against R.layout.item_manager_list.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.common.postmanager.entity.PostManagerBean;

import com.misaza.basiclib.binding.command.BindingCommand;

public abstract class ItemManagerListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  /**
   * Change this through setState. Assigning the field directly marks nothing dirty, so the views
   * are not refreshed until some other change triggers a rebind.
   */
  @Bindable
  public BindingCommand mState;

  /**
   * Like mState, set this through setBean so that the title, the icon and the click binding are
   * refreshed.
   */
  @Bindable
  public PostManagerBean mBean;

  public ItemManagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * Implementations must store the value in mState and request a rebind; null is allowed.
   */
  public abstract void setState(@Nullable BindingCommand state);

  @Nullable
  public BindingCommand getState() {
    return mState;
  }

  public abstract void setBean(@Nullable PostManagerBean bean);

  @Nullable
  public PostManagerBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemManagerListBinding>inflateInternal(inflater, R.layout.item_manager_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemManagerListBinding>inflateInternal(inflater, R.layout.item_manager_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Attaches to an already inflated item_manager_list tree instead of creating a new one.
   */
  public static ItemManagerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagerListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemManagerListBinding)bind(bindingComponent, view, R.layout.item_manager_list);
  }
}
