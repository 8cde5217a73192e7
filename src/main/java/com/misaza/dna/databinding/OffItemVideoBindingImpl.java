/*
 * Pushes a PostItemViewModel2 into the views of the off_item_video layout and keeps them in step
 * with the item's observable fields. Changes are recorded as bits in mDirtyFlags: setVideoItem and
 * invalidateAll set whole-item bits, and each of the sixteen observable slots sets its own bit
 * through onFieldChange. executeBindings then takes and clears the flags and recomputes only the
 * values whose masks match. It re-registers listeners on the current observables with
 * updateRegistration, then writes text, images, visibility, background and commands into the
 * views. Flag reads and writes go through synchronized(this), so a change arriving during a pass
 * is kept for the next one.
 */
package com.misaza.dna.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.LevelHelper;
import unnamed.PostItemViewModel2;

public class OffItemVideoBindingImpl extends OffItemVideoBinding {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 24 is the only view found by its id, R.id.rl_home, rather than by a binding tag.
        // The constructor passes it up as containerLayout, and it is the one view field whose tag
        // it does not clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_home,24);
    }

    /**
     * Each bit marks one change source. Bits 0x1 through 0x8000 are observable slots 0 to 15 in
     * onFieldChange order, 0x10000 is a new videoItem and 0x20000 is a full refresh, so 0x3ffff
     * covers every input. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll replaces it with 0x20000.
     */
    public long mDirtyFlags = -1L;
    /**
     * These views have no public field and are named by their slot in the bindings array;
     * executeBindings gives them commands, visibility, or the level icon and text.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final ImageView mboundView12;
    @NonNull
    public final RelativeLayout mboundView13;
    @NonNull
    public final ImageView mboundView14;
    @NonNull
    public final ImageView mboundView15;
    @NonNull
    public final RelativeLayout mboundView18;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final View mboundView23;
    @NonNull
    public final ImageView mboundView7;
    @NonNull
    public final TextView mboundView8;

    /**
     * mapBindings walks the inflated tree and fills a 25-entry array, slots 0 to 24, which the
     * next constructor casts into fields.
     */
    public OffItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public OffItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots, matching ids 0 to 15 used by updateRegistration
        // and onFieldChange. Each cast assumes the layout puts that view type in that slot, for
        // example an AppCompatImageView in slot 19 for cover.
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[3]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // The layout's binding tags are only needed while mapBindings locates the views, so each
        // one is cleared once its view is stored.
        this.cover.setTag(null);
        this.avatar.setTag(null);
        this.likeButton.setTag(null);
        this.bgView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameText.setTag(null);
        this.levelLayout.setTag(null);
        this.descText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.commentText.setTag(null);
        this.likeCountText.setTag(null);
        // Attaches this binding to the root view, which lets DataBindingUtil.getBinding find it
        // from that view.
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until
        // setVideoItem or a field change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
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
        if (31 == variableId) {
            setVideoItem((PostItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoItem(@Nullable PostItemViewModel2 VideoItem) {
        this.videoItem = VideoItem;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibilityChangedHide((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onPlayCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onLikedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onDescChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onNameChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onAvatarUrlChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onItemBeanChanged((androidx.databinding.ObservableField<com.misaza.dna.home.entity.PostListBean>) object, fieldId);
            case 9 :
                return onDateChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onCommentCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onLevelChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onShareCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onCoverUrlChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 15 :
                return onBackgroundChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // A slot outside 0 to 15 changes nothing and triggers no rebind.
        return false;
    }
    /**
     * Slot 0, hideVisibility, marks bit 0x1 only for BR._all, the id a plain set() on these
     * observables reports. Any other field id leaves the flags as they are and returns false. That
     * bit reruns only the block that writes mboundView23's visibility.
     */
    public final boolean onVisibilityChangedHide(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, timeVisibility, sets bit 0x2, which feeds nameText's visibility.
     */
    public final boolean onPlayCountChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, liked, sets bit 0x4, which reruns likeButton.setLiked.
     */
    public final boolean onLikedChanged(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, timeText, sets bit 0x8, and its value goes into dateText.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, commentCountText, sets bit 0x10, and its value is shown in descText.
     */
    public final boolean onDescChanged(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, timeLabel, sets bit 0x20, and its value is shown in nameText.
     */
    public final boolean onNameChanged(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, userHeadUrl, sets bit 0x40, which reloads the avatar image.
     */
    public final boolean onAvatarUrlChanged(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, videoBadgeVisibility, sets bit 0x80, which drives mboundView15's visibility.
     */
    public final boolean onVisibilityChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, post, sets bit 0x100, which recomputes the level icon, text and visibility. Only
     * replacing the post inside its ObservableField triggers it; this binding registers no
     * listener on the PostListBean itself, so a level changed in place isn't seen until another
     * pass runs.
     */
    public final boolean onItemBeanChanged(androidx.databinding.ObservableField<com.misaza.dna.home.entity.PostListBean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, userName, sets bit 0x200, and its value is shown in likeCountText.
     */
    public final boolean onDateChanged(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, statusVisibility, sets bit 0x400, which drives mboundView11's visibility.
     */
    public final boolean onCommentCountChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, moderatorVisibility, sets bit 0x800, which drives bgView's visibility.
     */
    public final boolean onLevelChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, userInfoVisibility, sets bit 0x1000, which drives mboundView2's visibility.
     */
    public final boolean onStatusChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, videoCoverVisibility, sets bit 0x2000, which drives mboundView13's visibility.
     */
    public final boolean onShareCountChanged(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, likeCountText, sets bit 0x4000, and its value is shown in timeText.
     */
    public final boolean onCoverUrlChanged(androidx.databinding.ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, moderatorIcon, sets bit 0x8000 and becomes bgView's background. It is the last
     * slot, matching the count of 16 passed to the superclass.
     */
    public final boolean onBackgroundChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during the pass
        // sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once so the whole pass uses one item even if setVideoItem runs
        // meanwhile.
        PostItemViewModel2 videoItem = this.videoItem;
        // These defaults stand when the item or an observable is null: false, null text, and 0,
        // which is View.VISIBLE. So with no item each visibility-bound view is shown, except
        // levelLayout, which the level block hides.
        boolean videoItemLikedGet = false;
        java.lang.String videoItemLikeCountTextGet = null;
        BindingCommand videoItemLikeCountTextCommand = null;
        int videoItemTimeVisibilityGet = 0;
        java.lang.String videoItemTimeGet = null;
        java.lang.String videoItemCommentCountTextGet = null;
        int videoItemVideoBadgeVisibilityGet = 0;
        java.lang.String levelText = null;
        java.lang.String videoItemUserNameGet = null;
        int videoItemModeratorVisibilityGet = 0;
        int videoItemVideoCoverVisibilityGet = 0;
        int videoItemHideVisibilityGet = 0;
        int levelIcon = 0;
        java.lang.String videoItemTimeLabelGet = null;
        int videoItemUserInfoVisibilityGet = 0;
        int levelVisibility = 0;
        BindingCommand videoItemLayoutCommand = null;
        BindingCommand<CustomLikeButton> videoItemAvatarClickCommand = null;
        BindingCommand<ImageView> videoItemLikeButtonCommand = null;
        BindingCommand<TextView> videoItemContentCommand = null;
        BindingCommand videoItemAvatarCommand = null;
        BindingCommand<RelativeLayout> videoItemCoverCommand = null;
        int videoItemStatusVisibilityGet = 0;
        BindingCommand<TextView> videoItemLikeCommand = null;
        BindingCommand<ImageView> videoItemCoverLoadCommand = null;
        BindingCommand<LinearLayout> videoItemTagCommand = null;
        BindingCommand videoItemForwardCommand = null;
        Drawable videoItemModeratorIconGet = null;
        java.lang.String videoItemUserHeadUrlGet = null;

        // 0x3ffff covers all eighteen bits, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Commands are plain fields of the item, not observables, so they are reread only for
            // a new item or a full refresh. Each local takes the field on its right-hand side, and
            // that field decides which view it reaches below.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (videoItem != null) {
                        videoItemCoverCommand = videoItem.layoutCommand;
                        videoItemAvatarClickCommand = videoItem.likeButtonCommand;
                        videoItemLikeButtonCommand = videoItem.videoLayoutCommand;
                        videoItemAvatarCommand = videoItem.avatarClickCommand;
                        videoItemLikeCommand = videoItem.titleCommand;
                        videoItemTagCommand = videoItem.tagCommand;
                        videoItemForwardCommand = videoItem.forwardCommand;
                        videoItemCoverLoadCommand = videoItem.coverLoadCommand;
                        videoItemLayoutCommand = videoItem.likeCommand;
                        videoItemContentCommand = videoItem.contentCommand;
                        videoItemLikeCountTextCommand = videoItem.commentImageCommand;
                    }
            }
            // Each slot block repeats one pattern: pick the observable from the item, call
            // updateRegistration with the slot so the listener moves to it (a null observable
            // drops the listener), then read its current value. Registering before reading means a
            // set() made after this point still marks the slot dirty.
            if ((dirtyFlags & 0x30001L) != 0) {
                    ObservableInt videoItemHideVisibility = null;
                    if (videoItem != null) {
                        videoItemHideVisibility = videoItem.hideVisibility;
                    }
                    updateRegistration(0, videoItemHideVisibility);


                    if (videoItemHideVisibility != null) {
                        videoItemHideVisibilityGet = videoItemHideVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    ObservableInt videoItemTimeVisibility = null;
                    if (videoItem != null) {
                        videoItemTimeVisibility = videoItem.timeVisibility;
                    }
                    updateRegistration(1, videoItemTimeVisibility);


                    if (videoItemTimeVisibility != null) {
                        videoItemTimeVisibilityGet = videoItemTimeVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    ObservableBoolean videoItemLiked = null;
                    if (videoItem != null) {
                        videoItemLiked = videoItem.liked;
                    }
                    updateRegistration(2, videoItemLiked);


                    if (videoItemLiked != null) {
                        videoItemLikedGet = videoItemLiked.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    ObservableField<java.lang.String> videoItemTime = null;
                    if (videoItem != null) {
                        videoItemTime = videoItem.timeText;
                    }
                    updateRegistration(3, videoItemTime);


                    if (videoItemTime != null) {
                        videoItemTimeGet = videoItemTime.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    ObservableField<java.lang.String> videoItemCommentCountText = null;
                    if (videoItem != null) {
                        videoItemCommentCountText = videoItem.commentCountText;
                    }
                    updateRegistration(4, videoItemCommentCountText);


                    if (videoItemCommentCountText != null) {
                        videoItemCommentCountTextGet = videoItemCommentCountText.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    ObservableField<java.lang.String> videoItemTimeLabel = null;
                    if (videoItem != null) {
                        videoItemTimeLabel = videoItem.timeLabel;
                    }
                    updateRegistration(5, videoItemTimeLabel);


                    if (videoItemTimeLabel != null) {
                        videoItemTimeLabelGet = videoItemTimeLabel.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    ObservableField<java.lang.String> videoItemUserHeadUrl = null;
                    if (videoItem != null) {
                        videoItemUserHeadUrl = videoItem.userHeadUrl;
                    }
                    updateRegistration(6, videoItemUserHeadUrl);


                    if (videoItemUserHeadUrl != null) {
                        videoItemUserHeadUrlGet = videoItemUserHeadUrl.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    ObservableInt videoItemVideoBadgeVisibility = null;
                    if (videoItem != null) {
                        videoItemVideoBadgeVisibility = videoItem.videoBadgeVisibility;
                    }
                    updateRegistration(7, videoItemVideoBadgeVisibility);


                    if (videoItemVideoBadgeVisibility != null) {
                        videoItemVideoBadgeVisibilityGet = videoItemVideoBadgeVisibility.get();
                    }
            }
            // The level is read from the post's getUserLevel and defaults to 0 when the item, its
            // post field or the post is null.
            long levelFlags = dirtyFlags & 0x30100L;
            if (levelFlags != 0) {
                    ObservableField<PostListBean> videoItemPost = null;
                    if (videoItem != null) {
                        videoItemPost = videoItem.post;
                    }
                    // Starts at 8, View.GONE, and is switched to 0 only further down.
                    levelVisibility = 8;
                    updateRegistration(8, videoItemPost);


                    PostListBean postGet = null;
                    if (videoItemPost != null) {
                        postGet = videoItemPost.get();
                    }
                    int userLevel = 0;
                    if (postGet != null) {
                        userLevel = postGet.getUserLevel();
                    }
                    // The int from LevelHelper is passed unchanged to setImageResource on
                    // mboundView7, and it is computed even for level 0.
                    levelIcon = LevelHelper.getLevelIcon(userLevel);
                    // the level row is only shown for a positive level
                    boolean hasLevel = userLevel > 0;
                    // For example, a level of 3 gives text "3" and visibility 0, so the row is
                    // shown. A missing post gives level 0, text "0" and visibility 8, so the row
                    // is hidden, though its icon and text are still written.
                    levelText = java.lang.String.valueOf(userLevel);
                    if (levelFlags != 0) {
                        dirtyFlags |= hasLevel ? 0x80000L : 0x40000L;
                    }
                    if (hasLevel) {
                        levelVisibility = 0;
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    ObservableField<java.lang.String> videoItemUserName = null;
                    if (videoItem != null) {
                        videoItemUserName = videoItem.userName;
                    }
                    updateRegistration(9, videoItemUserName);


                    if (videoItemUserName != null) {
                        videoItemUserNameGet = videoItemUserName.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    ObservableInt videoItemStatusVisibility = null;
                    if (videoItem != null) {
                        videoItemStatusVisibility = videoItem.statusVisibility;
                    }
                    updateRegistration(10, videoItemStatusVisibility);


                    if (videoItemStatusVisibility != null) {
                        videoItemStatusVisibilityGet = videoItemStatusVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    ObservableInt videoItemModeratorVisibility = null;
                    if (videoItem != null) {
                        videoItemModeratorVisibility = videoItem.moderatorVisibility;
                    }
                    updateRegistration(11, videoItemModeratorVisibility);


                    if (videoItemModeratorVisibility != null) {
                        videoItemModeratorVisibilityGet = videoItemModeratorVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                    ObservableInt videoItemUserInfoVisibility = null;
                    if (videoItem != null) {
                        videoItemUserInfoVisibility = videoItem.userInfoVisibility;
                    }
                    updateRegistration(12, videoItemUserInfoVisibility);


                    if (videoItemUserInfoVisibility != null) {
                        videoItemUserInfoVisibilityGet = videoItemUserInfoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    ObservableInt videoItemVideoCoverVisibility = null;
                    if (videoItem != null) {
                        videoItemVideoCoverVisibility = videoItem.videoCoverVisibility;
                    }
                    updateRegistration(13, videoItemVideoCoverVisibility);


                    if (videoItemVideoCoverVisibility != null) {
                        videoItemVideoCoverVisibilityGet = videoItemVideoCoverVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                    ObservableField<java.lang.String> videoItemLikeCountText = null;
                    if (videoItem != null) {
                        videoItemLikeCountText = videoItem.likeCountText;
                    }
                    updateRegistration(14, videoItemLikeCountText);


                    if (videoItemLikeCountText != null) {
                        videoItemLikeCountTextGet = videoItemLikeCountText.get();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                    ObservableField<Drawable> videoItemModeratorIcon = null;
                    if (videoItem != null) {
                        videoItemModeratorIcon = videoItem.moderatorIcon;
                    }
                    updateRegistration(15, videoItemModeratorIcon);


                    if (videoItemModeratorIcon != null) {
                        videoItemModeratorIconGet = videoItemModeratorIcon.get();
                    }
            }
        }
        // Reattaches commands after a new item or a refresh. Click commands go through
        // onClickCommand with false and null, and replyCurrentView gets commands typed on the
        // view, such as BindingCommand<ImageView> for mboundView14. Some commands serve two views:
        // commentImageCommand for cover and descText, likeCommand for avatar and likeCountText,
        // forwardCommand for likeButton and timeText. With a null item every command is null and
        // is still passed on.
        if ((dirtyFlags & 0x30000L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cover, videoItemLikeCountTextCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatar, videoItemLayoutCommand, false, null);
            // likeButton receives two commands: likeButtonCommand through replyCurrentView, and
            // forwardCommand as its click.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.likeButton, videoItemAvatarClickCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeButton, videoItemForwardCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView0, videoItemTagCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, videoItemAvatarCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView12, videoItemCoverLoadCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView14, videoItemLikeButtonCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView18, videoItemCoverCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.descText, videoItemLikeCountTextCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.countText, videoItemContentCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.timeText, videoItemForwardCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.commentText, videoItemLikeCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeCountText, videoItemLayoutCommand, false, null);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // Reloads only when slot 6 or the item changes; a null item passes a null URL.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatar, videoItemUserHeadUrlGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // A null item or liked field passes false, so the button shows not liked.
            this.likeButton.setLiked(videoItemLikedGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // bgView's background and visibility come from separate slots, 15 and 11, so either
            // can change without touching the other.
            ViewBindingAdapter.setBackground(this.bgView, videoItemModeratorIconGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            this.bgView.setVisibility(videoItemModeratorVisibilityGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.mboundView11.setVisibility(videoItemStatusVisibilityGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.mboundView13.setVisibility(videoItemVideoCoverVisibilityGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.mboundView15.setVisibility(videoItemVideoBadgeVisibilityGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.mboundView2.setVisibility(videoItemUserInfoVisibilityGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // Writes hideVisibility; when the field is missing this is 0, View.VISIBLE.
            this.mboundView23.setVisibility(videoItemHideVisibilityGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // All three level views are written together whenever slot 8 or the item changes.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView7, levelIcon);
            TextViewBindingAdapter.setText(this.mboundView8, levelText);
            this.levelLayout.setVisibility(levelVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // nameText takes its text from slot 5 and its visibility from slot 1, and each is
            // written under its own mask.
            TextViewBindingAdapter.setText(this.nameText, videoItemTimeLabelGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.nameText.setVisibility(videoItemTimeVisibilityGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the content is unchanged, so a
            // full refresh doesn't needlessly reset these views; a null value shows as empty text.
            TextViewBindingAdapter.setText(this.descText, videoItemCommentCountTextGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, videoItemLikeCountTextGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, videoItemTimeGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // likeCountText shows the userName value from slot 9, the last write of the pass.
            TextViewBindingAdapter.setText(this.likeCountText, videoItemUserNameGet);
        }
    }
}
