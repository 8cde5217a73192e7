/*
 * Connects views to DialogPrivacyBinding and styles three of them once: tvFirst, tvSecond and the
 * root layoutContent. mapBindings fills a five-slot array in which the root is slot 0, two tagged
 * text views take slots 1 and 2, and the ids tv_title and tv_content take slots 3 and 4.
 * executeBindings styles only when bit 0 of mDirtyFlags is set, which invalidateAll arranges at
 * the end of construction.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;


public class DialogPrivacyBindingImpl extends DialogPrivacyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    public DialogPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, covering indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvFirst and slot 1 becomes tvSecond, so argument position, not slot
        // number, decides the field. The last two arguments are the tv_content view from slot 4,
        // then the tv_title view from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        // layoutContent is the root here, so its tag is cleared and setRootTag then stores the
        // binding on it.
        this.layoutContent.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvFirst, 1);
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tvFirst, getColorFromResource(this.tvFirst, R.color.color_gray02), 6, 0, 0.0, 0, 0, 0, 0, false);
                com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvSecond, 1);
                // The color resource sits in a different argument position than in the tvFirst
                // call, with 0 where that call put its color, so the same helper gets different
                // background arguments for the two views.
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tvSecond, 0, 6, getColorFromResource(this.tvSecond, R.color.color_gray03), 1.0, 0, 0, 0, 0, false);
                com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.layoutContent, getColorFromResource(this.layoutContent, R.color.white), 0, 0, 0.0, 12, 12, 0, 0, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
