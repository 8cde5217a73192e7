/*
 * Declares the abstract binding for the item_chat_left_text layout. It holds final references to
 * the avatar, content text and tip text views, and five bindable variables: avatar URL, message
 * entity, content-style command, user-info command and show-tip flag. The static inflate and bind
 * factories resolve through ViewDataBinding with R.layout.item_chat_left_text. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.libraryim.R;

import com.misaza.basiclib.binding.command.BindingCommand;

@SuppressWarnings("unchecked")
public abstract class ItemChatLeftTextBinding extends ViewDataBinding {

  /**
   * The three view fields are final and set once in the constructor, so they keep referencing the
   * same inflated views; tvContent and tipText share the TextView type, so argument order decides
   * which is which.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tipText;

  @Bindable
  public String mAvatarUrl;

  @Bindable
  public MessageEntity mMessage;

  /**
   * Two separate BindingCommand variables exist: contentStyle is applied to the content text and
   * userInfo to the avatar click, so they must not be swapped.
   */
  @Bindable
  public BindingCommand mContentStyle;

  @Bindable
  public BindingCommand mUserInfo;

  @Bindable
  public Boolean mShowTip;

  /**
   * The subclass passes 0 for _localFieldCount and must supply avatar, content and tip views in
   * exactly this order.
   */
  public ItemChatLeftTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, TextView tvContent, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tipText = tipText;
  }

  /**
   * Each abstract setter is expected to mark its variable dirty and request a rebind; the getters
   * below only return the last stored field.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  public abstract void setMessage(@Nullable MessageEntity message);

  public abstract void setContentStyle(@Nullable BindingCommand contentStyle);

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
  public BindingCommand getContentStyle() {
    return mContentStyle;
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
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the overload that takes it explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_chat_left_text, attaching to root only when attachToRoot is true, and returns
    // the binding tied to the new tree.
    return ViewDataBinding.<ItemChatLeftTextBinding>inflateInternal(inflater, R.layout.item_chat_left_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for adding the returned
    // root view somewhere.
    return ViewDataBinding.<ItemChatLeftTextBinding>inflateInternal(inflater, R.layout.item_chat_left_text, null, false, component);
  }

  public static ItemChatLeftTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLeftTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an already inflated view under this layout id and narrows it to this
    // type.
    return (ItemChatLeftTextBinding)bind(component, view, R.layout.item_chat_left_text);
  }
}
