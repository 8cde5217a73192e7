/*
 * Wires the search result view model to the tab layout: titles, fragment list and view pager from
 * the view model go into one ViewAdapter.setViewPage call on the tab layout. Dirty bits track four
 * sources: the titles field (0x1), the view pager field (0x2), the view model itself (0x4) and a
 * full invalidate (0x8). Observable changes reach onFieldChange through registration slots 0 and
 * 1, and setViewModel sets its own bit. executeBindings snapshots the bits, re-registers listeners
 * on the current view model's fields and pushes all three values at once.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

/**
*
* 搜索结果主页
*/
public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view pager is found by id; the tab layout reaches slot 1 through its binding
        // tag instead.
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, tab layout and view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, one for titles and one for the view pager field.
        super(bindingComponent, root, 2
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the binding tag used to locate this view during mapping.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so pending bits are replaced by the single
                // invalidate bit, which the 0xf mask in executeBindings still matches.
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
            setViewModel((com.misaza.dna.home.ui.searchviewmodel.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.home.ui.searchviewmodel.SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Setting 0x4 and requesting a rebind makes a view-model swap re-read all three values and
        // move the listeners to the new object's fields.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for titles, 1 for
        // the view pager field. A true return signals that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitles((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelViewPager((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitles(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelTitles, int fieldId) {
        // ObservableField notifies with BR._all, so only a whole-value change sets the titles bit;
        // any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelViewPager(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> ViewModelViewPager, int fieldId) {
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
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change arriving during binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelTitles = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> viewModelViewPager = null;
        java.util.List<java.lang.String> viewModelTitlesGet = null;
        androidx.viewpager.widget.ViewPager viewModelViewPagerGet = null;
        java.util.List<androidx.fragment.app.Fragment> viewModelFragments = null;
        com.misaza.dna.home.ui.searchviewmodel.SearchResultViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so any single change, for example a new titles list setting
        // 0x1, re-reads every value.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.titles
                    viewModelTitles = viewModel.tabTitles;
                    // read viewModel.fragments
                    viewModelFragments = viewModel.fragments;
                    // read viewModel.viewPager
                    viewModelViewPager = viewModel.viewPager;
                }
                // Registering null, as when viewModel is null, drops the listener on the
                // previously watched field, so the old view model's fields no longer wake this
                // binding.
                updateRegistration(0, viewModelTitles);
                updateRegistration(1, viewModelViewPager);


                if (viewModelTitles != null) {
                    // read viewModel.titles.get()
                    viewModelTitlesGet = viewModelTitles.get();
                }
                if (viewModelViewPager != null) {
                    // read viewModel.viewPager.get()
                    viewModelViewPagerGet = viewModelViewPager.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // fragments is read straight from the view model and has no listener, so replacing it
            // alone does not reach this call until another bit is set. With a null view model, all
            // three values passed are null.
            com.misaza.librarycommon.ui.view.tabLayout.ViewAdapter.setViewPage(this.tabLayout, viewModelTitlesGet, viewModelFragments, viewModelViewPagerGet, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titles
        flag 1 (0x2L): viewModel.viewPager
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
