/*
 * Binds the apply_confirm_type_dialog layout, which has no variables and no observed fields, so
 * its only work is a fixed styling pass. invalidateAll sets the single flag 0x1 and requests a
 * rebind. executeBindings takes and clears that flag. It then gives mboundView1 a white background
 * and mboundView2 a color_gray06 background, both through the library
 * ViewAdapter.setViewBackground with fixed arguments, and sets typeText's font weight.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class ApplyConfirmTypeDialogBindingImpl extends ApplyConfirmTypeDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // type_close and type_listview are found by id into slots 4 and 5; slots 0 to 3 are the
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.dna.R.id.type_close, 4);
        sViewsWithIds.put(com.misaza.dna.R.id.type_listview, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.view.View mboundView2;

    public ApplyConfirmTypeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ApplyConfirmTypeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ListView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // This first invalidation is what applies the styling; after it, only another
        // invalidateAll repeats it.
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
            // Nothing is stored; every id is reported as set.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a later call with no invalidation
            // in between finds no bits and does nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // getColorFromResource resolves each color id through the view passed with it, before
            // the background is applied.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.mboundView1, getColorFromResource(mboundView1, com.misaza.dna.R.color.white), 0, 0, 0.0, 12, 12, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.mboundView2, getColorFromResource(mboundView2, com.misaza.dna.R.color.color_gray06), 10, 0, 0.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.typeText, 1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
