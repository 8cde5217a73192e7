/*
 * Binds an EditNickNameViewModel to the nickname screen. The model's back command becomes the back
 * button's click handler, and the confirm button gets a fixed font weight on each full
 * invalidation. There are two dirty bits: 0x1 for a new model and 0x2 for invalidate all. No
 * observable fields are registered, so updates come only from setViewModel or invalidateAll, and
 * executeBindings then clears the bits.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.userlogin.ui.viewmodel.EditNickNameViewModel;

public class ActivityEditNickNameBindingImpl extends ActivityEditNickNameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located only by id get slots 3 to 6 of the 7-slot array and receive no binding
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.clear, 5);
        sViewsWithIds.put(R.id.edit_nick_name_hint, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityEditNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityEditNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the back and confirm buttons, the only tagged views besides root slot
        // 0. The count 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 covers both the click binding (mask 0x3) and the font-weight call (mask
                // 0x2).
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
            setViewModel((EditNickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditNickNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reattaches the back command only; a model change does not reapply the font
            // weight.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so there are no field callbacks to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditNickNameViewModel viewModel = mViewModel;
        BindingCommand viewModelFinish = null;

        // Example: after setViewModel alone the flags are 0x1. Mask 0x3 matches, so the click
        // handler is reset, but mask 0x2 does not, so setFontWeight is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the command null, and that null is passed on to the click
                // binding unchanged.
                if (viewModel != null) {
                    // read viewModel.finish
                    viewModelFinish = viewModel.backCommand;
                }


            if ((dirtyFlags & 0x3L) != 0) {

                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, viewModelFinish, false, null);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The weight is constant, so it is set only when everything is invalidated, as on the
            // first bind.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.confirmButton, 1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
