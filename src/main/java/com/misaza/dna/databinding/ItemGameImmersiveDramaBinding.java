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

/**
 * Base binding for the immersive drama item layout; the generated subclass supplies the two
 * setters and the bind logic.
 */
public abstract class ItemGameImmersiveDramaBinding extends ViewDataBinding {

  @NonNull
  public final ItemGameDramaBinding dramaBinding;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final View divider;

  /**
   * Read back through getSelected; setting it goes through setSelected, and null counts as
   * unselected.
   */
  @Bindable
  public Boolean selected;

  @Bindable
  public GameImmersiveDramaViewModel dramaItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view fields are
   * fixed once built.
   */
  public ItemGameImmersiveDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemGameDramaBinding dramaBinding, AppCompatImageView coverImage, ImageView bgImage,
      ImageView playImage, ConstraintLayout contentLayout, LinearLayout infoLayout,
      TextView nameText, TextView levelText, TextView timeText, RoundTextView actionButton,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dramaBinding = dramaBinding;
    this.coverImage = coverImage;
    this.bgImage = bgImage;
    this.playImage = playImage;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.levelText = levelText;
    this.timeText = timeText;
    this.actionButton = actionButton;
    this.divider = divider;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setDramaItem(@Nullable GameImmersiveDramaViewModel dramaItem);

  @Nullable
  public GameImmersiveDramaViewModel getDramaItem() {
    return dramaItem;
  }

  @NonNull
  public static ItemGameImmersiveDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component; inflateWithComponent lets a caller pass another.
    Object component = DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, component);
  }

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
    // Inflates with no parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_immersive_drama, null, false, component);
  }

  public static ItemGameImmersiveDramaBinding bind(@NonNull View view) {
    Object component = DataBindingUtil.getDefaultComponent();
    return bindWithComponent(view, component);
  }

  @Deprecated
  public static ItemGameImmersiveDramaBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Throws unless the view was inflated from item_game_immersive_drama.
    return bind(component, view, R.layout.item_game_immersive_drama);
  }
}
