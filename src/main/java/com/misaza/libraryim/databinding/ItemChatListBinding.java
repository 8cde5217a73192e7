/*
 * Declares the abstract binding for the item_chat_list layout. It exposes six final view
 * references: avatar, item container, content container, nickname, time and message text. It also
 * exposes two bindable variables, an inbox entity and a user-info command, whose setters a
 * concrete subclass must implement. The static inflate and bind factories resolve through
 * ViewDataBinding with R.layout.item_chat_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.libraryim.R;

import com.misaza.basiclib.binding.command.BindingCommand;

@SuppressWarnings("unchecked")
public abstract class ItemChatListBinding extends ViewDataBinding {

  /**
   * All six view fields are final and assigned once, so holders can keep this binding and reuse
   * the same view references when rebinding new data.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RelativeLayout llItemView;

  @NonNull
  public final ConstraintLayout rlContentView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvMsg;

  /**
   * These fields are public, but only the subclass setters are expected to mark them dirty; a
   * direct write does not refresh the row by itself.
   */
  @Bindable
  public MessageInboxEntity mInbox;

  @Bindable
  public BindingCommand mUserInfo;

  /**
   * Three TextView parameters share a type, so nickname, time and message must be passed in this
   * order or the wrong texts will be bound.
   */
  public ItemChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, RelativeLayout llItemView, ConstraintLayout rlContentView,
      TextView tvNickname, TextView tvTime, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llItemView = llItemView;
    this.rlContentView = rlContentView;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvMsg = tvMsg;
  }

  /**
   * Abstract so the concrete binding can attach its own change tracking; the getters only return
   * what was last stored.
   */
  public abstract void setInbox(@Nullable MessageInboxEntity inbox);

  public abstract void setUserInfo(@Nullable BindingCommand userInfo);

  @Nullable
  public MessageInboxEntity getInbox() {
    return mInbox;
  }

  @Nullable
  public BindingCommand getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates, so callers never pass one themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_chat_list, attaching to root only when attachToRoot is true, and returns the
    // binding of the new tree.
    return ViewDataBinding.<ItemChatListBinding>inflateInternal(inflater, R.layout.item_chat_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the row detached for the caller to add.
    return ViewDataBinding.<ItemChatListBinding>inflateInternal(inflater, R.layout.item_chat_list, null, false, component);
  }

  public static ItemChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view under this layout id and narrows it to this type.
    return (ItemChatListBinding)bind(component, view, R.layout.item_chat_list);
  }
}
