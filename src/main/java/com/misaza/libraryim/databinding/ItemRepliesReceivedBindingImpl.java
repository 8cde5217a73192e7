/*
 * Binds one received-reply list row to a RepliesReceivedItemViewModel by recording what changed as
 * dirty bits and then pushing only the affected values into the row's views. setItem or an
 * invalidation sets the bits, onFieldChange sets one bit for each observed field of the item, and
 * executeBindings reads and clears them in one pass. Six observables on the item are tracked under
 * local ids 0 to 5, mapped to bits 0x1 to 0x20. Bit 0x40 means the item was replaced and 0x80
 * means everything is stale.
 */
package com.misaza.libraryim.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.librarycommon.common.entity.NoticeVosBean;
import com.misaza.libraryim.R;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.BR;
import com.misaza.libraryim.information.ui.viewmodel.RepliesReceivedItemViewModel;

public class ItemRepliesReceivedBindingImpl extends ItemRepliesReceivedBinding  {

    /**
     * No layouts are included, so mapBindings receives null for the includes table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound values are listed so mapBindings still puts them into the
     * bindings array, at slots 19 and 20.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 19);
        sViewsWithIds.put(R.id.rl_bottom, 20);
    }
    /**
     * Pending-update bits, always read or written under synchronized(this). The -1 start is
     * replaced by 0x80 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView13;
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundedImageView mboundView17;
    @NonNull
    public final android.view.View mboundView18;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemRepliesReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of view slots in the bindings array, indexes 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ItemRepliesReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching cases 0 to 5 in onFieldChange; each
        // cast must match the view type stored at that index.
        super(bindingComponent, root, 6
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags data binding used to locate each bound view leaves the views with no
        // tag.
        this.avatarImage.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.badgeIcon.setTag(null);
        this.thumbImage.setTag(null);
        this.moreIcon.setTag(null);
        this.actionsLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.replyLayout.setTag(null);
        this.imageLayout.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.likeText.setTag(null);
        this.replyText.setTag(null);
        // Setting the root tag links the root view to this binding so it can be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind, since no values have been pushed into the views yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 on its own satisfies every mask tested in executeBindings (0xc1, 0xc0, 0xd0
                // and the rest all contain it), so the next pass rewrites every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only variable this layout declares; any other id returns false so the caller
        // knows it was not handled.
        if (BR.item == variableId) {
            setItem((RepliesReceivedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable RepliesReceivedItemViewModel Item) {
        // Only the reference and bit 0x40 are set here; the item's fields are read later in
        // executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable, so each case
        // matches one observed field. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeadFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemLikeFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemReplyFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemNoticeBean((androidx.databinding.ObservableField<com.misaza.librarycommon.common.entity.NoticeVosBean>) object, fieldId);
            case 4 :
                return onChangeItemReadFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemDeleteFlag((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt and ObservableField report a change with BR._all, so only that id sets the
     * bit; any other field id returns false. Bit 0x1 later drives mboundView18's visibility.
     */
    public final boolean onChangeItemHeadFlag(androidx.databinding.ObservableInt ItemHeadFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later drives moreIcon's visibility.
     */
    public final boolean onChangeItemLikeFlag(androidx.databinding.ObservableInt ItemLikeFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later drives mboundView13's visibility.
     */
    public final boolean onChangeItemReplyFlag(androidx.databinding.ObservableInt ItemReplyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass re-read the notice entity for the avatar, time, name, read
     * marker and label.
     */
    public final boolean onChangeItemNoticeBean(androidx.databinding.ObservableField<com.misaza.librarycommon.common.entity.NoticeVosBean> ItemNoticeBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later drives imageLayout's visibility.
     */
    public final boolean onChangeItemReadFlag(androidx.databinding.ObservableInt ItemReadFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 later drives replyLayout's visibility.
     */
    public final boolean onChangeItemDeleteFlag(androidx.databinding.ObservableInt ItemDeleteFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RepliesReceivedItemViewModel item = mItem;
        // These defaults are used when the item or a field is null. 0 equals View.VISIBLE, so the
        // related views stay visible with no data.
        int itemHeadFlagGet = 0;
        int itemLikeFlagGet = 0;
        int itemReplyFlagGet = 0;
        int itemReadFlagGet = 0;
        int itemDeleteFlagGet = 0;
        String itemNoticeBeanSendUserHeadUrl = null;
        int itemNoticeBeanDetailType = 0;
        String itemNoticeBeanShowTime = null;
        String itemNoticeBeanSendUserName = null;
        boolean isPost = false;
        int readStateVisibility = 0;
        BindingCommand<LinearLayoutCompat> itemActionsCommand = null;
        BindingCommand<RoundedImageView> itemAvatarCommand = null;
        BindingCommand<TextView> itemNameCommand = null;
        BindingCommand itemContentLayoutCommand = null;
        BindingCommand<TextView> itemContentCommand = null;
        BindingCommand<TextView> itemLikeCommand = null;
        BindingCommand itemClickCommand = null;
        BindingCommand<RoundedImageView> itemThumbCommand = null;
        BindingCommand<RoundedImageView> itemAvatarCommand2 = null;

        // 0xff covers every input bit from 0x1 to 0x80; bits 0x100 and up are only set during this
        // pass.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask joins one field bit with 0x40 and 0x80. For example, 0xc1 is 0x80, 0x40
            // and 0x1, so this block runs on a full rebind, a new item or a change to that field.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableInt itemHeadFlag = null;
                if (item != null) {
                    itemHeadFlag = item.lineVibilty;
                }
                // Registration moves the change listener to the current item's field. Passing null
                // drops the listener, so changes to a previous item's field no longer reach this
                // row.
                updateRegistration(0, itemHeadFlag);
                if (itemHeadFlag != null) {
                    itemHeadFlagGet = itemHeadFlag.get();
                }
            }
            // The commands are plain references, not observables, so they are fetched only when
            // the item is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0 && item != null) {
                itemActionsCommand = item.mLlImage;
                itemAvatarCommand = item.ivSingle;
                itemNameCommand = item.title;
                itemContentLayoutCommand = item.contentClick;
                itemContentCommand = item.comment_content;
                itemLikeCommand = item.rvText;
                itemClickCommand = item.headClick;
                itemThumbCommand = item.postImg;
                itemAvatarCommand2 = item.commentImg;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableInt itemLikeFlag = null;
                if (item != null) {
                    itemLikeFlag = item.iconplayVibilty;
                }
                updateRegistration(1, itemLikeFlag);
                if (itemLikeFlag != null) {
                    itemLikeFlagGet = itemLikeFlag.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableInt itemReplyFlag = null;
                if (item != null) {
                    itemReplyFlag = item.ivSingleGif;
                }
                updateRegistration(2, itemReplyFlag);
                if (itemReplyFlag != null) {
                    itemReplyFlagGet = itemReplyFlag.get();
                }
            }
            // With a null item, field or entity, the detail type and read state stay 0. The label
            // then resolves to the reply string and the read marker is hidden.
            long noticeBeanDirty = dirtyFlags & 0xc8L;
            if (noticeBeanDirty != 0) {
                ObservableField<NoticeVosBean> itemNoticeBean = null;
                if (item != null) {
                    itemNoticeBean = item.entity;
                }
                updateRegistration(3, itemNoticeBean);
                NoticeVosBean itemNoticeBeanGet = null;
                if (itemNoticeBean != null) {
                    itemNoticeBeanGet = itemNoticeBean.get();
                }
                int itemNoticeBeanReadState = 0;
                if (itemNoticeBeanGet != null) {
                    itemNoticeBeanSendUserHeadUrl = itemNoticeBeanGet.getSendUserHeadUrl();
                    itemNoticeBeanDetailType = itemNoticeBeanGet.getDetailType();
                    itemNoticeBeanShowTime = itemNoticeBeanGet.getShowTime();
                    itemNoticeBeanReadState = itemNoticeBeanGet.getReadState();
                    itemNoticeBeanSendUserName = itemNoticeBeanGet.getSendUserName();
                }
                // Detail type 1 is the post case, which gets its own label further down.
                isPost = itemNoticeBeanDetailType == 1;
                boolean hasRead = itemNoticeBeanReadState == 1;
                // 0x400 marks a non-post notice, whose label depends on the detail type
                if (noticeBeanDirty != 0) {
                    // The chosen branch is recorded as a bit: 0x800 for a post and 0x400
                    // otherwise. The label step below reads 0x400.
                    dirtyFlags |= isPost ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= hasRead ? 0x200L : 0x100L;
                }
                // Read state 1 shows mboundView3; any other value hides it with GONE, so it takes
                // no space.
                readStateVisibility = hasRead ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableInt itemReadFlag = null;
                if (item != null) {
                    itemReadFlag = item.postVibilty;
                }
                updateRegistration(4, itemReadFlag);
                if (itemReadFlag != null) {
                    itemReadFlagGet = itemReadFlag.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableInt itemDeleteFlag = null;
                if (item != null) {
                    itemDeleteFlag = item.commentVibilty;
                }
                updateRegistration(5, itemDeleteFlag);
                if (itemDeleteFlag != null) {
                    itemDeleteFlagGet = itemDeleteFlag.get();
                }
            }
        }
        // Only a non-post entity reaches this branch. Detail type 2 gives the comment string, and
        // any other value, such as 3 or the default 0, gives the reply string.
        long labelDirty = dirtyFlags & 0x400L;
        String noticeLabel;
        if (labelDirty != 0) {
            boolean isComment = itemNoticeBeanDetailType == 2;
            if (labelDirty != 0) {
                dirtyFlags |= isComment ? 0x2000L : 0x1000L;
            }
            noticeLabel = this.mboundView5.getResources()
                    .getString(isComment ? R.string.str_repliesReceived_comment : R.string.str_repliesReceived_reply);
        } else {
            noticeLabel = null;
        }
        // A post overrides the label chosen above, so detail type 1 shows the post string. When
        // the entity did not change the label is left null, but it is then not applied, because
        // the setText below is guarded by the same mask.
        long noticeBeanChanged = dirtyFlags & 0xc8L;
        if (noticeBeanChanged != 0) {
            if (isPost) {
                noticeLabel = this.mboundView5.getResources().getString(R.string.str_repliesReceived_post);
            }
        } else {
            noticeLabel = null;
        }

        // Reattaches every command when the item or the whole row is refreshed. badgeIcon and
        // replyText share headClick as their click command.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.avatarImage, itemAvatarCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, itemContentLayoutCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.nameText, itemNameCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.badgeIcon, itemClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.thumbImage, itemThumbCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.actionsLayout, itemActionsCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView17, itemAvatarCommand2);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.contentText, itemContentCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.likeText, itemLikeCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.replyText, itemClickCommand, false, null);
        }
        // The entity's avatar URL, read marker, label, time and sender name are pushed together
        // whenever bit 0x8, 0x40 or 0x80 is set.
        if (noticeBeanChanged != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.badgeIcon, itemNoticeBeanSendUserHeadUrl);
            this.mboundView3.setVisibility(readStateVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, noticeLabel);
            TextViewBindingAdapter.setText(this.timeText, itemNoticeBeanShowTime);
            TextViewBindingAdapter.setText(this.replyText, itemNoticeBeanSendUserName);
        }
        // The observed ints are passed straight to setVisibility, so the view model must hold
        // View.VISIBLE, INVISIBLE or GONE in them.
        if ((dirtyFlags & 0xc2L) != 0) {
                this.moreIcon.setVisibility(itemLikeFlagGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                this.mboundView13.setVisibility(itemReplyFlagGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                this.mboundView18.setVisibility(itemHeadFlagGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                this.replyLayout.setVisibility(itemDeleteFlagGet);
        }
        // Each visibility is written only when its own field bit, 0x40 or 0x80 is set, so an
        // unchanged field leaves its view untouched.
        if ((dirtyFlags & 0xd0L) != 0) {
                this.imageLayout.setVisibility(itemReadFlagGet);
        }
    }
}
