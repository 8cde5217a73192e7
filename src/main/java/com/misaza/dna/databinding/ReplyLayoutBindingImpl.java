/*
 * Concrete binding for a reply row that looks up an avatar image and two text views by id and
 * hands them to the parent binding's fields. No variable is accepted and nothing is written to the
 * views. As a result, executeBindings only clears the dirty flag that invalidateAll sets.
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
 * The views of reply_layout.xml found by id; the variables are kept for the screen, no expression is bound.
 */
public class ReplyLayoutBindingImpl extends ReplyLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot of the array that mapBindings fills. Slots 1 to 3 must match the
        // casts made in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.content_text, 2);
        sViewsWithIds.put(R.id.name_text, 3);
    }

    public ReplyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 to 3, so the highest index used above fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view in the layout has a type that differs from its cast here, a ClassCastException
        // is thrown when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
        // Every variable id is refused, so any caller that sets a variable on this binding gets
        // false back.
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
     * The all-ones start is replaced by 0x1 in the constructor, and that bit stays set until
     * executeBindings runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
