/*
 * Concrete binding for the black bottom manager dialog. mapBindings fills six slots: the three
 * TextViews that have only an id go to the parent, while the root, a RelativeLayout and a plain
 * View stay here as mboundView0 to mboundView2. After invalidateAll requests a rebind,
 * executeBindings takes and clears the dirty flags under the lock and sets the backgrounds of the
 * RelativeLayout and the View through the shared view ViewAdapter. There are no variables or
 * observed fields, so in this class only the initial flag value and invalidateAll cause that work.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.librarycommon.R;


public class DialogBlackBottomManagerBindingImpl extends DialogBlackBottomManagerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only TextViews fill slots 3 to 5; slots 0 to 2 hold the views that carry
        // bindings.
        sViewsWithIds.put(R.id.manager, 3);
        sViewsWithIds.put(R.id.tv_black, 4);
        sViewsWithIds.put(R.id.tv_mute, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.view.View mboundView2;
    public long mDirtyFlags = -1L;
    public DialogBlackBottomManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, RelativeLayout at 1, View at 2, then manager, tv_black and tv_mute
        // at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogBlackBottomManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first executeBindings, which applies both backgrounds.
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
            // Cleared inside the lock, so an invalidateAll that arrives during the rebind is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Resolves R.color.white through getColorFromResource on the same view and passes
                // it to setViewBackground; every other argument is a constant.
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(mboundView1, getColorFromResource(mboundView1, R.color.white), 0, 0, 0.0, 20, 20, 0, 0, false);
                // Makes the same call for the plain View, with R.color.color_gray06 and a
                // different set of constants.
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(mboundView2, getColorFromResource(mboundView2, R.color.color_gray06), 10, 0, 0.0, 0, 0, 0, 0, false);
        }
    }
}
