/*
 * Keeps the hint text view in step with a TrendNotifyInfo: its hintText observable supplies the
 * text and its hintVisibility observable the visibility. Four dirty bits track changes to hint
 * visibility, hint text, the info object and a full rebind. setInfo and the observable callbacks
 * set bits and request a rebind. executeBindings reads and clears the bits under the lock,
 * re-registers listeners on the current observables and updates only the properties whose bits are
 * set.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import unnamed.TrendNotifyInfo;

public class ItemTrendNotifyHintLayoutBindingImpl extends ItemTrendNotifyHintLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTrendNotifyHintLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, 0 the root and 1 the hint text view, both found through their binding tags
        // since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemTrendNotifyHintLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for hintVisibility and slot 1 for
        // hintText.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.hintText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran before this body, so mDirtyFlags goes from all ones to the
        // full-rebind bit here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives a full pass because both masks in executeBindings, 0xd and 0xe,
                // include it.
                mDirtyFlags = 0x8L;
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
        // 31 is the generated id of the info variable
        if (31 == variableId) {
            setInfo((TrendNotifyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable TrendNotifyInfo Info) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // object.
        this.mInfo = Info;
        synchronized(this) {
            // 0x4 marks the info object as replaced; it is in both masks, so text and visibility
            // are both re-read.
            mDirtyFlags |= 0x4L;
        }
        // Tells property callbacks on this binding that variable 31 changed, before the rebind is
        // queued.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the updateRegistration slots: 0 for hintVisibility, 1 for
                // hintText; any other id returns false.
                return onChangeInfoHintVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeInfoHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfoHintVisibility(androidx.databinding.ObservableInt InfoHintVisibility, int fieldId) {
        // Only a whole-object change counts; returning true makes the base class request a rebind,
        // while false makes it ignore the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for visibility, but sets the text bit 0x2.
     */
    public final boolean onChangeInfoHintText(androidx.databinding.ObservableField<java.lang.String> InfoHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrendNotifyInfo info = mInfo;
        // Defaults when info or its observable is null: visibility 0, which is View.VISIBLE, and
        // null text.
        int infoHintVisibilityGet = 0;
        java.lang.String infoHintTextGet = null;

        // 0xf covers all four bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so visibility is re-read when it changed, when info was replaced
            // or on a full rebind. Example: flags 0x2 (only the text changed) gives 0x2 & 0xd = 0,
            // so visibility is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableInt infoHintVisibility = null;
                if (info != null) {
                    // read info.hintVisibility
                    infoHintVisibility = info.hintVisibility;
                }
                // Moves the slot 0 listener to the current observable; a null drops the old
                // registration, so a replaced info stops triggering rebinds.
                updateRegistration(0, infoHintVisibility);
                if (infoHintVisibility != null) {
                    infoHintVisibilityGet = infoHintVisibility.get();
                }
            }
            // 0xe is 0x2|0x4|0x8, the same rule applied to the text.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> infoHintText = null;
                if (info != null) {
                    // read info.hintText
                    infoHintText = info.hintText;
                }
                // Slot 1 listener follows the current hintText observable in the same way.
                updateRegistration(1, infoHintText);
                if (infoHintText != null) {
                    infoHintTextGet = infoHintText.get();
                }
            }
        }
        // The view setters test the same masks as the reads, so a pass only writes values it has
        // just read.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.hintText, infoHintTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.hintText.setVisibility(infoHintVisibilityGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info.hintVisibility
        flag 1 (0x2L): info.hintText
        flag 2 (0x4L): info
        flag 3 (0x8L): null
    flag mapping end*/
}
