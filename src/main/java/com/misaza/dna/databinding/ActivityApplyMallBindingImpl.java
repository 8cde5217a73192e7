/*
 * Binds the apply-mall activity layout to an ApplyMallViewModel. setViewModel, or a change in one
 * of the model's watched observables, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads those bits and refreshes only the affected views. The model's tab
 * names, fragments and pager feed the tab layout, its back and reload commands drive the back
 * button and refresh layout, and its gold field sets the subtitle. The included look-message
 * binding is kept in step by forwarding invalidation, lifecycle owner and pending-binding checks
 * to it.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.dna.BR;
import com.misaza.dna.R;

public class ActivityApplyMallBindingImpl extends ActivityApplyMallBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 18 slots, one per view index 0–17. The include_look_msg layout
        // sits inside the view at index 4, and its binding is stored in slot 6, which the
        // constructor casts to IncludeLookMsgBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(4, 
            new String[] {"include_look_msg"},
            new int[] {6},
            new int[] {R.layout.include_look_msg});
        // Views with an id but no bound expression are found by id and stored at the given slot;
        // e.g. R.id.app_bar_layout lands in slot 10, which the constructor passes on as the
        // AppBarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tvDetail, 8);
        sViewsWithIds.put(R.id.col_header, 9);
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.con, 11);
        sViewsWithIds.put(R.id.iv_coin_bg, 12);
        sViewsWithIds.put(R.id.my_coin, 13);
        sViewsWithIds.put(R.id.cl_tabs, 14);
        sViewsWithIds.put(R.id.cl_bg, 15);
        sViewsWithIds.put(R.id.viewpager, 16);
        sViewsWithIds.put(R.id.classics_footer, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public ActivityApplyMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 18-slot array from view tags and
        // the two static tables, so the second constructor only has to cast slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityApplyMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can watch, the local field ids 0–3
        // handled in onFieldChange. Each cast must match the slot its view was mapped to.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[5]
            , (com.misaza.dna.databinding.IncludeLookMsgBinding) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Views that hold bound expressions carried a tag so that mapBindings could find them; the
        // tag is cleared now that the view is held in a field.
        this.tabLayout.setTag(null);
        // Makes this binding the container of the include, so that a rebind requested by the
        // include is routed through this binding.
        setContainedBinding(this.includeLookMsg);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSubtitle.setTag(null);
        this.btnBack.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x3e, 0x3a, 0x30, 0x34),
                // so it forces every block to run. It replaces the flags instead of OR-ing,
                // because a full pass covers any other pending bit.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        includeLookMsg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include tracks its own pending work, so a rebind is still owed if either side has
        // bits set.
        if (includeLookMsg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false, which
        // tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.usergrowing.ui.viewmodel.ApplyMallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.usergrowing.ui.viewmodel.ApplyMallViewModel ViewModel) {
        // The model is stored before bit 0x10 is set, so the pass that reads mViewModel sees the
        // new one. With a null model every read below stays null, and those nulls are passed on to
        // the adapters.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware observables it binds follow this
        // screen's lifecycle.
        this.includeLookMsg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 is tabNames, 2 is gold and 3 is
        // viewPager. Because gold is registered in slot 2, its changes arrive in onDetailChanged.
        switch (localFieldId) {
            case 0 :
                return onLookMsgChanged((com.misaza.dna.databinding.IncludeLookMsgBinding) object, fieldId);
            case 1 :
                return onTabsChanged((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onDetailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPagerChanged((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager>) object, fieldId);
        }
        return false;
    }
    public final boolean onLookMsgChanged(com.misaza.dna.databinding.IncludeLookMsgBinding LookMsg, int fieldId) {
        // ObservableField.set reports a change as BR._all, so only whole-value changes mark the
        // slot. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside every mask in executeBindings, so it only makes the
                    // binding report pending work. The include itself is refreshed through
                    // executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTabsChanged(androidx.databinding.ObservableField<java.util.List<java.lang.String>> Tabs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDetailChanged(androidx.databinding.ObservableField<java.lang.String> Detail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the 0x34 block, which re-reads gold into the subtitle. E.g.
                    // gold.set gives dirty 0x4, and 0x4 & 0x3a is 0, so the tab layout is not
                    // redone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPagerChanged(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> Pager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects the 0x3a block, which re-reads tabNames, fragments and pager
                    // together.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoldString = null;
        java.util.List<java.lang.String> viewModelTabsGet = null;
        java.util.List<androidx.fragment.app.Fragment> viewModelFragments = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGold = null;
        com.misaza.dna.usergrowing.ui.viewmodel.ApplyMallViewModel viewModel = mViewModel;
        BindingCommand viewModelReloadCommand = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelTabs = null;
        BindingCommand viewModelBackCommand = null;
        androidx.viewpager.widget.ViewPager viewModelPagerGet = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> viewModelPager = null;

        if ((dirtyFlags & 0x3eL) != 0) {

            // 0x30 means the model was replaced or everything was invalidated. The commands are
            // plain fields, not observables, so only these bits re-read them.
            if((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.reloadCommand
                    viewModelReloadCommand = viewModel.reloadCommand;
                }
            }
            // Tabs, fragments and pager are re-read together because setViewPage takes all three;
            // e.g. dirty 0x2 from a tabNames change gives 0x2 & 0x3a = 0x2.
            if((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.fragments
                    viewModelFragments = viewModel.fragments;
                    // read viewModel.tabNames
                    viewModelTabs = viewModel.tabNames;
                    // read viewModel.viewPager
                    viewModelPager = viewModel.viewPager;
                }
                // Re-registering moves each slot's listener to the current observable. With no
                // model, null is registered, which drops the previous listener.
                updateRegistration(1, viewModelTabs);
                updateRegistration(3, viewModelPager);

                // read viewModel.tabNames.get()
                if (viewModelTabs != null) {
                    viewModelTabsGet = viewModelTabs.get();
                }
                // read viewModel.viewPager.get()
                if (viewModelPager != null) {
                    viewModelPagerGet = viewModelPager.get();
                }
            }
            if((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gold
                    viewModelGold = viewModel.gold;
                }
                // gold is watched in slot 2, so its later set calls come back as bit 0x4.
                updateRegistration(2, viewModelGold);

                // read viewModel.gold.get()
                if (viewModelGold != null) {
                    viewModelGoldString = viewModelGold.get();
                }
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Receives all three values from the same pass, even when only one of them changed.
            com.misaza.librarycommon.ui.view.tabLayout.ViewAdapter.setViewPage(this.tabLayout, viewModelTabsGet, viewModelFragments, viewModelPagerGet, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, viewModelBackCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelReloadCommand, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelGoldString);
        }
        // Runs the include's pending bindings last, after this layout's own views have been
        // updated.
        executeBindingsOn(includeLookMsg);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LookMsg
        flag 1 (0x2L): Tabs
        flag 2 (0x4L): Detail
        flag 3 (0x8L): Pager
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
