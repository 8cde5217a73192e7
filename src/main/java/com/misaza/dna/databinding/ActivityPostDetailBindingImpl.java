/*
 * Connects the post-detail layout to a PostDetailViewModel. It finds the layout's views, pushes
 * observable view-model values into them, and wires their clicks and refresh gestures to the view
 * model's commands. Twelve observables are registered under local field ids 0 to 11. A change to
 * any of them reaches onFieldChange, which sets that observable's bit in dirtyFlags and so leads
 * to a rebind. Replacing the view model sets bit 0x2000 and invalidateAll sets 0x4000; both bits
 * are part of every update mask. executeBindings takes and clears the bits under the lock,
 * re-reads only the values whose bits are set, and applies only the view updates guarded by those
 * same bits.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.widget.roundview.RoundFrameLayout;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.viewmodel.PostDetailViewModel;
import com.misaza.imagepicker.view.HeroCustomVideoPlayer;
import com.misaza.imagepicker.view.SlideView;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Concrete binding for the post-detail layout; the view fields it writes to, plus adapter and
 * viewModel, are inherited from ActivityPostDetailBinding.
 */
public class ActivityPostDetailBindingImpl extends ActivityPostDetailBinding {

    /**
     * Stays null, so mapBindings maps no included layouts into the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Views that have an id but no bound value are placed by id into slots 23 to 46 of the
        // 47-slot array that mapBindings fills; slots 0 to 22 hold the other mapped views.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_statusbar, 23);
        viewIdMap.put(R.id.rl_title_and_video, 24);
        viewIdMap.put(R.id.detail_player, 25);
        viewIdMap.put(R.id.btn_close, 26);
        viewIdMap.put(R.id.viewHead, 27);
        viewIdMap.put(R.id.ivM, 28);
        viewIdMap.put(R.id.rl_level, 29);
        viewIdMap.put(R.id.iv_level, 30);
        viewIdMap.put(R.id.tv_level, 31);
        viewIdMap.put(R.id.userGroup, 32);
        viewIdMap.put(R.id.sv_video, 33);
        viewIdMap.put(R.id.classics_footer, 34);
        viewIdMap.put(R.id.rl_control, 35);
        viewIdMap.put(R.id.controManager, 36);
        viewIdMap.put(R.id.tvHot, 37);
        viewIdMap.put(R.id.consInput, 38);
        viewIdMap.put(R.id.cons, 39);
        viewIdMap.put(R.id.consNoInput, 40);
        viewIdMap.put(R.id.rv1, 41);
        viewIdMap.put(R.id.rv2, 42);
        viewIdMap.put(R.id.rv3, 43);
        viewIdMap.put(R.id.rv4, 44);
        viewIdMap.put(R.id.iv_close, 45);
        viewIdMap.put(R.id.empty_img_nore, 46);
    }

    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final RelativeLayout rlVideoContainer;

    /**
     * One bit per source of change: 0x1 to 0x800 are the observables with local ids 0 to 11,
     * 0x2000 is a new view model and 0x4000 is a full invalidation. The field starts with every
     * bit set, and the constructor's invalidateAll then replaces that with 0x4000.
     */
    public long dirtyFlags = -1L;

