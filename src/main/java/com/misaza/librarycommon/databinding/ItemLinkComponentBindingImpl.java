/*
 * Wires the item_link_component layout into its binding. It collects the inflated views into an
 * index-addressed array once, then hands them to the parent constructor in a fixed order. A single
 * dirty bit drives the only work done at bind time, which is setting the font weight of tvName and
 * tvTitle. The constructor sets that bit through invalidateAll, and executeBindings later takes
 * and clears it under the object's lock before applying the weights. Nothing else ever sets the
 * bit because there are no variables or observed fields. As a result, the fonts are reapplied only
 * after another invalidateAll.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;


public class ItemLinkComponentBindingImpl extends ItemLinkComponentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the array slot for each view found by id. Slot 0 is the root, and slots 1 and 2
        // are absent here, so those three views are located through their binding tags rather than
        // their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_link, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.cons_bottom, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemLinkComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root at index 0 plus indices 1 to 8 read below. A smaller count
        // would leave higher slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemLinkComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find these views, so their tag slot no longer carries lookup
        // data once this binding owns them.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, so a later lookup from the same view returns this
        // instance instead of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and accepts any id and value, so callers setting variables see
            // success with no effect on the views.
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
            // Copying and resetting inside the lock means a concurrent invalidateAll is either
            // seen now or left pending for the next pass, never lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, the constructor leaves 0x1, so the first pass applies weight 1 to both
        // views. A second pass without invalidateAll reads 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvName, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvTitle, 1);
        }
    }

    // dirty flag
    public  long dirtyFlags = -1L;
}
