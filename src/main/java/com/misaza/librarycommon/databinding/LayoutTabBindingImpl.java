/*
 * Binds the layout_tab views by mapping the inflated tree into a seven-slot array and passing them
 * in a fixed order to the parent constructor. The root is kept in a separate rootLayout field. One
 * dirty bit drives the only bind-time step: giving selectedIcon a background built from the
 * color_gray02 resource. The constructor sets the bit through invalidateAll, and executeBindings
 * takes and clears it under the object's lock before applying that background.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;


public class LayoutTabBindingImpl extends LayoutTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.cl fills slot 2, which becomes container. tv_tab_title and tv_tab_num fill slots 3
        // and 4, which become tabTitle and tabNumber. Slot 1 (selectedIcon) and slot 0 (root) are
        // not listed, so they are reached by tag.
        sViewsWithIds.put(R.id.cl, 2);
        sViewsWithIds.put(R.id.tv_tab_title, 3);
        sViewsWithIds.put(R.id.tv_tab_num, 4);
        sViewsWithIds.put(R.id.rtCollectTab, 5);
        sViewsWithIds.put(R.id.bgGameRoleTab, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root at 0 and indices 1 to 6 read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tag on selectedIcon, which was found by tag rather than id.
        this.selectedIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so later lookups from that view return it.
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
            // Accepts any id and value without storing anything, always reporting success.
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
            // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost;
            // it is either handled now or on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The bit is 0x1 only after invalidateAll, so the background is set on the first pass and
        // again only after a later invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // The color is resolved against selectedIcon's own context, and the remaining
            // arguments are fixed values passed unchanged to the view adapter.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter
                .setViewBackground(this.selectedIcon, getColorFromResource(selectedIcon, R.color.color_gray02), 0, 0, 0.0, 5, 0, 0, 5, false);
        }
    }

    // dirty flag
    public  long dirtyFlags = -1L;
}
