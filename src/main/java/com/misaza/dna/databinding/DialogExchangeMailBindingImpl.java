/*
 * Fills the DialogExchangeMailBinding view fields from the dialog_exchange_mail tree and makes one
 * styling call, a font weight on tvGradientStroke. mapBindings produces a twelve-slot array: slot
 * 0 is the root ConstraintLayout, slot 1 is the tagged tvGradientStroke, and slots 2 to 11 come
 * from the id table. invalidateAll sets bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings clears the flag under the lock before styling.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;


public class DialogExchangeMailBindingImpl extends DialogExchangeMailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.ivLevel, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvRoleId, 6);
        // Slot 7 holds the bindView id but is passed to the constructor as groupContent. Slot 8
        // holds the view id and becomes the bindView field. So field names do not match the ids
        // they hold.
        sViewsWithIds.put(R.id.bindView, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tvChange, 9);
        sViewsWithIds.put(R.id.tvNoRole, 10);
        sViewsWithIds.put(R.id.rtExchange, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogExchangeMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indices 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogExchangeMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.misaza.librarycommon.ui.view.GradientStrokeTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only slots 0 and 1 carried binding tags, so only these two views need their tags
        // cleared.
        this.tvGradientStroke.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // This runs only when bit 0 is set. After construction mDirtyFlags is 0x1, so the
                // first pass applies the font weight and leaves the flag at 0. Later passes skip
                // it until invalidateAll runs again.
                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvGradientStroke, 1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
