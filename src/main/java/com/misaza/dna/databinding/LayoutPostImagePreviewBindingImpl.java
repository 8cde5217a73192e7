/*
 * Binds the post image preview layout, which has no variables and no observed fields. Construction
 * maps the inflated tree into a 17-slot array: slots 0 to 3 come from tagged views and slots 4 to
 * 16 from the ids in sViewsWithIds. It then hands the typed views to the superclass, clears the
 * binding tags and calls invalidateAll. That sets the single dirty bit and schedules
 * executeBindings, whose only work is setting a font weight of 1 on the three tagged extra text
 * views.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;


public class LayoutPostImagePreviewBindingImpl extends LayoutPostImagePreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to its slot in the bindings array. Slots 0 to 3 are absent here
        // because those views are found through their layout tags instead.
        sViewsWithIds.put(R.id.tl_title_post, 4);
        sViewsWithIds.put(R.id.tv_image_indicator, 5);
        sViewsWithIds.put(R.id.riv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.iv_report, 8);
        sViewsWithIds.put(R.id.cl_bottom, 9);
        sViewsWithIds.put(R.id.bt_like, 10);
        sViewsWithIds.put(R.id.tv_say_something, 11);
        sViewsWithIds.put(R.id.riv_my_avatar, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.iv_scale_reset, 15);
        sViewsWithIds.put(R.id.fl_custom, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutPostImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutPostImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. Slots map by number: bindings[10]
        // (R.id.bt_like) becomes likeButton and bindings[9] (R.id.cl_bottom) becomes bottomLayout,
        // while tvExtraA, tvExtraB and tvExtraC come from tag slots 3, 1 and 2.
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[6]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags of the tagged views ends their use by the mapping. setRootTag then
        // marks the root so that bind can find this binding again.
        this.mboundView0.setTag(null);
        this.tvExtraA.setTag(null);
        this.tvExtraB.setTag(null);
        this.tvExtraC.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is overwritten rather than ORed, because bit 0 is the only flag this
                // binding has.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Dirty flags are taken and cleared under the lock, so a flag set during this pass waits
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The font weight is applied once per full invalidation. Nothing else sets bit 0, so later
        // passes without invalidateAll change nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvExtraA, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvExtraB, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvExtraC, 1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
