/*
 * Binds the activity_gold_record views to a GoldRecordViewModel: its tab titles, fragments and
 * pager go to the tab layout, and its two commands go to the back button and action text. The
 * tabTitles and viewPager observables own bits 0x1 and 0x2, a new view model sets 0x4 and a full
 * refresh 0x8. Setters and change callbacks only set bits and request a rebind. executeBindings
 * reads the dirty sources, re-registers the listeners and applies the values.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.tabLayout.ViewAdapter;

import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityGoldRecordBindingImpl extends ActivityGoldRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts; title_tv and viewPager have ids but no expressions,
        // so they take slots 4 and 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    /**
     * Starts at -1 so everything counts as pending until the constructor's invalidateAll sets it
     * to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityGoldRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityGoldRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 listener slots are used: 0 for tabTitles and 1 for the viewPager observable.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone; it falls inside both masks (0xf and 0xc) in executeBindings,
                // so a full refresh reruns every step.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.usergrowing.ui.viewmodel.GoldRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.usergrowing.ui.viewmodel.GoldRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 falls inside both masks, so the new view model's commands, titles, fragments and
            // pager are all read on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelPager((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1; other field ids return false.
     */
    public final boolean onChangeViewModelList(androidx.databinding.ObservableField<java.util.List<java.lang.String>> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPager(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a change arriving mid-pass is queued
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<androidx.fragment.app.Fragment> viewModelFragments = null;
        BindingCommand viewModelActionCommand = null;
        androidx.viewpager.widget.ViewPager viewModelViewPagerGetValue = null;
        BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelTabTitles = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> viewModelViewPager = null;
        java.util.List<java.lang.String> viewModelTabTitlesGetValue = null;
        com.misaza.dna.usergrowing.ui.viewmodel.GoldRecordViewModel viewModel = this.viewModel;

        // 0xf covers every bit, so any dirty pass re-reads the titles, fragments and pager.
        // fragments is a plain list with no listener, so changing it alone never starts a rebind.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.tabTitles
                    viewModelTabTitles = viewModel.tabTitles;
                    // read viewModel.fragments
                    viewModelFragments = viewModel.fragments;
                    // read viewModel.viewPager
                    viewModelViewPager = viewModel.viewPager;
                }
                // Registration runs even with null values, so each slot always tracks the current
                // view model's observable.
                updateRegistration(0, viewModelTabTitles);
                updateRegistration(1, viewModelViewPager);


                if (viewModelTabTitles != null) {
                    // read viewModel.tabTitles.get()
                    viewModelTabTitlesGetValue = viewModelTabTitles.get();
                }
                if (viewModelViewPager != null) {
                    // read viewModel.viewPager.get()
                    viewModelViewPagerGetValue = viewModelViewPager.get();
                }
        }
        // Commands are only re-read on a new view model (0x4) or a full refresh (0x8). The back
        // button gets finishCommand and the action text gets contactCommand.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.finishCommand;
                    // read viewModel.actionCommand
                    viewModelActionCommand = viewModel.contactCommand;
                }

                    com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, viewModelBackCommand, false, null);
                    com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.actionText, viewModelActionCommand, false, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                    // The titles, fragments and pager are handed over together on every pass; with
                    // a null view model all three are null.
                    ViewAdapter.setViewPage(this.tabLayout, viewModelTabTitlesGetValue, viewModelFragments, viewModelViewPagerGetValue, 0);
        }
    }
}
