/*
 * Concrete binding for the admin delete dialog layout. The short constructor has mapBindings
 * gather seven views into an array, and the long constructor hands six of them to the parent's
 * fields, clears their tags and marks the binding dirty. After requestRebind, executeBindings
 * takes and clears the dirty flags under the object's lock, then applies the font weight to the
 * title and both buttons. No variables or observable fields take part, so in this class only the
 * initial flag value and invalidateAll cause that work.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.librarycommon.R;


public class DialogAdminDeleteBindingImpl extends DialogAdminDeleteBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has only an id its slot in the bindings array; slots 0 to 3 are not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.rt_custom, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    public DialogAdminDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 the title and two buttons, and 4 to 6 the scroll
        // view, radio group and rt_custom view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogAdminDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent's parameter order; swapping two entries of the same
        // type, such as bindings[2] and bindings[3], would still compile but put cancel and sure
        // behind each other's fields.
        super(bindingComponent, root, 0
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[2]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.adminDeleteCancel.setTag(null);
        this.adminDeleteSure.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the font weights are applied on the first pass.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means an invalidateAll that lands during the
            // rebind sets bit 0 again and is handled on the next pass.
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag tested, and both -1 and the value invalidateAll writes have it
        // set.
        if ((dirtyFlags & 0x1L) != 0) {

                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.adminDeleteCancel, 1);
                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.adminDeleteSure, 1);
                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.title, 1);
        }
    }
}
