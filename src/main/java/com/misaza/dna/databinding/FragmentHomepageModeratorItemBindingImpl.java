/*
 * Maps the moderator item views without writing anything to them. The TagFlowLayout and the inner
 * ConstraintLayout are found by id, the root's binding tag is cleared, and executeBindings only
 * resets the dirty flags. setViewModel just stores the view model so getViewModel can return it.
 * No observable fields are registered, so onFieldChange always reports no change.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

public class FragmentHomepageModeratorItemBindingImpl extends FragmentHomepageModeratorItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set. invalidateAll sets it to 0x2, and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the tag_flow_cl layout and slot 2 the logo_flow_layout, matching the casts in
        // the constructor.
        sViewsWithIds.put(R.id.tag_flow_cl, 1);
        sViewsWithIds.put(R.id.logo_flow_layout, 2);
    }

    public FragmentHomepageModeratorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
        // Three slots: the root at 0 plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentHomepageModeratorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                    View root,
                                                    Object[] bindings) {
        // No observable slots. Slot 2 becomes logoFlowLayout, slot 0 rootLayout and slot 1
        // tagFlowLayout.
        super(bindingComponent, root, 0
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        // Only the root has a binding tag to clear. The other two views are located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Makes hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any variable id other than viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is this pass's whole effect. It lets hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
