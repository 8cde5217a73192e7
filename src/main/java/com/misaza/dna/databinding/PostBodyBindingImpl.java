/*
 * Hands the layout's PostView to the postViewCommand of a PostHeaderViewModel through
 * replyCurrentView. No fields are observed, so binding passes come only from setViewModel (bit
 * 0x1) or invalidateAll (bit 0x2). Either bit reaches the single read and write in
 * executeBindings.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.home.ui.view.postview.PostView;
import com.misaza.dna.home.ui.viewmodel.PostHeaderViewModel;

import com.misaza.basiclib.binding.command.BindingCommand;

public class PostBodyBindingImpl extends PostBodyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public PostBodyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: the root ConstraintLayout at 0 and the PostView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PostBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching an onFieldChange that returns false for every input.
        super(bindingComponent, root, 0
            , (PostView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so the constructor's call makes the first pass
                // deliver the PostView.
                mDirtyFlags = 0x2L;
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
            setViewModel((PostHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Any new model, including null, marks 0x1 and rebinds; with null, replyCurrentView
            // receives a null command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped out under the lock so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<PostView> viewModelPostViewCommand = null;
        PostHeaderViewModel viewModel = mViewModel;

        // Both the read and the write test 0x3, so any pending bit repeats the hand-off; with no
        // view model the command stays null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.postViewCommand
                    viewModelPostViewCommand = viewModel.postViewCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.postView, viewModelPostViewCommand);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: all
    */
}
