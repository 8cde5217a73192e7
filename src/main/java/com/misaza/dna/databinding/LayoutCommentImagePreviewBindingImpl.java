/*
 * Concrete binding for the comment image preview layout. It maps the layout's views into a 12-slot
 * array, hands them to the abstract parent and keeps the root FrameLayout itself. It has no
 * variables and no observed fields, so the only dirty state is the full-rebind bit 0x1. When that
 * bit is set, executeBindings applies setFontWeight with value 1 to the header and footer texts.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;


public class LayoutCommentImagePreviewBindingImpl extends LayoutCommentImagePreviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots. Slots 0, 1 and 2 have no entry because the root, header and
     * footer views are found by their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_title_post, 3);
        sViewsWithIds.put(R.id.tv_image_indicator, 4);
        sViewsWithIds.put(R.id.iv_report, 5);
        sViewsWithIds.put(R.id.cl_bottom, 6);
        sViewsWithIds.put(R.id.tv_say_something, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.bt_like, 9);
        sViewsWithIds.put(R.id.iv_scale_reset, 10);
        sViewsWithIds.put(R.id.fl_custom, 11);
    }
    // views
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * 12 is the slot count, covering indices 0 through 11, the highest being fl_custom at 11.
     */
    public LayoutCommentImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers fix which view goes to which field; for example, slot 9 becomes likeButton and
     * slot 1 becomes headerText.
     */
    public LayoutCommentImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomLikeButton) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root, header and footer views, since
        // those views have no id entry in sViewsWithIds.
        this.rootFrame.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on that view finds it.
        setRootTag(root);
        // Starts dirty so that the font weights are applied on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a rebind requested during this pass sets
        // fresh bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so this runs on the first pass and after any later full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                    com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.headerText, 1);
                    com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.footerText, 1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
