package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.BestTimeVoBean;

/**
 * Base binding for the item_game_drama layout: eight rounded images, an icon and a divider, plus
 * the bindable values bestFlag and bestTime.
 */
public abstract class ItemGameDramaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView roundImage1;

  @NonNull
  public final RoundedImageView roundImage2;

  @NonNull
  public final RoundedImageView roundImage3;

  @NonNull
  public final RoundedImageView roundImage4;

  @NonNull
  public final RoundedImageView roundImage5;

  @NonNull
  public final RoundedImageView roundImage6;

  @NonNull
  public final RoundedImageView roundImage7;

  @NonNull
  public final RoundedImageView roundImage8;

  @Bindable
  public Boolean bestFlag;

  @Bindable
  public BestTimeVoBean bestTime;

  /**
   * The parameters take the eight images first and icon and divider last, which differs from the
   * field order, so callers must pass views in this order.
   */
  public ItemGameDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView roundImage1, RoundedImageView roundImage2, RoundedImageView roundImage3,
      RoundedImageView roundImage4, RoundedImageView roundImage5, RoundedImageView roundImage6,
      RoundedImageView roundImage7, RoundedImageView roundImage8, AppCompatImageView icon,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImage1 = roundImage1;
    this.roundImage2 = roundImage2;
    this.roundImage3 = roundImage3;
    this.roundImage4 = roundImage4;
    this.roundImage5 = roundImage5;
    this.roundImage6 = roundImage6;
    this.roundImage7 = roundImage7;
    this.roundImage8 = roundImage8;
    this.icon = icon;
    this.divider = divider;
  }

  /**
   * Implemented by the generated subclass.
   */
  public abstract void setBestTime(@Nullable BestTimeVoBean bestTime);

  @Nullable
  public BestTimeVoBean getBestTime() {
    return bestTime;
  }

  public abstract void setBestFlag(@Nullable Boolean bestFlag);

  /**
   * Returns the field as last assigned. It is null before any assignment.
   */
  @Nullable
  public Boolean getBestFlag() {
    return bestFlag;
  }

  /**
   * Inflates with no parent, so the view is not attached.
   */
  @NonNull
  public static ItemGameDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGameDramaBinding>inflateInternal(inflater, R.layout.item_game_drama, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGameDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemGameDramaBinding>inflateInternal(inflater, R.layout.item_game_drama, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an item_game_drama layout, because the result is cast to this
   * type.
   */
  public static ItemGameDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameDramaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemGameDramaBinding)bind(bindingComponent, view, R.layout.item_game_drama);
  }
}
