/*
 * Concrete binding for the admin refresh-time dialog. The short constructor has mapBindings fill
 * nine slots, and the long one hands eight views to the parent's fields, keeps the root as
 * mboundView0, clears tags and marks the binding dirty. After requestRebind, executeBindings takes
 * and clears the dirty flags under the lock and applies the font weight to the title and both
 * buttons. In this class only the initial flag value and invalidateAll set the dirty bit, because
 * there are no variables or observed fields.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.librarycommon.R;


public class DialogAdminRefreshTimePostBindingImpl extends DialogAdminRefreshTimePostBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five views that have only an id fill slots 4 to 8: picker_rl, optionspicker, then
        // options1 to options3.
        sViewsWithIds.put(R.id.picker_rl, 4);
        sViewsWithIds.put(R.id.optionspicker, 5);
        sViewsWithIds.put(R.id.options1, 6);
        sViewsWithIds.put(R.id.options2, 7);
        sViewsWithIds.put(R.id.options3, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits start set, so the binding counts as pending before invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public DialogAdminRefreshTimePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root at 0, title 1, cancel 2, sure 3, then the five id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogAdminRefreshTimePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7 and 8 become wheelOptions1 to wheelOptions3, slot 5 becomes optionsPicker and
        // slot 4 becomes pickerLayout, following the parent's parameter order.
        super(bindingComponent, root, 0
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[2]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[6]
            , (com.contrarywind.view.WheelView) bindings[7]
            , (com.contrarywind.view.WheelView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and slots 1 to 3 have their tags cleared; the wheels and their containers
        // are not touched here.
        this.adminAdjustCancel.setTag(null);
        this.adminAdjustSure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Accepts any variable id and stores nothing, since there are no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a concurrent invalidateAll is either seen now or kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag tested, and it guards all three font-weight calls together.
        if ((dirtyFlags & 0x1L) != 0) {

                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.adminAdjustCancel, 1);
                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.adminAdjustSure, 1);
                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.title, 1);
        }
    }
}
