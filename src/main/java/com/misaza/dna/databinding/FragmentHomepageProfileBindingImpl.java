/*
 * Binds a ProfileHomepageViewModel to the profile homepage layout. It copies observable texts,
 * visibility values, image URLs and click commands from the view model onto views, and drives two
 * included layouts. Changes travel through the bitmask mDirtyFlags: setViewModel, invalidateAll
 * and the onChange handlers set bits under the object's lock and request a rebind. executeBindings
 * later takes and clears the mask and updates only the views whose bits are set. onFieldChange
 * routes each observable by the registration id that executeBindings gave it through
 * updateRegistration, so those ids and the bit positions must stay in step. Both included bindings
 * get the same lifecycle owner, invalidation and execution as this one.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.LevelHelper;

/**
 * The view fields it inherits are filled by position from the slot array in the second
 * constructor, so each slot number there must match the view type the base class expects.
 */
public class FragmentHomepageProfileBindingImpl extends FragmentHomepageProfileBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 50 slots, the same count later passed to mapBindings. Each setIncludes call
        // names the parent slot, the include tag, the slot that receives the include's binding and
        // the included layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // The view in slot 3 hosts the role include, whose binding lands in slot 23 and is cast to
        // FragmentHomepageRoleBinding in the constructor.
        sIncludes.setIncludes(3, 
            new String[] {"fragment_homepage_role"},
            new int[] {23},
            new int[] {com.misaza.dna.R.layout.fragment_homepage_role});
        // The view in slot 4 hosts the moderator include, whose binding takes slot 22.
        sIncludes.setIncludes(4, 
            new String[] {"fragment_homepage_moderator_item"},
            new int[] {22},
            new int[] {com.misaza.dna.R.layout.fragment_homepage_moderator_item});
        // Views located only by resource id get slots 24 to 49, after the tagged views and the two
        // include bindings. The constructor reads them by these numbers, so renumbering here needs
        // matching changes there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.dna.R.id.profile_bg_iv, 24);
        sViewsWithIds.put(com.misaza.dna.R.id.profile_bg_main_color_view, 25);
        sViewsWithIds.put(com.misaza.dna.R.id.profile_bg_main_gradient, 26);
        sViewsWithIds.put(com.misaza.dna.R.id.btn_black, 27);
        sViewsWithIds.put(com.misaza.dna.R.id.nick_name2, 28);
        sViewsWithIds.put(com.misaza.dna.R.id.rlContent, 29);
        sViewsWithIds.put(com.misaza.dna.R.id.smart_refresh_layout, 30);
        sViewsWithIds.put(com.misaza.dna.R.id.app_bar_layout, 31);
        sViewsWithIds.put(com.misaza.dna.R.id.collapsing_toolbar_layout, 32);
        sViewsWithIds.put(com.misaza.dna.R.id.nick_name, 33);
        sViewsWithIds.put(com.misaza.dna.R.id.level, 34);
        sViewsWithIds.put(com.misaza.dna.R.id.tv_user_signature, 35);
        sViewsWithIds.put(com.misaza.dna.R.id.attention_fans_like_cl, 36);
        sViewsWithIds.put(com.misaza.dna.R.id.str_like_num, 37);
        sViewsWithIds.put(com.misaza.dna.R.id.ll_tab, 38);
        sViewsWithIds.put(com.misaza.dna.R.id.tabs, 39);
        sViewsWithIds.put(com.misaza.dna.R.id.viewPager, 40);
        sViewsWithIds.put(com.misaza.dna.R.id.classics_footer, 41);
        sViewsWithIds.put(com.misaza.dna.R.id.rl_msg_add, 42);
        sViewsWithIds.put(com.misaza.dna.R.id.rl_black, 43);
        sViewsWithIds.put(com.misaza.dna.R.id.black_iv, 44);
        sViewsWithIds.put(com.misaza.dna.R.id.black_other, 45);
        sViewsWithIds.put(com.misaza.dna.R.id.to_black_other, 46);
        sViewsWithIds.put(com.misaza.dna.R.id.rl_empty, 47);
        sViewsWithIds.put(com.misaza.dna.R.id.iv_bg, 48);
        sViewsWithIds.put(com.misaza.dna.R.id.tv_content, 49);
    }
    // views
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundTextView roundBioText;
    /**
     * roleContainer takes slot 3, the parent of the role include; roundBioText, levelIcon and
     * levelText take slots 16, 8 and 9.
     */
    @NonNull
    public final android.widget.LinearLayout roleContainer;
    @NonNull
    public final android.widget.ImageView levelIcon;
    @NonNull
    public final android.widget.TextView levelText;

    /**
     * Entry point for inflation: mapBindings walks the root view tree once and fills a 50-slot
     * array using sIncludes and sViewsWithIds, and the second constructor then unpacks that array.
     */
    public FragmentHomepageProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public FragmentHomepageProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observable registrations, ids 0 to 14, used by
        // updateRegistration and onFieldChange. Each cast below needs its slot to hold exactly
        // that type, and the argument order must match the base class constructor.
        super(bindingComponent, root, 15
            , (com.google.android.material.appbar.AppBarLayout) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[41]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[38]
            , (com.misaza.dna.databinding.FragmentHomepageModeratorItemBinding) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[47]
            , (com.misaza.dna.databinding.FragmentHomepageRoleBinding) bindings[23]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[35]
            , (androidx.viewpager.widget.ViewPager) bindings[40]
            );
        // Each view that owns a binding slot has the tag it carried in the layout cleared, so
        // getTag on these views starts out null.
        this.titleText.setTag(null);
        this.backgroundImage.setTag(null);
        this.subtitleText.setTag(null);
        this.bioText.setTag(null);
        this.locationText.setTag(null);
        this.shareImage.setTag(null);
        this.followButton.setTag(null);
        this.menuImage.setTag(null);
        this.settingsImage.setTag(null);
        this.countText.setTag(null);
        this.tagText.setTag(null);
        // Fields declared in this class are read from the array here, after super has returned.
        this.roundBioText = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[16];
        this.roundBioText.setTag(null);
        this.roleContainer = (android.widget.LinearLayout) bindings[3];
        this.roleContainer.setTag(null);
        this.levelIcon = (android.widget.ImageView) bindings[8];
        this.levelIcon.setTag(null);
        this.levelText = (android.widget.TextView) bindings[9];
        this.levelText.setTag(null);
        // Registers the included binding as a child of this one before the first bind runs.
        setContainedBinding(this.moderatorItem);
        this.nameText.setTag(null);
        setContainedBinding(this.roleItem);
        this.regionLayout.setTag(null);
        this.jobLayout.setTag(null);
        this.followingText.setTag(null);
        this.likeCountText.setTag(null);
        this.collectCountText.setTag(null);
        this.commentCountText.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. The views then show view
        // model data, or defaults if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites rather than ORs. 0x20000 alone is enough because every condition in
        // executeBindings includes that bit, and the static styling block tests only this bit.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Included bindings keep their own flags and must be invalidated separately.
        moderatorItem.invalidateAll();
        roleItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (moderatorItem.hasPendingBindings()) {
            return true;
        }
        if (roleItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell this layout has no such variable. A
        // value of the wrong type for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel ViewModel) {
        // The field is written before the flag, so a rebind caused by the flag sees the new view
        // model. A null view model makes executeBindings use null texts, null URLs, commands and
        // listener, and visibility 0, which is View.VISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10000 is part of every view model section mask, so all view model values are read
            // again.
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding object that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both includes so they use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        moderatorItem.setLifecycleOwner(lifecycleOwner);
        roleItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for that
        // observable: 0 to 7 and 10 to 14 are view model fields, 8 and 9 the included bindings.
        // Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLevel((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNoticeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShareVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelBadgeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelContentTagVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeRoleItem((com.misaza.dna.databinding.FragmentHomepageRoleBinding) object, fieldId);
            case 9 :
                return onChangeModeratorItem((com.misaza.dna.databinding.FragmentHomepageModeratorItemBinding) object, fieldId);
            case 10 :
                return onChangeViewModelMenuImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSettingsImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMenuVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelBioVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets one bit equal to 1 shifted left by its registration id; for example,
     * id 12 gives 0x1000. Each reacts only to BR._all, the id that ObservableField and
     * ObservableInt send when their value is set. Any other field id returns false, so no rebind
     * follows.
     */
    public final boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLevel(androidx.databinding.ObservableInt ViewModelLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNoticeVisibility(androidx.databinding.ObservableInt ViewModelNoticeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShareVisibility(androidx.databinding.ObservableInt ViewModelShareVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBadgeVisibility(androidx.databinding.ObservableInt ViewModelBadgeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContentTagVisibility(androidx.databinding.ObservableInt ViewModelContentTagVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The included bindings are still rebound through executeBindingsOn at the end of every pass,
     * whatever this bit or 0x200 says.
     */
    public final boolean onChangeRoleItem(com.misaza.dna.databinding.FragmentHomepageRoleBinding RoleItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModeratorItem(com.misaza.dna.databinding.FragmentHomepageModeratorItemBinding ModeratorItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMenuImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelMenuImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSettingsImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelSettingsImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMenuVisibility(androidx.databinding.ObservableInt ViewModelMenuVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBioVisibility(androidx.databinding.ObservableInt ViewModelBioVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change arriving while views are being
        // updated therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        ProfileHomepageViewModel viewModel = mViewModel;
        // These defaults are what the views get when the view model or one of its fields is null:
        // null text, URL, command or listener, visibility 0 and level 0.
        BindingCommand viewModelOnTitleClick = null;
        View.OnClickListener viewModelBackgroundClickListener = null;
        BindingCommand viewModelOnLocationClick = null;
        BindingCommand viewModelOnSubtitleClick = null;
        BindingCommand viewModelOnFollowClick = null;
        BindingCommand viewModelOnCountClick = null;
        BindingCommand viewModelOnEmptyClick = null;
        ObservableField<String> viewModelTitleText = null;
        String viewModelTitleTextGet = null;
        ObservableInt viewModelLevel = null;
        int viewModelLevelGet = 0;
        String viewModelLevelString = null;
        int viewModelLevelIconRes = 0;
        ObservableField<String> viewModelSubtitle = null;
        String viewModelSubtitleGet = null;
        ObservableInt viewModelNoticeVisibility = null;
        int viewModelNoticeVisibilityGet = 0;
        ObservableField<String> viewModelContent = null;
        String viewModelContentGet = null;
        ObservableInt viewModelShareVisibility = null;
        int viewModelShareVisibilityGet = 0;
        ObservableInt viewModelBadgeVisibility = null;
        int viewModelBadgeVisibilityGet = 0;
        ObservableInt viewModelContentTagVisibility = null;
        int viewModelContentTagVisibilityGet = 0;
        ObservableField<String> viewModelMenuImageUrl = null;
        String viewModelMenuImageUrlGet = null;
        ObservableField<String> viewModelSettingsImageUrl = null;
        String viewModelSettingsImageUrlGet = null;
        ObservableField<String> viewModelStatusText = null;
        String viewModelStatusTextGet = null;
        ObservableInt viewModelMenuVisibility = null;
        int viewModelMenuVisibilityGet = 0;
        ObservableInt viewModelBioVisibility = null;
        int viewModelBioVisibilityGet = 0;

        // 0x37cff covers the view model bit, the full rebind bit and registration bits 0 to 7 and
        // 10 to 14. It leaves out 0x100 and 0x200 from the includes, so an include change alone
        // skips every read of the view model.
        if ((dirtyFlags & 0x37cffL) != 0) {

            // The commands and the listener are plain fields, not observables, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30000L) != 0) {
                if (viewModel != null) {
                    viewModelOnTitleClick = viewModel.followListCommand;
                    viewModelBackgroundClickListener = viewModel.roleClickListener;
                    viewModelOnLocationClick = viewModel.fansListCommand;
                    viewModelOnSubtitleClick = viewModel.blockCommand;
                    viewModelOnFollowClick = viewModel.followCommand;
                    viewModelOnCountClick = viewModel.chatCommand;
                    viewModelOnEmptyClick = viewModel.editInfoCommand;
                }
            }
            // Each section tests its own bit plus 0x30000; for example, 0x30001 is true for a
            // change to followCountText, a new view model or a full rebind. updateRegistration
            // runs even with null, which drops the listener held under id 0, so a replaced view
            // model stops driving these views.
            if ((dirtyFlags & 0x30001L) != 0) {
                if (viewModel != null) {
                    viewModelTitleText = viewModel.followCountText;
                }
                updateRegistration(0, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                if (viewModel != null) {
                    viewModelLevel = viewModel.levelValue;
                }
                updateRegistration(1, viewModelLevel);
                if (viewModelLevel != null) {
                    viewModelLevelGet = viewModelLevel.get();
                }
                // The level becomes its decimal text; for example, 12 becomes "12". With no view
                // model or no levelValue it stays 0 and shows "0".
                viewModelLevelString = "" + viewModelLevelGet;
                // The icon resource comes from the same int, and both are written under the same
                // 0x30002 condition, so text and icon change together.
                viewModelLevelIconRes = LevelHelper.getLevelIconRes(viewModelLevelGet);
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.fansCountText;
                }
                updateRegistration(2, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                if (viewModel != null) {
                    viewModelNoticeVisibility = viewModel.muteVisibility;
                }
                updateRegistration(3, viewModelNoticeVisibility);
                if (viewModelNoticeVisibility != null) {
                    viewModelNoticeVisibilityGet = viewModelNoticeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                if (viewModel != null) {
                    viewModelContent = viewModel.newFansText;
                }
                updateRegistration(4, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGet = viewModelContent.get();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                if (viewModel != null) {
                    viewModelShareVisibility = viewModel.likeBadgeVisibility;
                }
                updateRegistration(5, viewModelShareVisibility);
                if (viewModelShareVisibility != null) {
                    viewModelShareVisibilityGet = viewModelShareVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                if (viewModel != null) {
                    viewModelBadgeVisibility = viewModel.fansBadgeVisibility;
                }
                updateRegistration(6, viewModelBadgeVisibility);
                if (viewModelBadgeVisibility != null) {
                    viewModelBadgeVisibilityGet = viewModelBadgeVisibility.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                if (viewModel != null) {
                    viewModelContentTagVisibility = viewModel.newFansDotVisibility;
                }
                updateRegistration(7, viewModelContentTagVisibility);
                if (viewModelContentTagVisibility != null) {
                    viewModelContentTagVisibilityGet = viewModelContentTagVisibility.get();
                }
            }
            // Id 10 follows id 7 because ids 8 and 9 belong to the included bindings.
            if ((dirtyFlags & 0x30400L) != 0) {
                if (viewModel != null) {
                    viewModelMenuImageUrl = viewModel.headUrl;
                }
                updateRegistration(10, viewModelMenuImageUrl);
                if (viewModelMenuImageUrl != null) {
                    viewModelMenuImageUrlGet = viewModelMenuImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                if (viewModel != null) {
                    viewModelSettingsImageUrl = viewModel.avatarUrl;
                }
                updateRegistration(11, viewModelSettingsImageUrl);
                if (viewModelSettingsImageUrl != null) {
                    viewModelSettingsImageUrlGet = viewModelSettingsImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                if (viewModel != null) {
                    viewModelStatusText = viewModel.likeCountText;
                }
                updateRegistration(12, viewModelStatusText);
                if (viewModelStatusText != null) {
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                if (viewModel != null) {
                    viewModelMenuVisibility = viewModel.headVisibility;
                }
                updateRegistration(13, viewModelMenuVisibility);
                if (viewModelMenuVisibility != null) {
                    viewModelMenuVisibilityGet = viewModelMenuVisibility.get();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                if (viewModel != null) {
                    viewModelBioVisibility = viewModel.newFansTextVisibility;
                }
                updateRegistration(14, viewModelBioVisibility);
                if (viewModelBioVisibility != null) {
                    viewModelBioVisibilityGet = viewModelBioVisibility.get();
                }
            }
        }
        // Views are written only after all reads, and each write repeats the mask of the section
        // that produced its value.
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        // static styling, applied only on a full rebind
        if ((dirtyFlags & 0x20000L) != 0) {
            // This styling reads no view model data, so it runs only when 0x20000 is set, which
            // invalidateAll does. The numeric arguments go to the library adapters unchanged.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleText, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.subtitleText, 0, 6, getColorFromResource(this.subtitleText, R.color.color_gray04), 0.5, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.bioText, getColorFromResource(this.bioText, R.color.color_alerts_red), 0, 0, 0.0, 0, 0, 0, 0, true);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.locationText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.countText, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.countText, 0, 6, getColorFromResource(this.countText, R.color.color_gray02), 1.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tagText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.nameText, 1);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            // followListCommand is bound to both titleText and followingText, and fansListCommand
            // to both locationText and likeCountText, so either view of a pair runs the same
            // command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelOnTitleClick, false, null);
            // roleClickListener is a plain View.OnClickListener set directly on the view rather
            // than passed through the command adapter.
            this.backgroundImage.setOnClickListener(viewModelBackgroundClickListener);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.subtitleText, viewModelOnSubtitleClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.locationText, viewModelOnLocationClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.followButton, viewModelOnFollowClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.countText, viewModelOnCountClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nameText, viewModelOnEmptyClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.followingText, viewModelOnTitleClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeCountText, viewModelOnLocationClick, false, null);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // newFansText feeds both bioText and roundBioText, whose visibility comes from two
            // other fields, bits 0x4000 and 0x80.
            TextViewBindingAdapter.setText(this.bioText, viewModelContentGet);
            TextViewBindingAdapter.setText(this.roundBioText, viewModelContentGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.bioText.setVisibility(viewModelBioVisibilityGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // Visibility ints go to setVisibility unchanged, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.shareImage.setVisibility(viewModelShareVisibilityGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.menuImage.setVisibility(viewModelMenuVisibilityGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // headUrl loads into menuImage, whose visibility comes separately from headVisibility.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.menuImage, viewModelMenuImageUrlGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.settingsImage, viewModelSettingsImageUrlGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.roundBioText.setVisibility(viewModelContentTagVisibilityGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageResource(this.levelIcon, viewModelLevelIconRes);
            TextViewBindingAdapter.setText(this.levelText, viewModelLevelString);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // collectCountText follows fansBadgeVisibility, and commentCountText below follows
            // muteVisibility.
            this.collectCountText.setVisibility(viewModelBadgeVisibilityGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.commentCountText.setVisibility(viewModelNoticeVisibilityGet);
        }
        // Both included bindings run on every pass, after this binding's own views, whatever this
        // binding's flags were.
        executeBindingsOn(moderatorItem);
        executeBindingsOn(roleItem);
    }
    // one bit per observed field, 0x10000L for the view model, 0x20000L for a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
