/*
 * Binds the all-roles screen to an AllRolesViewModel: a click on the header image runs the view
 * model's backCommand, and the roles RecyclerView shows the view model's items list through its
 * itemBinding. Each change source owns one bit of mDirtyFlags. A change to the items list sets
 * 0x1, setViewModel sets 0x2 and invalidateAll sets 0x4. Each bit is set under the instance lock
 * and is followed by a rebind request. executeBindings then takes and clears all bits at once and
 * refreshes only the views whose bits are present.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.game.ui.viewmodel.AllRolesViewModel;

public class ActivityAllRolesBindingImpl extends ActivityAllRolesBinding {

    /**
     * No included layouts, so mapBindings receives no include information.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the share image in slot 3 of the four-slot bindings array, and the constructor
        // passes that slot first to the parent constructor.
        sViewsWithIds.put(R.id.ivShare, 3);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityAllRolesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the bindings array for slots 0 to 3, all of which the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityAllRolesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which holds the items list registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Clears the tags that mapBindings read to find these views, so the views carry no binding
        // markers afterwards.
        this.headerImage.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.rolesList.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 bit set, so the first executeBindings passes every mask and applies
        // all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, replacing any earlier bits, including the all-ones
            // starting value, with the single full-refresh bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change has been recorded that executeBindings has not yet
        // applied.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AllRolesViewModel) variable);
        } else {
            // Returns false for any id other than BR.viewModel, so a caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllRolesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside both the 0x6 and 0x7 masks, so a new view model refreshes both
            // the click handler and the list adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field. It holds the items list that executeBindings
                // registers.
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.dna.game.ui.viewmodel.GameRoleItemViewModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.dna.game.ui.viewmodel.GameRoleItemViewModel> ViewModelItems, int fieldId) {
        // Only a BR._all notification marks the list dirty and returns true. Any other field id
        // returns false and records nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step keeps any bit set during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.misaza.dna.game.ui.viewmodel.GameRoleItemViewModel> viewModelItemBinding = null;
        BindingCommand viewModelOnClickBackCommand = null;
        androidx.databinding.ObservableList<com.misaza.dna.game.ui.viewmodel.GameRoleItemViewModel> viewModelItems = null;
        com.misaza.dna.game.ui.viewmodel.AllRolesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelOnClickBackCommand = viewModel.backCommand;
                }
            }
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.items
                viewModelItems = viewModel.items;
            }
            // Moves slot 0's listener to whichever list the view model holds now, so later list
            // changes still reach onFieldChange.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
            // click is rebound. After a list change alone the flags are 0x1 and this step is
            // skipped.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerImage, viewModelOnClickBackCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits rebuilds the adapter. With a null view model, both the item
            // binding and the list arrive as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rolesList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
