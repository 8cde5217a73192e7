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

public abstract class ItemChatRightImageBinding extends ViewDataBinding {
  @NonNull
  public final RadiusCardView cvImage;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View strokeView;

  @NonNull
  public final TextView tvSendStatus;

  @Bindable
  public BindingCommand localImageInfo;

  @Bindable
  public MessageEntity message;

  @Bindable
  public Boolean sendFlag;

  @Bindable
  public BindingCommand senderInfo;

  @Bindable
  public String imageUrl;

  public ItemChatRightImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView cvImage, RoundedImageView ivAvatar, ImageView ivImage,
      View strokeView, TextView tvSendStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.strokeView = strokeView;
    this.tvSendStatus = tvSendStatus;
  }

  public abstract void setLocalImageInfo(@Nullable BindingCommand localImageInfo);

  @Nullable
  public BindingCommand getLocalImageInfo() {
    return localImageInfo;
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

  public abstract void setSenderInfo(@Nullable BindingCommand senderInfo);

  @Nullable
  public BindingCommand getSenderInfo() {
    return senderInfo;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return imageUrl;
  }

  @NonNull
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRightImageBinding>inflateInternal(inflater, R.layout.item_chat_right_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatRightImageBinding>inflateInternal(inflater, R.layout.item_chat_right_image, null, false, component);
  }

  public static ItemChatRightImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRightImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatRightImageBinding)bind(component, view, R.layout.item_chat_right_image);
  }
}
