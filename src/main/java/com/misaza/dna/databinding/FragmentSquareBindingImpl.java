/*
 * Implements the square screen's binding: it maps the inflated fragment_square views, records
 * which SquareViewModel values changed as bits in mDirtyFlags, and writes those values into the
 * views in one executeBindings pass. Changes arrive three ways. setViewModel raises bit 0x80,
 * observable callbacks routed by onFieldChange raise bits 0x1 to 0x40, and invalidateAll sets
 * 0x100, which every group mask includes. executeBindings takes and clears the bits under the
 * object's lock, recomputes only the groups whose masks they hit, re-registers the observables it
 * reads, applies the results to views and then flushes the three included bindings.
 */
package com.misaza.dna.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.entity.RoleShowBean;
import com.misaza.dna.game.ui.viewmodel.SquareViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentSquareBindingImpl extends FragmentSquareBinding {

    /**
     * Include table for the mapping step. The two includes directly under root slot 0 go to
     * binding slots 11 and 13, and the one inside slot 2 goes to slot 12. The 21 is the total slot
     * count, the same value passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_share_game_data", "multiple_status_no_login_view"},
            new int[] {11, 13},
            new int[] {com.misaza.dna.R.layout.layout_share_game_data,
                com.misaza.dna.R.layout.multiple_status_no_login_view});
        sIncludes.setIncludes(2, 
            new String[] {"layout_common_game_role_data"},
            new int[] {12},
            new int[] {com.misaza.dna.R.layout.layout_common_game_role_data});
        // Maps view resource ids to binding slots 14 to 20. The array constructor casts those
        // slots to bgView, appBarLayout, tabLayout, ivExpand, ivBack, ivShare and ivNoBind.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.dna.R.id.bgView, 14);
        sViewsWithIds.put(com.misaza.dna.R.id.app_bar_layout, 15);
        sViewsWithIds.put(com.misaza.dna.R.id.tab_layout, 16);
        sViewsWithIds.put(com.misaza.dna.R.id.ivExpand, 17);
        sViewsWithIds.put(com.misaza.dna.R.id.iv_back, 18);
        sViewsWithIds.put(com.misaza.dna.R.id.ivShare, 19);
        sViewsWithIds.put(com.misaza.dna.R.id.ivNoBind, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * Builds the 21-slot bindings array from root using the include and id tables, then hands it
     * to the array constructor.
     */
    public FragmentSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, one for each case in onFieldChange. Every
        // index below must agree with the slots set up by sIncludes, sViewsWithIds and the layout.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.misaza.dna.databinding.MultipleStatusNoLoginViewBinding) bindings[13]
            , (com.misaza.dna.databinding.LayoutShareGameDataBinding) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.misaza.dna.databinding.LayoutCommonGameRoleDataBinding) bindings[12]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (com.misaza.librarycommon.ui.view.GradientStrokeTextView) bindings[6]
            , (com.misaza.librarycommon.ui.view.GradientStrokeTextView) bindings[7]
            );
        // Views that this binding writes to have their tag cleared once they have been mapped.
        // Each include is attached with setContainedBinding so this binding acts as its container.
        this.bindButtonLayout.setTag(null);
        setContainedBinding(this.noLoginStatusBinding);
        setContainedBinding(this.shareGameDataBinding);
        this.headImage.setTag(null);
        this.roleLevelText.setTag(null);
        this.roleNameText.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.commonGameRoleBinding);
        this.avatarBadge.setTag(null);
        this.bindButton.setTag(null);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces a full first bind by setting bit 0x100 and scheduling executeBindings. This also
        // replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Because 0x100 is part of every mask in
                // executeBindings, any individual bits still pending would make no difference once
                // it is set.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too, so the next pass refreshes their views as well as this
        // binding's.
        shareGameDataBinding.invalidateAll();
        commonGameRoleBinding.invalidateAll();
        noLoginStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's bits are non-zero or any include still has
        // pending bindings. The lock matches the one used by every writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shareGameDataBinding.hasPendingBindings()) {
            return true;
        }
        if (commonGameRoleBinding.hasPendingBindings()) {
            return true;
        }
        if (noLoginStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when variableId is BR.viewModel. Any other id changes nothing and is
        // reported as not set, so a caller can tell that this layout has no such variable.
        boolean variableSet = true;
        // 31 is the binding id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.game.ui.viewmodel.SquareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.game.ui.viewmodel.SquareViewModel ViewModel) {
        // The model is stored before bit 0x80 is raised, so the next pass reads the new value.
        // Listeners on the old model's observables move only when executeBindings calls
        // updateRegistration, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to each include, so all four bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        shareGameDataBinding.setLifecycleOwner(lifecycleOwner);
        commonGameRoleBinding.setLifecycleOwner(lifecycleOwner);
        noLoginStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration: 1 for the items list, 3 for
        // roleShow, 4 for showEmpty and 5 for bindState. Slots 0, 2 and 6 carry the included
        // bindings. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeNoLoginBinding((com.misaza.dna.databinding.MultipleStatusNoLoginViewBinding) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeShareGameData((com.misaza.dna.databinding.LayoutShareGameDataBinding) object, fieldId);
            case 3 :
                return onChangeRoleShow((androidx.databinding.ObservableField<com.misaza.dna.game.entity.RoleShowBean>) object, fieldId);
            case 4 :
                return onChangeBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeCommonGameRole((com.misaza.dna.databinding.LayoutCommonGameRoleDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, meaning a change of the whole object, and raises its
     * own bit. Any other fieldId returns false and schedules nothing.
     */
    public final boolean onChangeNoLoginBinding(com.misaza.dna.databinding.MultipleStatusNoLoginViewBinding NoLoginBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, like 0x1 and 0x40, appears in no mask in executeBindings. Setting it only causes a
     * pass whose visible effect is flushing the includes.
     */
    public final boolean onChangeShareGameData(com.misaza.dna.databinding.LayoutShareGameDataBinding ShareGameData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRoleShow(androidx.databinding.ObservableField<com.misaza.dna.game.entity.RoleShowBean> RoleShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBoolean(androidx.databinding.ObservableBoolean Boolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a bindState change sets 0x20. That bit meets masks 0x1ba and 0x1a0, so only the
     * bind button text and its layout's visibility are recomputed.
     */
    public final boolean onChangeStatus(androidx.databinding.ObservableInt Status, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommonGameRole(com.misaza.dna.databinding.LayoutCommonGameRoleDataBinding CommonGameRole, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes mDirtyFlags inside the lock. A change that arrives while views are
        // being updated then sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, 0 or false. When the model or an observable is null, the views
        // are therefore written with these defaults rather than skipped.
        String viewModelStatusBindButtonText = null;
        BindingCommand viewModelOnRefreshCommand = null;
        ItemBinding viewModelItemBinding = null;
        String roleShowHeadUrl = null;
        int viewModelIsLoginViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsLogin = null;
        boolean viewModelIsLoginGet = false;
        String roleShowRoleName = null;
        ObservableInt viewModelStatus = null;
        int viewModelStatusGet = 0;
        SquareViewModel viewModel = mViewModel;
        ObservableField<RoleShowBean> viewModelRoleShow = null;
        RoleShowBean roleShowValue = null;
        int roleShowLevel = 0;
        ObservableList<MultiItemViewModel> viewModelItems = null;
        int viewModelStatusViewGONEViewVISIBLE = 0;
        String roleShowLevelText = null;

        // 0x1ba is the union of the group masks below (0x182, 0x180, 0x188, 0x190, 0x1a0). No
        // value is computed when only the include bits 0x1, 0x4 or 0x40 are set.
        if ((dirtyFlags & 0x1baL) != 0) {


            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.mainItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.mainItemBinding;
                    }
                    // Moves the slot-1 listener to the current mainItems list, or drops it when
                    // the list is null. Replacements of the list then come back through
                    // onChangeItems.
                    updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.refreshCommand;
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roleShow
                        viewModelRoleShow = viewModel.roleShow;
                    }
                    // Registers the current roleShow field in slot 3, so a new bean set on it
                    // raises 0x8 and reruns this group.
                    updateRegistration(3, viewModelRoleShow);


                    if (viewModelRoleShow != null) {
                        // read viewModel.roleShow.get()
                        roleShowValue = viewModelRoleShow.get();
                    }


                    // When the bean is null, head URL and name stay null and level stays 0, so the
                    // text built below becomes "0". A level of 12 yields "12".
                    if (roleShowValue != null) {
                        // read roleShow.getHeadUrl()
                        roleShowHeadUrl = roleShowValue.getHeadUrl();
                        // read roleShow.getRoleName()
                        roleShowRoleName = roleShowValue.getRoleName();
                        // read roleShow.getLevel()
                        roleShowLevel = roleShowValue.getLevel();
                    }


                    // read ("") + (roleShow.getLevel())
                    roleShowLevelText = ("") + (roleShowLevel);
            }
            // Visibility group, driven by the showEmpty field. true gives VISIBLE and false gives
            // GONE for the avatar, its badge, the role name and the level text.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLogin
                        viewModelIsLogin = viewModel.showEmpty;
                    }
                    // Slot 4 follows showEmpty, so toggling it raises 0x10 and reruns only this
                    // group.
                    updateRegistration(4, viewModelIsLogin);


                    if (viewModelIsLogin != null) {
                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet = viewModelIsLogin.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsLoginGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isLogin.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoginViewVISIBLEViewGONE = ((viewModelIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bind-state group, driven by bindState. 1 shows bindButtonLayout with str_one_key. 0
            // hides it with GONE and selects str_square_to_bind. Any other value, such as 2, shows
            // the layout with str_square_to_bind.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.bindState;
                    }
                    updateRegistration(5, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
                    boolean viewModelStatusIsOne = viewModelStatusGet == 1;
                    boolean viewModelStatusIsZero = viewModelStatusGet == 0;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelStatusIsOne) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelStatusIsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.status.get() == 1 ? R.string.str_one_key : R.string.str_square_to_bind
                    Resources bindButtonResources = this.bindButton.getResources();
                    viewModelStatusBindButtonText = ((viewModelStatusIsOne) ? (bindButtonResources.getString(R.string.str_one_key)) : (bindButtonResources.getString(R.string.str_square_to_bind)));
                    // read viewModel.status.get() == 0 ? View.GONE : View.VISIBLE
                    viewModelStatusViewGONEViewVISIBLE = ((viewModelStatusIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Apply phase. Each view write is guarded by the same mask as the value it uses, so a view
        // is touched only when its source may have changed.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.bindButtonLayout.setVisibility(viewModelStatusViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.bindButton, viewModelStatusBindButtonText);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The includes receive the same SquareViewModel whenever the model is set or
            // everything is invalidated. The refresh command is wired to refreshLayout with null
            // as the load-more command.
            this.shareGameDataBinding.setViewModel(viewModel);
            this.commonGameRoleBinding.setViewModel(viewModel);
            com.scwang.smart.refresh.layout.SmartRefreshLayout viewBindingAdapterRefreshLayout = this.refreshLayout;
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(viewBindingAdapterRefreshLayout, viewModelOnRefreshCommand, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.headImage.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.roleLevelText.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.roleNameText.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
            this.avatarBadge.setVisibility(viewModelIsLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Head image, level text and name text are rewritten together whenever roleShow or the
            // model changes, including the cleared values from a null bean.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.headImage, roleShowHeadUrl, 0);
            TextViewBindingAdapter.setText(this.roleLevelText, roleShowLevelText);
            TextViewBindingAdapter.setText(this.roleNameText, roleShowRoleName);
        }
        // Fixed settings with no model input. They are applied only on a full invalidation such as
        // the constructor's, never on a later model or field change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.bindButton, 1);
            com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, null);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.roleLevelText, 1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The adapter is re-applied when the list, the item binding or the model changes. Both
            // values come from the same model read in the 0x182 group.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Flushes the includes after this binding's own views, so their pending changes are
        // applied within this same pass.
        executeBindingsOn(shareGameDataBinding);
        executeBindingsOn(commonGameRoleBinding);
        executeBindingsOn(noLoginStatusBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
