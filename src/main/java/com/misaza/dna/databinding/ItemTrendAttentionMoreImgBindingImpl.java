/*
 * Finds the more-text label and the three RoundedImageView images of item_trend_attention_more_img
 * by id and gives them to the parent binding. No variable or observable is tracked, so this class
 * writes nothing into those views. A rebind only clears the dirty flag.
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
 * The views of item_trend_attention_more_img.xml found by id; the variables are kept for the screen, no expression is bound.
 */
public class ItemTrendAttentionMoreImgBindingImpl extends ItemTrendAttentionMoreImgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 4 in the order the constructor casts them. The count 5 passed to
        // mapBindings makes slot 4 the highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_text, 1);
        sViewsWithIds.put(R.id.image_one, 2);
        sViewsWithIds.put(R.id.image_two, 3);
        sViewsWithIds.put(R.id.image_three, 4);
    }

    public ItemTrendAttentionMoreImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTrendAttentionMoreImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type expected for that id. If a layout puts a view of
        // another type at one of these ids, the cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[2]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[3]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[4]
            );
        setRootTag(root);
        // Sets the single pending bit and requests the first rebind, replacing the all-ones value
        // from the field initializer.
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
        // No variable id is accepted, so setVariable always reports false.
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
