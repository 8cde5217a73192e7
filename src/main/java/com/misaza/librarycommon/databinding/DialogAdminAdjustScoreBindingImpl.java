/*
 * Concrete binding for the admin score adjustment dialog. It locates each view through the base
 * class's mapBindings, which returns an array of fifteen slots. It then hands the slots to the
 * parent constructor and applies fixed styling, backgrounds and font weights, the first time
 * bindings are executed. Rebinding is driven by the mDirtyFlags bit field, guarded by
 * synchronizing on this object. invalidateAll sets the flag and requests a rebind. executeBindings
 * reads and clears the flag under the lock before doing the styling work. The layout declares no
 * variables and no observable fields.
 */
package com.misaza.librarycommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;


public class DialogAdminAdjustScoreBindingImpl extends DialogAdminAdjustScoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots eight through fourteen of the bindings array. Slots zero to seven
        // are filled by mapBindings from the layout's own tagged views, slot zero being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_score_tv, 8);
        sViewsWithIds.put(R.id.adjusted_score_tv, 9);
        sViewsWithIds.put(R.id.add_num_tv, 10);
        sViewsWithIds.put(R.id.view_line_add, 11);
        sViewsWithIds.put(R.id.subtract_num_tv, 12);
        sViewsWithIds.put(R.id.view_line_subtract, 13);
        sViewsWithIds.put(R.id.adjust_ranking_tv, 14);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogAdminAdjustScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for fifteen views. For example, the view with id add_num_tv
        // lands in slot 10, which the next constructor casts to AppCompatEditText and passes as
        // addNumTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogAdminAdjustScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields is passed, which matches onFieldChange always reporting no
        // change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[6]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that mapBindings relied on to find these views, so the tag property is
        // free for other use.
        this.addCl.setTag(null);
        this.adjustRankingNum.setTag(null);
        this.adminAdjustCancel.setTag(null);
        this.adminAdjustSure.setTag(null);
        this.currentScoreNum.setTag(null);
        // The root ConstraintLayout sits in slot zero and has no field in the parent class, so it
        // is kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtractCl.setTag(null);
        this.title.setTag(null);
        // Marks the root as belonging to this binding before invalidateAll schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones starting value, with the single
                // full-rebind bit, then asks for a rebind outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is under the lock so it sees any flag set by invalidateAll on another
            // thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // No variable ids exist here, so nothing is stored and true is returned for any id.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means an invalidateAll arriving after this point sets
        // the flag again and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The styling runs only when the full-rebind bit was set. In practice that is the pass
        // after construction or after an explicit invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // The add and subtract containers get the same background call, with the color read
            // from the color_gray06 resource through the view being styled.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.addCl, 0, 6, getColorFromResource(this.addCl, R.color.color_gray06), 1.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.adjustRankingNum, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.adminAdjustCancel, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.adminAdjustSure, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.currentScoreNum, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.subtractCl, 0, 6, getColorFromResource(this.subtractCl, R.color.color_gray06), 1.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.title, 1);
        }
    }
    // bit 0x1L: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
