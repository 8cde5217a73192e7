/*
 * Declares what the role item layout R.layout.item_game_role exposes: three view fields, one
 * bindable view-model slot, and static factories that inflate the layout or wrap an existing view.
 * A caller gets an instance through inflate or bind and then passes a GameRoleItemViewModel to
 * setItem. ItemGameRoleBindingImpl implements setItem; it stores the model, marks the binding
 * dirty and asks for a refresh. getItem returns the last model stored.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import com.misaza.dna.game.ui.viewmodel.GameRoleItemViewModel;

/**
 * <p>
 * Description：游戏角色Item布局Binding
 */
public abstract class ItemGameRoleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBorder;

  @NonNull
  public final ImageView ivRoleIcon;

  @NonNull
  public final TextView tvLevel;

  /**
   * Assign this only through setItem. Writing the field directly marks nothing dirty, so the views
   * keep showing the old data.
   */
  @Bindable
  public GameRoleItemViewModel mItem;

  public ItemGameRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBorder, ImageView ivRoleIcon, TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBorder = ivBorder;
    this.ivRoleIcon = ivRoleIcon;
    this.tvLevel = tvLevel;
  }

  public abstract void setItem(@Nullable GameRoleItemViewModel item);

  @Nullable
  public GameRoleItemViewModel getItem() {
    return mItem;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
   * versions, so every inflate path ends in inflateInternal with the same layout id.
   */
  @NonNull
  public static ItemGameRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameRoleBinding>inflateInternal(inflater, R.layout.item_game_role, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGameRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameRoleBinding>inflateInternal(inflater, R.layout.item_game_role, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_game_role instead of creating a new one; the cast
   * expects a view from that layout.
   */
  public static ItemGameRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameRoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameRoleBinding)bind(component, view, R.layout.item_game_role);
  }
}
