/*
 * Declares what the skill item layout R.layout.item_game_skill exposes: three views, one bindable
 * SkillBean slot, and factories that inflate the layout or wrap an existing view. A caller
 * supplies the bean through setSkill. ItemGameSkillBindingImpl implements setSkill; it stores the
 * bean, marks the binding dirty and requests a refresh. getSkill returns the stored bean.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.game.entity.SkillBean;

public abstract class ItemGameSkillBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSkillIcon;

  @NonNull
  public final TextView tvSkillLevel;

  @NonNull
  public final TextView tvGrandeLevel;

  /**
   * Writing this field directly skips the dirty flag, so only setSkill brings the views up to
   * date.
   */
  @Bindable
  public SkillBean mSkill;

  public ItemGameSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSkillIcon, TextView tvSkillLevel, TextView tvGrandeLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSkillIcon = ivSkillIcon;
    this.tvSkillLevel = tvSkillLevel;
    this.tvGrandeLevel = tvGrandeLevel;
  }

  public abstract void setSkill(@Nullable SkillBean skill);

  @Nullable
  public SkillBean getSkill() {
    return mSkill;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent(), and all of them
   * end in inflateInternal with the skill layout id.
   */
  @NonNull
  public static ItemGameSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameSkillBinding>inflateInternal(inflater, R.layout.item_game_skill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGameSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameSkillBinding>inflateInternal(inflater, R.layout.item_game_skill, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_game_skill instead of creating a new one.
   */
  public static ItemGameSkillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameSkillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameSkillBinding)bind(component, view, R.layout.item_game_skill);
  }
}
