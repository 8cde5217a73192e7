/*
 * Binds one chat text row to six variables: a message entity, an avatar string, a send flag and
 * three click commands. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock, computes only the
 * values those bits need, and writes them to the avatar, content text, time text, an image and the
 * row's padding. Bits 0x1 to 0x20 follow the setters in order and 0x40 stands for a full refresh.
 * Higher bits are set only on the local copy, to record which branch was taken.
 */
package com.misaza.libraryim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.libraryim.R;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingCommand;

public class ItemChatRightTextBindingImpl extends ItemChatRightTextBinding  {

    /**
     * Both tables are null: the row has no included layouts and no views found by id alone, so
     * mapBindings fills its five slots from the layout's binding tags only.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Image that is VISIBLE only while message.sendState is 2; its clicks run extraInfo with the
     * message's localMsgId.
     */
    @NonNull
    public final ImageView mboundView4;

    /**
     * mapBindings walks the inflated tree and returns the five bound views by slot index; the
     * second constructor then sorts them into fields.
     */
    public ItemChatRightTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed up is the count of observable local fields: nothing here is observed, which is
     * why onFieldChange never reports a change. Slots 1 to 3 go to the superclass's view fields,
     * and slots 0 and 4 stay here.
     */
    public ItemChatRightTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once the view has been found through it.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last, after every view field is set. The full-refresh bit makes the first pass
        // write every view even when no variable has been set. That pass leaves the content null,
        // both paddings at community_padding_4, the avatar INVISIBLE, and the image and time text
        // GONE.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x40 rather than adding to them; every mask tested in
     * executeBindings contains 0x40, so the next pass recomputes and writes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, set by a setter or by invalidateAll, has not yet been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter. An id this layout does not declare
     * returns false and changes nothing. A value of the wrong type fails its cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.avatarInfo == variableId) {
            setAvatarInfo((BindingCommand) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.extraInfo == variableId) {
            setExtraInfo((BindingCommand) variable);
        }
        else if (BR.senderInfo == variableId) {
            setSenderInfo((BindingCommand) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.misaza.librarycommon.database.entity.MessageEntity) variable);
        }
        else if (BR.sendFlag == variableId) {
            setSendFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The six setters share one pattern: store the value, set one bit under the lock, notify
     * listeners, request a rebind. Bit 0x1 reaches only mask 0x51, so a new avatarInfo rebuilds
     * just the avatar click handler, re-reading sendUserId from the current message.
     */
    @Override
    public void setAvatarInfo(@Nullable BindingCommand AvatarInfo) {
        this.avatarInfo = AvatarInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatarInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only mask 0x42: the string is handed to setImageUri on the avatar, so it is
     * the avatar's image source, not the shown message text.
     */
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only mask 0x54, which rebuilds mboundView4's click handler with the
     * message's localMsgId.
     */
    @Override
    public void setExtraInfo(@Nullable BindingCommand ExtraInfo) {
        this.extraInfo = ExtraInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.extraInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only mask 0x48, which passes the command to replyCurrentView on the content
     * text.
     */
    @Override
    public void setSenderInfo(@Nullable BindingCommand SenderInfo) {
        this.senderInfo = SenderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.senderInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x10 sits in masks 0x50, 0x51 and 0x54. A new message refreshes the padding, avatar
     * visibility, content, mboundView4 and both click handlers, but not the avatar image or the
     * time text.
     */
    @Override
    public void setMessage(@Nullable com.misaza.librarycommon.database.entity.MessageEntity Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only mask 0x60, which sets the time text's visibility.
     */
    @Override
    public void setSendFlag(@Nullable java.lang.Boolean SendFlag) {
        this.sendFlag = SendFlag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.sendFlag);
        super.requestRebind();
    }

    /**
     * No observable is registered, so no field change can mark anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bits are copied and zeroed in one locked step. A setter that runs during the pass sets a
     * fresh bit and schedules another pass, so its change is not wiped out.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // avatarInfo
        BindingCommand avatarInfo = this.avatarInfo;
        // text
        java.lang.String text = this.text;
        // extraInfo
        BindingCommand extraInfo = this.extraInfo;
        // senderInfo
        BindingCommand senderInfo = this.senderInfo;
        // message
        MessageEntity message = this.message;
        // sendFlag
        java.lang.Boolean sendFlag = this.sendFlag;
        // message != null ? message.bubbleType : 0
        int messageBubbleType = 0;
        // message.bubbleType == 1
        boolean messageBubbleTypeEq1 = false;
        // message != null ? message.content : null
        java.lang.String messageContent = null;
        // message != null ? message.sendUserId : null
        java.lang.String messageSendUserId = null;
        // message != null ? message.localMsgId : null
        java.lang.String messageLocalMsgId = null;
        // message.sendState == 2 ? View.VISIBLE : View.GONE
        int messageSendStateEq2ViewVISIBLEViewGONE = 0;
        // sendFlag.booleanValue()
        boolean sendFlagBooleanValue = false;
        // sendFlag.booleanValue() ? View.VISIBLE : View.GONE
        int sendFlagBooleanViewGONEViewVISIBLE = 0;

        // 0x55 groups every change that needs values read from message: the message itself, either
        // click command that carries a message id, or a full refresh.
        if ((dirtyFlags & 0x55L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                // message != null ? message.sendState : 0
                int messageSendState = 0;
                // A null message leaves bubbleType and sendState at 0 and content null. That later
                // yields small padding, an invisible avatar and a hidden mboundView4.
                if(message != null) {
                    // read message.bubbleType
                    messageBubbleType = message.getBubbleType();
                    // read message.sendState
                    messageSendState = message.getSendState();
                    // read message.content
                    messageContent = message.getContent();
                }

                // read message.bubbleType == 1
                messageBubbleTypeEq1 = (messageBubbleType) == (1);
                // read message.sendState == 2
                boolean messageSendStateEq2 = (messageSendState) == (2);
                // 0x800 and 0x80000 mark bubbleType != 1 on the local copy; the padding tests
                // below read them.
                if((dirtyFlags & 0x50L) != 0) {
                    if(messageBubbleTypeEq1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(messageSendStateEq2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read message.sendState == 2 ? View.VISIBLE : View.GONE
                messageSendStateEq2ViewVISIBLEViewGONE = ((messageSendStateEq2) ? (View.VISIBLE) : (View.GONE));
            }
            // Reading sendUserId on an avatarInfo change as well keeps the avatar click handler's
            // argument in step with the current message.
            if ((dirtyFlags & 0x51L) != 0 && message != null) {
                // read message.sendUserId
                messageSendUserId = message.getSendUserId();
            }
            // In the same way, localMsgId is re-read when extraInfo changes, for mboundView4's
            // click handler.
            if ((dirtyFlags & 0x54L) != 0 && message != null) {
                // read message.localMsgId
                messageLocalMsgId = message.getLocalMsgId();
            }
        }
        // safeUnbox turns a null sendFlag into false, so an unset flag hides the time text.
        if ((dirtyFlags & 0x60L) != 0) {

                // read sendFlag.booleanValue()
                sendFlagBooleanValue = ViewDataBinding.safeUnbox(sendFlag);
            if((dirtyFlags & 0x60L) != 0) {
                if(sendFlagBooleanValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read sendFlag.booleanValue() ? View.VISIBLE : View.GONE
                sendFlagBooleanViewGONEViewVISIBLE = ((sendFlagBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // message.bubbleType == 1 || message.bubbleType == 4
        boolean largePaddingBottom = (dirtyFlags & 0x800L) != 0 && messageBubbleType == 4;
        // message.bubbleType == 1 || message.bubbleType == 2
        boolean largePaddingTop = (dirtyFlags & 0x80000L) != 0 && messageBubbleType == 2;
        float paddingTop = 0.0F;
        float paddingBottom = 0.0F;
        int avatarVisibility = 0;
        // largePaddingTop ends true for bubbleType 1 or 2, and largePaddingBottom for 1 or 4. Type
        // 2 gives community_padding_8 on top, community_padding_4 below and a visible avatar. Type
        // 4 gives the reverse padding with the avatar INVISIBLE. Type 0 or 3 gives
        // community_padding_4 on both sides.
        if ((dirtyFlags & 0x50L) != 0) {
            if (messageBubbleTypeEq1) {
                largePaddingBottom = true;
            }
            if (messageBubbleTypeEq1) {
                largePaddingTop = true;
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(largePaddingBottom) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(largePaddingTop) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }

            // getDimension returns the resource in pixels as a float, the type setPaddingTop and
            // setPaddingBottom take.
            paddingBottom = mboundView0.getResources()
                    .getDimension(largePaddingBottom ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
            paddingTop = mboundView0.getResources()
                    .getDimension(largePaddingTop ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
            // INVISIBLE rather than GONE keeps the avatar's space in the layout when it is hidden.
            avatarVisibility = largePaddingTop ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {
            // Runs on a change to text or on a full refresh; text is the image source here.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAvatar, text);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.ivAvatar.setVisibility(avatarVisibility);
            ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTop);
            ViewBindingAdapter.setPaddingBottom(this.mboundView0, paddingBottom);
            this.mboundView4.setVisibility(messageSendStateEq2ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvContent, messageContent);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Rebinds the avatar click to avatarInfo with the sender's id as the extra argument;
            // with no message that argument is null.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAvatar, avatarInfo, false, messageSendUserId);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // Rebinds mboundView4's click to extraInfo with the local message id; with no message
            // that argument is null.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, extraInfo, false, messageLocalMsgId);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.tvContent, senderInfo);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // VISIBLE when sendFlag is true, GONE when it is false or null.
            this.tvTime.setVisibility(sendFlagBooleanViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
