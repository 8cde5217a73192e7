/*
 * Binds the layout_emoji_soft_keyboard views by mapping the inflated tree into a four-slot array
 * and passing the slots to the parent constructor. The root at slot 0 doubles as the rootLayout
 * field. A dirty flag is kept for the binding lifecycle, but executeBindings only clears it
 * because this layout has no expressions to apply. The constructor still calls invalidateAll, so
 * one rebind request is made, and hasPendingBindings reports true until that request runs.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

public class LayoutEmojiSoftKeyboardBindingImpl extends LayoutEmojiSoftKeyboardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are reached by id, while slot 0 is always the root passed to mapBindings.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.tab_emoji, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
    }

    public LayoutEmojiSoftKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the highest index read below, which is 3, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutEmojiSoftKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the root's lookup tag after it has been mapped, leaving the tag free.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so later lookups from that view reuse this
        // instance.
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
        // Stores nothing for any id and still reports that the variable was set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is all the pass needs, so later hasPendingBindings calls return false
        // until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // dirty flag
    public  long dirtyFlags = -1L;
}
