/*
 * Concrete binding for the sign-in layout variant without game rewards. It unpacks a 10-slot view
 * array, hands the views to the base class and applies font weight 1 to the two sign-day text
 * views. There are no variables or observable fields, so the only binding work follows
 * invalidateAll, which the constructor calls.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class LayoutSigninWithoutGameRewardBindingImpl extends LayoutSigninWithoutGameRewardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views use slots 3 to 9. Slots 0 to 2 are the tagged root, the sign-days title
        // and the sign-days count.
        sViewsWithIds.put(com.misaza.dna.R.id.tv_app_total_sign_days, 3);
        sViewsWithIds.put(com.misaza.dna.R.id.cl_app_reward, 4);
        sViewsWithIds.put(com.misaza.dna.R.id.iv_coin, 5);
        sViewsWithIds.put(com.misaza.dna.R.id.tv_coin_num, 6);
        sViewsWithIds.put(com.misaza.dna.R.id.iv_exp, 7);
        sViewsWithIds.put(com.misaza.dna.R.id.tv_exp_num, 8);
        sViewsWithIds.put(com.misaza.dna.R.id.cl_claimed, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set and becomes 0x1 once the constructor calls invalidateAll;
     * executeBindings tests only 0x1.
     */
    public long mDirtyFlags = -1L;
    public LayoutSigninWithoutGameRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count and must exceed the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutSigninWithoutGameRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slot 2 becomes tvSignDaysCount and
        // slot 1 becomes tvSignDaysTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find these views.
        this.tvSignDaysCount.setTag(null);
        this.tvSignDaysTitle.setTag(null);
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
        // No variables are declared; the id and value are ignored and the result is true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applied once per invalidation; passes without 0x1 leave these views as they are.
        if ((dirtyFlags & 0x1L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvSignDaysCount, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvSignDaysTitle, 1);
        }
    }
}
