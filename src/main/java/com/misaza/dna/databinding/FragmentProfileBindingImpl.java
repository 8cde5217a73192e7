/*
 * Binds a ProfileViewModel to a profile screen and keeps the screen's views in step with the view
 * model's observable properties. Setters and observable listeners set bits in dirtyFlags under a
 * lock on this binding, then ask for a rebind. executeBindings takes those bits and re-reads only
 * the changed values, re-registering each observable as it goes. It then writes only the views
 * whose bits match, and last runs the two included layouts' bindings. The constructor must fill
 * every view reference before its closing invalidateAll, because the first pass writes to all of
 * them.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.profile.ui.viewmodel.ProfileViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LevelHelper;
import unnamed.MineItemViewModel;

/**
 * Concrete binding class: most view references it uses (nameTextView, tagRecyclerView and so on)
 * are inherited and filled through the super constructor call. This class declares the extra views
 * it alone reads plus the dirty-bit logic.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Slots 0 and 5 carry included layouts. The view at index 0 contains
     * multiple_status_no_login_view, whose binding lands at index 24. The view at index 5 contains
     * fragment_homepage_moderator_item, whose binding lands at index 23. The 46 passed to the
     * constructor is the bindings array length, so indices run 0 through 45.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array; together they fill indices 25 through 45.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"multiple_status_no_login_view"},
            new int[] {24},
            new int[] {R.layout.multiple_status_no_login_view});
        sIncludes.setIncludes(5, 
            new String[] {"fragment_homepage_moderator_item"},
            new int[] {23},
            new int[] {R.layout.fragment_homepage_moderator_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_bg_iv, 25);
        sViewsWithIds.put(R.id.profile_bg_main_color_view, 26);
        sViewsWithIds.put(R.id.profile_bg_main_gradient, 27);
        sViewsWithIds.put(R.id.level, 28);
        sViewsWithIds.put(R.id.profile_arrow, 29);
        sViewsWithIds.put(R.id.attention_fans_like_cl, 30);
        sViewsWithIds.put(R.id.str_atten_num, 31);
        sViewsWithIds.put(R.id.rlFan_center, 32);
        sViewsWithIds.put(R.id.str_fans_num, 33);
        sViewsWithIds.put(R.id.rlLike, 34);
        sViewsWithIds.put(R.id.rlLike_center, 35);
        sViewsWithIds.put(R.id.str_like_num, 36);
        sViewsWithIds.put(R.id.banner, 37);
        sViewsWithIds.put(R.id.ll_task_shop, 38);
        sViewsWithIds.put(R.id.rlTask, 39);
        sViewsWithIds.put(R.id.iv_task, 40);
        sViewsWithIds.put(R.id.tv_task, 41);
        sViewsWithIds.put(R.id.iv_shop, 42);
        sViewsWithIds.put(R.id.tv_shop, 43);
        sViewsWithIds.put(R.id.iv_coin, 44);
        sViewsWithIds.put(R.id.login_group, 45);
    }
    // views

    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundTextView roundText;
    /**
     * This and the neighbouring view fields (roundText, titleText, levelIcon3, fansNumText,
     * mboundView0, constraintRoot) are taken from fixed slots of the bindings array in the
     * constructor, not through the super constructor.
     */
    @NonNull
    public final android.widget.TextView lvText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView levelIcon3;
    /**
     * Pending-work bit set, read and written only inside synchronized(this). Bits 0x1 through
     * 0x8000 follow local field ids 0 to 15 as 1 << id. 0x20000 means the view model was replaced,
     * and 0x40000 asks for a full rebind. The constructor's invalidateAll overwrites the starting
     * value.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final android.widget.TextView fansNumText;
    /**
     * Slot 0, the root FrameLayout that also hosts the included no-login status layout.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Slot 5, the layout that hosts the included moderator item layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    /**
     * Walks the inflated tree into a 46-slot array, finding views by their layout tags plus
     * sIncludes and sViewsWithIds, then hands the array to the other constructor.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to the base class is the number of local field ids that onFieldChange
     * dispatches, 0 through 15. The casts that follow must match the slot numbers laid out in
     * sIncludes and sViewsWithIds, or a ClassCastException is thrown here.
     */
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.misaza.dna.databinding.MultipleStatusNoLoginViewBinding) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (com.misaza.dna.databinding.FragmentHomepageModeratorItemBinding) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            );
        
        // initialize components
        nameTextView.setTag(null);
        // The tags only served to find views while mapping; each bound view gets its tag reset to
        // null.
        followCountText.setTag(null);
        postCountText.setTag(null);
        headerLayout.setTag(null);
        // Makes this binding the container of the included no-login binding, so that binding's
        // rebind requests are routed through this one.
        setContainedBinding(this.noLoginStatusBinding);
        settingIcon.setTag(null);
        vipIcon.setTag(null);
        genderIcon.setTag(null);
        levelIcon.setTag(null);
        fansText.setTag(null);
        // Fields not handed to the base class are assigned here; they are final, so this is their
        // only assignment.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roundText = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[15];
        this.roundText.setTag(null);
        this.lvText = (android.widget.TextView) bindings[18];
        this.lvText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[20];
        this.titleText.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.constraintRoot.setTag(null);
        this.levelIcon3 = (android.widget.ImageView) bindings[7];
        this.levelIcon3.setTag(null);
        this.fansNumText = (android.widget.TextView) bindings[8];
        this.fansNumText.setTag(null);
        // Same container link for the included moderator binding.
        setContainedBinding(this.moderatorBinding);
        bioText.setTag(null);
        postsLayout.setTag(null);
        likesLayout.setTag(null);
        historyLayout.setTag(null);
        tagRecyclerView.setTag(null);
        fansCountText.setTag(null);
        postTotalText.setTag(null);
        // Stores this binding on the root view's tag so the view can later be mapped back to it.
        setRootTag(root);
        // Must stay last: it schedules a pass that writes every view field and touches both
        // included bindings, so all of them have to be assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any pending bits are replaced. 0x40000 alone is
                // enough because every read and write mask tests it; for example, 0x40000 &
                // 0x60001 = 0x40000, which is nonzero.
                dirtyFlags = 0x40000L;
        }
        // Included layouts are marked too, so their own next pass also rebinds everything.
        moderatorBinding.invalidateAll();
        noLoginStatusBinding.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each included binding in turn; a pending change in
            // any one makes the whole layout pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (moderatorBinding.hasPendingBindings()) {
            return true;
        }
        if (noLoginStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The literal 1 is compared directly as a variable id. Ids other than it and BR.viewModel
        // return false so the caller knows the value was not taken.
        if (1 == variableId) {
            setRecyclerViewAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.profile.ui.viewmodel.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecyclerViewAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter RecyclerViewAdapter) {
        this.mRecyclerViewAdapter = RecyclerViewAdapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.dna.profile.ui.viewmodel.ProfileViewModel ViewModel) {
        // The reference is stored before the bit is set, so the next executeBindings reads the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20000 is part of every per-property mask, so all values and commands are re-read
            // and each observable is re-registered on the new instance. The static styling block,
            // masked by 0x40000 only, does not run for this bit: 0x20000 & 0x40000 = 0.
            dirtyFlags |= 0x20000L;
        }
        // Reports the viewModel property as changed to this binding's own listeners, then
        // schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings are given the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        moderatorBinding.setLifecycleOwner(lifecycleOwner);
        noLoginStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sets the dirty bit for the local field id and returns true, which makes the base class
        // schedule a rebind. Unknown ids fall through to false and schedule nothing.
        switch (localFieldId) {
            // Handler names do not match what each id is registered to in executeBindings. The ids
            // map as 0 followCount, 1 level, 2 fansCount, 3 likeCountVisibility, 4 unreadFansText,
            // 5 muteVisibility, 6 fansCountVisibility, 7 largeRedDotVisibility. The rest are 10
            // headUrl, 11 goldNum, 12 userName, 13 likeCount, 14 bottomItems and 15
            // smallRedDotVisibility.
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLevelChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFansCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTaskVisibleChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onRankChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            // Ids 8 and 9 belong to the included moderator and no-login bindings rather than to
            // view-model properties.
            case 8 :
                return onModeratorChanged((com.misaza.dna.databinding.FragmentHomepageModeratorItemBinding) object, fieldId);
            case 9 :
                return onLoginViewChanged((com.misaza.dna.databinding.MultipleStatusNoLoginViewBinding) object, fieldId);
            case 10 :
                return onSignChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onBadgeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onItemsChanged((androidx.databinding.ObservableList<MineItemViewModel>) object, fieldId);
            case 15 :
                return onRankLevelChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. Bit 0x200 is not tested by any block in
     * executeBindings; the included layout is refreshed by the executeBindingsOn call that ends
     * every pass.
     */
    public final boolean onLoginViewChanged(com.misaza.dna.databinding.MultipleStatusNoLoginViewBinding LoginView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for the moderator binding with bit 0x100; no block in executeBindings tests
     * it.
     */
    public final boolean onModeratorChanged(com.misaza.dna.databinding.FragmentHomepageModeratorItemBinding Moderator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.followCount (id 0). Only BR._all sets 0x1, which rewrites nameTextView;
     * any other field id returns false and leaves the flags as they were.
     */
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.level (id 1); bit 0x2 rewrites lvText, levelIcon3 and fansNumText.
     */
    public final boolean onLevelChanged(androidx.databinding.ObservableInt Level, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.fansCount (id 2); bit 0x4 rewrites postCountText.
     */
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.likeCountVisibility (id 3); bit 0x8 sets postTotalText visibility.
     */
    public final boolean onFansCountChanged(androidx.databinding.ObservableInt FansCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.unreadFansText (id 4); bit 0x10 rewrites both followCountText and
     * roundText.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.muteVisibility (id 5); bit 0x20 sets settingIcon visibility.
     */
    public final boolean onTaskVisibleChanged(androidx.databinding.ObservableInt TaskVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.fansCountVisibility (id 6); bit 0x40 sets fansCountText visibility.
     */
    public final boolean onRankChanged(androidx.databinding.ObservableInt Rank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.largeRedDotVisibility (id 7); bit 0x80 sets roundText visibility.
     */
    public final boolean onStatusChanged(androidx.databinding.ObservableInt Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.headUrl (id 10); bit 0x400 reloads the vipIcon image.
     */
    public final boolean onSignChanged(androidx.databinding.ObservableField<java.lang.String> Sign, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.goldNum (id 11); bit 0x800 rewrites titleText.
     */
    public final boolean onTagChanged(androidx.databinding.ObservableField<java.lang.String> Tag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.userName (id 12); bit 0x1000 rewrites bioText.
     */
    public final boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.likeCount (id 13); bit 0x2000 rewrites fansText.
     */
    public final boolean onBadgeChanged(androidx.databinding.ObservableField<java.lang.String> Badge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.bottomItems (id 14); bit 0x4000 re-reads itemBinding along with the list
     * and passes both to tagRecyclerView again.
     */
    public final boolean onItemsChanged(androidx.databinding.ObservableList<MineItemViewModel> Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.smallRedDotVisibility (id 15); bit 0x8000 sets followCountText
     * visibility.
     */
    public final boolean onRankLevelChanged(androidx.databinding.ObservableInt RankLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Two phases: values whose bit is set are read into locals and their observables
     * re-registered, then only views with a matching mask are written. It ends by running both
     * included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so a change that arrives while
        // views are being written sets fresh bits for the next pass instead of being cleared by
        // this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass works on one instance even if setViewModel runs in the
        // middle.
        ProfileViewModel viewModel = mViewModel;
        // These starting values are what the views receive when the view model or one of its
        // observables is null: null text and visibility 0, which equals View.VISIBLE.
        int viewModelSmallRedDotVisibilityGet = 0;
        java.lang.String viewModelLevelStr = null;
        int viewModelLevelIconRes = 0;
        int viewModelMuteVisibilityGet = 0;
        java.lang.String viewModelFansCountGet = null;
        ObservableList<MineItemViewModel> viewModelBottomItems = null;
        BindingCommand viewModelFollowCommand = null;
        ItemBinding viewModelItemBinding = null;
        java.lang.String viewModelLevelLvText = null;
        java.lang.String viewModelHeadUrlGet = null;
        java.lang.String viewModelUserNameGet = null;
        int viewModelLikeCountVisibilityGet = 0;
        BindingCommand viewModelOpenPostsCommand = null;
        java.lang.String viewModelLikeCountGet = null;
        java.lang.String viewModelUnreadFansTextGet = null;
        java.lang.String viewModelGoldNumGet = null;
        int viewModelFansCountVisibilityGet = 0;
        BindingCommand viewModelFansCommand = null;
        java.lang.String viewModelFollowCountGet = null;
        BindingCommand viewModelOpenCommentsCommand = null;
        BindingCommand viewModelGoldMallCommand = null;
        int viewModelLargeRedDotVisibilityGet = 0;

        // 0x6fcff covers bits 0 to 7, 10 to 15, 0x20000 and 0x40000. The read phase is therefore
        // skipped when only an included binding's bit, 0x100 or 0x200, is set.
        if ((dirtyFlags & 0x6fcffL) != 0) {
            // Commands are plain fields with no listener, so they are re-read only when the view
            // model is replaced or on a full rebind.
            if ((dirtyFlags & 0x60000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.openPostsCommand
                        viewModelOpenPostsCommand = viewModel.openPostsCommand;
                        // read viewModel.followCommand
                        viewModelFollowCommand = viewModel.followCommand;
                        // read viewModel.fansCommand
                        viewModelFansCommand = viewModel.fansCommand;
                        // read viewModel.openCommentsCommand
                        viewModelOpenCommentsCommand = viewModel.openCommentsCommand;
                        // read viewModel.goldMallCommand
                        viewModelGoldMallCommand = viewModel.goldMallCommand;
                    }
            }
            // Each block below re-registers one observable under its id and then reads its current
            // value. For example, dirtyFlags = 0x1 after followCount changes: 0x1 & 0x60001 is
            // nonzero, so only this block and the matching nameTextView write run.
            if ((dirtyFlags & 0x60001L) != 0) {
                    ObservableField<String> viewModelFollowCount = null;
                    if (viewModel != null) {
                        // read viewModel.followCount
                        viewModelFollowCount = viewModel.followCount;
                    }
                    // Registration runs even with null, which drops any listener left on a
                    // previous view model's field.
                    updateRegistration(0, viewModelFollowCount);
                    if (viewModelFollowCount != null) {
                        // read viewModel.followCount.get()
                        viewModelFollowCountGet = viewModelFollowCount.get();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                    ObservableInt viewModelLevel = null;
                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelLevel = viewModel.level;
                    }
                    updateRegistration(1, viewModelLevel);
                    int viewModelLevelGet = 0;
                    if (viewModelLevel != null) {
                        // read viewModel.level.get()
                        viewModelLevelGet = viewModelLevel.get();
                    }
                    // Worked value: level 7 gives "7" for fansNumText, "Lv.7" for lvText and
                    // LevelHelper.getLevelIconRes(7) for levelIcon3. A null level object gives 0,
                    // "0" and "Lv.0".
                    viewModelLevelStr = "" + viewModelLevelGet;
                    viewModelLevelIconRes = LevelHelper.getLevelIconRes(viewModelLevelGet);
                    viewModelLevelLvText = "Lv." + viewModelLevelGet;
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                    ObservableField<String> viewModelFansCount = null;
                    if (viewModel != null) {
                        // read viewModel.fansCount
                        viewModelFansCount = viewModel.fansCount;
                    }
                    updateRegistration(2, viewModelFansCount);
                    if (viewModelFansCount != null) {
                        viewModelFansCountGet = viewModelFansCount.get();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                    ObservableInt viewModelLikeCountVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.likeCountVisibility
                        viewModelLikeCountVisibility = viewModel.likeCountVisibility;
                    }
                    updateRegistration(3, viewModelLikeCountVisibility);
                    if (viewModelLikeCountVisibility != null) {
                        viewModelLikeCountVisibilityGet = viewModelLikeCountVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                    ObservableField<String> viewModelUnreadFansText = null;
                    if (viewModel != null) {
                        // read viewModel.unreadFansText
                        viewModelUnreadFansText = viewModel.unreadFansText;
                    }
                    updateRegistration(4, viewModelUnreadFansText);
                    if (viewModelUnreadFansText != null) {
                        viewModelUnreadFansTextGet = viewModelUnreadFansText.get();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                    ObservableInt viewModelMuteVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.muteVisibility
                        viewModelMuteVisibility = viewModel.muteVisibility;
                    }
                    updateRegistration(5, viewModelMuteVisibility);
                    if (viewModelMuteVisibility != null) {
                        viewModelMuteVisibilityGet = viewModelMuteVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.bottomItems
                        viewModelBottomItems = viewModel.bottomItems;
                    }
                    // The list object itself is registered, so structural changes to
                    // viewModel.bottomItems mark 0x4000. itemBinding is not observed and is read only
                    // together with the list.
                    updateRegistration(14, viewModelBottomItems);
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                    ObservableInt viewModelFansCountVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.fansCountVisibility
                        viewModelFansCountVisibility = viewModel.fansCountVisibility;
                    }
                    // Ids are not in field order: fansCountVisibility takes id 6 after bottomItems
                    // took 14.
                    updateRegistration(6, viewModelFansCountVisibility);
                    if (viewModelFansCountVisibility != null) {
                        viewModelFansCountVisibilityGet = viewModelFansCountVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                    ObservableInt viewModelLargeRedDotVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.largeRedDotVisibility
                        viewModelLargeRedDotVisibility = viewModel.largeRedDotVisibility;
                    }
                    updateRegistration(7, viewModelLargeRedDotVisibility);
                    if (viewModelLargeRedDotVisibility != null) {
                        viewModelLargeRedDotVisibilityGet = viewModelLargeRedDotVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                    ObservableField<String> viewModelHeadUrl = null;
                    if (viewModel != null) {
                        // read viewModel.headUrl
                        viewModelHeadUrl = viewModel.headUrl;
                    }
                    // Ids 8 and 9 are skipped here because the included bindings hold them.
                    updateRegistration(10, viewModelHeadUrl);
                    if (viewModelHeadUrl != null) {
                        viewModelHeadUrlGet = viewModelHeadUrl.get();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                    ObservableField<String> viewModelGoldNum = null;
                    if (viewModel != null) {
                        // read viewModel.goldNum
                        viewModelGoldNum = viewModel.goldNum;
                    }
                    updateRegistration(11, viewModelGoldNum);
                    if (viewModelGoldNum != null) {
                        // read viewModel.goldNum.get()
                        viewModelGoldNumGet = viewModelGoldNum.get();
                    }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                    ObservableField<String> viewModelUserName = null;
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(12, viewModelUserName);
                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                    ObservableField<String> viewModelLikeCount = null;
                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.likeCount;
                    }
                    updateRegistration(13, viewModelLikeCount);
                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCountGet = viewModelLikeCount.get();
                    }
            }
            // Registered under id 15, so its changes set bit 0x8000 and reach followCountText's
            // visibility, not roundText's.
            if ((dirtyFlags & 0x68000L) != 0) {
                    ObservableInt viewModelSmallRedDotVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.smallRedDotVisibility
                        viewModelSmallRedDotVisibility = viewModel.smallRedDotVisibility;
                    }
                    updateRegistration(15, viewModelSmallRedDotVisibility);
                    if (viewModelSmallRedDotVisibility != null) {
                        viewModelSmallRedDotVisibilityGet = viewModelSmallRedDotVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60001L) != 0) {
            // nameTextView shows viewModel.followCount. TextViewBindingAdapter.setText leaves the
            // view alone when the new text equals the current one.
            TextViewBindingAdapter.setText(this.nameTextView, viewModelFollowCountGet);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // static styling, applied only on a full rebind
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.nameTextView, 1);
            // Background colors are looked up from resources through each view's own context.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.followCountText, getColorFromResource(this.followCountText, R.color.color_alerts_red), 0, 0, 0.0, 0, 0, 0, 0, true);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.postCountText, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.vipIcon, getColorFromResource(this.vipIcon, R.color.color_gray_line), 0, 0, 0.0, 0, 0, 0, 0, true);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.fansText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.lvText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleText, 1);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            // One value feeds two views, but their visibilities come from separate observables
            // (0x8000 for followCountText, 0x80 for roundText), so each can be hidden on its own.
            TextViewBindingAdapter.setText(this.followCountText, viewModelUnreadFansTextGet);
            TextViewBindingAdapter.setText(this.roundText, viewModelUnreadFansTextGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            this.followCountText.setVisibility(viewModelSmallRedDotVisibilityGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            TextViewBindingAdapter.setText(this.postCountText, viewModelFansCountGet);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // Click handlers are attached again on every view-model change or full rebind.
            // genderIcon and levelIcon share openPostsCommand, and a null view model passes null
            // commands.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerLayout, viewModelOpenCommentsCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.genderIcon, viewModelOpenPostsCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.levelIcon, viewModelOpenPostsCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.postsLayout, viewModelFollowCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likesLayout, viewModelFansCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.historyLayout, viewModelGoldMallCommand, false, null);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // Visibility values are passed straight to setVisibility, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.settingIcon.setVisibility(viewModelMuteVisibilityGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // vipIcon loads the image from viewModel.headUrl; a null field or view model passes
            // null.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.vipIcon, viewModelHeadUrlGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.fansText, viewModelLikeCountGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            this.roundText.setVisibility(viewModelLargeRedDotVisibilityGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // A single level value drives three views, all written together under one mask.
            TextViewBindingAdapter.setText(this.lvText, viewModelLevelLvText);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageResource(this.levelIcon3, viewModelLevelIconRes);
            TextViewBindingAdapter.setText(this.fansNumText, viewModelLevelStr);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelGoldNumGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.bioText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // The list and its item binding are always passed together, so a list change also
            // passes the current itemBinding again.
            BindingRecyclerViewAdapters.setAdapter(this.tagRecyclerView, viewModelItemBinding, viewModelBottomItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.fansCountText.setVisibility(viewModelFansCountVisibilityGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            this.postTotalText.setVisibility(viewModelLikeCountVisibilityGet);
        }
        // Included layouts run their own pending bindings after this layout's views are written,
        // on every pass whatever bits were set.
        executeBindingsOn(moderatorBinding);
        executeBindingsOn(noLoginStatusBinding);
    }

}
