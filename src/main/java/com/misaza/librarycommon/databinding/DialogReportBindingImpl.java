/*
 * Concrete DialogReportBinding: finds rg_report, bt_cancel and bt_submit by id and passes them to
 * the superclass in its parameter order. With no variables, construction sets mDirtyFlags to 1 and
 * requests a rebind, and executeBindings clears it.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.librarycommon.R;

/**
 * Binding of dialog_report: the three views by id; no variables, nothing to bind.
 */
public class DialogReportBindingImpl extends DialogReportBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the id order here: the group at 1, cancel at 2 and submit at 3.
        sViewsWithIds.put(R.id.rg_report, 1);
        sViewsWithIds.put(R.id.bt_cancel, 2);
        sViewsWithIds.put(R.id.bt_submit, 3);
    }
    /**
     * -1L has every bit set; invalidateAll in the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public DialogReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken as 2, 3, 1 to fit the superclass order of cancel, submit, group, which
        // differs from the slot numbering.
        super(bindingComponent, root, 0
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[2]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // The root in slot 0 has its tag cleared just before; here it is tagged with this binding.
        setRootTag(root);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag only; no view property is written.
            mDirtyFlags = 0;
        }
    }
}
