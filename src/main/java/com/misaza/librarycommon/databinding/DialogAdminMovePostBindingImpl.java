/*
 * Concrete binding for the admin move-post dialog. The short constructor collects twelve views
 * into a bindings array through mapBindings, and the long one passes eleven of them to the
 * parent's fields, keeps slot 0 as mboundView0, clears tags and marks the binding dirty. Once
 * requestRebind runs, executeBindings consumes the dirty flags under the object's lock and applies
 * the font weight to the title, the two labels and both buttons. There are no variables or
 * observed fields, so in this class only construction and invalidateAll set the dirty bit.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.librarycommon.R;


public class DialogAdminMovePostBindingImpl extends DialogAdminMovePostBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views that have only an id fill slots 6 to 11; slots 0 to 5 are the root and the
        // five views whose tags are cleared below.
        sViewsWithIds.put(R.id.parent_cl, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.rv_plate, 8);
        sViewsWithIds.put(R.id.topic_layout, 9);
        sViewsWithIds.put(R.id.progress_rl, 10);
        sViewsWithIds.put(R.id.admin_btn_space, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The value -1 sets every bit, so hasPendingBindings reports true even before invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public DialogAdminMovePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root at 0, title 1, strPlate 2, strTopic 3, cancel 4, sure 5, then
        // parent_cl at 6 through admin_btn_space at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogAdminMovePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the Space from slot 11
        // comes first and the title from slot 1 is tenth, so each cast must stay in line with the
        // parameter it feeds.
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[11]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[4]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Tags are cleared only on the root and the five views in slots 1 to 5; the views in slots
        // 6 to 11 are not touched here.
        this.adminMoveCancel.setTag(null);
        this.adminMoveSure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.strPlate.setTag(null);
        this.strTopic.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Accepts any variable id and stores nothing, since there are no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so no change notice can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a concurrent invalidateAll is either seen now or left
            // set for the next pass.
            mDirtyFlags = 0;
        }
        // Bit 0 covers every binding here, so the five font-weight calls run together or not at
        // all.
        if ((dirtyFlags & 0x1L) != 0) {

                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.adminMoveCancel, 1);
                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.adminMoveSure, 1);
                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.strPlate, 1);
                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.strTopic, 1);
                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.title, 1);
        }
    }
}
