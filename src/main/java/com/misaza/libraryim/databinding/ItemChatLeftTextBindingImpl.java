/*
 * Binds one left-side text chat row through dirty bits. Each setter records one bit and requests a
 * rebind, and executeBindings updates only the views whose inputs changed. From the message it
 * takes the bubble type, text content and sender id. The bubble type sets the avatar visibility
 * and root padding, the content fills tvContent, and contentStyle is handed to the content view's
 * adapter. The avatar receives the image URL and the click command with the sender id, and showTip
 * shows or hides the tip text.
 */
package com.misaza.libraryim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.libraryim.R;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingCommand;

@SuppressWarnings("unchecked")
public class ItemChatLeftTextBindingImpl extends ItemChatLeftTextBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map is needed because every view in the array is reached through its binding tag.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bits 0x1 userInfo, 0x2 avatarUrl, 0x4 contentStyle, 0x8 message, 0x10 showTip and 0x20
   * invalidate-all; invalidateAll in the constructor replaces the starting -1 with 0x20.
   */
  public long mDirtyFlags = -1L;

  public ItemChatLeftTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, tipText, avatar and content view, matching the casts in the next
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemChatLeftTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map as 1 tipText, 2 ivAvatar, 3 tvContent; since two slots are TextViews, a wrong
    // index would bind text to the tip view without any cast error.
    super(bindingComponent, root, 0
        , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the layout tags that mapBindings used to find these views.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tipText.setTag(null);
    setRootTag(root);
    // Forces a first full pass so every view is set even before any variable is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 appears in every mask tested in executeBindings, so this refreshes all views.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids fall through to false so a caller can tell that this layout does not declare
    // that variable.
    boolean variableSet = true;
    if (BR.userInfo == variableId) {
      setUserInfo((BindingCommand) variable);
    }
    else if (BR.avatarUrl == variableId) {
      setAvatarUrl((String) variable);
    }
    else if (BR.contentStyle == variableId) {
      setContentStyle((BindingCommand) variable);
    }
    else if (BR.message == variableId) {
      setMessage((MessageEntity) variable);
    }
    else if (BR.showTip == variableId) {
      setShowTip((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAvatarUrl(@Nullable String AvatarUrl) {
    this.mAvatarUrl = AvatarUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.avatarUrl);
    super.requestRebind();
  }
  @Override
  public void setMessage(@Nullable MessageEntity Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }
  @Override
  public void setContentStyle(@Nullable BindingCommand ContentStyle) {
    this.mContentStyle = ContentStyle;
    synchronized(this) {
      // Bit 0x4 triggers only the replyCurrentView call for tvContent on the next pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.contentStyle);
    super.requestRebind();
  }
  @Override
  public void setUserInfo(@Nullable BindingCommand UserInfo) {
    this.mUserInfo = UserInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.userInfo);
    super.requestRebind();
  }
  @Override
  public void setShowTip(@Nullable Boolean ShowTip) {
    this.mShowTip = ShowTip;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.showTip);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means setters called mid-pass set new bits and cause
      // another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand userInfo = mUserInfo;
    java.lang.String avatarUrl = mAvatarUrl;
    BindingCommand contentStyle = mContentStyle;
    MessageEntity message = mMessage;
    java.lang.Boolean showTip = mShowTip;
    java.lang.String messageContent = null;
    boolean messageBubbleType2 = false;
    java.lang.String messageSendUserId = null;
    boolean messageBubbleType4 = false;
    int ivAvatarVisibility = 0;
    int messageBubbleType = 0;
    boolean messageBubbleType1 = false;
    boolean largePaddingBottom = false;
    boolean showAvatar = false;
    int tipTextVisibility = 0;
    float ivAvatarMessageBubbleType2PaddingTopTvContentAndroidDimenCommunityPadding4TvContentAndroidDimenCommunityPadding8 = 0;
    float ivAvatarMessageBubbleType1PaddingBottomTvContentAndroidDimenCommunityPadding4TvContentAndroidDimenCommunityPadding8 = 0;

    // 0x29 covers userInfo, message or a full pass, because the avatar click needs both the
    // command and the sender id.
    if ((dirtyFlags & 0x29L) != 0) {
      if ((dirtyFlags & 0x28L) != 0) {
        if (message != null) {
          messageBubbleType = message.getBubbleType();
          // Content is read alongside the bubble type; a null message leaves the type at 0 and the
          // content null, so tvContent is set to null text.
          messageContent = message.getContent();
        }
        messageBubbleType1 = messageBubbleType == 1;
        if ((dirtyFlags & 0x28L) != 0) {
          if (messageBubbleType1) {
            // Type 1 alone settles both ORs below, so 0x400 and 0x10000 are set only when it is
            // false, and they gate the type-4 and type-2 checks.
            dirtyFlags |= 0x800L | 0x20000L;
          } else {
            dirtyFlags |= 0x400L | 0x10000L;
          }
        }
      }
      if (message != null) {
        messageSendUserId = message.getSendUserId();
      }
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // A null showTip unboxes to false, hiding the tip with GONE.
      boolean showTipValue = ViewDataBinding.safeUnbox(showTip);
      if ((dirtyFlags & 0x30L) != 0) {
        dirtyFlags |= showTipValue ? 0x8000L : 0x4000L;
      }
      tipTextVisibility = showTipValue ? View.VISIBLE : View.GONE;
    }
    messageBubbleType4 = (dirtyFlags & 0x400L) != 0 && messageBubbleType == 4;
    // Without a dirty message these stay false, since their gate bits were never added to the
    // snapshot.
    messageBubbleType2 = (dirtyFlags & 0x10000L) != 0 && messageBubbleType == 2;
    if ((dirtyFlags & 0x28L) != 0) {
      // bubble types 1 and 4 get the larger bottom padding, types 1 and 2 the larger top padding and a visible avatar
      largePaddingBottom = messageBubbleType1 || messageBubbleType4;
      showAvatar = messageBubbleType1 || messageBubbleType2;
      if ((dirtyFlags & 0x28L) != 0) {
        dirtyFlags |= largePaddingBottom ? 0x200L : 0x100L;
      }
      if ((dirtyFlags & 0x28L) != 0) {
        dirtyFlags |= showAvatar ? (0x80L | 0x2000L) : (0x40L | 0x1000L);
      }
      // Example: type 1 makes both flags true, so top and bottom use community_padding_8 and the
      // avatar is visible; type 0 or 3 gives community_padding_4 on both sides and an invisible
      // avatar.
      ivAvatarMessageBubbleType1PaddingBottomTvContentAndroidDimenCommunityPadding4TvContentAndroidDimenCommunityPadding8 = mboundView0.getResources()
          .getDimension(largePaddingBottom ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
      ivAvatarMessageBubbleType2PaddingTopTvContentAndroidDimenCommunityPadding4TvContentAndroidDimenCommunityPadding8 = mboundView0.getResources()
          .getDimension(showAvatar ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
      // INVISIBLE keeps the avatar's space so message text stays at the same horizontal offset in
      // every row.
      ivAvatarVisibility = showAvatar ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x22L) != 0) {
        com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAvatar, avatarUrl);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        this.ivAvatar.setVisibility(ivAvatarVisibility);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, ivAvatarMessageBubbleType2PaddingTopTvContentAndroidDimenCommunityPadding4TvContentAndroidDimenCommunityPadding8);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, ivAvatarMessageBubbleType1PaddingBottomTvContentAndroidDimenCommunityPadding4TvContentAndroidDimenCommunityPadding8);
        // Set in the message block because the content comes from the same message read as the
        // bubble type.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, messageContent);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        // The click binding is refreshed when either the command or the message changes, using the
        // sender id with false.
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAvatar, userInfo, false, messageSendUserId);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        // Runs only when contentStyle changes or on a full pass; message changes do not reapply
        // it.
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.tvContent, contentStyle);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // Applies the visibility derived from showTip: VISIBLE for true, GONE for false or null.
        this.tipText.setVisibility(tipTextVisibility);
    }
  }
}
