/*
 * Keeps one browse_text_item row in step with a BrowseTextItemViewModel. setItem and the
 * observable change callbacks only set bits and schedule a rebind. executeBindings later takes the
 * bits, re-reads the matching view model fields, re-registers their observables in slots 0 to 6
 * and writes the views. Each view write is guarded by the same mask as the read that feeds it, so
 * views whose inputs did not change keep their current state.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.profile.ui.viewmodel.BrowseTextItemViewModel;

/**
 * Binds one BrowseTextItemViewModel. Bits 0 to 6 of mDirtyFlags follow the local field ids in
 * onFieldChange. Bit 7 means the item changed, and bit 8 means everything was invalidated.
 */
public class BrowseTextItemBindingImpl extends BrowseTextItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tl_head and rl_titleContent carry no binding expressions, so they are found by id and
        // placed in slots 10 and 11, which the constructor passes on as contentContainer and
        // firstContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_head, 10);
        sViewsWithIds.put(R.id.rl_titleContent, 11);
    }
    /**
     * mboundView0, 1, 8 and 9 have no field in the base class; mboundView1 gets the item click
     * command, and mboundView8 and mboundView9 get only a visibility.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final ImageView mboundView8;
    @NonNull
    public final View mboundView9;

    public BrowseTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 9 come from tagged views and 10 and 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public BrowseTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, matching local field ids 0 to 6. The casts take views by slot
        // number, not in slot order: firstImage is slot 7 and secondImage is slot 2.
        super(bindingComponent, root, 7
            , (TextView) bindings[6]
            , (RoundedImageView) bindings[7]
            , (RoundedImageView) bindings[2]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[3]
            );
        // Located views drop their lookup tags, and the root is then tagged with this binding.
        this.countText.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Starts the first full pass, so every view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x100, which replaces the all-ones start value of
                // the field initializer. Every mask in executeBindings contains 0x100, so this one
                // bit forces every read and write.
                mDirtyFlags = 0x100L;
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
        // Only id 31 is handled; a non-null value must be a BrowseTextItemViewModel, and any other
        // id returns false.
        if (31 == variableId) {
            setItem((BrowseTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BrowseTextItemViewModel Item) {
        // With a null item, the next pass clears every observable slot, visibilities fall back to
        // 0 (View.VISIBLE), and texts and commands become null.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot and only sets that slot's bit; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDividerVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLabelVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeIconVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeFooter((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDividerVisibility(ObservableInt ObservableItem, int fieldId) {
        // Only a whole-value change (BR._all) counts; any other property id returns false without
        // marking anything, and the handlers below do the same.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabelVisibility(ObservableInt ObservableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIconVisibility(ObservableInt ObservableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<String> ObservableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabel(ObservableField<String> ObservableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooter(ObservableField<String> ObservableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageUrl(ObservableField<String> ObservableItem, int fieldId) {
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
        // Take and clear the flags under the lock, so a change made during this pass schedules
        // another one instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mItem keeps the whole pass on one item.
        BrowseTextItemViewModel Item = mItem;
        int ItemDividerVisibilityGet;
        int ItemLabelVisibilityGet;
        int ItemIconVisibilityGet;
        String ItemTitleGet;
        BindingCommand<ImageView> ItemFirstImageCommand;
        BindingCommand ItemContentClickCommand;
        BindingCommand<TextView> ItemCountTextCommand;
        String ItemLabelGet;
        String ItemFooterGet;
        String ItemImageUrlGet;

        // Example: setting the view model's time field raises 0x20. Of the read masks, only 0x1a0
        // matches, so time is re-read and re-registered and only the footerText write runs; the
        // other locals keep defaults that no write uses.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableInt ItemDividerVisibility;
                if (Item != null) {
                    // Slot 0 follows lineVibilty, whose value becomes the visibility of
                    // mboundView9.
                    ItemDividerVisibility = Item.lineVibilty;
                } else {
                    ItemDividerVisibility = null;
                }
                updateRegistration(0, ItemDividerVisibility);
                if (ItemDividerVisibility != null) {
                    ItemDividerVisibilityGet = ItemDividerVisibility.get();
                } else {
                    ItemDividerVisibilityGet = 0;
                }
            } else {
                ItemDividerVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableInt ItemLabelVisibility;
                if (Item != null) {
                    // titleVibilty drives labelText's visibility, not titleText's; labelText's
                    // text comes separately from the title field under bit 0x10.
                    ItemLabelVisibility = Item.titleVibilty;
                } else {
                    ItemLabelVisibility = null;
                }
                updateRegistration(1, ItemLabelVisibility);
                if (ItemLabelVisibility != null) {
                    ItemLabelVisibilityGet = ItemLabelVisibility.get();
                } else {
                    ItemLabelVisibilityGet = 0;
                }
            } else {
                ItemLabelVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableInt ItemIconVisibility;
                if (Item != null) {
                    // iconplayVibilty gives mboundView8's visibility.
                    ItemIconVisibility = Item.iconplayVibilty;
                } else {
                    ItemIconVisibility = null;
                }
                updateRegistration(2, ItemIconVisibility);
                if (ItemIconVisibility != null) {
                    ItemIconVisibilityGet = ItemIconVisibility.get();
                } else {
                    ItemIconVisibilityGet = 0;
                }
            } else {
                ItemIconVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> ItemTitle;
                if (Item != null) {
                    // titleText shows the view model's name field.
                    ItemTitle = Item.name;
                } else {
                    ItemTitle = null;
                }
                updateRegistration(3, ItemTitle);
                if (ItemTitle != null) {
                    ItemTitleGet = ItemTitle.get();
                } else {
                    ItemTitleGet = null;
                }
            } else {
                ItemTitleGet = null;
            }
            // drawableImg, itemClick and content are plain fields, so they are re-read only on an
            // item change or a full invalidate.
            if ((dirtyFlags & 0x180L) != 0 && Item != null) {
                ItemFirstImageCommand = Item.drawableImg;
                ItemContentClickCommand = Item.itemClick;
                ItemCountTextCommand = Item.content;
            } else {
                ItemContentClickCommand = null;
                ItemCountTextCommand = null;
                ItemFirstImageCommand = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> ItemLabel;
                if (Item != null) {
                    ItemLabel = Item.title;
                } else {
                    ItemLabel = null;
                }
                updateRegistration(4, ItemLabel);
                if (ItemLabel != null) {
                    ItemLabelGet = ItemLabel.get();
                } else {
                    ItemLabelGet = null;
                }
            } else {
                ItemLabelGet = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> ItemFooter;
                if (Item != null) {
                    // footerText shows the time field.
                    ItemFooter = Item.time;
                } else {
                    ItemFooter = null;
                }
                updateRegistration(5, ItemFooter);
                if (ItemFooter != null) {
                    ItemFooterGet = ItemFooter.get();
                } else {
                    ItemFooterGet = null;
                }
            } else {
                ItemFooterGet = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> ItemImageUrl;
                if (Item != null) {
                    // headUrl feeds secondImage, not firstImage.
                    ItemImageUrl = Item.headUrl;
                } else {
                    ItemImageUrl = null;
                }
                updateRegistration(6, ItemImageUrl);
                if (ItemImageUrl != null) {
                    ItemImageUrlGet = ItemImageUrl.get();
                } else {
                    ItemImageUrlGet = null;
                }
            } else {
                ItemImageUrlGet = null;
            }
        } else {
            ItemImageUrlGet = null;
            ItemDividerVisibilityGet = 0;
            ItemLabelVisibilityGet = 0;
            ItemFooterGet = null;
            ItemLabelGet = null;
            ItemContentClickCommand = null;
            ItemCountTextCommand = null;
            ItemIconVisibilityGet = 0;
            ItemTitleGet = null;
            ItemFirstImageCommand = null;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // countText and firstImage are handed to their commands through replyCurrentView, and
            // mboundView1 gets itemClick as its click handler. All three are rebound together, so
            // a null item passes null to all three.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.countText, ItemCountTextCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.firstImage, ItemFirstImageCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, ItemContentClickCommand, false, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Uses the two-argument setImageUri, with no fallback resource.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.secondImage, ItemImageUrlGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView8.setVisibility(ItemIconVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView9.setVisibility(ItemDividerVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ItemTitleGet);
        }
        // labelText gets its visibility and its text under separate bits, so either one can change
        // alone.
        if ((dirtyFlags & 0x182L) != 0) {
            this.labelText.setVisibility(ItemLabelVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, ItemLabelGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, ItemFooterGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.dividerVisibility
        flag 1 (0x2L): item.labelVisibility
        flag 2 (0x4L): item.iconVisibility
        flag 3 (0x8L): item.title
        flag 4 (0x10L): item.label
        flag 5 (0x20L): item.footer
        flag 6 (0x40L): item.imageUrl
        flag 7 (0x80L): item
        flag 8 (0x100L): null
    flag mapping end*/
}
