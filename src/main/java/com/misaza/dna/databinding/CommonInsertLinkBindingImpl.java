/*
 * Fills the CommonInsertLinkBinding view fields from the inflated tree and styles four views once:
 * etLinkUrl, etLinkText, the root mboundView0 and tvAction. The first constructor has mapBindings
 * walk the tree into an eight-slot array. Tagged views fill slots 0 to 3 and the sViewsWithIds
 * table fills slots 4 to 7. The second constructor hands those slots to the parent fields.
 * invalidateAll sets the single dirty bit and requests a rebind, and executeBindings later
 * consumes that bit under the object's lock. No variables or observable fields are tracked.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;


public class CommonInsertLinkBindingImpl extends CommonInsertLinkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots as follows: tv_cancel fills slot 4, which becomes ivIcon. tv_title
        // fills slot 5, which becomes tvHint. view fills slot 6, which becomes viewDivider.
        // tv_paste fills slot 7, which becomes tvTitle.
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.tv_paste, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonInsertLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, one slot for each index from 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CommonInsertLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.ClearEditText) bindings[2]
            , (com.misaza.librarycommon.ui.view.ClearEditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags mapBindings read from slots 0 to 3; the root instead receives
        // the binding object through setRootTag.
        this.etLinkUrl.setTag(null);
        this.etLinkText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty so that the first executeBindings applies the styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because bit 0 is the only flag executeBindings
                // reads.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flag under the lock means a concurrent invalidateAll either
            // lands before the copy and is handled now, or lands after and sets the flag for the
            // next pass. For example, right after construction the flag is 0x1. This pass styles
            // the views and leaves the flag at 0, after which hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.etLinkUrl, getColorFromResource(this.etLinkUrl, R.color.color_gray_line), 6, 0, 0.0, 0, 0, 0, 0, false);
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.etLinkText, getColorFromResource(this.etLinkText, R.color.color_gray_line), 6, 0, 0.0, 0, 0, 0, 0, false);
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.mboundView0, getColorFromResource(this.mboundView0, R.color.white), 0, 0, 0.0, 12, 12, 0, 0, false);
                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvAction, 1);
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tvAction, getColorFromResource(this.tvAction, R.color.color_gray07), 4, 0, 0.0, 0, 0, 0, 0, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
