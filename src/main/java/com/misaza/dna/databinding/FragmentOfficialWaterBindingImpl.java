/*
 * Drives the official water screen's binding from an OffWaterViewModel. The view model's
 * indicatorVisibility ObservableInt sets the visibility of both tabIndicator and bottomMaskView,
 * and colored backgrounds for touchLayout and bottomMaskView are applied on a full rebind.
 * setViewModel and the slot-0 listener set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears those bits, re-registers the listener and applies only the
 * blocks whose bits are set.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.view.TouchControlConstraintLayout;
import com.misaza.dna.home.ui.viewmodel.OffWaterViewModel;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;


public class FragmentOfficialWaterBindingImpl extends FragmentOfficialWaterBinding {

    /**
     * Set to null in the static block because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 4 to 16; slots 0 to 3 are found by tag and untagged in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // dirty bits: 0x1 viewModel.index, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings returns the 17 views indexed by slot for the positional casts in the other
     * constructor.
     */
    public FragmentOfficialWaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * 0x8 lies in both masks used by executeBindings (0xd and 0x8), so assigning it alone redraws
     * the backgrounds and the visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * With no included layouts, pending work means only a nonzero dirty value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts viewModel and adapter; other ids return false, and a value of the wrong type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OffWaterViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Bit 0x4 falls inside mask 0xd, so a new view model re-reads indicatorVisibility and moves
     * the listener to it.
     */
    @Override
    public void setViewModel(@Nullable OffWaterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, the ObservableInt registered in executeBindings. A true
     * return leads the base class to rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all changes set bit 0x1; other field ids return false and leave the flags
     * untouched.
     */
    public final boolean onChangeViewModelIndex(ObservableInt ViewModelIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so changes made during the pass set bits for the
     * next one. viewModelIndexGet starts at 0, which equals View.VISIBLE, so a null view model or
     * field leaves both views visible.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelIndex = null;
        int viewModelIndexGet = 0;
        OffWaterViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.index
                    viewModelIndex = viewModel.indicatorVisibility;
                }
                // Attaches the slot-0 listener to the current field, or removes it when the field
                // is null, so later set calls on indicatorVisibility raise bit 0x1.
                updateRegistration(0, viewModelIndex);


                if (viewModelIndex != null) {
                    // read viewModel.index.get()
                    viewModelIndexGet = viewModelIndex.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The backgrounds depend on no data, so they are drawn only on the full-rebind bit;
            // each color is resolved from resources for its view.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.touchLayout, getColorFromResource(this.touchLayout, R.color.white), 0, 0, 0.0, 12, 12, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.bottomMaskView, getColorFromResource(this.bottomMaskView, R.color.color_000_20), 0, 0, 0.0, 4, 0, 0, 4, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same value goes to both views, so a field holding View.GONE (8) hides the
            // indicator and the mask together.
            this.tabIndicator.setVisibility(viewModelIndexGet);
            this.bottomMaskView.setVisibility(viewModelIndexGet);
        }
    }
    static {
        sIncludes = null;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parallax, 4);
        sViewsWithIds.put(R.id.smart_refresh_layout, 5);
        sViewsWithIds.put(R.id.bannerviewpager, 6);
        sViewsWithIds.put(R.id.iv_banner_default, 7);
        sViewsWithIds.put(R.id.home_bg_main_color_view, 8);
        sViewsWithIds.put(R.id.home_bg_mask, 9);
        sViewsWithIds.put(R.id.home_bg_main_color_bottom_view, 10);
        sViewsWithIds.put(R.id.cl_scroll, 11);
        sViewsWithIds.put(R.id.rv_wiki, 12);
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.tabs, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.view_parent, 16);
    }

    /**
     * The 1 passed to super is the single observable slot. Views are handed over by position, so
     * the argument order must match the parent constructor.
     */
    public FragmentOfficialWaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[13], (ViewPager) bindings[6],
                (TouchControlConstraintLayout) bindings[3], (ConstraintLayout) bindings[11],
                (View) bindings[10], (View) bindings[8],
                (View) bindings[9], (MagicIndicator) bindings[2],
                (View) bindings[1], (ImageView) bindings[7],
                (ConstraintLayout) bindings[0], (ImageView) bindings[4],
                (RecyclerView) bindings[12], (SmartRefreshLayout) bindings[5],
                (SlidingTabLayout) bindings[14], (ViewPager) bindings[15]
                , (View) bindings[16]);
        this.touchLayout.setTag(null);
        this.tabIndicator.setTag(null);
        this.bottomMaskView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass draws both the backgrounds and the
        // visibility.
        invalidateAll();
    }

}
