/*
 * Connects the fragment_base_pager views to their fields. A static id-to-slot table drives
 * mapBindings, which fills an Object array. The second constructor casts each slot into the
 * matching field of FragmentBasePagerBinding. The dirty-flag methods let ViewDataBinding schedule
 * and track rebinds, but executeBindings only clears the flags. The view model is stored and never
 * pushed to a view.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

public class FragmentBasePagerBindingImpl extends FragmentBasePagerBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is the view id and value is the slot in the bindings array. Slot 0 is left for the
     * tagged root view. For example, R.id.viewPager maps to 1, so bindings[1] is the
     * ParentViewPager.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.ex_cl, 2);
        sViewsWithIds.put(R.id.expanded_cl, 3);
        sViewsWithIds.put(R.id.edge_view, 4);
        sViewsWithIds.put(R.id.parent_magic_indicator, 5);
        sViewsWithIds.put(R.id.ib_search, 6);
    }

    /**
     * Array length 7 holds the six mapped views in slots 1–6 plus the root in slot 0.
     */
    public FragmentBasePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentBasePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds. Swapping two entries there would put the wrong
        // view in a field or throw ClassCastException here.
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.EdgeTransparentView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (com.misaza.librarycommon.ui.view.ParentViewPager) bindings[1]
            );
        // Clears the tag that marked the root for mapBindings now that slot 0 has been read.
        // setRootTag then links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial flags with bit 0x2, so hasPendingBindings
                // reports true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the clearing in executeBindings, so a check never sees a
        // half-updated long.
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
          // Null is passed through, but a non-null object that is not a BaseViewModel throws
          // ClassCastException.
          if (BR.viewModel == variableId) {
            setViewModel((com.misaza.basiclib.base.BaseViewModel) variable);
        }
        else {
            // A false result tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.basiclib.base.BaseViewModel viewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so no view
        // reacts to the change.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the constructor passes 0, so no id is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the model, so a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
