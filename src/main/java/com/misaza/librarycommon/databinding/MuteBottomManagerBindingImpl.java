/*
 * Concrete binding for mute_bottom_manager that has no data variables and only applies fixed
 * styles. The constructor gathers the layout's views into a twelve-slot array, hands ten to the
 * parent and keeps slots 0 and 1 in its own fields. It then clears binding tags, tags the root and
 * calls invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings later
 * consumes that bit to set the color_gray06 background and the font weights; a pass that finds no
 * bits applies nothing.
 */
package com.misaza.librarycommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.librarycommon.R;


public class MuteBottomManagerBindingImpl extends MuteBottomManagerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.ll_time_reason, 8);
        sViewsWithIds.put(R.id.time_flow_layout, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.rt_custom, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;

    public MuteBottomManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, one slot per index 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MuteBottomManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[4]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[5]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[11]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Neither slot has a field in the parent, so they are held here; executeBindings styles
        // mboundView1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.reasonClickText.setTag(null);
        this.cancelButton.setTag(null);
        this.sureButton.setTag(null);
        this.timeClickText.setTag(null);
        // Tags the root with this binding so a later bind on the same view can return this
        // instance instead of building another.
        setRootTag(root);
        // Comes last so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x1 is the only bit this binding reads.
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
        // Reading and zeroing under the lock, then styling outside it, means an invalidateAll that
        // arrives mid-pass sets the bit again and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // static styles, applied once after invalidateAll()
        if ((dirtyFlags & 0x1L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.mboundView1, getColorFromResource(mboundView1, R.color.color_gray06), 10, 0, 0.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.reasonClickText, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.cancelButton, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.sureButton, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.timeClickText, 1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
