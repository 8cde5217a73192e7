/*
 * Concrete binding for the second moderator item layout. It accepts the view model through
 * setVariable or setViewModel and keeps it. Because the layout binds no expression,
 * executeBindings only clears the dirty flag. The dirty bit set by invalidateAll schedules one
 * rebind, and after that rebind hasPendingBindings reports false.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.home.ui.viewmodel.ModerDutyItemViewModel;

/**
 * Keeps the item view model (variable 31) set by the list's ItemBinding.
 */
public class ModeratorItemType2BindingImpl extends ModeratorItemType2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ModeratorItemType2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root to fill a three-slot array, but the private constructor does
        // not use that array because this binding holds no views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ModeratorItemType2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view-model id is taken. A value of another type throws ClassCastException, and
        // any other id returns false so the caller knows this layout lacks that variable.
        if (BR.viewModel == variableId) {
            setViewModel((ModerDutyItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ModerDutyItemViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The field initializer runs right after super(), so this all-ones value is replaced by
     * invalidateAll with 0x1, and that holds until executeBindings sets 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
