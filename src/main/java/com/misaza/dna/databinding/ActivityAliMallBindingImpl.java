/*
 * Pushes AliMallViewModel state into the ali-mall views. Setting the view model, or a change in
 * one of its three observed ObservableFields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under a lock, re-reads only the fields the
 * set bits depend on, and updates rootLayout's visibility, the tab and pager setup, and the back
 * button's click command. The updateRegistration calls inside executeBindings keep the field
 * listeners pointed at the current view model's fields.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.AliMallViewModel;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.misaza.librarycommon.ui.view.tabLayout.ViewAdapter;
import com.youth.banner.Banner;

import java.util.List;

import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityAliMallBindingImpl extends ActivityAliMallBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.mall_banner, 6);
        sViewsWithIds.put(R.id.banner_recyclerview, 7);
        sViewsWithIds.put(R.id.space_view, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView6;

    // bits: 0x1 gameNames, 0x2 viewPager, 0x4 hasBanner, 0x8 viewModel, 0x10 invalidate all
    public  long mDirtyFlags = -1L;

    public ActivityAliMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 3 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAliMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three ObservableField slots handled in onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (SlidingTabLayout) bindings[3]
            , (ImageButton) bindings[1]
            , (Banner) bindings[6]
            , (Space) bindings[8]
            , (TextView) bindings[4]
            , (ViewPager) bindings[9]
            );
        this.mboundView6 = ((ConstraintLayout) bindings[0]);
        this.mboundView6.setTag(null);
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, which every mask tested in executeBindings
                // includes, so all three view updates run on the next pass.
                mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows it was not
        // handled.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((AliMallViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

        @Override
        public void setViewModel(@Nullable AliMallViewModel ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 0x8 is part of every update mask, so replacing the view model refreshes all
                // three view updates; the views change only when executeBindings runs.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is gameNames, 1
        // viewPager, 2 hasBanner; an unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameNames((ObservableField<List<String>>) object, fieldId);
            case 1 :
                return onChangeViewModelViewPager((ObservableField<ViewPager>) object, fieldId);
            case 2 :
                return onChangeViewModelHasBanner((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelGameNames(ObservableField<List<String>> ViewModelGameNames, int fieldId) {
        // Only a whole-object change (BR._all), as sent by ObservableField.set, marks the bit;
        // returning true asks the framework for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelViewPager(ObservableField<ViewPager> ViewModelViewPager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasBanner(ObservableField<Boolean> ViewModelHasBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes that arrive while this
            // pass runs set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasBannerGetViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasBannerGet = false;
        Boolean viewModelHasBannerGet = null;
        AliMallViewModel viewModel = mViewModel;
        List<String> viewModelGameNamesGet = null;
        List<Fragment> viewModelFragments = null;
        ViewPager viewModelViewPagerGet = null;
        ObservableField<Boolean> viewModelHasBanner = null;
        BindingCommand viewModelBackCommand = null;
        ObservableField<List<String>> viewModelGameNames = null;
        ObservableField<ViewPager> viewModelViewPager = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers gameNames, viewPager, viewModel and invalidate-all; a hasBanner change
            // alone (0x4) skips this block and the tab setup below.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameNames
                        viewModelGameNames = viewModel.gameNames;
                        // read viewModel.fragments
                        viewModelFragments = viewModel.fragments;
                        // read viewModel.viewPager
                        viewModelViewPager = viewModel.viewPager;
                    }
                    // fragments is read as a plain field with no registration, so replacing it
                    // alone triggers no rebind and it is picked up only when another bit in 0x1b
                    // is set; a null field here, as when viewModel is null, drops the listener for
                    // that slot.
                    updateRegistration(0, viewModelGameNames);
                    updateRegistration(1, viewModelViewPager);


                    if (viewModelGameNames != null) {
                        // read viewModel.gameNames.get()
                        viewModelGameNamesGet = viewModelGameNames.get();
                    }
                    if (viewModelViewPager != null) {
                        // read viewModel.viewPager.get()
                        viewModelViewPagerGet = viewModelViewPager.get();
                    }
            }
            // A hasBanner change (0x4) passes 0x1c but not 0x1b or 0x18, so only the visibility is
            // redone.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasBanner
                        viewModelHasBanner = viewModel.hasBanner;
                    }
                    updateRegistration(2, viewModelHasBanner);


                    // When viewModel or hasBanner is null, viewModelHasBannerGet stays null and
                    // safeUnbox below yields false, so rootLayout is set to GONE.
                    if (viewModelHasBanner != null) {
                        // read viewModel.hasBanner.get()
                        viewModelHasBannerGet = viewModelHasBanner.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBanner.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasBannerGet = ViewDataBinding.safeUnbox(viewModelHasBannerGet);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasBannerGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasBanner.get()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasBannerGetViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasBannerGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x18 is viewModel or invalidate-all: backCommand is a plain field, so it is re-read
            // only when the view model itself is set or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            this.rootLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasBannerGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Receives the names list, fragments and pager as read above, any of which may be null
            // when the view model or its fields are missing.
            ViewAdapter.setViewPage(this.tabLayout, viewModelGameNamesGet, viewModelFragments, viewModelViewPagerGet, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Hands the back button and the command, null when there is no view model, to the
            // library click adapter.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, viewModelBackCommand, false, null);
        }
    }
}
