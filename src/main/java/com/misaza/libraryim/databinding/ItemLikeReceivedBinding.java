/*
 * Declares the nine views and the view-model variable of the item_like_received layout, with
 * static inflate and bind factories; a subclass implements setViewModel and fills the views. Each
 * factory resolves R.layout.item_like_received, so the object it returns belongs to that layout.
 */
package com.misaza.libraryim.databinding;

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

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.libraryim.R;

import com.misaza.libraryim.information.ui.viewmodel.ReceivedLikeItemViewModel;

public abstract class ItemLikeReceivedBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView actionText;

  /**
   * Most recent model handed to setViewModel by the subclass; null until then.
   */
  @Bindable
  public ReceivedLikeItemViewModel mViewModel;

  /**
   * Views arrive already found in the inflated layout, and the constructor only stores them.
   * _localFieldCount tells the base class how many observables the subclass may register.
   */
  public ItemLikeReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, TextView nameText, ImageView genderIcon, TextView timeText,
      RelativeLayout leftLayout, RelativeLayout rightLayout, TextView likeText, TextView countText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.genderIcon = genderIcon;
    this.timeText = timeText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.likeText = likeText;
    this.countText = countText;
    this.actionText = actionText;
  }

  /**
   * Abstract; the subclass decides how the model is stored and when the views refresh.
   */
  public abstract void setViewModel(@Nullable ReceivedLikeItemViewModel viewModel);

  /**
   * Returns the stored model without triggering any binding.
   */
  @Nullable
  public ReceivedLikeItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the row is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemLikeReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the row anywhere.
   */
  @NonNull
  public static ItemLikeReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the three-argument overload ends here.
   */
  @NonNull
  @Deprecated
  public static ItemLikeReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikeReceivedBinding>inflateInternal(inflater, R.layout.item_like_received, root, attachToRoot, component);
  }

  /**
   * Same as above with a null parent and no attachment; the one-argument overload ends here.
   */
  @NonNull
  @Deprecated
  public static ItemLikeReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLikeReceivedBinding>inflateInternal(inflater, R.layout.item_like_received, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemLikeReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding class to create; the result is cast to this
   * type.
   */
  @Deprecated
  public static ItemLikeReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLikeReceivedBinding)bind(component, view, R.layout.item_like_received);
  }
}
