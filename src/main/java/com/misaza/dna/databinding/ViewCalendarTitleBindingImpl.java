/*
 * Fills the calendar title binding from a mapped view tree and gives each of its seven text views
 * font weight 1. Nothing here is bound to data: no variable is stored and no observable field is
 * watched. The only work therefore happens when the full-rebind flag is set by invalidateAll,
 * which the constructor calls.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ViewCalendarTitleBindingImpl extends ViewCalendarTitleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewCalendarTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped: the root layout and the seven title views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewCalendarTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are not in field order: titleView1 gets bindings[5], titleView2 bindings[1],
        // titleView3 bindings[6], titleView4 bindings[7], titleView5 bindings[4], titleView6
        // bindings[2] and titleView7 bindings[3].
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag on each mapped view is cleared once the view has been found.
        this.mboundView0.setTag(null);
        this.titleView1.setTag(null);
        this.titleView2.setTag(null);
        this.titleView3.setTag(null);
        this.titleView4.setTag(null);
        this.titleView5.setTag(null);
        this.titleView6.setTag(null);
        this.titleView7.setTag(null);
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
            // Nothing is stored, and true is returned whatever the id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never lead to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit and invalidateAll sets it, so this block runs on the first pass and
        // on later full rebinds only.
        if ((dirtyFlags & 0x1L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleView1, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleView2, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleView3, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleView4, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleView5, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleView6, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleView7, 1);
        }
    }
    // dirty flag: 0x1 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
