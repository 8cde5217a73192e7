/*
 * Wraps the single CommonWebView of its fragment layout and binds no data. mapBindings finds
 * common_web_view in slot 1, and the private constructor casts it for the parent. Construction
 * tags the root and calls invalidateAll. The scheduled rebind only clears mDirtyFlags, which both
 * methods touch under synchronized(this).
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

/**
 * The views of fragment_off_web_water.xml found by id; the variables are kept for the screen, no expression is bound.
 */
public class FragmentOffWebWaterBindingImpl extends FragmentOffWebWaterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The one mapped id, in slot 1.
        sViewsWithIds.put(R.id.common_web_view, 1);
    }

    public FragmentOffWebWaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 plus common_web_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentOffWebWaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast requires the view under common_web_view to be a CommonWebView; any other type
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.webview.CommonWebView) bindings[1]
            );
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules executeBindings.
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
            // Nothing is bound, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
