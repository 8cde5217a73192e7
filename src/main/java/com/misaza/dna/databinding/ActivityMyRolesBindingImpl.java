/*
 * Feeds a MyRoleViewModel into the activity_my_roles views. Its tab titles, fragment list and view
 * pager go to the sliding tab layout together, and its back command becomes the back icon's click
 * handler. The titles and pager are observable fields watched in slots 0 and 1. Their change
 * callbacks, setViewModel and invalidateAll each set a bit in mDirtyFlags under the object lock.
 * executeBindings takes and clears the bits, and reruns the tab setup or the click binding only
 * when a bit in its mask is set.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityMyRolesBindingImpl extends ActivityMyRolesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 hold views that are reachable as fields but take no binding values. Slots 0
        // to 2 are the root, the tab layout and the back icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.blurringView, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyRolesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityMyRolesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observable fields: the tab titles in slot 0 and the view
        // pager in slot 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (net.center.blurview.ShapeBlurView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with the invalidate bit 0x8.
        // Every mask in executeBindings includes that bit, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id 31 = viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.game.ui.viewmodel.MyRoleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.game.ui.viewmodel.MyRoleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xf and 0xc, so a new view model redoes both the tab setup and the
            // back click binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 and 1 are the slots passed to updateRegistration. A true result reports that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitles((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelPager((androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitles(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelTitles, int fieldId) {
        // field id 0: the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPager(androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> ViewModelPager, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock means a change that lands
            // mid-pass is bound on the next pass.
            mDirtyFlags = 0;
        }
        com.misaza.dna.game.ui.viewmodel.MyRoleViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelTitles = null;
        java.util.List<java.lang.String> viewModelTitlesGet = null;
        java.util.List<androidx.fragment.app.Fragment> viewModelFragments = null;
        androidx.databinding.ObservableField<androidx.viewpager.widget.ViewPager> viewModelPager = null;
        androidx.viewpager.widget.ViewPager viewModelPagerGet = null;
        BindingCommand viewModelBackCommand = null;

        // 0xf covers all four bits, so a change to only the titles (0x1) still re-reads the
        // fragments and pager and reapplies the tab setup. Meanwhile 0xc fails, so the click
        // handler is left as it was.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tabTitles
                    viewModelTitles = viewModel.tabTitles;
                    // read viewModel.fragments
                    viewModelFragments = viewModel.fragments;
                    // read viewModel.viewPager
                    viewModelPager = viewModel.viewPager;
                }
            // Both slots are registered again on every pass, even when only one field changed.
            // With a null view model both slots get null and stop observing the old fields.
            updateRegistration(0, viewModelTitles);
            updateRegistration(1, viewModelPager);


                if (viewModelTitles != null) {
                    // read viewModel.tabTitles.get()
                    viewModelTitlesGet = viewModelTitles.get();
                }
                if (viewModelPager != null) {
                    // read viewModel.viewPager.get()
                    viewModelPagerGet = viewModelPager.get();
                }


                // The back command is a plain field, so it is re-read only for a new view model or
                // invalidateAll (0x4 or 0x8).
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backCommand
                            viewModelBackCommand = viewModel.backCommand;
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackCommand, false, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Titles, fragments and pager are always passed as one set read in the same pass. Any
            // of them is null when its source is null.
            com.misaza.librarycommon.ui.view.tabLayout.ViewAdapter.setViewPage(this.tabLayout, viewModelTitlesGet, viewModelFragments, viewModelPagerGet, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabTitles
        flag 1 (0x2L): viewModel.viewPager
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    */
}
