/*
 * Fills the key and value texts of the role_data_layout layout from a RoleParamBean and sets a
 * fixed font weight on the value text. Since no observables are watched, only setRoleParam and
 * invalidateAll mark work; executeBindings then copies and clears the two-bit mask under the
 * object's lock and writes the views. The font weight is written only on passes where the
 * invalidateAll bit is set.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class RoleDataLayoutBindingImpl extends RoleDataLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // A null map means no views are mapped without bound values; the three bound views are
        // found through their tags.
        sViewsWithIds = null;
    }

    public RoleDataLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches bindings indices 0–2, used as the round layout, the value text and
        // the key text.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RoleDataLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change callbacks, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (com.misaza.basiclib.widget.roundview.RoundLinearLayout) bindings[0]
            , (com.misaza.librarycommon.ui.view.GradientStrokeTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.roundLayout.setTag(null);
        this.valueText.setTag(null);
        this.keyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still refreshes the texts, because the text block tests 0x3.
                mDirtyFlags = 0x2L;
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
        // The numeric id 19 is both the only accepted variable id and the id passed to
        // notifyPropertyChanged in setRoleParam, so the two must stay equal.
        if (19 == variableId) {
            setRoleParam((com.misaza.dna.game.entity.RoleParamBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoleParam(@Nullable com.misaza.dna.game.entity.RoleParamBean RoleParam) {
        this.roleParam = RoleParam;
        synchronized(this) {
            // Bit 0x1 refreshes the texts but not the font weight, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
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
        java.lang.String paramValue = null;
        java.lang.String paramKey = null;
        com.misaza.dna.game.entity.RoleParamBean roleParam = this.roleParam;

        // Either bit re-reads the parameter. A null roleParam leaves both strings null, and the
        // texts are then set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (roleParam != null) {
                    // read roleParam.getParamValue()
                    paramValue = roleParam.getParamValue();
                    // read roleParam.getParamKey()
                    paramKey = roleParam.getParamKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, paramValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, paramKey);
        }
        // The weight value 1 never changes, so it is written only when everything is invalidated,
        // such as on the first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.valueText, 1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): roleParam
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
