/*
 * Declares the view fields and the two bindable variables of the item_game_immersive_drama layout,
 * and provides the static ways to inflate or bind it. The generated subclass implements setIsShare
 * and setViewModel; the getters return the stored fields. Every factory first resolves the default
 * DataBindingUtil component, then either inflates the layout by id through
 * ViewDataBinding.inflateInternal or attaches to an existing view through bind.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.dna.R;

import com.misaza.dna.game.ui.viewmodel.GameImmersiveDramaViewModel;

public abstract class ItemGameImmersiveDramaBinding extends ViewDataBinding {

  /**
   * Binding of a nested ItemGameDramaBinding, so this item shows a full drama card inside its own
   * layout.
   */
  @NonNull
  public final ItemGameDramaBinding blue;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout red;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final RoundTextView tvTime;

  @NonNull
  public final View divider;

  /**
   * Bindable fields written by the subclass setters. A direct assignment here updates no view,
   * because only the setters mark the binding dirty.
   */
  @Bindable
  public Boolean mIsShare;

  @Bindable
  public GameImmersiveDramaViewModel mViewModel;

  /**
   * The superclass receives the component, the root and the local field count; each view reference
   * is then stored once in a final field.
   */
  public ItemGameImmersiveDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemGameDramaBinding blue, AppCompatImageView coverImage, ImageView bgImage,
      ImageView playImage, ConstraintLayout layoutContent, LinearLayout red,
      TextView tv1, TextView tv2, TextView tv3, RoundTextView tvTime,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blue = blue;
    this.coverImage = coverImage;
    this.bgImage = bgImage;
    this.playImage = playImage;
    this.layoutContent = layoutContent;
    this.red = red;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTime = tvTime;
    this.divider = divider;
  }

  /**
   * Implemented by the generated subclass, which stores the value and schedules a rebind.
   */
  public abstract void setIsShare(@Nullable Boolean mIsShare);

  @Nullable
  public Boolean getIsShare() {
    return mIsShare;
  }

  public abstract void setViewModel(@Nullable GameImmersiveDramaViewModel mViewModel);

  @Nullable
  public GameImmersiveDramaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the returned root is not attached and carries no parent layout
   * parameters.
   */
  @NonNull
  public static ItemGameImmersiveDramaBinding inflate(@NonNull LayoutInflater inflater) {
    Object component = DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, component);
  }

  /**
   * Forwards to the four-argument inflate with the default component; attachToRoot decides whether
   * the root is added to root.
   */
  @NonNull
  public static ItemGameImmersiveDramaBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGameImmersiveDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_immersive_drama, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGameImmersiveDramaBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_immersive_drama, null, false, component);
  }

  public static ItemGameImmersiveDramaBinding bind(@NonNull View view) {
    Object component = DataBindingUtil.getDefaultComponent();
    return bindWithComponent(view, component);
  }

  @Deprecated
  public static ItemGameImmersiveDramaBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_game_immersive_drama, whose
    // layout id is passed along.
    return (ItemGameImmersiveDramaBinding) bind(component, view, R.layout.item_game_immersive_drama);
  }
}
