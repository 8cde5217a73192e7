/*
 * Declares the abstract binding for the item_chat_left_image layout. It holds final references to
 * five views: the card, avatar, image, stroke and tip text. It also holds four bindable variables:
 * avatar URL, message entity, user-info command and show-tip flag, whose setters a concrete
 * subclass must implement. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_chat_left_image. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.misaza.libraryim.databinding;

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

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.libraryim.R;

import com.misaza.basiclib.binding.command.BindingCommand;

public abstract class ItemChatLeftImageBinding extends ViewDataBinding {

  /**
   * View fields are final and assigned once by the constructor, so they keep pointing at the same
   * inflated views for the life of this binding; the subclass decides which layout view fills each
   * slot.
   */
  @NonNull
  public final RadiusCardView cvImage;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View strokeView;

  @NonNull
  public final TextView tipText;

  /**
   * The bindable fields are public, but writing one directly skips the dirty bit and rebind
   * request that the subclass setters add, so the views are not refreshed from it until its setter
   * or invalidateAll marks it dirty.
   */
  @Bindable
  public String mAvatarUrl;

  @Bindable
  public MessageEntity mMessage;

  @Bindable
  public BindingCommand mUserInfo;

  @Bindable
  public Boolean mShowTip;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0, since it observes
   * no fields, and supplies the views in this parameter order.
   */
  public ItemChatLeftImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView cvImage, RoundedImageView ivAvatar, ImageView ivImage, View strokeView,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.strokeView = strokeView;
    this.tipText = tipText;
  }

  /**
   * Setters are abstract so the subclass can pair each assignment with its own dirty bit and
   * rebind request; the getters below only read back the fields those setters write.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  public abstract void setMessage(@Nullable MessageEntity message);

  public abstract void setUserInfo(@Nullable BindingCommand userInfo);

  public abstract void setShowTip(@Nullable Boolean showTip);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  @Nullable
  public MessageEntity getMessage() {
    return mMessage;
  }

  @Nullable
  public BindingCommand getUserInfo() {
    return mUserInfo;
  }

  @Nullable
  public Boolean getShowTip() {
    return mShowTip;
  }

  @NonNull
  public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, delegating to the overload that takes the
    // component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adding it to root only when attachToRoot is true, and
    // returns the binding tied to the inflated tree.
    return ViewDataBinding.<ItemChatLeftImageBinding>inflateInternal(inflater, R.layout.item_chat_left_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated row detached from any ViewGroup.
    return ViewDataBinding.<ItemChatLeftImageBinding>inflateInternal(inflater, R.layout.item_chat_left_image, null, false, component);
  }

  public static ItemChatLeftImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftImageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for an already inflated view under this layout id,
    // and the result is narrowed to this type.
    return (ItemChatLeftImageBinding)bind(component, view, R.layout.item_chat_left_image);
  }
}
