/*
 * Declares what the role list layout R.layout.item_game_role_list exposes: the ivList and tvEmpty
 * views, two bindable slots, and static factories that inflate the layout or wrap an existing
 * view. A caller fills it through setEmpty and setItem. ItemGameRoleListBindingImpl implements
 * both; each stores its value, marks the change and schedules a refresh. The getters return the
 * stored values.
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

import com.misaza.dna.game.ui.viewmodel.GameRoleListViewModel;

/**
 * <p>
 * Description：游戏角色列表Item布局Binding
 */
public abstract class ItemGameRoleListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The value is boxed so it can be null; the implementation unboxes null as false, which leaves
   * the empty-state views visible.
   */
  @Bindable
  public Boolean mEmpty;

  /**
   * Change it through setItem rather than by assignment, or no rebind is scheduled.
   */
  @Bindable
  public GameRoleListViewModel mItem;

  public ItemGameRoleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivList = ivList;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setEmpty(@Nullable Boolean empty);

  @Nullable
  public Boolean getEmpty() {
    return mEmpty;
  }

  public abstract void setItem(@Nullable GameRoleListViewModel item);

  @Nullable
  public GameRoleListViewModel getItem() {
    return mItem;
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent(), and all of them
   * end in inflateInternal with the list layout id.
   */
  @NonNull
  public static ItemGameRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameRoleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameRoleListBinding>inflateInternal(inflater, R.layout.item_game_role_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGameRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameRoleListBinding>inflateInternal(inflater, R.layout.item_game_role_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_game_role_list rather than inflating one.
   */
  public static ItemGameRoleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameRoleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameRoleListBinding)bind(component, view, R.layout.item_game_role_list);
  }
}
