/*
 * Binds a HeadItemViewModel to a head image, a frame image and the root click target. Three dirty
 * bits drive the work: 0x1 for the observable frameDrawable, 0x2 for a new item and 0x4 for a full
 * rebind. setItem and the frame listener only set bits and request a rebind. executeBindings then
 * takes a snapshot of the flags, re-reads the plain item fields only when 0x2 or 0x4 is set,
 * re-registers the frame listener on every dirty pass, and updates each view behind its own mask.
 */
package com.misaza.dna.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.BR;
import unnamed.HeadItemViewModel;

public class UpdateHeadItemBindingImpl extends UpdateHeadItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // 0x1: item.frameDrawable, 0x2: item, 0x4: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Maps the three tagged views, indices 0 to 2, before delegating.
     */
    public UpdateHeadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public UpdateHeadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; only frameDrawable is registered, under local id 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        this.headFrame.setTag(null);
        this.headImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in both the 0x6 and 0x7 masks, so one bit refreshes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The same id 31 is also passed to notifyPropertyChanged in setItem, so the two must stay
        // equal.
        if (31 == variableId) {
            setItem((HeadItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable HeadItemViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // 0x2 causes the plain fields and frameDrawable to be re-read, and moves the listener
            // onto the new item's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDrawableFieldChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    /**
     * Only the BR._all notice sent by ObservableField.set marks the frame dirty; any other id
     * returns false.
     */
    public final boolean onDrawableFieldChanged(ObservableField<Drawable> ItemFrameDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The clear happens under the lock, so a frame change that arrives during the pass sets
        // 0x1 again and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeadItemViewModel item = this.item;
        // Nonzero for any of the three bits, which covers every case in which the frame must be
        // re-read.
        long frameDirtyFlags = dirtyFlags & 0x7L;
        Drawable itemImageDrawable;
        BindingCommand itemClickCommand;
        String itemUrl;
        Drawable itemFrameDrawableGet;

        if (frameDirtyFlags != 0) {
            // A frame-only change (0x1) skips these plain fields; their null defaults are not
            // pushed, because the image and click updates need 0x6.
            if ((dirtyFlags & 0x6L) != 0 && item != null) {
                itemImageDrawable = item.imageDrawable;
                itemClickCommand = item.clickCommand;
                itemUrl = item.url;
            } else {
                itemImageDrawable = null;
                itemClickCommand = null;
                itemUrl = null;
            }
            // read item.frameDrawable
            ObservableField<Drawable> itemFrameDrawable = item != null ? item.frameDrawable : null;
            // Re-registering on every dirty pass keeps the id 0 listener on the current item's
            // frameDrawable, or drops it when item is null.
            updateRegistration(0, itemFrameDrawable);
            itemFrameDrawableGet = itemFrameDrawable != null ? itemFrameDrawable.get() : null;
        } else {
            itemFrameDrawableGet = null;
            itemImageDrawable = null;
            itemClickCommand = null;
            itemUrl = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The drawable is applied first, and the url adapter then runs on the same headImage.
            // A null item clears both.
            ImageViewBindingAdapter.setImageDrawable(this.headImage, itemImageDrawable);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.headImage, itemUrl, 0);
            // The click command is attached to the root ConstraintLayout, so the whole item reacts
            // to a click, not just the image.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClickCommand, false, null);
        }
        if (frameDirtyFlags != 0) {
            // Any dirty bit refreshes the frame background, including a frame-only change with
            // dirty flags of 0x1.
            ViewBindingAdapter.setBackground(this.headFrame, itemFrameDrawableGet);
        }
    }
}
