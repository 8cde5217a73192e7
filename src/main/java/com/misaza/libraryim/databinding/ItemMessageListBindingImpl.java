/*
 * Binds a message-list row to a MessageItemViewModel. setItem stores the item, and three of its
 * observables (singleShow, entity, doubleShow) set dirty bits when they change. executeBindings
 * then writes the icon, title, unread count, capped badge text, visibilities and click command.
 * mDirtyFlags is shared under synchronized(this): setters and callbacks OR bits in, and
 * executeBindings takes and clears them at once. Listeners move to the current item's observables
 * whenever their slot or the item is dirty.
 */
package com.misaza.libraryim.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.libraryim.information.entity.MessageBean;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.libraryim.information.ui.viewmodel.MessageItemViewModel;
import unnamed.BR;

public class ItemMessageListBindingImpl extends ItemMessageListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits 0x1-0x4: observables of the item, 0x8: the item itself, 0x10: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the raw unread count, and singleShow makes it visible or invisible.
     */
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundTextView mboundView2;
    /**
     * Shows the unread count capped at 99+, and doubleShow makes it visible or invisible.
     */
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundTextView mboundView3;
    /**
     * Title text, whose font weight is set when bit 0x10 is dirty.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    public ItemMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views. Index 1 becomes iconImage in the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own passes every mask test in executeBindings, since each mask
                // includes it.
                mDirtyFlags = 0x10L;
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
        // Only BR.item is accepted, and other ids return false.
        if (BR.item == variableId) {
            setItem((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MessageItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every observable and the click command from this
            // item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 singleShow, 1 entity, 2 doubleShow.
        switch (localFieldId) {
            case 0 :
                return onChangeTagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMessage((androidx.databinding.ObservableField<com.misaza.libraryim.information.entity.MessageBean>) object, fieldId);
            case 2 :
                return onChangeBadgeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTagVisible(androidx.databinding.ObservableBoolean MessageTagVisible, int fieldId) {
        // Only whole-value changes (BR._all) set bit 0x1. That bit feeds the 0x19 mask for
        // mboundView2's visibility, and a true result queues a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMessage(androidx.databinding.ObservableField<com.misaza.libraryim.information.entity.MessageBean> ItemMessage, int fieldId) {
        // Bit 0x2 feeds mask 0x1a, which rewrites the icon and all three texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBadgeVisible(androidx.databinding.ObservableBoolean MessageBadgeVisible, int fieldId) {
        // Bit 0x4 feeds mask 0x1c, which drives mboundView3's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taken and cleared under the lock, so changes made during binding set bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MessageItemViewModel item = this.mItem;
        int tagVisibility;
        int overLimit;
        BindingCommand itemClick;
        int badgeVisibility;
        Drawable drawable;
        String title;
        String unReadText;
        if ((0x1fL & dirtyFlags) != 0L) {
            long tagFlags = dirtyFlags & 0x19L;
            // 4 is View.INVISIBLE, used for the badge when doubleShow is false or missing.
            int invisible = 4;
            if (tagFlags != 0L) {
                ObservableBoolean tagVisible;
                if (item != null) {
                    tagVisible = item.singleShow;
                } else {
                    tagVisible = null;
                }
                updateRegistration(0, tagVisible);
                // A null field counts as false, so a missing item or observable hides the tag.
                // tagVisibility becomes 4 (INVISIBLE) when hidden and 0 (VISIBLE) otherwise.
                boolean hidden = !(tagVisible != null ? tagVisible.get() : false);
                if (tagFlags != 0L) {
                    dirtyFlags |= hidden ? 64L : 32L;
                }
                if (hidden) {
                    tagVisibility = 4;
                } else {
                    tagVisibility = 0;
                }
            } else {
                tagVisibility = 0;
            }
            long messageFlags = dirtyFlags & 0x1aL;
            if (messageFlags != 0L) {
                ObservableField<MessageBean> message;
                if (item != null) {
                    message = item.entity;
                } else {
                    message = null;
                }
                updateRegistration(1, message);
                MessageBean bean;
                if (message != null) {
                    bean = message.get();
                } else {
                    bean = null;
                }
                // A null bean gives a count of 0, still shown as 0, along with a null icon and a
                // null title.
                int unReadCount;
                if (bean != null) {
                    drawable = bean.getDrawable();
                    title = bean.getTitle();
                    unReadCount = bean.getUnReadCount();
                } else {
                    unReadCount = 0;
                    drawable = null;
                    title = null;
                }
                unReadText = String.valueOf(unReadCount);
                // Counts above 99 set overLimit. For example, 150 shows 99+ on mboundView3 while
                // mboundView2 still shows 150. A count of 99 shows 99 on both.
                if (unReadCount > 99) {
                    overLimit = 1;
                } else {
                    overLimit = 0;
                }
                if (messageFlags != 0L) {
                    dirtyFlags |= overLimit != 0 ? 256L : 128L;
                }
            } else {
                overLimit = 0;
                drawable = null;
                title = null;
                unReadText = null;
            }
            // itemClick is a plain field, read only when the item changes or on a full rebind.
            itemClick = (dirtyFlags & 0x18L) != 0L && item != null ? item.itemClick : null;
            long badgeFlags = dirtyFlags & 0x1cL;
            if (badgeFlags != 0L) {
                ObservableBoolean badgeVisible;
                if (item != null) {
                    badgeVisible = item.doubleShow;
                } else {
                    badgeVisible = null;
                }
                updateRegistration(2, badgeVisible);
                boolean hidden = !(badgeVisible != null ? badgeVisible.get() : false);
                if (badgeFlags != 0L) {
                    dirtyFlags |= hidden ? 1024L : 512L;
                }
                // doubleShow true gives 0 (VISIBLE); false or null gives 4 (INVISIBLE).
                badgeVisibility = !hidden ? 0 : invisible;
            } else {
                badgeVisibility = 0;
            }
        } else {
            badgeVisibility = 0;
            tagVisibility = 0;
            overLimit = 0;
            drawable = null;
            itemClick = null;
            title = null;
            unReadText = null;
        }
        long textFlags = 0x1aL & dirtyFlags;
        // The badge text is built only when mask 0x1a is dirty. Otherwise it stays null and the
        // text block below is skipped.
        String badgeText = textFlags != 0L ? overLimit != 0 ? "99+" : unReadText : null;
        if (textFlags != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, drawable);
            TextViewBindingAdapter.setText(this.mboundView2, unReadText);
            TextViewBindingAdapter.setText(this.mboundView3, badgeText);
            TextViewBindingAdapter.setText(this.mboundView4, title);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemClick, false, null);
        }
        if ((0x19L & dirtyFlags) != 0L) {
            this.mboundView2.setVisibility(tagVisibility);
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            this.mboundView3.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Runs only when bit 0x10 is set, because the value depends on no observable or item
            // field.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView4, 1);
        }
    }
}
