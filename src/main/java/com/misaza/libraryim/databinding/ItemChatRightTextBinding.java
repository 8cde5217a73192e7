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

public abstract class ItemChatRightTextBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @Bindable
  public BindingCommand extraInfo;

  @Bindable
  public String text;

  @Bindable
  public MessageEntity message;

  @Bindable
  public Boolean sendFlag;

  @Bindable
  public BindingCommand avatarInfo;

  @Bindable
  public BindingCommand senderInfo;

  public ItemChatRightTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  public abstract void setExtraInfo(@Nullable BindingCommand extraInfo);

  @Nullable
  public BindingCommand getExtraInfo() {
    return extraInfo;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  public abstract void setMessage(@Nullable MessageEntity message);

  @Nullable
  public MessageEntity getMessage() {
    return message;
  }

  public abstract void setSendFlag(@Nullable Boolean sendFlag);

  @Nullable
  public Boolean getSendFlag() {
    return sendFlag;
  }

  public abstract void setAvatarInfo(@Nullable BindingCommand avatarInfo);

  @Nullable
  public BindingCommand getAvatarInfo() {
    return avatarInfo;
  }

  public abstract void setSenderInfo(@Nullable BindingCommand senderInfo);

  @Nullable
  public BindingCommand getSenderInfo() {
    return senderInfo;
  }

  @NonNull
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRightTextBinding>inflateInternal(inflater, R.layout.item_chat_right_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatRightTextBinding>inflateInternal(inflater, R.layout.item_chat_right_text, null, false, component);
  }

  public static ItemChatRightTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRightTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatRightTextBinding)bind(component, view, R.layout.item_chat_right_text);
  }
}
