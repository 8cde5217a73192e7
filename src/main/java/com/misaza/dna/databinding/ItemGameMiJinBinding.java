/*
 * Declares the views of the item_game_mi_jin layout and its single bindable variable, miJinItem,
 * and provides the static inflate and bind factories. The view fields are final and are set once
 * by the constructor. Changing the item goes through the abstract setMiJinItem, which the
 * generated subclass implements. Each factory resolves the default DataBindingUtil component
 * first, then inflates by layout id through ViewDataBinding.inflateInternal, or casts the result
 * of bind for an existing view.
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

import com.misaza.basiclib.widget.roundview.RoundRelativeLayout;
import com.misaza.dna.R;

import unnamed.RougeLikeItemViewModel;

public abstract class ItemGameMiJinBinding extends ViewDataBinding {

  /**
   * Six image views, one each for the character, melee weapon, ranged weapon, pet and the two
   * phantom slots, filled by the bindings of the generated subclass.
   */
  @NonNull
  public final ImageView charImage;

  @NonNull
  public final ImageView closeWeaponImage;

  @NonNull
  public final ImageView langRangeWeaponImage;

  @NonNull
  public final ImageView petImage;

  @NonNull
  public final ImageView phantomCharImage;

  @NonNull
  public final ImageView phantomWeaponImage;

  /**
   * Rounded frames around the character, weapon and pet images.
   */
  @NonNull
  public final RoundRelativeLayout charFrame;

  @NonNull
  public final RoundRelativeLayout weaponFrame;

  @NonNull
  public final RoundRelativeLayout petFrame;

  /**
   * Text views for level, name, description, time, count, rank and score.
   */
  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView scoreText;

  /**
   * Bindable item read by getMiJinItem. Assigning it directly updates no view; setMiJinItem is the
   * path that triggers a rebind.
   */
  @Bindable
  public RougeLikeItemViewModel miJinItem;

  /**
   * The superclass receives the component, root and local field count; the sixteen view references
   * are then stored in their final fields in argument order.
   */
  public ItemGameMiJinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView charImage, ImageView closeWeaponImage, ImageView langRangeWeaponImage,
      ImageView petImage, ImageView phantomCharImage, ImageView phantomWeaponImage,
      RoundRelativeLayout charFrame, RoundRelativeLayout weaponFrame,
      RoundRelativeLayout petFrame, TextView levelText, TextView nameText, TextView descText,
      TextView timeText, TextView countText, TextView rankText, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charImage = charImage;
    this.closeWeaponImage = closeWeaponImage;
    this.langRangeWeaponImage = langRangeWeaponImage;
    this.petImage = petImage;
    this.phantomCharImage = phantomCharImage;
    this.phantomWeaponImage = phantomWeaponImage;
    this.charFrame = charFrame;
    this.weaponFrame = weaponFrame;
    this.petFrame = petFrame;
    this.levelText = levelText;
    this.nameText = nameText;
    this.descText = descText;
    this.timeText = timeText;
    this.countText = countText;
    this.rankText = rankText;
    this.scoreText = scoreText;
  }

  /**
   * Implemented by the generated subclass, which stores the item and requests a rebind.
   */
  public abstract void setMiJinItem(@Nullable RougeLikeItemViewModel miJinItem);

  @Nullable
  public RougeLikeItemViewModel getMiJinItem() {
    return miJinItem;
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static ItemGameMiJinBinding inflate(@NonNull LayoutInflater inflater) {
    Object component = DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, component);
  }

  /**
   * Forwards to the four-argument inflate with the default component; attachToRoot decides whether
   * the root is added to root.
   */
  @NonNull
  public static ItemGameMiJinBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGameMiJinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_mi_jin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGameMiJinBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the caller responsible for adding the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_mi_jin, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static ItemGameMiJinBinding bind(@NonNull View view) {
    Object component = DataBindingUtil.getDefaultComponent();
    return bindWithComponent(view, component);
  }

  @Deprecated
  public static ItemGameMiJinBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_game_mi_jin, the layout id passed
    // to bind.
    return (ItemGameMiJinBinding) bind(component, view, R.layout.item_game_mi_jin);
  }
}
