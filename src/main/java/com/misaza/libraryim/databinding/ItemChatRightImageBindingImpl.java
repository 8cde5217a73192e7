package com.misaza.libraryim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.libraryim.R;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingCommand;

public class ItemChatRightImageBindingImpl extends ItemChatRightImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cv_image, 4);
    sViewsWithIds.put(R.id.iv_image, 5);
    sViewsWithIds.put(R.id.stroke_view, 6);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final ImageView ivSendStatus;

  public long mDirtyFlags = -1L;

  public ItemChatRightImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ItemChatRightImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.misaza.librarycommon.ui.view.RadiusCardView) bindings[4]
        , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[1]
    );
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivSendStatus = (ImageView) bindings[3];
    this.ivSendStatus.setTag(null);
    this.tvSendStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.senderInfo == variableId) {
      setSenderInfo((BindingCommand) variable);
    } else if (BR.imageUrl == variableId) {
      setImageUrl((java.lang.String) variable);
    } else if (BR.localImageInfo == variableId) {
      setLocalImageInfo((BindingCommand) variable);
    } else if (BR.message == variableId) {
      setMessage((com.misaza.librarycommon.database.entity.MessageEntity) variable);
    } else if (BR.sendFlag == variableId) {
      setSendFlag((java.lang.Boolean) variable);
    } else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setLocalImageInfo(@Nullable BindingCommand LocalImageInfo) {
    this.localImageInfo = LocalImageInfo;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.localImageInfo);
    super.requestRebind();
  }
  @Override
  public void setMessage(@Nullable com.misaza.librarycommon.database.entity.MessageEntity Message) {
    this.message = Message;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }
  @Override
  public void setSendFlag(@Nullable java.lang.Boolean SendFlag) {
    this.sendFlag = SendFlag;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.sendFlag);
    super.requestRebind();
  }
  @Override
  public void setSenderInfo(@Nullable BindingCommand SenderInfo) {
    this.senderInfo = SenderInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.senderInfo);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(@Nullable java.lang.String ImageUrl) {
    this.imageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand senderInfo = this.senderInfo;
    String imageUrl = this.imageUrl;
    BindingCommand localImageInfo = this.localImageInfo;
    MessageEntity message = this.message;
    Boolean sendFlag = this.sendFlag;
    String messageSendUserId = null;
    String messageLocalMsgId = null;
    int messageBubbleType = 0;
    boolean bubbleType1 = false;
    int ivSendStatusVisibility = 0;

    if ((dirtyFlags & 0x2dL) != 0) {
      long messageDirty = dirtyFlags & 0x28L;
      if (messageDirty != 0) {
        int messageSendState = 0;
        if (message != null) {
          messageBubbleType = message.getBubbleType();
          messageSendState = message.getSendState();
        }
        bubbleType1 = messageBubbleType == 1;
        boolean sendState2 = messageSendState == 2;
        if (messageDirty != 0) {
          if (bubbleType1) {
            dirtyFlags |= 0x800L;
            dirtyFlags |= 0x80000L;
          } else {
            dirtyFlags |= 0x400L;
            dirtyFlags |= 0x40000L;
          }
        }
        if ((dirtyFlags & 0x28L) != 0) {
          dirtyFlags |= sendState2 ? 0x8000L : 0x4000L;
        }
        ivSendStatusVisibility = sendState2 ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x29L) != 0 && message != null) {
        messageSendUserId = message.getSendUserId();
      }
      if ((dirtyFlags & 0x2cL) != 0 && message != null) {
        messageLocalMsgId = message.getLocalMsgId();
      }
    }

    long sendFlagDirty = dirtyFlags & 0x30L;
    int tvSendStatusVisibility = 0;
    if (sendFlagDirty != 0) {
      boolean sendFlagValue = ViewDataBinding.safeUnbox(sendFlag);
      if (sendFlagDirty != 0) {
        dirtyFlags |= sendFlagValue ? 0x20000L : 0x10000L;
      }
      tvSendStatusVisibility = sendFlagValue ? View.VISIBLE : View.GONE;
    }

    int ivAvatarVisibility = View.INVISIBLE;
    boolean largeBottomPadding = (dirtyFlags & 0x400L) != 0 && messageBubbleType == 4;
    boolean largeTopPadding = (dirtyFlags & 0x40000L) != 0 && messageBubbleType == 2;
    long paddingDirty = dirtyFlags & 0x28L;
    float paddingTop = 0.0F;
    float paddingBottom;
    if (paddingDirty != 0) {
      if (bubbleType1) {
        largeBottomPadding = true;
      }
      if (bubbleType1) {
        largeTopPadding = true;
      }
      if (paddingDirty != 0) {
        dirtyFlags |= largeBottomPadding ? 0x200L : 0x100L;
      }
      if ((dirtyFlags & 0x28L) != 0) {
        if (largeTopPadding) {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x1000L;
        }
      }
      paddingBottom = mboundView0.getResources()
          .getDimension(largeBottomPadding ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
      paddingTop = mboundView0.getResources()
          .getDimension(largeTopPadding ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
      // the avatar is only shown on the first bubble of a group
      if (largeTopPadding) {
        ivAvatarVisibility = View.VISIBLE;
      }
    } else {
      paddingBottom = 0.0F;
      ivAvatarVisibility = View.VISIBLE;
    }

    if ((dirtyFlags & 0x22L) != 0) {
      com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(ivAvatar, imageUrl);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.ivAvatar.setVisibility(ivAvatarVisibility);
      ViewBindingAdapter.setPaddingTop(mboundView0, paddingTop);
      ViewBindingAdapter.setPaddingBottom(mboundView0, paddingBottom);
      this.ivSendStatus.setVisibility(ivSendStatusVisibility);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(ivAvatar, senderInfo, false, messageSendUserId);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(ivSendStatus, localImageInfo, false, messageLocalMsgId);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.tvSendStatus.setVisibility(tvSendStatusVisibility);
    }
  }

  /* flag bit 0 for senderInfo */
  /* flag bit 1 for imageUrl */
  /* flag bit 2 for localImageInfo */
  /* flag bit 3 for message */
  /* flag bit 4 for sendFlag */
  /* flag bit 5 for null */
}
