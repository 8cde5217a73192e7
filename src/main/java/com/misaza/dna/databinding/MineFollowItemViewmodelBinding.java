/*
 * Declares the binding type for the follow list row layout mine_follow_item_viewmodel. It holds
 * the row's six views and the bound MineFollowItemViewModel. Its static inflate and bind entry
 * points all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. A
 * subclass supplies setViewModel and the code that copies view model values into the views.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.profile.ui.viewmodel.MineFollowItemViewModel;

public abstract class MineFollowItemViewmodelBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatarImage;

  @Bindable
  public MineFollowItemViewModel viewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register; the views arrive
   * already mapped from the inflated layout.
   */
  public MineFollowItemViewmodelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView captionText, ImageView badgeImage,
      ImageView avatarImage, RelativeLayout container, TextView subtitleText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.container = container;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable MineFollowItemViewModel viewModel);

  @Nullable
  public MineFollowItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MineFollowItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFollowItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFollowItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding registered for this layout id.
    return (MineFollowItemViewmodelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_follow_item_viewmodel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFollowItemViewmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineFollowItemViewmodelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_follow_item_viewmodel, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static MineFollowItemViewmodelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFollowItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFollowItemViewmodelBinding)ViewDataBinding.bind(component, view, R.layout.mine_follow_item_viewmodel);
  }
}
