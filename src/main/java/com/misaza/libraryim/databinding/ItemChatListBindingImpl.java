package com.misaza.libraryim.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.librarycommon.database.entity.MessageInboxEntity;
import com.misaza.libraryim.R;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingCommand;

public class ItemChatListBindingImpl extends ItemChatListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
    }
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundTextView tvUnreadCount;
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundTextView tvUnreadMore;
    public long mDirtyFlags = -1L;

    public ItemChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.ivAvatar.setTag(null);
        this.tvUnreadCount = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[4];
        this.tvUnreadCount.setTag(null);
        this.tvUnreadMore = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[5];
        this.tvUnreadMore.setTag(null);
        this.llItemView.setTag(null);
        this.rlContentView.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.inbox == variableId) {
            setInbox((com.misaza.librarycommon.database.entity.MessageInboxEntity) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInbox(@Nullable com.misaza.librarycommon.database.entity.MessageInboxEntity Inbox) {
        this.mInbox = Inbox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inbox);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable BindingCommand UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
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
        MessageInboxEntity inbox = this.mInbox;
        BindingCommand userInfo = this.mUserInfo;
        String inboxHeadUrl = null;
        String inboxNickName = null;
        String stringValueOfInboxUnReadCount = null;
        int inboxUnReadCount = 0;
        int inboxUiType = 0;
        boolean unReadOver99 = false;
        boolean unReadBelow9 = false;
        boolean uiTypeTop = false;
        int itemLayoutVisibility = 0;
        int tvUnreadMoreVisibility = 0;

        long inboxDirty = dirtyFlags & 0x5L;
        if ((dirtyFlags & 0x7L) != 0 && inboxDirty != 0) {
            if (inbox != null) {
                inboxHeadUrl = inbox.getHeadUrl();
                inboxUnReadCount = inbox.getUnReadCount();
                inboxNickName = inbox.getNickName();
                inboxUiType = inbox.getUiType();
            }
            boolean noUnread = inboxUnReadCount < 1;
            unReadOver99 = inboxUnReadCount > 99;
            unReadBelow9 = inboxUnReadCount < 9;
            stringValueOfInboxUnReadCount = String.valueOf(inboxUnReadCount);
            uiTypeTop = inboxUiType == 1;
            if (inboxDirty != 0) {
                dirtyFlags |= noUnread ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= unReadOver99 ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (unReadBelow9) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= uiTypeTop ? 0x10L : 0x8L;
            }
            itemLayoutVisibility = noUnread ? View.GONE : View.VISIBLE;
            tvUnreadMoreVisibility = unReadBelow9 ? View.GONE : View.VISIBLE;
        }

        long bottomDirty = dirtyFlags & 0x8L;
        boolean uiTypeBottom = false;
        if (bottomDirty != 0) {
            if (inbox != null) {
                inboxUiType = inbox.getUiType();
            }
            uiTypeBottom = inboxUiType == 2;
            if (bottomDirty != 0) {
                dirtyFlags |= uiTypeBottom ? 0x400L : 0x200L;
            }
        }

        // small badge only for 1..8 unread messages, the wide one from 9 on
        boolean showUnreadCount = (dirtyFlags & 0x1000L) != 0 && inboxUnReadCount > 0;
        long countDirty = dirtyFlags & 0x5L;
        String unReadText = countDirty != 0 ? (unReadOver99 ? "99+" : stringValueOfInboxUnReadCount) : null;
        int tvUnreadCountVisibility = 0;
        if (countDirty != 0) {
            if (!unReadBelow9) {
                showUnreadCount = false;
            }
            if (countDirty != 0) {
                dirtyFlags |= showUnreadCount ? 0x4000L : 0x2000L;
            }
            tvUnreadCountVisibility = showUnreadCount ? View.VISIBLE : View.GONE;
        }

        long roundedDirty = dirtyFlags & 0x200L;
        Drawable backgroundDrawable = null;
        if (roundedDirty != 0) {
            boolean uiTypeRounded = inboxUiType == 3;
            if (roundedDirty != 0) {
                dirtyFlags |= uiTypeRounded ? 0x10000L : 0x8000L;
            }
            Context context;
            int drawableRes;
            if (uiTypeRounded) {
                context = rlContentView.getContext();
                drawableRes = R.drawable.shape_rectangle_white_6;
            } else {
                context = rlContentView.getContext();
                drawableRes = R.drawable.shape_rectangle_white_0;
            }
            backgroundDrawable = AppCompatResources.getDrawable(context, drawableRes);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (uiTypeBottom) {
                backgroundDrawable = AppCompatResources.getDrawable(rlContentView.getContext(), R.drawable.shape_rectangle_white_bottom_20);
            }
        } else {
            backgroundDrawable = null;
        }
        long bindDirty = dirtyFlags & 0x5L;
        Drawable itemBackground = bindDirty != 0
                ? uiTypeTop ? AppCompatResources.getDrawable(rlContentView.getContext(), R.drawable.shape_rectangle_white_top_6)
                : backgroundDrawable : null;
        if (bindDirty != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(ivAvatar, inboxHeadUrl);
            TextViewBindingAdapter.setText(tvUnreadCount, stringValueOfInboxUnReadCount);
            tvUnreadCount.setVisibility(tvUnreadCountVisibility);
            TextViewBindingAdapter.setText(tvUnreadMore, unReadText);
            tvUnreadMore.setVisibility(tvUnreadMoreVisibility);
            llItemView.setVisibility(itemLayoutVisibility);
            ViewBindingAdapter.setBackground(rlContentView, itemBackground);
            TextViewBindingAdapter.setText(tvNickname, inboxNickName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(rlContentView, userInfo, false, inbox);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(tvNickname, 1);
        }
    }

    /* flag bit 0 for inbox */
    /* flag bit 1 for userInfo */
    /* flag bit 2 for null */
}
