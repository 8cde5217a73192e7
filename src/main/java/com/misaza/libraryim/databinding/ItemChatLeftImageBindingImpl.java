/*
 * Binds one left-side image chat row. Each setter stores its value, sets one dirty bit under the
 * object lock and requests a rebind; executeBindings later consumes those bits and touches only
 * the views whose inputs changed. From the message it reads the bubble type and sender id. The
 * bubble type picks the avatar visibility and the root's top and bottom padding. The avatar URL
 * goes to ViewAdapter.setImageUri, the user-info command and sender id go to the avatar's click
 * adapter, and showTip toggles the tip text.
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

public class ItemChatLeftImageBindingImpl extends ItemChatLeftImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views without binding expressions are found by id rather than by tag: cv_image, iv_image and
   * stroke_view land at indices 3, 4 and 5 of the bindings array, after the tagged views at 0 to
   * 2.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_image, 3);
    sViewsWithIds.put(R.id.iv_image, 4);
    sViewsWithIds.put(R.id.stroke_view, 5);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bits 0x1 userInfo, 0x2 avatarUrl, 0x4 message, 0x8 showTip and 0x10 invalidate-all; the
   * constructor replaces the starting -1 with 0x10 through invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ItemChatLeftImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a six-slot array, one slot per view of the layout, that the next
    // constructor casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemChatLeftImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index order matters: 0 root, 1 tipText, 2 ivAvatar, 3 cvImage, 4 ivImage, 5 stroke view; a
    // mismatched index would fail the cast.
    super(bindingComponent, root, 0
        , (com.misaza.librarycommon.ui.view.RadiusCardView) bindings[3]
        , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag that mapBindings used to locate this view in the layout.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tipText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies every variable, even those still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask tested in executeBindings, so it forces all view updates.
        mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
    if (BR.userInfo == variableId) {
      setUserInfo((BindingCommand) variable);
    }
    else if (BR.avatarUrl == variableId) {
      setAvatarUrl((String) variable);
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
      // Bit 0x2 limits the next pass to the avatar image; notifyPropertyChanged informs observers
      // and requestRebind schedules executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.avatarUrl);
    super.requestRebind();
  }
  @Override
  public void setMessage(@Nullable MessageEntity Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.message);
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
      mDirtyFlags |= 0x8L;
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
      // Snapshot and clear under the lock, so a setter running during the pass sets fresh bits and
      // gets a later rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand userInfo = mUserInfo;
    java.lang.String avatarUrl = mAvatarUrl;
    MessageEntity message = mMessage;
    java.lang.Boolean showTip = mShowTip;
    java.lang.String messageSendUserId = null;
    boolean messageBubbleType2 = false;
    boolean showAvatar = false;
    int ivAvatarVisibility = 0;
    int messageBubbleType = 0;
    boolean messageBubbleType1 = false;
    boolean messageBubbleType4 = false;
    boolean largePaddingBottom = false;
    float ivAvatarMessageBubbleType2PaddingTopCvImageAndroidDimenCommunityPadding4CvImageAndroidDimenCommunityPadding8 = 0;
    int tipTextVisibility = 0;
    float ivAvatarMessageBubbleType1PaddingBottomCvImageAndroidDimenCommunityPadding4CvImageAndroidDimenCommunityPadding8 = 0;

    // 0x15 covers userInfo, message or a full pass; the sender id is needed by the click binding,
    // which depends on both variables.
    if ((dirtyFlags & 0x15L) != 0) {
      if ((dirtyFlags & 0x14L) != 0) {
        if (message != null) {
          // A null message leaves the bubble type at 0 and the sender id null, which binds like
          // any type other than 1, 2 or 4.
          messageBubbleType = message.getBubbleType();
        }
        messageBubbleType1 = messageBubbleType == 1;
        if ((dirtyFlags & 0x14L) != 0) {
          if (messageBubbleType1) {
            // These pass-local bits record whether type 1 already decided both ORs; 0x200 and
            // 0x8000 allow the type-4 and type-2 tests below only when type 1 is false.
            dirtyFlags |= 0x400L | 0x10000L;
          } else {
            dirtyFlags |= 0x200L | 0x8000L;
          }
        }
      }
      if (message != null) {
        messageSendUserId = message.getSendUserId();
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // safeUnbox turns a null showTip into false, so an unset flag hides the tip with GONE.
      boolean showTipValue = ViewDataBinding.safeUnbox(showTip);
      if ((dirtyFlags & 0x18L) != 0) {
        dirtyFlags |= showTipValue ? 0x4000L : 0x2000L;
      }
      tipTextVisibility = showTipValue ? View.VISIBLE : View.GONE;
    }
    // Both tests stay false when the message was not dirty, because their gate bits were never
    // set.
    messageBubbleType4 = (dirtyFlags & 0x200L) != 0 && messageBubbleType == 4;
    messageBubbleType2 = (dirtyFlags & 0x8000L) != 0 && messageBubbleType == 2;
    if ((dirtyFlags & 0x14L) != 0) {
      // bubble types 1 and 4 get the larger bottom padding, types 1 and 2 the larger top padding and a visible avatar
      largePaddingBottom = messageBubbleType1 || messageBubbleType4;
      showAvatar = messageBubbleType1 || messageBubbleType2;
      if ((dirtyFlags & 0x14L) != 0) {
        dirtyFlags |= largePaddingBottom ? 0x100L : 0x80L;
      }
      if ((dirtyFlags & 0x14L) != 0) {
        dirtyFlags |= showAvatar ? (0x40L | 0x1000L) : (0x20L | 0x800L);
      }
      // Example: type 2 gives largePaddingBottom false and showAvatar true, so bottom uses
      // community_padding_4, top uses community_padding_8 and the avatar shows; type 4 gives the
      // reverse paddings and hides the avatar.
      ivAvatarMessageBubbleType1PaddingBottomCvImageAndroidDimenCommunityPadding4CvImageAndroidDimenCommunityPadding8 = mboundView0.getResources()
          .getDimension(largePaddingBottom ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
      ivAvatarMessageBubbleType2PaddingTopCvImageAndroidDimenCommunityPadding4CvImageAndroidDimenCommunityPadding8 = mboundView0.getResources()
          .getDimension(showAvatar ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
      // INVISIBLE rather than GONE keeps the avatar's space, so rows with and without an avatar
      // stay aligned.
      ivAvatarVisibility = showAvatar ? View.VISIBLE : View.INVISIBLE;
    }
    if ((dirtyFlags & 0x12L) != 0) {
        com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAvatar, avatarUrl);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.ivAvatar.setVisibility(ivAvatarVisibility);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, ivAvatarMessageBubbleType2PaddingTopCvImageAndroidDimenCommunityPadding4CvImageAndroidDimenCommunityPadding8);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, ivAvatarMessageBubbleType1PaddingBottomCvImageAndroidDimenCommunityPadding4CvImageAndroidDimenCommunityPadding8);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // Rebinds the avatar click whenever either the command or the message changes, passing the
        // sender id and false to the adapter.
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAvatar, userInfo, false, messageSendUserId);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.tipText.setVisibility(tipTextVisibility);
    }
  }
}
