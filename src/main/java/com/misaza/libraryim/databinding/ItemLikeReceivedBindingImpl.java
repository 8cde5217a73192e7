/*
 * Binds a received-like list row to a ReceivedLikeItemViewModel. setViewModel stores the item, the
 * onChange methods mark which of its observables changed, and executeBindings writes the dirty
 * parts into the views. All of them share mDirtyFlags, a bit set guarded by synchronized(this):
 * setters and change callbacks OR bits into it, and executeBindings reads and clears it in one
 * step. Setters only queue work through requestRebind, and the data binding framework runs
 * executeBindings later. That pass re-registers listeners on the current item's observables, so a
 * replaced item stops triggering rebinds.
 */
package com.misaza.libraryim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.librarycommon.common.entity.NoticeVosBean;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.libraryim.information.ui.viewmodel.ReceivedLikeItemViewModel;

/**
 * Binds one received-like row to a ReceivedLikeItemViewModel. Five observables of the item are
 * watched as local fields 0 to 4, and each one sets its own dirty bit.
 */
public class ItemLikeReceivedBindingImpl extends ItemLikeReceivedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both lookup tables stay null, so mapBindings gets no include or id-only view
        // information.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits 0x1-0x10: observables of the item, 0x20: the item itself, 0x40: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Gets the item's contentClick command as its click handler.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    /**
     * Gets the item's commentImg command through replyCurrentView.
     */
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundedImageView mboundView13;
    /**
     * Visibility comes from the item's lineVibilty value, which is slot 0.
     */
    @NonNull
    public final android.view.View mboundView14;
    /**
     * Read dot: visible when the notice's read state equals 1 and gone otherwise.
     */
    @NonNull
    public final android.view.View mboundView3;
    /**
     * Visibility comes from the item's iconplayVibilty value, which is slot 1.
     */
    @NonNull
    public final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks root and collects the 15 tagged views into an array indexed by their
     * layout position. The second constructor then unpacks that array.
     */
    public ItemLikeReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemLikeReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can register, matching cases 0 to 4 in
        // onFieldChange. The nine views are passed in the base constructor's parameter order.
        super(bindingComponent, root, 5
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is reset to null once the view is stored in a field.
        this.genderIcon.setTag(null);
        this.likeText.setTag(null);
        this.avatarImage.setTag(null);
        this.actionText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        // Attaches this binding to root so it can be looked up from that view later. invalidateAll
        // then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 on its own passes every mask test in
                // executeBindings: each mask includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending bind, including the -1 starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted. Any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ReceivedLikeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReceivedLikeItemViewModel Item) {
        // Bit 0x20 makes executeBindings re-read every observable and command from this item, even
        // when it is the same object or null.
        this.mViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding's viewModel property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 lineVibilty, 1 iconplayVibilty,
        // 2 entity, 3 postVibilty, 4 commentVibilty. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUnreadCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeReadState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeNoticeBean((androidx.databinding.ObservableField<com.misaza.librarycommon.common.entity.NoticeVosBean>) object, fieldId);
            case 3 :
                return onChangeLikeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeReplyCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUnreadCount(androidx.databinding.ObservableInt ItemUnreadCount, int fieldId) {
        // Observable values report a whole-value change with BR._all, and only that id sets bit
        // 0x1. A true result makes the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReadState(androidx.databinding.ObservableInt ItemReadState, int fieldId) {
        // Bit 0x2 feeds the 0x62 mask, which drives the visibility of mboundView9.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoticeBean(androidx.databinding.ObservableField<com.misaza.librarycommon.common.entity.NoticeVosBean> ItemNoticeBean, int fieldId) {
        // Bit 0x4 feeds the 0x64 mask, which refreshes the avatar, title, time, name and read dot
        // together.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLikeCount(androidx.databinding.ObservableInt ItemLikeCount, int fieldId) {
        // Bit 0x8 feeds only the 0x68 mask, so a change here touches rightLayout alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReplyCount(androidx.databinding.ObservableInt ItemReplyCount, int fieldId) {
        // Bit 0x10 feeds only the 0x70 mask, so a change here touches leftLayout alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The item is read once, so the whole pass uses one object even if setViewModel runs
        // meanwhile.
        ReceivedLikeItemViewModel item = this.mViewModel;
        String sendUserHeadUrl;
        String sendUserName;
        int readDotVisibility;
        BindingCommand<RoundedImageView> cornerClick;
        BindingCommand<TextView> contentClick;
        BindingCommand<RoundedImageView> imageClick;
        BindingCommand userClick;
        int unreadVisibility;
        BindingCommand<TextView> headerClick;
        String noticeNewTitle;
        int likeVisibility;
        BindingCommand moreClick;
        int replyVisibility;
        String showTime;
        int readStateVisibility;
        // 0x7f covers all seven flag bits. With none set, every local takes its default and no
        // later mask test passes, so no view is touched.
        if ((0x7fL & dirtyFlags) != 0L) {
            // 0x61 means full rebind, new item, or slot 0 changed. For example, a new item (0x20)
            // re-reads lineVibilty here, while a like-count change (0x8) skips this block.
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableInt unread;
                if (item != null) {
                    unread = item.lineVibilty;
                } else {
                    unread = null;
                }
                // Moves slot 0's listener onto the current observable, or drops it when the item
                // or field is null. Later changes then reach onChangeUnreadCount.
                updateRegistration(0, unread);
                if (unread != null) {
                    unreadVisibility = unread.get();
                } else {
                    // With no observable, the value falls back to 0, which is View.VISIBLE.
                    unreadVisibility = 0;
                }
            } else {
                unreadVisibility = 0;
            }
            // Starts at 1 and is cleared below unless the notice's read state is exactly 1.
            int readStateIsOne = 1;
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableInt readStateField;
                if (item != null) {
                    readStateField = item.iconplayVibilty;
                } else {
                    readStateField = null;
                }
                updateRegistration(1, readStateField);
                if (readStateField != null) {
                    readStateVisibility = readStateField.get();
                } else {
                    readStateVisibility = 0;
                }
            } else {
                readStateVisibility = 0;
            }
            long noticeFlags = dirtyFlags & 0x64L;
            if (noticeFlags != 0L) {
                ObservableField<NoticeVosBean> noticeField;
                if (item != null) {
                    noticeField = item.entity;
                } else {
                    noticeField = null;
                }
                // Registers the entity field itself, so putting a different NoticeVosBean into it
                // triggers a rebind.
                updateRegistration(2, noticeField);
                NoticeVosBean bean;
                if (noticeField != null) {
                    bean = noticeField.get();
                } else {
                    bean = null;
                }
                int readState;
                // A null bean gives readState 0 and sets the avatar URL and the three texts to
                // null.
                if (bean != null) {
                    sendUserHeadUrl = bean.getSendUserHeadUrl();
                    sendUserName = bean.getSendUserName();
                    noticeNewTitle = bean.getNoticeNewTitle();
                    showTime = bean.getShowTime();
                    readState = bean.getReadState();
                } else {
                    readState = 0;
                    sendUserHeadUrl = null;
                    sendUserName = null;
                    noticeNewTitle = null;
                    showTime = null;
                }
                // Example: readState 1 keeps readStateIsOne at 1, so the dot gets 0 (VISIBLE). A
                // readState of 0 or 2 gives 8 (GONE).
                if (readState != 1) {
                    readStateIsOne = 0;
                }
                if (noticeFlags != 0L) {
                    dirtyFlags |= readStateIsOne != 0 ? 256L : 128L;
                }
                readDotVisibility = readStateIsOne != 0 ? 0 : 8;
            } else {
                // These defaults are never written to views, because without bit 0x4, 0x20 or 0x40
                // the 0x64 block below is skipped.
                readDotVisibility = 0;
                sendUserHeadUrl = null;
                sendUserName = null;
                noticeNewTitle = null;
                showTime = null;
            }
            // Click commands are plain fields rather than observables, so they are read only when
            // the item is new or everything is rebound (0x60).
            if ((dirtyFlags & 0x60L) != 0L && item != null) {
                cornerClick = item.postImg;
                contentClick = item.comment_content;
                imageClick = item.commentImg;
                moreClick = item.contentClick;
                headerClick = item.title;
                userClick = item.headClick;
            } else {
                moreClick = null;
                headerClick = null;
                userClick = null;
                contentClick = null;
                imageClick = null;
                cornerClick = null;
            }
            // Slot 3 uses mask 0x68, and its result goes to rightLayout.
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableInt like;
                if (item != null) {
                    like = item.postVibilty;
                } else {
                    like = null;
                }
                updateRegistration(3, like);
                if (like != null) {
                    likeVisibility = like.get();
                } else {
                    likeVisibility = 0;
                }
            } else {
                likeVisibility = 0;
            }
            // Slot 4 uses mask 0x70, and its result goes to leftLayout.
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableInt reply;
                if (item != null) {
                    reply = item.commentVibilty;
                } else {
                    reply = null;
                }
                updateRegistration(4, reply);
                if (reply != null) {
                    replyVisibility = reply.get();
                } else {
                    replyVisibility = 0;
                }
            } else {
                replyVisibility = 0;
            }
        } else {
            showTime = null;
            moreClick = null;
            noticeNewTitle = null;
            headerClick = null;
            unreadVisibility = 0;
            userClick = null;
            contentClick = null;
            imageClick = null;
            readDotVisibility = 0;
            readStateVisibility = 0;
            cornerClick = null;
            sendUserHeadUrl = null;
            sendUserName = null;
            likeVisibility = 0;
            replyVisibility = 0;
        }
        // avatarImage and nameText are both given userClick, and every other view gets one command
        // from the item. A null item passes null for all of them.
        if ((dirtyFlags & 0x60L) != 0L) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.genderIcon, cornerClick);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.likeText, contentClick);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarImage, userClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, moreClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView13, imageClick);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.countText, headerClick);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nameText, userClick, false, null);
        }
        // Runs when the entity slot changed, the item changed, or on a full rebind. The URL goes
        // through the image ViewAdapter and the strings through TextViewBindingAdapter.
        if ((0x64L & dirtyFlags) != 0L) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarImage, sendUserHeadUrl);
            TextViewBindingAdapter.setText(this.actionText, noticeNewTitle);
            this.mboundView3.setVisibility(readDotVisibility);
            TextViewBindingAdapter.setText(this.timeText, showTime);
            TextViewBindingAdapter.setText(this.nameText, sendUserName);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            this.mboundView14.setVisibility(unreadVisibility);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            this.mboundView9.setVisibility(readStateVisibility);
        }
        // leftLayout follows commentVibilty and rightLayout follows postVibilty. Each updates only
        // when its own slot, the item or a full rebind is dirty.
        if ((0x70L & dirtyFlags) != 0L) {
            this.leftLayout.setVisibility(replyVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            this.rightLayout.setVisibility(likeVisibility);
        }
    }
}
