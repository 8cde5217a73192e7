/*
 * Holds typed references to the views of item_game_drama, supplied by a subclass constructor,
 * together with the isBlue and bestTime values. The getters return the stored fields as they are;
 * the setters are abstract, so storing new values and reflecting them in the views is left to a
 * subclass. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those hand the item_game_drama layout id to
 * ViewDataBinding.
 */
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
 * the bindable values isBlue and bestTime.
 */
public abstract class ItemGameDramaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView charImage;

  @NonNull
  public final RoundedImageView closeWeaponImage;

  @NonNull
  public final RoundedImageView langRangeWeaponImage;

  @NonNull
  public final RoundedImageView petImage;

  @NonNull
  public final RoundedImageView phantomCharImage;

  @NonNull
  public final RoundedImageView phantomWeaponImage;

  @NonNull
  public final RoundedImageView phantomCharImage2;

  @NonNull
  public final RoundedImageView phantomWeaponImage2;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  public Boolean mIsBlue;

  @Bindable
  public BestTimeVoBean mBestTime;

  /**
   * The parameters come in a different order from the field declarations: the eight rounded images
   * first, then iconImage and divider. A subclass must pass them in this order, or the fields get
   * the wrong views.
   */
  public ItemGameDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView charImage, RoundedImageView closeWeaponImage, RoundedImageView langRangeWeaponImage,
      RoundedImageView petImage, RoundedImageView phantomCharImage, RoundedImageView phantomWeaponImage,
      RoundedImageView phantomCharImage2, RoundedImageView phantomWeaponImage2, AppCompatImageView iconImage,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charImage = charImage;
    this.closeWeaponImage = closeWeaponImage;
    this.langRangeWeaponImage = langRangeWeaponImage;
    this.petImage = petImage;
    this.phantomCharImage = phantomCharImage;
    this.phantomWeaponImage = phantomWeaponImage;
    this.phantomCharImage2 = phantomCharImage2;
    this.phantomWeaponImage2 = phantomWeaponImage2;
    this.iconImage = iconImage;
    this.divider = divider;
  }

  /**
   * Abstract: a subclass decides how a new value is stored and shown; getBestTime only returns
   * whatever sits in mBestTime.
   */
  public abstract void setBestTime(@Nullable BestTimeVoBean mBestTime);

  @Nullable
  public BestTimeVoBean getBestTime() {
    return mBestTime;
  }

  public abstract void setIsBlue(@Nullable Boolean mIsBlue);

  @Nullable
  public Boolean getIsBlue() {
    return mIsBlue;
  }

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
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ItemGameDramaBinding>inflateInternal(inflater, R.layout.item_game_drama, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGameDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent given, the inflated view is not attached to any container.
    return ViewDataBinding.<ItemGameDramaBinding>inflateInternal(inflater, R.layout.item_game_drama, null, false, bindingComponent);
  }

  public static ItemGameDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameDramaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bind is given the item_game_drama layout id, and its result is cast to this type.
    return (ItemGameDramaBinding)bind(bindingComponent, view, R.layout.item_game_drama);
  }
}
