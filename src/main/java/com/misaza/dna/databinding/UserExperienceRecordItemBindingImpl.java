/*
 * Shows one experience record in a row of three text views: time, content and a signed experience
 * amount. setItem or setVariable stores the record, marks it dirty and requests a rebind;
 * executeBindings later snapshots the dirty flags, reads the record and pushes its strings to the
 * views. mDirtyFlags is the shared state, guarded by locking on the binding, and the constructor's
 * call to invalidateAll makes the first pass also set the font weight.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.usergrowing.entity.UserExperienceRecordBean;


public class UserExperienceRecordItemBindingImpl extends UserExperienceRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView experienceText;

    public UserExperienceRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserExperienceRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked; the superclass gets the text views at indices 2 and 1,
        // while the one at index 3 stays in this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.experienceText = (TextView) bindings[3];
        this.experienceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the full-rebind bit replaces any pending bits;
                // 0x2 still falls inside the 0x3 check in executeBindings, so the text is
                // recomputed as well.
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
        // Only id 30, the same id that setItem notifies, is accepted; any other id leaves the
        // binding unchanged and returns false.
        if (30 == variableId) {
            setItem((UserExperienceRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable UserExperienceRecordBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified before requestRebind asks for executeBindings to
        // run.
        notifyPropertyChanged(30);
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
            // Copying and clearing the flags under the lock lets a change that arrives during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemExpTypeEq1 = false;
        int itemExpType = 0;
        String itemTime = null;
        String itemContent = null;
        String itemExpTypeEq1ExperienceNum = null;
        int itemExperienceNum = 0;
        UserExperienceRecordBean item = this.item;
        String stringValueOfItemExperienceNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, time and content stay null and the type and amount stay 0.
                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.expType
                    itemExpType = item.getExpType();
                    // read item.experienceNum
                    itemExperienceNum = item.getExperienceNum();
                }


                // read item.expType == 1
                itemExpTypeEq1 = (itemExpType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemExpTypeEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.expType == 1 ? " +" : " -"
                itemExpTypeEq1ExperienceNum = ((itemExpTypeEq1) ? (" +") : (" -"));


                // read (item.expType == 1 ? " +" : " -") + item.experienceNum
                stringValueOfItemExperienceNum = (itemExpTypeEq1ExperienceNum) + (itemExperienceNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The amount text is " +" for type 1 and " -" for any other type, followed by the
            // number: type 1 with 20 shows " +20", type 2 with 5 shows " -5", and a null item
            // shows " -0".
            TextViewBindingAdapter.setText(this.experienceText, stringValueOfItemExperienceNum);
            TextViewBindingAdapter.setText(this.primaryText, itemTime);
            TextViewBindingAdapter.setText(this.secondaryText, itemContent);
        }
        // Font weight is applied only on a full rebind, since no record value feeds it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.experienceText, 1);
        }
    }
    // dirty flag: 0x1 item changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
