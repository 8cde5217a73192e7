/*
 * Gives typed access to the image view and text view of the save-picture layout by walking the
 * root once through mapBindings with a three-slot array. The private constructor casts slots 1 and
 * 2 into the superclass fields, tags the root and marks the binding dirty. Nothing is bound, so
 * setVariable and onFieldChange always return false, and executeBindings only clears the flag.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

/**
 * The views of save_pic_layout.xml found by id; no expression is bound.
 */
public class SavePicLayoutBindingImpl extends SavePicLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // R.id.iv takes slot 1 and R.id.tv slot 2; these indices must match the casts below, which
        // expect an ImageView and then a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv, 2);
    }

    public SavePicLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SavePicLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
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
        return false;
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
     * Starts with every bit set, so a binding counts as pending from the moment the field is
     * initialised; invalidateAll in the constructor then narrows it to bit 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