    public ActivityPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Lets mapBindings walk the view tree under root into a 47-entry array, laid out as
        // described for viewIdMap, then hands it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, includedLayouts, viewIdMap));
    }

    public ActivityPostDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 12 is the number of observable local fields, matching ids 0 to 11 in onFieldChange.
        // Each cast requires its slot to hold a view of that type, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 12
                , (ConstraintLayout) bindings[13]
                , (AppCompatImageView) bindings[26]
                , (TextView) bindings[14]
                , (ClassicsFooter) bindings[34]
                , (ConstraintLayout) bindings[39]
                , (ConstraintLayout) bindings[38]
                , (ConstraintLayout) bindings[40]
                , (ConstraintLayout) bindings[36]
                , (HeroCustomVideoPlayer) bindings[25]
                , (ImageView) bindings[46]
                , (ImageView) bindings[45]
                , (CustomLikeButton) bindings[19]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[4]
                , (RoundedImageView) bindings[2]
                , (ImageView) bindings[30]
                , (CustomLikeButton) bindings[17]
                , (AppCompatImageView) bindings[28]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[9]
                , (RelativeLayout) bindings[35]
                , (RelativeLayout) bindings[29]
                , (ConstraintLayout) bindings[1]
                , (RelativeLayout) bindings[24]
                , (RoundFrameLayout) bindings[41]
                , (RoundFrameLayout) bindings[42]
                , (RoundFrameLayout) bindings[43]
                , (RoundFrameLayout) bindings[44]
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[6]
                , (SlideView) bindings[33]
                , (TextView) bindings[20]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[11]
                , (TextView) bindings[22]
                , (TextView) bindings[10]
                , (TextView) bindings[37]
                , (TextView) bindings[31]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (Group) bindings[32]
                , (View) bindings[27]
                , (View) bindings[23]
        );
        // Each view that receives bound values has its tag reset to null once it has been mapped.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.likeButton.setTag(null);
        this.shareImage.setTag(null);
        this.moreImage.setTag(null);
        this.authorAvatar.setTag(null);
        this.collectButton.setTag(null);
        this.followImage.setTag(null);
        this.playIcon.setTag(null);
        // rlHeader and rlVideoContainer are assigned here from slots 0 and 21, since the
        // superclass constructor call above does not take them.
        this.rlHeader = (RelativeLayout) bindings[0];
        this.rlHeader.setTag(null);
        this.rlVideoContainer = (RelativeLayout) bindings[21];
        this.rlVideoContainer.setTag(null);
        this.infoLayout.setTag(null);
        this.commentList.setTag(null);
        this.refreshLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.likeCountText.setTag(null);
        this.commentCountText.setTag(null);
        this.shareCountText.setTag(null);
        this.sourceText.setTag(null);
        this.followText.setTag(null);
        this.tagText.setTag(null);
        // Marks the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; no view shows view-model values until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x4000 that the constructor leaves
            // before the first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4000 lies inside every update mask in executeBindings, so
            // any bits it overwrites would be redone anyway.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than BR.adapter and BR.viewModel, so the caller can tell
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PostDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.adapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable PostDetailViewModel ViewModel) {
        // Assigned before the bit is set so the pass scheduled below reads the new view model. Bit
        // 0x2000 is in every view-model mask, so all observables are re-read and re-registered
        // against it.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        // Tells listeners of this binding's own viewModel property about the change before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings. Each cast must
        // match the observable registered under that id; for example, id 5 is the sortType
        // ObservableInt.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeExpandFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeContentText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeBadgeVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeTextColorMode((ObservableInt) object, fieldId);
            case 6 :
                return onChangeLikedFlag((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeLevelVisibility((ObservableInt) object, fieldId);
            case 8 :
                return onChangeItemList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 9 :
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeFollowFlag((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeHotVisibility((ObservableInt) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }

    /**
     * Reacts only to BR._all, the id an ObservableInt reports when its value is set, by marking
     * bit 0x1 for errorVisibility (id 0), which drives infoLayout. Returning true asks the base
     * class for a rebind. Each handler below follows the same pattern with its own bit.
     */
    public final boolean onChangeAvatarVisibility(ObservableInt ViewModelAvatarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 tracks viewModel.likeCountText (id 1), whose value executeBindings writes into
     * nameText.
     */
    public final boolean onChangeTitleText(ObservableField<String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 tracks viewModel.isMineMode (id 2), which decides the sort links' visibility and the
     * tagText label.
     */
    public final boolean onChangeExpandFlag(ObservableBoolean ViewModelExpandFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 tracks viewModel.collectCountText (id 3), which is written into contentText.
     */
    public final boolean onChangeContentText(ObservableField<String> ViewModelContentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 tracks viewModel.emptyVisibility (id 4), which is applied to refreshLayout.
     */
    public final boolean onChangeBadgeVisibility(ObservableInt ViewModelBadgeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 tracks viewModel.sortType (id 5), which decides the text colours of the three sort
     * links.
     */
    public final boolean onChangeTextColorMode(ObservableInt ViewModelTextColorMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 tracks viewModel.isCollected (id 6), which is applied as collectButton's liked
     * state.
     */
    public final boolean onChangeLikedFlag(ObservableBoolean ViewModelLikedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 tracks viewModel.listVisibility (id 7), which is applied to rlVideoContainer.
     */
    public final boolean onChangeLevelVisibility(ObservableInt ViewModelLevelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 tracks viewModel.items (id 8); a rebind hands the list and the item binding to
     * commentList again.
     */
    public final boolean onChangeItemList(ObservableList<MultiItemViewModel> ViewModelItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 tracks viewModel.commentCountText (id 9), which is written into timeText.
     */
    public final boolean onChangeSubtitleText(ObservableField<String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 tracks viewModel.isLiked (id 10), which is applied as likeButton's liked state.
     */
    public final boolean onChangeFollowFlag(ObservableBoolean ViewModelFollowFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 tracks viewModel.loadingVisibility (id 11), which is applied to rootLayout.
     */
    public final boolean onChangeHotVisibility(ObservableInt ViewModelHotVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock. A field change that lands while this pass runs then sets
        // fresh bits and gets its own pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        PostDetailViewModel viewModel = this.viewModel;
        String viewModelContentTextGet;
        int viewModelLoadingVisibilityGet;
        BindingCommand viewModelDismissLoadingCommand;
        BindingCommand viewModelCollectClick;
        BindingCommand viewModelLikeClick;
        int viewModelLevelVisibilityGet;
        BindingCommand viewModelSortByLatestCommand;
        boolean viewModelLikedFlagGet;
        boolean viewModelFollowFlagGet;
        BindingCommand viewModelRefreshCommand;
        String commentFilterText;
        BindingCommand<CustomLikeButton> viewModelCollectStateCommand;
        int defaultSortTextColor;
        BindingCommand viewModelCommentClick;
        ItemBinding viewModelItemBinding;
        BindingCommand viewModelPrepareDeleteCommand;
        BindingCommand viewModelSortByHotCommand;
        int oldestSortTextColor;
        BindingCommand viewModelCommentFilterClick;
        ObservableList viewModelItemList;
        BindingCommand viewModelUserClickCommand;
        int viewModelAvatarVisibilityGet;
        String viewModelTitleTextGet;
        BindingCommand<CustomLikeButton> viewModelLikeStateCommand;
        BindingCommand viewModelFollowClick;
        int hotSortTextColor;
        int viewModelEmptyVisibilityGet;
        String viewModelCommentCountTextGet;
        BindingCommand viewModelSortByOldest;
        int sortVisibility;

        // 0x6fff covers bits 0x1 to 0x800 plus 0x2000 and 0x4000. Each inner block tests its own
        // bit together with 0x6000, so a new view model or a full invalidation re-reads
        // everything. Values whose block is skipped get 0, false or null only to satisfy definite
        // assignment; the view updates below use the same masks, so those defaults are never
        // applied.
        if ((dirtyFlags & 0x6fffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                // With no view model the observable is null. updateRegistration then drops any
                // earlier listener for id 0, and the fallback 0 equals View.VISIBLE, so infoLayout
                // is shown.
                ObservableInt viewModelAvatarVisibility = viewModel != null ? viewModel.errorVisibility : null;
                updateRegistration(0, viewModelAvatarVisibility);
                if (viewModelAvatarVisibility != null) {
                    viewModelAvatarVisibilityGet = viewModelAvatarVisibility.get();
                } else {
                    viewModelAvatarVisibilityGet = 0;
                }
            } else {
                viewModelAvatarVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> viewModelTitleText = viewModel != null ? viewModel.likeCountText : null;
                updateRegistration(1, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                } else {
                    viewModelTitleTextGet = null;
                }
            } else {
                viewModelTitleTextGet = null;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableBoolean viewModelIsMine = viewModel != null ? viewModel.isMineMode : null;
                updateRegistration(2, viewModelIsMine);
                boolean viewModelIsMineGet;
                if (viewModelIsMine != null) {
                    viewModelIsMineGet = viewModelIsMine.get();
                } else {
                    viewModelIsMineGet = false;
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModelIsMineGet) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // isMineMode true hides the three sort links with GONE and labels tagText with
                // R.string.look_me. False, or a missing view model, shows the links and uses
                // R.string.all_comment.
                commentFilterText = viewModelIsMineGet ? this.tagText.getResources().getString(R.string.look_me)
                        : this.tagText.getResources().getString(R.string.all_comment);
                sortVisibility = viewModelIsMineGet ? View.GONE : View.VISIBLE;
            } else {
                sortVisibility = 0;
                commentFilterText = null;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel != null) {
                    // itemBinding is a plain field and is read only under this mask; only the
                    // items list is observed, under id 8.
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItemList = viewModel.items;
                } else {
                    viewModelItemBinding = null;
                    viewModelItemList = null;
                }
                updateRegistration(8, viewModelItemList);
            } else {
                viewModelItemBinding = null;
                viewModelItemList = null;
            }
            // Commands are plain fields, not observables, so they are re-read only when the view
            // model is replaced or everything is invalidated. With a null view model every command
            // becomes null.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                viewModelLikeStateCommand = viewModel.likeButtonBinder;
                viewModelCollectStateCommand = viewModel.collectButtonBinder;
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelPrepareDeleteCommand = viewModel.prepareDeleteCommand;
                viewModelCollectClick = viewModel.collectClickCommand;
                viewModelDismissLoadingCommand = viewModel.dismissLoadingCommand;
                viewModelSortByHotCommand = viewModel.sortByHotCommand;
                viewModelUserClickCommand = viewModel.userClickCommand;
                viewModelCommentClick = viewModel.commentClickCommand;
                viewModelLikeClick = viewModel.likeClickCommand;
                viewModelSortByLatestCommand = viewModel.sortByLatestCommand;
                viewModelCommentFilterClick = viewModel.refreshMineCommand;
                viewModelSortByOldest = viewModel.sortByOldestCommand;
                viewModelFollowClick = viewModel.followClickCommand;
            } else {
                viewModelRefreshCommand = null;
                viewModelFollowClick = null;
                viewModelPrepareDeleteCommand = null;
                viewModelLikeStateCommand = null;
                viewModelCollectClick = null;
                viewModelDismissLoadingCommand = null;
                viewModelCollectStateCommand = null;
                viewModelSortByHotCommand = null;
                viewModelUserClickCommand = null;
                viewModelCommentClick = null;
                viewModelLikeClick = null;
                viewModelSortByLatestCommand = null;
                viewModelCommentFilterClick = null;
                viewModelSortByOldest = null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> viewModelContentText = viewModel != null ? viewModel.collectCountText : null;
                updateRegistration(3, viewModelContentText);
                if (viewModelContentText != null) {
                    viewModelContentTextGet = viewModelContentText.get();
                } else {
                    viewModelContentTextGet = null;
                }
            } else {
                viewModelContentTextGet = null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableInt viewModelEmptyVisibility = viewModel != null ? viewModel.emptyVisibility : null;
                updateRegistration(4, viewModelEmptyVisibility);
                if (viewModelEmptyVisibility != null) {
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                } else {
                    viewModelEmptyVisibilityGet = 0;
                }
            } else {
                viewModelEmptyVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableInt viewModelTextColorMode = viewModel != null ? viewModel.sortType : null;
                updateRegistration(5, viewModelTextColorMode);
                int viewModelTextColorModeGet;
                if (viewModelTextColorMode != null) {
                    viewModelTextColorModeGet = viewModelTextColorMode.get();
                } else {
                    viewModelTextColorModeGet = 0;
                }
                // the text matching the current mode is drawn darker than the other two
                boolean defaultSortSelected = viewModelTextColorModeGet == 2;
                boolean oldestSortSelected = viewModelTextColorModeGet == 3;
                boolean hotSortSelected = viewModelTextColorModeGet == 1;
                if ((dirtyFlags & 0x6020L) != 0) {
                    dirtyFlags |= defaultSortSelected ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                    dirtyFlags |= oldestSortSelected ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                    dirtyFlags |= hotSortSelected ? 0x400000L : 0x200000L;
                }
                // Example: sortType 3 gives likeCountText color_gray02 and gives sourceText and
                // shareCountText color_gray04. sortType 0, which is also the fallback with no view
                // model, gives all three color_gray04. Value 1 selects shareCountText and value 2
                // selects sourceText.
                defaultSortTextColor = defaultSortSelected ? getColorFromResource(this.sourceText, R.color.color_gray02)
                        : getColorFromResource(this.sourceText, R.color.color_gray04);
                oldestSortTextColor = oldestSortSelected ? getColorFromResource(this.likeCountText, R.color.color_gray02)
                        : getColorFromResource(this.likeCountText, R.color.color_gray04);
                if (hotSortSelected) {
                    hotSortTextColor = getColorFromResource(this.shareCountText, R.color.color_gray02);
                } else {
                    hotSortTextColor = getColorFromResource(this.shareCountText, R.color.color_gray04);
                }
            } else {
                hotSortTextColor = 0;
                defaultSortTextColor = 0;
                oldestSortTextColor = 0;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableBoolean viewModelLikedFlag = viewModel != null ? viewModel.isCollected : null;
                updateRegistration(6, viewModelLikedFlag);
                if (viewModelLikedFlag != null) {
                    viewModelLikedFlagGet = viewModelLikedFlag.get();
                } else {
                    viewModelLikedFlagGet = false;
                }
            } else {
                viewModelLikedFlagGet = false;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableInt viewModelLevelVisibility = viewModel != null ? viewModel.listVisibility : null;
                updateRegistration(7, viewModelLevelVisibility);
                if (viewModelLevelVisibility != null) {
                    viewModelLevelVisibilityGet = viewModelLevelVisibility.get();
                } else {
                    viewModelLevelVisibilityGet = 0;
                }
            } else {
                viewModelLevelVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> viewModelCommentCountText = viewModel != null ? viewModel.commentCountText : null;
                updateRegistration(9, viewModelCommentCountText);
                if (viewModelCommentCountText != null) {
                    viewModelCommentCountTextGet = viewModelCommentCountText.get();
                } else {
                    viewModelCommentCountTextGet = null;
                }
            } else {
                viewModelCommentCountTextGet = null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                // isLiked drives likeButton, while isCollected (above) drives collectButton.
                ObservableBoolean viewModelFollowFlag = viewModel != null ? viewModel.isLiked : null;
                updateRegistration(10, viewModelFollowFlag);
                if (viewModelFollowFlag != null) {
                    viewModelFollowFlagGet = viewModelFollowFlag.get();
                } else {
                    viewModelFollowFlagGet = false;
                }
            } else {
                viewModelFollowFlagGet = false;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableInt viewModelLoadingVisibility = viewModel != null ? viewModel.loadingVisibility : null;
                updateRegistration(11, viewModelLoadingVisibility);
                if (viewModelLoadingVisibility != null) {
                    viewModelLoadingVisibilityGet = viewModelLoadingVisibility.get();
                } else {
                    viewModelLoadingVisibilityGet = 0;
                }
            } else {
                viewModelLoadingVisibilityGet = 0;
            }
        } else {
            // Reached only when none of the bits in 0x6fff is set. Every update mask below lies
            // inside 0x6fff, so none of them runs and these defaults go unused.
            viewModelLoadingVisibilityGet = 0;
            viewModelRefreshCommand = null;
            viewModelSortByOldest = null;
            viewModelCommentClick = null;
            viewModelCommentFilterClick = null;
            viewModelDismissLoadingCommand = null;
            viewModelCollectStateCommand = null;
            viewModelPrepareDeleteCommand = null;
            viewModelFollowClick = null;
            viewModelLikeClick = null;
            viewModelUserClickCommand = null;
            viewModelLikeStateCommand = null;
            viewModelCollectClick = null;
            defaultSortTextColor = 0;
            hotSortTextColor = 0;
            oldestSortTextColor = 0;
            viewModelAvatarVisibilityGet = 0;
            viewModelItemBinding = null;
            viewModelLevelVisibilityGet = 0;
            viewModelLikedFlagGet = false;
            viewModelItemList = null;
            viewModelFollowFlagGet = false;
            viewModelSortByHotCommand = null;
            commentFilterText = null;
            sortVisibility = 0;
            viewModelContentTextGet = null;
            viewModelCommentCountTextGet = null;
            viewModelTitleTextGet = null;
            viewModelEmptyVisibilityGet = 0;
            viewModelSortByLatestCommand = null;
        }

        // From here on, each view update is guarded by the same mask that produced its value.
        if ((dirtyFlags & 0x6800L) != 0) {
            this.rootLayout.setVisibility(viewModelLoadingVisibilityGet);
        }
        // Command wiring changes only with the view model. Several views share a command:
        // likeButton and nameText use likeClickCommand, shareImage and timeText use
        // followClickCommand, collectButton and contentText use collectClickCommand, authorAvatar
        // and followText use userClickCommand, and playIcon and tagText use refreshMineCommand.
        if ((dirtyFlags & 0x6000L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelDismissLoadingCommand, false, null);
            // likeButtonBinder is typed for a CustomLikeButton and is handed this button through
            // replyCurrentView before the click command is attached.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.likeButton, viewModelLikeStateCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeButton, viewModelLikeClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareImage, viewModelFollowClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreImage, viewModelCommentClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.authorAvatar, viewModelUserClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.collectButton, viewModelCollectStateCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.collectButton, viewModelCollectClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.followImage, viewModelPrepareDeleteCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.playIcon, viewModelCommentFilterClick, false, null);
            // A single command serves refreshLayout; the third argument is passed as null.
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nameText, viewModelLikeClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.timeText, viewModelFollowClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentText, viewModelCollectClick, false, null);
            // The sort links: likeCountText sorts by oldest, shareCountText by latest and
            // sourceText by hot. Their colours come from sortType further down.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeCountText, viewModelSortByOldest, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareCountText, viewModelSortByLatestCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sourceText, viewModelSortByHotCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.followText, viewModelUserClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tagText, viewModelCommentFilterClick, false, null);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Each button's liked state is updated only on its own bit or a view-model change.
            this.likeButton.setLiked(viewModelFollowFlagGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.collectButton.setLiked(viewModelLikedFlagGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.rlVideoContainer.setVisibility(viewModelLevelVisibilityGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.infoLayout.setVisibility(viewModelAvatarVisibilityGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // Re-run when items or the view model change; the four trailing arguments are passed
            // as null.
            BindingRecyclerViewAdapters.setAdapter(this.commentList, viewModelItemBinding, viewModelItemList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            this.refreshLayout.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelCommentCountTextGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // All three sort links share one visibility, and the tagText label changes in the same
            // step, so switching mine mode updates both together.
            this.likeCountText.setVisibility(sortVisibility);
            this.shareCountText.setVisibility(sortVisibility);
            this.sourceText.setVisibility(sortVisibility);
            TextViewBindingAdapter.setText(this.tagText, commentFilterText);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // Each link gets the colour computed for its sortType value: likeCountText for 3,
            // shareCountText for 1 and sourceText for 2.
            this.likeCountText.setTextColor(oldestSortTextColor);
            this.shareCountText.setTextColor(hotSortTextColor);
            this.sourceText.setTextColor(defaultSortTextColor);
        }
        // Bit 0x4000 is set only by invalidateAll, so this constant font weight is applied on the
        // first pass and on later full invalidations, but not on a view-model change.
        if ((dirtyFlags & 0x4000L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.commentCountText, 1);
        }
    }
}
