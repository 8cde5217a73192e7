/*
 * Abstract binding for the moderator_name_item layout that holds the resolved container, nameText
 * and viewLine views and two bindable variables, mAdapter and mItem. The inflate and bind
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). They then
 * delegate to the overloads that take a component, which inflate through inflateInternal or wrap
 * an existing view through the inherited bind, keyed on R.layout.moderator_name_item. The setters
 * are abstract, so the subclass decides how assigning a variable schedules a rebind. The getters
 * only return the stored fields.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import com.misaza.dna.home.ui.viewmodel.ModeratorItemViewModel;

public abstract class ModeratorNameItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View viewLine;

  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  @Bindable
  public ModeratorItemViewModel mItem;

  /**
   * The views arrive already found in the inflated hierarchy and are stored once. _localFieldCount
   * is forwarded to ViewDataBinding as the number of observable slots the subclass may register.
   */
  public ModeratorNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView nameText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nameText = nameText;
    this.viewLine = viewLine;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItem(@Nullable ModeratorItemViewModel item);

  @Nullable
  public ModeratorItemViewModel getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ModeratorNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moderator_name_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ModeratorNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModeratorNameItemBinding>inflateInternal(inflater, R.layout.moderator_name_item, null, false, component);
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
   * view is also added to root, as with LayoutInflater.
   */
  @NonNull
  public static ModeratorNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.moderator_name_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ModeratorNameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModeratorNameItemBinding>inflateInternal(inflater, R.layout.moderator_name_item, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ModeratorNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ModeratorNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (ModeratorNameItemBinding)bind(component, view, R.layout.moderator_name_item);
  }
}
