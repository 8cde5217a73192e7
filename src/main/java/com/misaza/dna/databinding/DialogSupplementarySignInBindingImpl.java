/*
 * Holds the seven views of the supplementary sign-in dialog and runs the binding lifecycle with no
 * data bound. The public constructor gathers the views through mapBindings into an array of eight
 * slots. The private constructor casts each slot to its widget type for the parent. invalidateAll
 * then schedules a rebind that only clears mDirtyFlags.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

/**
 * The views of dialog_supplementary_sign_in.xml found by id; the variables are kept for the screen, no expression is bound.
 */
public class DialogSupplementarySignInBindingImpl extends DialogSupplementarySignInBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 7 in this order. The private constructor reads the slots in the
        // same order, so changing one index means changing its cast too.
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.close_icon, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.sign_in_list, 4);
        sViewsWithIds.put(R.id.day_label, 5);
        sViewsWithIds.put(R.id.points_label, 6);
        sViewsWithIds.put(R.id.title_label, 7);
    }

    public DialogSupplementarySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 plus one for each of the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogSupplementarySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each id's widget type: Button, ImageView, RelativeLayout, RecyclerView,
        // then three TextViews. Any mismatch throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        setRootTag(root);
        // Marks the binding dirty with 0x1 and requests a rebind, so hasPendingBindings returns
        // true until it runs.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, since this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
