/*
 * Binds one post list item to a PostItemViewModel4 by holding the item's views, watching fourteen
 * observable fields of the view model, and pushing their values and the model's command fields
 * onto those views. Setting the item, or a change in a watched observable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits and
 * updates only the views they cover. Observables are registered again on each pass that reads
 * them, so a new view model moves the listeners onto its own fields. mDirtyFlags is read and
 * changed only under the binding's own lock.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.LevelHelper;
import unnamed.PostItemViewModel4;

public class OffItemOneverImgBindingImpl extends OffItemOneverImgBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rl_home has an id but no binding expression. It is mapped to slot 22 of the
        // bindings array so the constructor can take it as bindings[22].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_home, 22);
    }
    /**
     * These views are held only by this subclass; the constructor takes each from its fixed slot
     * of the bindings array, with slot 0 being the root.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.ImageView longImageFlag;
    @NonNull
    public final android.widget.RelativeLayout rlHeader;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView levelIcon;
    @NonNull
    public final android.widget.TextView levelText;
    // one bit per observed field of the view model; bit 14 is the view model itself, bit 15 rebinds everything
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a 23-slot array (indexes 0 to 22) with the
     * views the layout marks or lists in sViewsWithIds, then passes it to the main constructor.
     */
    public OffItemOneverImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public OffItemOneverImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, local ids 0 to 13, that updateRegistration and
        // onFieldChange use. The casts pass the superclass's views from fixed slots, so each slot
        // index must match the layout or the cast fails at run time.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[3]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // mapBindings has already used the tags the layout put on these views, so they are cleared
        // here and are free for other use.
        this.ivBack.setTag(null);
        this.ivCorner.setTag(null);
        this.ivPhoto.setTag(null);
        this.btnLike.setTag(null);
        this.ivPlay.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.titleView = (android.widget.TextView) bindings[10];
        this.titleView.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[11];
        this.badgeImage.setTag(null);
        this.longImageFlag = (android.widget.ImageView) bindings[13];
        this.longImageFlag.setTag(null);
        this.rlHeader = (android.widget.RelativeLayout) bindings[16];
        this.rlHeader.setTag(null);
        this.rlContent = (android.widget.RelativeLayout) bindings[2];
        this.rlContent.setTag(null);
        this.divider = (android.view.View) bindings[21];
        this.divider.setTag(null);
        this.levelIcon = (android.widget.ImageView) bindings[7];
        this.levelIcon.setTag(null);
        this.levelText = (android.widget.TextView) bindings[8];
        this.levelText.setTag(null);
        this.rlBottom.setTag(null);
        this.tvMore.setTag(null);
        this.tvDesc.setTag(null);
        this.tvCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvTag.setTag(null);
        this.tvName.setTag(null);
        // setRootTag links the root view to this binding, so DataBindingUtil.getBinding can find
        // it. invalidateAll must come last, after every view field is set, because it schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is assigned rather than ORed, which also clears the initial -1L. 0x8000 (bit
        // 15) alone is enough, because every mask tested in executeBindings contains bit 15.
        synchronized(this) {
                mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings, including the full-rebind
     * bit set by the constructor.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 31 is the variable id of item. Any other id leaves the binding unchanged and returns
        // false, so a caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (31 == variableId) {
            setItem((PostItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PostItemViewModel4 ViewModel) {
        // The model is stored first and bit 14 set after it, so the next pass sees the new model.
        // Its observables are registered only when executeBindings next reads them, not here.
        this.item = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners on this binding that item (id 31) changed, before the rebind is
        // requested.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId changes. The id is the one passed to
     * updateRegistration in executeBindings, so case n must call the method that sets bit n. A
     * true result makes the base class request a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDirtyInt0((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return markDirtyInt1((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return markDirtyBool2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return markDirtyBool3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return markDirtyStr4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return markDirtyStr5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return markDirtyStr6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return markDirtyBool7((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return markDirtyPost8((androidx.databinding.ObservableField<com.misaza.dna.home.entity.PostListBean>) object, fieldId);
            case 9 :
                return markDirtyStr9((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return markDirtyInt10((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return markDirtyInt11((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return markDirtyStr12((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return markDirtyDrawable13((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0, the bottomVisibility slot, only when fieldId is BR._all, which is the id a plain
     * notifyChange on an ObservableInt, ObservableBoolean or ObservableField reports. Any other id
     * is ignored and returns false. Each markDirty method below follows this rule with its own
     * bit, bit n for slot n.
     */
    public final boolean markDirtyInt0(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyInt1(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyBool2(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyBool3(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyStr4(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyStr5(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyStr6(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyBool7(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 covers the post bean. One change here re-derives the level icon, the level text and
     * the rlBottom visibility together.
     */
    public final boolean markDirtyPost8(androidx.databinding.ObservableField<com.misaza.dna.home.entity.PostListBean> object, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyStr9(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyInt10(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyInt11(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDirtyStr12(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 is 0x2000. executeBindings tests it through 0xe000, which is 0x2000 plus the item bit
     * and the full-rebind bit.
     */
    public final boolean markDirtyDrawable13(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> object, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets a fresh bit and requests another pass, and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy means the whole pass uses one model even if setItem runs in the meantime.
        // Every read checks it for null, so with no model each value keeps its null, 0 or false
        // default.
        PostItemViewModel4 viewModel = item;
        BindingCommand<CustomLikeButton> viewModelLikeButtonViewCommand = null;
        BindingCommand viewModelBadgeLongClickCommand = null;
        BindingCommand viewModelUserClickCommand = null;
        BindingCommand<ImageView> viewModelBadgeViewCommand = null;
        BindingCommand<TextView> viewModelTagViewCommand = null;
        BindingCommand viewModelDetailClickCommand = null;
        BindingCommand<TextView> viewModelBodyViewCommand = null;
        BindingCommand<LinearLayout> viewModelRootViewCommand = null;
        BindingCommand<ImageView> viewModelHeaderViewCommand = null;
        BindingCommand viewModelLikeClickCommand = null;
        BindingCommand viewModelContentClickCommand = null;
        java.lang.String viewModelTitle = null;
        ObservableInt viewModelDividerVisibility = null;
        int viewModelDividerVisibilityGet = 0;
        ObservableInt viewModelTitleVisibility = null;
        int viewModelTitleVisibilityGet = 0;
        ObservableBoolean viewModelLiked = null;
        boolean viewModelLikedGet = false;
        ObservableBoolean viewModelShowGif = null;
        boolean viewModelShowGifGet = false;
        int gifBadgeVisibility = 0;
        ObservableField<java.lang.String> viewModelInfo = null;
        java.lang.String viewModelInfoGet = null;
        ObservableField<java.lang.String> viewModelDetailCount = null;
        java.lang.String viewModelDetailCountGet = null;
        ObservableField<java.lang.String> viewModelAvatarUrl = null;
        java.lang.String viewModelAvatarUrlGet = null;
        ObservableBoolean viewModelShowLongImage = null;
        boolean viewModelShowLongImageGet = false;
        int longImageFlagVisibility = 0;
        ObservableField<PostListBean> viewModelPost = null;
        PostListBean viewModelPostGet = null;
        int userLevel = 0;
        int levelIconRes = 0;
        boolean hasLevel = false;
        java.lang.String userLevelString = null;
        int levelVisibility = 0;
        ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        ObservableInt viewModelModeratorVisibility = null;
        int viewModelModeratorVisibilityGet = 0;
        ObservableInt viewModelContentVisibility = null;
        int viewModelContentVisibilityGet = 0;
        ObservableField<java.lang.String> viewModelLikeCount = null;
        java.lang.String viewModelLikeCountGet = null;
        ObservableField<Drawable> viewModelModeratorBackground = null;
        Drawable viewModelModeratorBackgroundGet = null;

        // 0xffff covers bits 0 to 15. If none is set, no value needs to be read.
        if ((dirtyFlags & 0xffffL) != 0) {

            // The commands and showTime are plain fields, not observables. They are read only when
            // the item changes (bit 14) or everything is rebound (bit 15), which is what 0xc000
            // tests.
            if ((dirtyFlags & 0xc000L) != 0) {

                if (viewModel != null) {
                    viewModelHeaderViewCommand = viewModel.bindLayoutCommand;
                    viewModelLikeButtonViewCommand = viewModel.likeButtonCommand;
                    viewModelContentClickCommand = viewModel.openPostCommand;
                    viewModelTitle = viewModel.showTime;
                    viewModelBadgeLongClickCommand = viewModel.imagesCommand;
                    viewModelTagViewCommand = viewModel.contentCommand;
                    viewModelRootViewCommand = viewModel.tagCommand;
                    viewModelLikeClickCommand = viewModel.likeCommand;
                    viewModelBadgeViewCommand = viewModel.loadImageCommand;
                    viewModelUserClickCommand = viewModel.openUserCommand;
                    viewModelBodyViewCommand = viewModel.titleCommand;
                    viewModelDetailClickCommand = viewModel.openDetailCommand;
                }
            }
            // Each block below tests its own bit plus 0xc000, so the value is read again when that
            // observable fires or the item changes.
            if ((dirtyFlags & 0xc001L) != 0) {

                if (viewModel != null) {
                    viewModelDividerVisibility = viewModel.bottomVisibility;
                }
                // updateRegistration moves slot 0's listener to this model's bottomVisibility, or
                // drops it when that is null, so later changes reach onFieldChange as local id 0.
                // With no model the value stays 0, which equals View.VISIBLE.
                updateRegistration(0, viewModelDividerVisibility);

                if (viewModelDividerVisibility != null) {
                    viewModelDividerVisibilityGet = viewModelDividerVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {

                if (viewModel != null) {
                    viewModelTitleVisibility = viewModel.timeVisibility;
                }
                updateRegistration(1, viewModelTitleVisibility);

                if (viewModelTitleVisibility != null) {
                    viewModelTitleVisibilityGet = viewModelTitleVisibility.get();
                }
            }
            // Example: liked is toggled, so markDirtyBool2 sets 0x4. Because 0x4 & 0xc004 is
            // nonzero, this block reads the value and the later 0xc004 block calls
            // btnLike.setLiked, while the blocks for the other bits are skipped.
            if ((dirtyFlags & 0xc004L) != 0) {

                if (viewModel != null) {
                    viewModelLiked = viewModel.liked;
                }
                updateRegistration(2, viewModelLiked);

                if (viewModelLiked != null) {
                    viewModelLikedGet = viewModelLiked.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                if (viewModel != null) {
                    viewModelShowGif = viewModel.isGif;
                }
                updateRegistration(3, viewModelShowGif);

                if (viewModelShowGif != null) {
                    viewModelShowGifGet = viewModelShowGif.get();
                }
                if ((dirtyFlags & 0xc008L) != 0) {
                    if (viewModelShowGifGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // A false or missing isGif gives GONE rather than INVISIBLE, so the corner badge
                // takes no space in the row.
                gifBadgeVisibility = ((viewModelShowGifGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                if (viewModel != null) {
                    viewModelInfo = viewModel.sourceText;
                }
                updateRegistration(4, viewModelInfo);

                if (viewModelInfo != null) {
                    viewModelInfoGet = viewModelInfo.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                if (viewModel != null) {
                    viewModelDetailCount = viewModel.commentCountText;
                }
                updateRegistration(5, viewModelDetailCount);

                if (viewModelDetailCount != null) {
                    viewModelDetailCountGet = viewModelDetailCount.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                if (viewModel != null) {
                    viewModelAvatarUrl = viewModel.userHeadUrl;
                }
                updateRegistration(6, viewModelAvatarUrl);

                if (viewModelAvatarUrl != null) {
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                if (viewModel != null) {
                    viewModelShowLongImage = viewModel.isLongImage;
                }
                updateRegistration(7, viewModelShowLongImage);

                if (viewModelShowLongImage != null) {
                    viewModelShowLongImageGet = viewModelShowLongImage.get();
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                    if (viewModelShowLongImageGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Works like the gif flag: no model or false gives GONE for longImageFlag.
                longImageFlagVisibility = ((viewModelShowLongImageGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                if (viewModel != null) {
                    viewModelPost = viewModel.post;
                }
                updateRegistration(8, viewModelPost);

                // userLevel stays 0 when either the post observable or the bean it holds is null.
                if (viewModelPost != null) {
                    viewModelPostGet = viewModelPost.get();
                }

                if (viewModelPostGet != null) {
                    userLevel = viewModelPostGet.getUserLevel();
                }
                // Example: level 5 gives hasLevel true, the text "5" and a visible rlBottom. Level
                // 0 or below gives GONE, but getLevelIcon is still called and the text "0" is
                // still set on the hidden views.
                levelIconRes = LevelHelper.getLevelIcon(userLevel);
                hasLevel = (userLevel) > (0);
                userLevelString = java.lang.String.valueOf(userLevel);
                if ((dirtyFlags & 0xc100L) != 0) {
                    if (hasLevel) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                levelVisibility = ((hasLevel) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                if (viewModel != null) {
                    viewModelUserName = viewModel.userName;
                }
                updateRegistration(9, viewModelUserName);

                if (viewModelUserName != null) {
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                if (viewModel != null) {
                    viewModelModeratorVisibility = viewModel.moderatorVisibility;
                }
                updateRegistration(10, viewModelModeratorVisibility);

                if (viewModelModeratorVisibility != null) {
                    viewModelModeratorVisibilityGet = viewModelModeratorVisibility.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                if (viewModel != null) {
                    viewModelContentVisibility = viewModel.userVisibility;
                }
                updateRegistration(11, viewModelContentVisibility);

                if (viewModelContentVisibility != null) {
                    viewModelContentVisibilityGet = viewModelContentVisibility.get();
                }
            }
            // Bit 12 is 0x1000, so together with 0xc000 the mask reads 0xd000.
            if ((dirtyFlags & 0xd000L) != 0) {

                if (viewModel != null) {
                    viewModelLikeCount = viewModel.likeCountText;
                }
                updateRegistration(12, viewModelLikeCount);

                if (viewModelLikeCount != null) {
                    viewModelLikeCountGet = viewModelLikeCount.get();
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                if (viewModel != null) {
                    viewModelModeratorBackground = viewModel.moderatorIcon;
                }
                updateRegistration(13, viewModelModeratorBackground);

                if (viewModelModeratorBackground != null) {
                    viewModelModeratorBackgroundGet = viewModelModeratorBackground.get();
                }
            }
        }
        // The listeners and view commands are bound only on an item change or full rebind. Pairs
        // of views share a command: ivBack and tvMore share openDetailCommand, ivPhoto and tvName
        // share openUserCommand, and btnLike and tvCount share likeCommand. With a null model
        // every command passed here is null.
        if ((dirtyFlags & 0xc000L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelDetailClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPhoto, viewModelUserClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.btnLike, viewModelLikeButtonViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLike, viewModelLikeClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.rootLayout, viewModelRootViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llContent, viewModelContentClickCommand, false, null);
            // showTime is written to titleView only on an item change, because it is a plain field
            // with no dirty bit of its own.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.badgeImage, viewModelBadgeViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.badgeImage, viewModelBadgeLongClickCommand, false);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.rlHeader, viewModelHeaderViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvMore, viewModelDetailClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.tvDesc, viewModelBodyViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCount, viewModelLikeClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.tvTag, viewModelTagViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvName, viewModelUserClickCommand, false, null);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // ivCorner shows only when isGif is true.
            this.ivCorner.setVisibility(gifBadgeVisibility);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // The avatar URL goes to ivPhoto through the image ViewAdapter. A null model or URL
            // passes null.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivPhoto, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.btnLike.setLiked(viewModelLikedGet);
        }
        // ivPlay's background and its visibility come from two observables with separate bits, so
        // either can change without touching the other.
        if ((dirtyFlags & 0xe000L) != 0) {

            ViewBindingAdapter.setBackground(this.ivPlay, viewModelModeratorBackgroundGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.ivPlay.setVisibility(viewModelModeratorVisibilityGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // titleView's visibility comes from timeVisibility, bit 1.
            this.titleView.setVisibility(viewModelTitleVisibilityGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.longImageFlag.setVisibility(longImageFlagVisibility);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // rlContent's visibility comes from userVisibility, bit 11.
            this.rlContent.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // divider's visibility comes from bottomVisibility, bit 0.
            this.divider.setVisibility(viewModelDividerVisibilityGet);
        }
        // The three level views are updated together because all of them come from the same post
        // bean.
        if ((dirtyFlags & 0xc100L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageResource(this.levelIcon, levelIconRes);
            TextViewBindingAdapter.setText(this.levelText, userLevelString);
            this.rlBottom.setVisibility(levelVisibility);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            // tvMore shows commentCountText, while its click goes to openDetailCommand.
            TextViewBindingAdapter.setText(this.tvMore, viewModelDetailCountGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // tvCount shows likeCountText, bit 12.
            TextViewBindingAdapter.setText(this.tvCount, viewModelLikeCountGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // tvDate shows sourceText, bit 4.
            TextViewBindingAdapter.setText(this.tvDate, viewModelInfoGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // tvName gets its userName text here, but its click command is set only in the 0xc000
            // block above.
            TextViewBindingAdapter.setText(this.tvName, viewModelUserNameGet);
        }
    }
}
