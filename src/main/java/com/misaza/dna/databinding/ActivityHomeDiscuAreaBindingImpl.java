/*
 * Binds the activity_home_discu_area layout without applying any values to its views. It registers
 * no observable fields, so onFieldChange always returns false, and executeBindings only clears
 * mDirtyFlags. The view model is stored by setViewModel but never read during a pass. The dirty
 * flags therefore matter only to hasPendingBindings, which turns false after the first pass.
 */
package com.misaza.dna.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.R;

public class ActivityHomeDiscuAreaBindingImpl extends ActivityHomeDiscuAreaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the container, which has an id but no binding expression; slot 0 is the root
        // layout.
        sViewsWithIds.put(R.id.fragment_contain, 1);

    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    // dirty flags
    public long mDirtyFlags = -1L;


    public ActivityHomeDiscuAreaBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {

        // Two slots: the root LinearLayout at 0 and the FrameLayout at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityHomeDiscuAreaBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );

        mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x2 is the only bit this class sets after the initial all-bits value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // No dirty bit and no rebind, since no view depends on the view model.
        this.viewModel = ViewModel;
    }


    /**
     * @return true if the data binding should be invalidated, false otherwise
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as not set by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no views to update, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
