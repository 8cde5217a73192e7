/*
 * Fills the item_game_origin views from a TraceBean: name, description, icon, background colour
 * and a lock or unlock status. Text colours, the status string and the status background depend on
 * whether the trace is unlocked. Only setTrace and invalidateAll mark work, and no observable is
 * registered, so changes inside the bean appear only after one of those calls. executeBindings
 * snapshots and clears the flags, reads every bean value in one pass and writes all views
 * together.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.dna.R;
import com.misaza.dna.game.entity.TraceBean;


public class ItemGameOriginBindingImpl extends ItemGameOriginBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;@NonNull
    public final ConstraintLayout mboundView0;@NonNull
    public final TextView descriptionText;
    static {
        sIncludes = null;
        // Every bound view carries a binding tag, indexes 0 to 4, so none needs an id lookup.
        sViewsWithIds = null;
    }
    // dirty bits 0x1: trace, 0x2: invalidateAll
    public long mDirtyFlags = -1L;

    public ItemGameOriginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 covers indexes 0 to 4, which the other constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemGameOriginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: the bean is held as a plain value, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2; this bit and the trace bit both fall in the 0x3 mask, so either one rebinds
            // every view.
            mDirtyFlags = 2;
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
        // Only id 19 is accepted, the id setTrace reports; any other id returns false.
        if (19 == variableId) {
            setTrace((TraceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrace(@Nullable TraceBean Trace) {

        // There is no equality check, so setting the same bean again still rebinds every view.
        this.mTrace = Trace;
        synchronized(this) {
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
        // Snapshot and clear happen under the lock, so a setTrace during the pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsUnLock = false;
        int dataBgColor = 0;
        int dataIsUnLockColorGoldColorFFF5 = 0;
        boolean booleanFieldBooleanField2 = false;
        java.lang.String dataDescription = null;
        // A null trace leaves every value at its default: locked, with no name, description or
        // icon, and background colour 0.
        TraceBean data = mTrace;
        int dataIsUnLockDescriptionTextColorColorGray04DescriptionTextColorColorGray03 = 0;
        java.lang.String dataIsUnLockStringUnlockStringLock = null;
        java.lang.String dataName = null;
        int dataIsUnLockNameTextColorWhiteNameTextColorColorGray05 = 0;
        java.lang.String dataIcon = null;
        int dataIsUnLockStatusTextColorWhiteStatusTextColorColorGray04 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read trace.isUnLock
                    dataIsUnLock = data.isUnLock();
                    // read trace.bgColor
                    dataBgColor = data.getBgColor();
                    // read trace.description
                    dataDescription = data.getDescription();
                    // read trace.name
                    dataName = data.getName();
                    // read trace.icon
                    dataIcon = data.getIcon();
                }
            // The lock state picks each colour and the status string from resources, resolved
            // against the view that shows it: gold or FFF_5 for the status background, white or
            // gray04 for the status text, white or gray05 for the name, gray04 or gray03 for the
            // description.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsUnLock) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read trace.isUnLock ? @color/color_gold : @color/color_FFF_5
                dataIsUnLockColorGoldColorFFF5 = ((dataIsUnLock) ? (getColorFromResource(statusText, R.color.color_gold)) : (getColorFromResource(statusText, R.color.color_FFF_5)));
                // read !trace.isUnLock
                booleanFieldBooleanField2 = !dataIsUnLock;
                // read trace.isUnLock ? @string/str_unlock : @string/str_lock
                dataIsUnLockStringUnlockStringLock = ((dataIsUnLock) ? (statusText.getResources().getString(R.string.str_unlock)) : (statusText.getResources().getString(R.string.str_lock)));
                // read trace.isUnLock ? @color/color_gray04 : @color/color_gray03
                dataIsUnLockDescriptionTextColorColorGray04DescriptionTextColorColorGray03 = ((dataIsUnLock) ? (getColorFromResource(descriptionText, R.color.color_gray04)) : (getColorFromResource(descriptionText, R.color.color_gray03)));
                // read trace.isUnLock ? @color/white : @color/color_gray05
                dataIsUnLockNameTextColorWhiteNameTextColorColorGray05 = ((dataIsUnLock) ? (getColorFromResource(nameText, R.color.white)) : (getColorFromResource(nameText, R.color.color_gray05)));
                // read trace.isUnLock ? @color/white : @color/color_gray04
                dataIsUnLockStatusTextColorWhiteStatusTextColorColorGray04 = ((dataIsUnLock) ? (getColorFromResource(statusText, R.color.white)) : (getColorFromResource(statusText, R.color.color_gray04)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setLocked receives the inverse of isUnLock, so a null trace counts as locked.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setLocked(this.icon, booleanFieldBooleanField2);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.icon, dataIcon, 0);
            // A background colour of 0, as with a null trace, becomes a fully transparent
            // drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(dataBgColor));
            TextViewBindingAdapter.setText(this.descriptionText, dataDescription);
            this.descriptionText.setTextColor(dataIsUnLockDescriptionTextColorColorGray04DescriptionTextColorColorGray03);
            this.statusText.setTextColor(dataIsUnLockStatusTextColorWhiteStatusTextColorColorGray04);
            TextViewBindingAdapter.setText(this.statusText, dataIsUnLockStringUnlockStringLock);
            // The status background takes the gold or FFF_5 colour chosen above; the other
            // arguments are fixed and do not vary with the trace.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.statusText, dataIsUnLockColorGoldColorFFF5, 2, 0, 0.0, 0, 0, 0, 0, false);
            TextViewBindingAdapter.setText(this.nameText, dataName);
            this.nameText.setTextColor(dataIsUnLockNameTextColorWhiteNameTextColorColorGray05);
        }
    }
}
