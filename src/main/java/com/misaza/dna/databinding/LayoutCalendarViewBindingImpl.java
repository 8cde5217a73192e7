/*
 * Maps the calendar layout into ten view slots, links the included title binding as a child and
 * keeps the two rebinding together. Invalidation, pending-binding checks and the lifecycle owner
 * are all passed on to titleBinding, and executeBindings runs the title's bindings after its own.
 * Its own bound work is a single font weight call on the header text, made only on a full rebind.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;


public class LayoutCalendarViewBindingImpl extends LayoutCalendarViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 is the root, 1 the header text, 2 the included title and 3 to 9 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The layout at slot 0 includes view_calendar_title, whose binding is placed in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_calendar_title"},
            new int[] {2},
            new int[] {R.layout.view_calendar_title});
        // Views found by their id go into fixed slots 3 to 9; the constructor reads them from
        // those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_calendar, 3);
        sViewsWithIds.put(R.id.iv_calendar_next, 4);
        sViewsWithIds.put(R.id.iv_calendar_prev, 5);
        sViewsWithIds.put(R.id.tv_month, 6);
        sViewsWithIds.put(R.id.viewpager_calendar, 7);
        sViewsWithIds.put(R.id.tv_day_str, 8);
        sViewsWithIds.put(R.id.rv_activities, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCalendarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the ten-slot array from the root, the include table and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutCalendarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, used for titleBinding; each slot is cast to the type the base
        // constructor expects at that parameter position.
        super(bindingComponent, root, 1
            , (com.misaza.dna.databinding.ViewCalendarTitleBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // headerText is slot 1, found by its binding tag rather than by id, so its tag is cleared
        // like the root's.
        this.headerText.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is kept for changes reported by titleBinding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of the calendar view also rebinds its
        // title.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as pending for the whole view.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe with one lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding; other ids return false.
                return onChangeTitleBinding((com.misaza.dna.databinding.ViewCalendarTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBinding(com.misaza.dna.databinding.ViewCalendarTitleBinding TitleBinding, int fieldId) {
        // Sets 0x1 and returns true so the base class schedules a rebind; executeBindings does not
        // test 0x1, so that pass only runs the title's bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Applied only when 0x2 is set, after construction or invalidateAll; a title change
            // alone (flags 0x1) skips it.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.headerText, 1);
        }
        // Runs the child's pending bindings after this view's, within the same pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
