/*
 * Binds the sign-in layout variant with game rewards. This layout has no variables and no observed
 * data. Its views come from one 25-slot array: slots 0 to 6 are tagged views held here or in the
 * base class, and slots 7 to 24 are found by id. Its only binding work is applying font weight 1
 * to six title text views once per full invalidation, which the constructor triggers.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class LayoutSigninWithGameRewardBindingImpl extends LayoutSigninWithGameRewardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Id-only views map to slots 7 to 24. The size 25 passed to mapBindings must cover the
        // highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.dna.R.id.view_line, 7);
        sViewsWithIds.put(com.misaza.dna.R.id.tv_app_total_sign_days, 8);
        sViewsWithIds.put(com.misaza.dna.R.id.cl_app_reward, 9);
        sViewsWithIds.put(com.misaza.dna.R.id.iv_coin, 10);
        sViewsWithIds.put(com.misaza.dna.R.id.tv_coin_num, 11);
        sViewsWithIds.put(com.misaza.dna.R.id.iv_exp, 12);
        sViewsWithIds.put(com.misaza.dna.R.id.tv_exp_num, 13);
        sViewsWithIds.put(com.misaza.dna.R.id.view_app_sign_in_mask, 14);
        sViewsWithIds.put(com.misaza.dna.R.id.iv_app_sign_done, 15);
        sViewsWithIds.put(com.misaza.dna.R.id.iv_reward_ins, 16);
        sViewsWithIds.put(com.misaza.dna.R.id.tv_period_cycle, 17);
        sViewsWithIds.put(com.misaza.dna.R.id.iv_reward_list, 18);
        sViewsWithIds.put(com.misaza.dna.R.id.cl_bind_role, 19);
        sViewsWithIds.put(com.misaza.dna.R.id.tv_role_name, 20);
        sViewsWithIds.put(com.misaza.dna.R.id.tv_supplementary_sign_in_days, 21);
        sViewsWithIds.put(com.misaza.dna.R.id.rv_benefit_list, 22);
        sViewsWithIds.put(com.misaza.dna.R.id.view_benefit_list_mask, 23);
        sViewsWithIds.put(com.misaza.dna.R.id.cl_claimed, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvSignTitle;

    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x1. Only bit
     * 0x1 is ever tested.
     */
    public long mDirtyFlags = -1L;
    public LayoutSigninWithGameRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public LayoutSigninWithGameRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no slot to
        // handle. Views are passed to the base class by slot index.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[7]
            );
        // Slot 0 is the root ConstraintLayout and slot 1 is the sign title; both are kept only in
        // this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSignTitle = (android.widget.TextView) bindings[1];
        this.tvSignTitle.setTag(null);
        // Clears the lookup tags on the tagged views now that mapBindings has found them.
        this.tvAppSignTitle.setTag(null);
        this.tvBindRoleTitle.setTag(null);
        this.tvGameRewardTitle.setTag(null);
        this.tvRoleTip.setTag(null);
        this.tvSignInTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind so the font weights get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the fixed font-weight settings.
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
        // The layout declares no variables; every call returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no slot to dispatch and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock before any view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Font weight 1 is applied to the six title views only when bit 0x1 was set, which happens
        // only through invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvSignTitle, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvAppSignTitle, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvBindRoleTitle, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvGameRewardTitle, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvRoleTip, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvSignInTitle, 1);
        }
    }
}
