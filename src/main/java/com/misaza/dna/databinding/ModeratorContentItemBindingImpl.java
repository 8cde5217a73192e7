/*
 * Concrete binding that copies three plain fields of a ModeratorGridItemViewModel into the views.
 * username goes into the name text, iv_head_img goes to the avatar through
 * ViewAdapter.replyCurrentView, and onNameClickCommand goes onto the root's click. None of these
 * fields is observed, so the views change only when setViewModel or invalidateAll sets a dirty bit
 * and executeBindings runs. Editing those fields on the same view model object shows nothing until
 * then.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ModeratorContentItemBindingImpl extends ModeratorContentItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is bound and found by its binding tag, so no id-only
     * lookups are needed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModeratorContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root ConstraintLayout, 1 the avatar, 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ModeratorContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout registers no observables.
        super(bindingComponent, root, 0
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit and lies inside the 0x3 mask, so an invalidation
                // repaints all three views.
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
        // 30 is the id that ModeratorItemViewModel binds the cell with
        if (30 == variableId) {
            setViewModel((com.misaza.dna.home.ui.viewmodel.ModeratorGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.home.ui.viewmodel.ModeratorGridItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also lies inside the 0x3 mask, so a new view model updates the name, the
            // avatar command and the click at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable slot exists that could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setViewModel racing with this pass
            // raises a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserName = null;
        BindingCommand viewModelHeadClickAction = null;
        BindingCommand<android.widget.ImageView> viewModelAvatarView = null;
        com.misaza.dna.home.ui.viewmodel.ModeratorGridItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three locals stay null, so the name is cleared and
                // null commands go to both ViewAdapter calls.
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.username;
                    // read viewModel.headClickAction
                    viewModelHeadClickAction = viewModel.onNameClickCommand;
                    // read viewModel.avatarView
                    viewModelAvatarView = viewModel.iv_head_img;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.avatarImage, viewModelAvatarView);
            // The root's click is bound to onNameClickCommand, the field read into the local named
            // for the head click.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelHeadClickAction, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelUserName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
