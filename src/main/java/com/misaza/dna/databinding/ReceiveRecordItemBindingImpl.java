/*
 * Binds a ReceiveRecordItemViewModel to a record row: four observable strings to text views, an
 * observable int to the status text's visibility, and a command to the image view. Each observable
 * has a local field slot from 0 to 4 and a dirty bit from 0x1 to 0x10. setItem sets 0x20 and
 * invalidateAll sets 0x40. onFieldChange sets a field's bit when its observable changes.
 * executeBindings then re-reads only the fields whose masks meet the flags it consumed, and
 * re-registers each observable so the listeners follow the current item.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.BR;
import com.misaza.dna.home.ui.viewmodel.ReceiveRecordItemViewModel;

public class ReceiveRecordItemBindingImpl extends ReceiveRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public ReceiveRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5: the root, the three text views, the image view and the status text
        // view. No id or include table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ReceiveRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observables tracked, matching registration slots 0 to 4 in
        // executeBindings.
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.tvName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvSub.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every field mask (0x60, 0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40. A full
                // rebind therefore re-reads every field and also applies the font weight.
                mDirtyFlags = 0x40L;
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
        // 31 is the same id that setItem passes to notifyPropertyChanged.
        if (31 == variableId) {
            setItem((ReceiveRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ReceiveRecordItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x20 is in every field mask, so a new item re-reads all its values and moves the
            // registrations to its observables. notifyPropertyChanged then tells listeners on this
            // binding that the item changed.
            mDirtyFlags |= 0x20L;
        }
            notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is time, 1 name, 2 status, 3
        // subtitle and 4 visibility. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onTimeChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onStatusChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onVisibilityChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onTimeChanged(ObservableField<String> o, int fieldId) {
        // Only BR._all, the id that ObservableField.set sends, marks the time bit. Any other
        // property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(ObservableField<String> o, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusChanged(ObservableField<String> o, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(ObservableField<String> o, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibilityChanged(ObservableInt o, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // These defaults stay in place for a null item or a null observable, so the views get null
        // text and visibility 0, which is View.VISIBLE.
        String iTemTimeGet = null;
        String iTemNameGet = null;
        String iTemStatusGet = null;
        String iTemSubGet = null;
        int iTemVisibilityGet = 0;
        BindingCommand<ImageView> iTemAvatarCommand = null;
        // The item is read once, so every value in this pass comes from the same item.
        ReceiveRecordItemViewModel iTem = mItem;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: after only a time change, the flags are 0x1, which meets 0x61 but none of
            // the other masks. Only the time is re-read, and only tvTime is updated.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> iTemTime = null;
                if (iTem != null) {
                    iTemTime = iTem.creatTime;
                }
                // This also runs when iTemTime is null, which removes the listener left on a
                // previous item's time field.
                updateRegistration(0, iTemTime);
                if (iTemTime != null) {
                    iTemTimeGet = iTemTime.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> iTemName = null;
                if (iTem != null) {
                    iTemName = iTem.awardName;
                }
                updateRegistration(1, iTemName);
                if (iTemName != null) {
                    iTemNameGet = iTemName.get();
                }
            }
            // The command is not observable, so it has no registration. It refreshes only on an
            // item change or a full rebind (0x60).
            if ((dirtyFlags & 0x60L) != 0 && iTem != null) {
                iTemAvatarCommand = iTem.drawableImg;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> iTemStatus = null;
                if (iTem != null) {
                    iTemStatus = iTem.dayInPeriod;
                }
                updateRegistration(2, iTemStatus);
                if (iTemStatus != null) {
                    iTemStatusGet = iTemStatus.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> iTemSub = null;
                if (iTem != null) {
                    iTemSub = iTem.roleName;
                }
                updateRegistration(3, iTemSub);
                if (iTemSub != null) {
                    iTemSubGet = iTemSub.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableInt iTemVisibility = null;
                if (iTem != null) {
                    iTemVisibility = iTem.dayVibilty;
                }
                // An ObservableInt uses the same registration path as the strings, through slot 4
                // and bit 0x10.
                updateRegistration(4, iTemVisibility);
                if (iTemVisibility != null) {
                    iTemVisibilityGet = iTemVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Depends on no item value, so it runs only on a full rebind.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvName, 1);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, iTemNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The command may be null; it is passed to the adapter together with the image view.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView4, iTemAvatarCommand);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // mboundView5 gets its visibility from the visibility field and its text from the
            // status field, each under its own mask.
            this.mboundView5.setVisibility(iTemVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, iTemStatusGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvSub, iTemSubGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, iTemTimeGet);
        }
    }
    // dirty flags: 0x1 item.time, 0x2 item.name, 0x4 item.status, 0x8 item.sub,
    // 0x10 item.visibility, 0x20 item, 0x40 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
