/*
 * Binds one AttenItemData to an item layout made of an exposure container, a cover image, an icon,
 * two text views and a follow image. Setting the item, or a change in one of its seven observable
 * fields, sets a bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings
 * later takes and clears those bits and writes only the views whose mask matches. Each observable
 * is registered in a fixed slot from 0 to 6, and onFieldChange maps that slot back to its dirty
 * bit. The constructor calls invalidateAll, so the first pass writes every view, including the
 * fixed styling.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;


public class AttenItemHorBindingImpl extends AttenItemHorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // nick_name_cl has no binding expression but is still collected at index 6 of the bindings
        // array, so the superclass receives it as a ConstraintLayout.
        sViewsWithIds.put(R.id.nick_name_cl, 6);
    }
    // views
    @NonNull
    public final ImageView mboundView5;

    // dirty flag: bits 0-6 observable fields, bit 7 item, bit 8 static bindings
    public  long mDirtyFlags = -1L;

    public AttenItemHorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and fills a seven-entry array, indices 0 to 6, which the second
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AttenItemHorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 is not a superclass field, so it is kept here as mboundView5. The 7 passed to
        // super is the number of observable slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.misaza.librarycommon.ui.view.exposure.ExposureLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the layout's binding markers from the views once they have
        // been captured.
        this.exposureLayout.setTag(null);
        this.ivCover.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but any bits it replaces are still covered. Every
                // mask tested in executeBindings includes 0x100; for example 0x100 & 0x184 is
                // nonzero, so every block runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not yet
            // been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id this binding uses for item, matching notifyPropertyChanged(31) in setItem.
        // Any other id leaves state untouched and returns false. A value for id 31 that is not an
        // AttenItemData fails the cast with a ClassCastException.
        if (31 == variableId) {
            setItem((unnamed.AttenItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable unnamed.AttenItemData Item) {
        // executeBindings reads mItem afresh, so a null item clears the bound values to nulls and
        // zeros.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x80 is part of every mask in executeBindings, so a new item refreshes every
            // item-derived view and re-registers all seven observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 avatarUrl, 1 followIcon, 2
        // nameWidth, 3 identificationVisibility, 4 identificationSmallUrl, 5 fansText, 6 userName.
        // Each handler sets bit 1 shifted left by its slot. An unknown slot sets no bit and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onBackgroundChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onMaxWidthChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onCaptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ObservableName, int fieldId) {
        // Only BR._all marks the slot dirty; a notification carrying any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBackgroundChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ObservableBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMaxWidthChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableMaxWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibilityChanged(androidx.databinding.ObservableInt ObservableVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ObservableTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCaptionChanged(androidx.databinding.ObservableField<java.lang.String> ObservableCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for an absent item or observable. The views then get null text,
        // a zero placeholder, visibility 0 (View.VISIBLE) and a max width of 0.
        int itemMaxWidthGet = 0;
        int itemVisibilityGet = 0;
        java.lang.String itemCoverUrlGet = null;
        java.lang.String itemCaptionGet = null;
        java.lang.String itemSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemName = null;
        androidx.databinding.ObservableField<java.lang.String> itemCoverUrl = null;
        int itemCoverPlaceholder = 0;
        androidx.databinding.ObservableField<java.lang.String> itemCaption = null;
        android.graphics.drawable.Drawable backgroundGet = null;
        androidx.databinding.ObservableInt itemVisibility = null;
        BindingCommand<com.misaza.librarycommon.ui.view.exposure.ExposureLayout> itemExposureCommand = null;
        androidx.databinding.ObservableField<java.lang.String> itemSubtitle = null;
        BindingCommand itemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemMaxWidth = null;
        java.lang.String nameGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemBackground = null;
        BindingCommand itemBackgroundCommand = null;

        unnamed.AttenItemData item = this.mItem;

        // 0x1ff covers bits 0 to 8. When none of them is set, nothing is read, and every write
        // block below also fails its test.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The three commands are plain fields, not observables, so they refresh only on a new
            // item (0x80) or on full invalidation (0x100).
            if ((dirtyFlags & 0x180L) != 0 && item != null) {
                // read item.exposureCommand
                itemExposureCommand = item.exposureCommandA;
                // read item.clickCommand
                itemClickCommand = item.userClickCommand;
                // read item.backgroundCommand
                itemBackgroundCommand = item.followClickCommand;
            }


            // Mask 0x181 combines the slot 0 bit, the item bit and the full-refresh bit. For
            // example, a change in avatarUrl sets 0x1, which reruns only this read and the ivCover
            // image write.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (item != null) {
                        // read item.coverUrl
                        itemCoverUrl = item.avatarUrl;
                        // read item.coverPlaceholder
                        itemCoverPlaceholder = item.defaultAvatarRes;
                    }
                    // This re-registers slot 0 against the current item's observable, moving the
                    // listener when the item changes; with a null item the slot is registered to
                    // null.
                    updateRegistration(0, itemCoverUrl);


                    if (itemCoverUrl != null) {
                        // read item.coverUrl.get()
                        itemCoverUrlGet = itemCoverUrl.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (item != null) {
                        // read item.caption
                        itemCaption = item.identificationSmallUrl;
                    }
                    updateRegistration(4, itemCaption);


                    if (itemCaption != null) {
                        // read item.caption.get()
                        itemCaptionGet = itemCaption.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (item != null) {
                        // read item.visibility
                        itemVisibility = item.identificationVisibility;
                    }
                    updateRegistration(3, itemVisibility);


                    if (itemVisibility != null) {
                        // read item.visibility.get()
                        itemVisibilityGet = itemVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (item != null) {
                        // read item.background
                        itemBackground = item.followIcon;
                    }
                    updateRegistration(1, itemBackground);


                    if (itemBackground != null) {
                        // read item.background.get()
                        backgroundGet = itemBackground.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (item != null) {
                        // read item.subtitle
                        itemSubtitle = item.fansText;
                    }
                    updateRegistration(5, itemSubtitle);


                    if (itemSubtitle != null) {
                        // read item.subtitle.get()
                        itemSubtitleGet = itemSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.userName;
                    }
                    updateRegistration(6, itemName);


                    if (itemName != null) {
                        // read item.name.get()
                        nameGet = itemName.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (item != null) {
                        // read item.maxWidth
                        itemMaxWidth = item.nameWidth;
                    }
                    updateRegistration(2, itemMaxWidth);


                    // read item.maxWidth.get()
                    itemMaxWidthGet = ViewDataBinding.safeUnbox(itemMaxWidth != null ? itemMaxWidth.get() : null);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // exposureLayout receives both exposureCommandA and userClickCommand, while
            // followClickCommand goes to the image at index 5.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.exposureLayout, itemExposureCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.exposureLayout, itemClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, itemBackgroundCommand, false, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // This styling uses no item data, so it runs only on full invalidation, such as the
            // first pass started by the constructor.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.exposureLayout, getColorFromResource(this.exposureLayout, R.color.white), 8, 0, 0.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.ivCover, 0, 0, getColorFromResource(this.ivCover, R.color.color_gray06), 1.0, 0, 0, 0, 0, true);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvName, 1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // avatarUrl and defaultAvatarRes are read in the same 0x181 block, so a change to
            // avatarUrl also re-applies the current placeholder.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivCover, itemCoverUrlGet, itemCoverPlaceholder);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The visibility comes from slot 3, independently of the image that
            // identificationSmallUrl loads below.
            this.ivIcon.setVisibility(itemVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // identificationSmallUrl goes to ivIcon with placeholder 0.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivIcon, itemCaptionGet, 0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // View.setBackground exists from API 16 onward; on older devices the followIcon
            // drawable is not applied.
            if(getBuildSdkInt() >= 16) {
                this.mboundView5.setBackground(backgroundGet);
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The width comes from nameWidth in slot 2, so a name-width change does not touch the
            // name text.
            this.tvName.setMaxWidth(itemMaxWidthGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // fansText from slot 5 is written into tvPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, itemSubtitleGet);
        }
    }
}
