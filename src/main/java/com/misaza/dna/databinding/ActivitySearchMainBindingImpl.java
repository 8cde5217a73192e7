/*
 * Concrete binding for the search screen that fills the base fields and manages the dirty flag.
 * Every view except the root is found by resource id, because none is tagged for binding. The
 * layout observes no fields, and setting the view model only stores it, so executeBindings has
 * nothing to write and only clears the flags.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.BR;

public class ActivitySearchMainBindingImpl extends ActivitySearchMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are filled by id lookup; slot 0 is the root, and the constructor casts each
        // slot to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.dna.R.id.search_parent, 1);
        sViewsWithIds.put(com.misaza.dna.R.id.et_search_content, 2);
        sViewsWithIds.put(com.misaza.dna.R.id.tv_cancel, 3);
        sViewsWithIds.put(com.misaza.dna.R.id.fragment_contain, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Dirty flags of the pending bindings
    public long dirtyFlags = -1;

    public ActivitySearchMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 has to match the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySearchMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable field is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.ClearEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.misaza.basiclib.widget.roundview.RoundLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only makes hasPendingBindings report true until executeBindings clears
                // it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so a new view model changes nothing on
        // screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
