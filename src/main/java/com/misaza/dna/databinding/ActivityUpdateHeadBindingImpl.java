/*
 * Connects UpdateHeadViewModel to the head-update screen. The view model's saveHeadAction becomes
 * the click command of tvLabel. tvLabel and tvHint get a font weight, and tvLabel gets a
 * background from a color resource. Two dirty bits drive this: 0x2 for a new view model and 0x4
 * for the one-time styling set by invalidateAll. No observable field is registered, so changes
 * inside the view model reach the views only when setViewModel runs again. The adapter variable is
 * stored but never read by executeBindings.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;


public class ActivityUpdateHeadBindingImpl extends ActivityUpdateHeadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eight views found by id take indices 3 to 10; layoutRoot, tvLabel and tvHint occupy
        // indices 0 to 2.
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.con_upload, 4);
        sViewsWithIds.put(R.id.group_select_avatar, 5);
        sViewsWithIds.put(R.id.ivImg, 6);
        sViewsWithIds.put(R.id.iv_camera, 7);
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }

    public ActivityUpdateHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, one per index 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityUpdateHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is tracked. Each cast relies on its index
        // holding the view type listed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Only the three views not listed in sViewsWithIds have their tags cleared.
        this.layoutRoot.setTag(null);
        this.tvHint.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // The initial state is 0x4. Since 0x4 & 0x6 is nonzero, the first pass binds
        // saveHeadAction as well as applying the styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.userlogin.ui.viewmodel.UpdateHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Stores the adapter without a dirty bit or rebind, and executeBindings never reads it.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.dna.userlogin.ui.viewmodel.UpdateHeadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Adds only bit 0x2, so a later view model swap rebinds the click command but skips
            // the styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so no observable ever calls in.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.dna.userlogin.ui.viewmodel.UpdateHeadViewModel viewModel = this.viewModel;
        BindingCommand viewModelSaveHeadAction = null;

        // This test and the next cover the same bits. A null view model leaves saveHeadAction
        // null, so tvLabel gets a null command.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saveHeadAction
                    viewModelSaveHeadAction = viewModel.saveHeadAction;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLabel, viewModelSaveHeadAction, false, null);
        }
        // Runs only when invalidateAll set 0x4. The color is resolved from tvLabel's resources on
        // each such pass.
        if ((dirtyFlags & 0x4L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvHint, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvLabel, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tvLabel, getColorFromResource(this.tvLabel, R.color.color_gray02), 0x4, 0x00,0.0,0,0,0,0, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
