/*
 * Resolves the nineteen views of item_calendar_cell into the base binding's fields and, on each
 * full invalidate, applies font weight 1 to the day text. It has no variables and no observables,
 * so the dirty state is a single bit that only invalidateAll sets. Construction sets that bit once
 * and schedules the first executeBindings.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import org.libpag.PAGImageView;


public class ItemCalendarCellBindingImpl extends ItemCalendarCellBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 to 18; slot 0 is the root and slot 1 the tagged day text. The slot order
     * differs from the base constructor's parameter order, so the super call picks each index
     * explicitly.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.pag_background, 3);
        sViewsWithIds.put(R.id.view_today_background, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.pag_icon, 6);
        sViewsWithIds.put(R.id.tv_line_4, 7);
        sViewsWithIds.put(R.id.view_4, 8);
        sViewsWithIds.put(R.id.tv_line_3, 9);
        sViewsWithIds.put(R.id.view_3, 10);
        sViewsWithIds.put(R.id.tv_line_2, 11);
        sViewsWithIds.put(R.id.view_2, 12);
        sViewsWithIds.put(R.id.tv_line_1, 13);
        sViewsWithIds.put(R.id.view_1, 14);
        sViewsWithIds.put(R.id.iv_big_icon, 15);
        sViewsWithIds.put(R.id.pag_big_icon, 16);
        sViewsWithIds.put(R.id.view_mask_other_month, 17);
        sViewsWithIds.put(R.id.view_selected, 18);
    }
    /**
     * The root ConstraintLayout, which the base class does not expose.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemCalendarCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the highest index in sViewsWithIds, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemCalendarCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false. For example, viewDay1 takes bindings[14], the view with id view_1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (ImageView) bindings[5]
            , (PAGImageView) bindings[3]
            , (PAGImageView) bindings[16]
            , (PAGImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[14]
            , (View) bindings[12]
            , (View) bindings[10]
            , (View) bindings[8]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvDay, the two slots not listed in sViewsWithIds, have their tags
        // cleared.
        this.tvDay.setTag(null);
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
        // Every id is accepted and nothing is stored, since the layout declares no variables.
        boolean variableSet = true;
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
            // Snapshot and reset under the lock so that a concurrent invalidate is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs after construction and after any later invalidateAll, because no other path
            // sets this bit.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvDay, 1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
