/*
 * Binds an ImageViewPagerItemViewModel to a pager item: the root RelativeLayout click, the
 * PhotoView, and a second ImageView whose visibility follows canDown and whose click runs
 * downCommand. Bit 0x1 marks a canDown change, 0x2 a new view model and 0x4 a full rebind.
 * executeBindings takes and clears these bits under lock, reapplies the commands on 0x2 or 0x4,
 * and reapplies the visibility on any of the three.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.misaza.dna.BR;

public class ItemViewpagerBindingImpl extends ItemViewpagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone, so all three slots come from views the constructor
        // untags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the PhotoView and 2 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for canDown.
        super(bindingComponent, root, 1
            , (uk.co.senab.photoview.PhotoView) bindings[1]
            );
        this.bigUrl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces pending bits, and since 0x4 is inside both the 0x7 and
                // 0x6 masks, the next pass reapplies everything.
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
        // 29 is the variable id this layout uses for its view model. Any other id is rejected with
        // false.
        if (29 == variableId) {
            setViewModel((com.misaza.dna.home.ui.viewmodel.ImageViewPagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.misaza.dna.home.ui.viewmodel.ImageViewPagerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both masks, so a new view model re-reads canDown, re-registers it and
            // reapplies all three commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanDown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanDown(androidx.databinding.ObservableBoolean ViewModelCanDown, int fieldId) {
        // Only whole-object notifications (BR._all) mark 0x1. Other field ids return false and
        // trigger no pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under lock, so a change made during the pass sets a fresh bit for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCanDownGet = false;
        com.misaza.basiclib.binding.command.BindingCommand viewModelDownCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelItemClick = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelPhotoView = null;
        com.misaza.dna.home.ui.viewmodel.ImageViewPagerItemViewModel viewModel = mViewModel;
        int viewModelCanDownViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelCanDown = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canDown
                        viewModelCanDown = viewModel.canDown;
                    }
                    // Registers slot 0 on the current view model's canDown, so onFieldChange case
                    // 0 fires when it changes.
                    updateRegistration(0, viewModelCanDown);


                    // With no view model or no canDown field, the value stays false and the
                    // ImageView is set to GONE.
                    if (viewModelCanDown != null) {
                        // read viewModel.canDown.get()
                        viewModelCanDownGet = viewModelCanDown.get();
                    }
                // Bits 0x10 and 0x8 record the true or false outcome in the local copy only, and
                // mDirtyFlags itself is not touched.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelCanDownGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.canDown.get() ? View.VISIBLE : View.GONE
                    viewModelCanDownViewVISIBLEViewGONE = ((viewModelCanDownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The three commands are plain fields, so they are re-read only for a new view model
            // or a full rebind, never for a canDown change alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downCommand
                        viewModelDownCommand = viewModel.downCommand;
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                        // read viewModel.photoView
                        viewModelPhotoView = viewModel.photoView;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the PhotoView and the photoView command to replyCurrentView, then attaches
            // the item click to the root layout and downCommand to the ImageView.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.bigUrl, viewModelPhotoView);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelDownCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a canDown change alone gives dirtyFlags 0x1: 0x1 & 0x7 is non-zero, so
            // the visibility updates, while 0x1 & 0x6 is 0, so the commands stay as they are.
            this.mboundView2.setVisibility(viewModelCanDownViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canDown
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.canDown ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.canDown ? View.VISIBLE : View.GONE
    flag mapping end*/
}
