/*
 * Keeps the views of one vertical list row in step with an AttenItemData. Each of the item's
 * eleven observable fields owns one bit of mDirtyFlags, setItem owns bit 0x800 and invalidateAll
 * owns bit 0x1000. Change callbacks reach onFieldChange, which only sets bits and asks for a
 * rebind. executeBindings then takes and clears the bits, re-reads only the item fields whose bits
 * are set, re-registers their observables and pushes the values to the views under matching masks.
 * Every bit update and the take-and-clear run under the binding's own lock, so a change that
 * arrives while executeBindings runs is kept for the next pass.
 */
package com.misaza.dna.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;

import unnamed.AttenItemData;
import com.misaza.basiclib.binding.command.BindingCommand;

public class AttenItemVerticalBindingImpl extends AttenItemVerticalBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // R.id.nick_name_cl has no binding expression, so it is found by id and placed in slot 11
        // of the bindings array, the slot the constructor casts to the ConstraintLayout it passes
        // to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nick_name_cl, 11);
    }
    /**
     * Holds bindings[10], a plain View with no field in the base class; executeBindings gives it
     * the item's postClickCommand as its click handler.
     */
    @NonNull
    public final View mboundView0;

    public AttenItemVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-slot array with indices 0 to 11: slots 0 to 10 come from tagged
        // views and slot 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public AttenItemVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching local field ids 0 to 10 in onFieldChange.
        // The casts pick views by slot number, not in slot order: ivAvatar is slot 6, ivLevel slot
        // 1 and mboundView0 slot 10.
        super(bindingComponent, root, 11
            , (ImageView) bindings[6]
            , (ExposureLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // Each located view has its tag cleared so the lookup tags don't stay on the views, and
        // setRootTag then tags the root with this binding so the binding can be found from the
        // view.
        this.ivAvatar.setTag(null);
        this.exposureLayout.setTag(null);
        this.ivLevel.setTag(null);
        this.ivVip.setTag(null);
        this.ivBadge.setTag(null);
        this.mboundView0 = (View) bindings[10];
        this.mboundView0.setTag(null);
        this.tvNickname.setTag(null);
        this.clContent.setTag(null);
        this.rvList.setTag(null);
        this.tvFollow.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // The first pass must write every view, so the constructor ends with a full invalidate.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x1000, which replaces the all-ones start value set by the field
     * initializer. Every read and write mask in executeBindings contains 0x1000, so this one bit
     * forces every block to run, including the styling block that is keyed to 0x1000 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
        if (31 == variableId) {
            setItem((AttenItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AttenItemData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFollowIcon((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeFollowText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeContentVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeUserIdentificationUrl((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeIdentificationVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeDescText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeModeratorIcon((ObservableField<Drawable>) object, fieldId);
            case 8 :
                return onChangeModeratorVisibility((ObservableInt) object, fieldId);
            case 9 :
                return onChangeContentWidth((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeNickname((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAvatarUrl(ObservableField<String> ObservableItem, int fieldId) {
        // Only a whole-value change (BR._all), which ObservableField and ObservableInt raise from
        // set, marks the bit. Any other property id is ignored and returns false; the other
        // handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowIcon(ObservableField<Drawable> ObservableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowText(ObservableField<String> ObservableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContentVisibility(ObservableInt ObservableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserIdentificationUrl(ObservableField<String> ObservableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIdentificationVisibility(ObservableInt ObservableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescText(ObservableField<String> ObservableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModeratorIcon(ObservableField<Drawable> ObservableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModeratorVisibility(ObservableInt ObservableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContentWidth(ObservableField<Integer> ObservableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNickname(ObservableField<String> ObservableItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the flags in one locked step. A change that lands after this point
        // sets a new bit and asks for another pass, instead of being wiped out by the clear.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read mItem once so every read in this pass uses the same item, even if setItem runs
        // meanwhile.
        AttenItemData Item = mItem;
        Drawable ItemFollowIconGet;
        BindingCommand ItemUserClickCommand;
        BindingCommand ItemItemClickCommand;
        String ItemUserIdentificationUrlGet;
        Drawable ItemModeratorIconGet;
        int SafeUnboxItemContentWidth;
        int ItemIdentificationVisibilityGet;
        String ItemFollowTextGet;
        BindingCommand<ExposureLayout> ItemExposureCommand;
        String ItemAvatarUrlGet;
        int ItemDefaultAvatarRes;
        BindingCommand<RecyclerView> ItemImageCommand;
        BindingCommand<ConstraintLayout> ItemBtnClickCommand;
        int ItemContentVisibilityGet;
        String ItemDescTextGet;
        String ItemNicknameGet;
        int ItemModeratorVisibilityGet;

        // 0x1fff covers all thirteen bits. Each read mask below equals the write mask further
        // down, so a local left at its default by a skipped read is never written to a view.
        // Example: avatarUrl.set raises bit 0x1; 0x1 & 0x1801 is nonzero, so the URL and default
        // avatar resource are re-read, while 0x1 & 0x1800 is zero and the click handlers are left
        // untouched.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<String> ItemAvatarUrl;
                if (Item != null) {
                    ItemAvatarUrl = Item.avatarUrl;
                    // defaultAvatarRes is a plain field, not an observable, so a change to it
                    // alone is not seen until bit 0x1, the item bit or a full invalidate next runs
                    // this block.
                    ItemDefaultAvatarRes = Item.defaultAvatarRes;
                } else {
                    ItemDefaultAvatarRes = 0;
                    ItemAvatarUrl = null;
                }
                // Ties slot 0 to the current avatarUrl observable so its later changes come back
                // through onFieldChange case 0. With no item, the null drops the earlier
                // registration, so the old item's field no longer triggers rebinds.
                updateRegistration(0, ItemAvatarUrl);
                if (ItemAvatarUrl != null) {
                    ItemAvatarUrlGet = ItemAvatarUrl.get();
                } else {
                    ItemAvatarUrlGet = null;
                }
            } else {
                ItemDefaultAvatarRes = 0;
                ItemAvatarUrlGet = null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableField<Drawable> ItemFollowIcon;
                if (Item != null) {
                    ItemFollowIcon = Item.followIcon;
                } else {
                    ItemFollowIcon = null;
                }
                updateRegistration(1, ItemFollowIcon);
                if (ItemFollowIcon != null) {
                    ItemFollowIconGet = ItemFollowIcon.get();
                } else {
                    ItemFollowIconGet = null;
                }
            } else {
                ItemFollowIconGet = null;
            }
            // The text shown in tvFollow comes from the item's fansText field.
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<String> ItemFollowText;
                if (Item != null) {
                    ItemFollowText = Item.fansText;
                } else {
                    ItemFollowText = null;
                }
                updateRegistration(2, ItemFollowText);
                if (ItemFollowText != null) {
                    ItemFollowTextGet = ItemFollowText.get();
                } else {
                    ItemFollowTextGet = null;
                }
            } else {
                ItemFollowTextGet = null;
            }
            // The five commands are plain fields, re-read only when the item changes or on a full
            // invalidate. With a null item all five become null and are passed on as null.
            if ((dirtyFlags & 0x1800L) != 0 && Item != null) {
                ItemItemClickCommand = Item.followClickCommand;
                ItemBtnClickCommand = Item.postClickCommand;
                ItemImageCommand = Item.imageListCommand;
                ItemUserClickCommand = Item.userClickCommand;
                ItemExposureCommand = Item.exposureCommandB;
            } else {
                ItemItemClickCommand = null;
                ItemExposureCommand = null;
                ItemBtnClickCommand = null;
                ItemImageCommand = null;
                ItemUserClickCommand = null;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableInt ItemContentVisibility;
                if (Item != null) {
                    ItemContentVisibility = Item.postVisibility;
                } else {
                    ItemContentVisibility = null;
                }
                updateRegistration(3, ItemContentVisibility);
                if (ItemContentVisibility != null) {
                    ItemContentVisibilityGet = ItemContentVisibility.get();
                } else {
                    // A missing observable gives 0, the value of View.VISIBLE, so clContent then
                    // stays visible.
                    ItemContentVisibilityGet = 0;
                }
            } else {
                ItemContentVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> ItemUserIdentificationUrl;
                if (Item != null) {
                    ItemUserIdentificationUrl = Item.userIdentificationUrl;
                } else {
                    ItemUserIdentificationUrl = null;
                }
                updateRegistration(4, ItemUserIdentificationUrl);
                if (ItemUserIdentificationUrl != null) {
                    ItemUserIdentificationUrlGet = ItemUserIdentificationUrl.get();
                } else {
                    ItemUserIdentificationUrlGet = null;
                }
            } else {
                ItemUserIdentificationUrlGet = null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableInt ItemIdentificationVisibility;
                if (Item != null) {
                    ItemIdentificationVisibility = Item.identificationVisibility;
                } else {
                    ItemIdentificationVisibility = null;
                }
                updateRegistration(5, ItemIdentificationVisibility);
                if (ItemIdentificationVisibility != null) {
                    ItemIdentificationVisibilityGet = ItemIdentificationVisibility.get();
                } else {
                    ItemIdentificationVisibilityGet = 0;
                }
            } else {
                ItemIdentificationVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableField<String> ItemDescText;
                if (Item != null) {
                    ItemDescText = Item.postTitle;
                } else {
                    ItemDescText = null;
                }
                updateRegistration(6, ItemDescText);
                if (ItemDescText != null) {
                    ItemDescTextGet = ItemDescText.get();
                } else {
                    ItemDescTextGet = null;
                }
            } else {
                ItemDescTextGet = null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<Drawable> ItemModeratorIcon;
                if (Item != null) {
                    ItemModeratorIcon = Item.moderatorIcon;
                } else {
                    ItemModeratorIcon = null;
                }
                updateRegistration(7, ItemModeratorIcon);
                if (ItemModeratorIcon != null) {
                    ItemModeratorIconGet = ItemModeratorIcon.get();
                } else {
                    ItemModeratorIconGet = null;
                }
            } else {
                ItemModeratorIconGet = null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableInt ItemModeratorVisibility;
                if (Item != null) {
                    ItemModeratorVisibility = Item.moderatorVisibility;
                } else {
                    ItemModeratorVisibility = null;
                }
                updateRegistration(8, ItemModeratorVisibility);
                if (ItemModeratorVisibility != null) {
                    ItemModeratorVisibilityGet = ItemModeratorVisibility.get();
                } else {
                    ItemModeratorVisibilityGet = 0;
                }
            } else {
                ItemModeratorVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                ObservableField<Integer> ItemContentWidth;
                if (Item != null) {
                    ItemContentWidth = Item.contentWidth;
                } else {
                    ItemContentWidth = null;
                }
                updateRegistration(9, ItemContentWidth);
                // safeUnbox turns a null Integer, or a missing contentWidth field, into 0, so
                // tvNickname then gets a max width of 0.
                SafeUnboxItemContentWidth = safeUnbox(ItemContentWidth != null ? ItemContentWidth.get() : null);
            } else {
                SafeUnboxItemContentWidth = 0;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<String> ItemNickname;
                if (Item != null) {
                    ItemNickname = Item.userName;
                } else {
                    ItemNickname = null;
                }
                updateRegistration(10, ItemNickname);
                if (ItemNickname != null) {
                    ItemNicknameGet = ItemNickname.get();
                } else {
                    ItemNicknameGet = null;
                }
            } else {
                ItemNicknameGet = null;
            }
        } else {
            ItemNicknameGet = null;
            ItemIdentificationVisibilityGet = 0;
            ItemModeratorIconGet = null;
            ItemModeratorVisibilityGet = 0;
            ItemUserClickCommand = null;
            ItemImageCommand = null;
            ItemExposureCommand = null;
            ItemUserIdentificationUrlGet = null;
            ItemAvatarUrlGet = null;
            ItemFollowIconGet = null;
            ItemDefaultAvatarRes = 0;
            ItemBtnClickCommand = null;
            ItemItemClickCommand = null;
            ItemDescTextGet = null;
            ItemFollowTextGet = null;
            ItemContentVisibilityGet = 0;
            SafeUnboxItemContentWidth = 0;
        }
        // ivAvatar's background is the followIcon drawable read under bit 0x2. The SDK check stays
        // because View.setBackground exists only from API 16.
        if ((dirtyFlags & 0x1802L) != 0) {
            // View.setBackground needs API 16
            if (getBuildSdkInt() >= 16) {
                this.ivAvatar.setBackground(ItemFollowIconGet);
            }
        }
        // All the commands are rebound together on an item change. exposureLayout gets the
        // exposure command through replyCurrentView and followClickCommand as its click handler,
        // mboundView0 gets postClickCommand, and rvList gets imageListCommand through
        // replyCurrentView.
        if ((dirtyFlags & 0x1800L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAvatar, ItemUserClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.exposureLayout, ItemExposureCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.exposureLayout, ItemItemClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ItemBtnClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.rvList, ItemImageCommand);
        }
        // Runs only when bit 0x1000 is set, which is only on a full invalidate. The ivLevel
        // background colors and the nickname font weight come from resources and constants, not
        // from the item, so later changes never need to redo them.
        if ((dirtyFlags & 0x1000L) != 0) {
            ImageView levelView = this.ivLevel;
            int androidColorWhite = getColorFromResource(levelView, R.color.white);
            int androidColorColor_gray06 = getColorFromResource(this.ivLevel, R.color.color_gray06);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(levelView, androidColorWhite, 0, androidColorColor_gray06, 1.0, 0, 0, 0, 0, true);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvNickname, 1);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // ivLevel, not ivAvatar, shows the avatarUrl image, and defaultAvatarRes is passed as
            // the fallback resource to setImageUri.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivLevel, ItemAvatarUrlGet, ItemDefaultAvatarRes);
        }
        // ivVip takes its visibility under bit 0x20 and its image under bit 0x10. The two are
        // applied separately, so a change to one leaves the other alone.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.ivVip.setVisibility(ItemIdentificationVisibilityGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivVip, ItemUserIdentificationUrlGet, 0);
        }
        // ivBadge likewise splits its drawable (bit 0x80) from its visibility (bit 0x100).
        if ((dirtyFlags & 0x1880L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBadge, ItemModeratorIconGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.ivBadge.setVisibility(ItemModeratorVisibilityGet);
        }
        // tvNickname's text (bit 0x400) and its max width (bit 0x200) are also applied
        // independently.
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickname, ItemNicknameGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.tvNickname.setMaxWidth(SafeUnboxItemContentWidth);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.clContent.setVisibility(ItemContentVisibilityGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.tvFollow, ItemFollowTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, ItemDescTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.avatarUrl
        flag 1 (0x2L): item.followIcon
        flag 2 (0x4L): item.followText
        flag 3 (0x8L): item.contentVisibility
        flag 4 (0x10L): item.userIdentificationUrl
        flag 5 (0x20L): item.identificationVisibility
        flag 6 (0x40L): item.descText
        flag 7 (0x80L): item.moderatorIcon
        flag 8 (0x100L): item.moderatorVisibility
        flag 9 (0x200L): item.contentWidth
        flag 10 (0x400L): item.nickname
        flag 11 (0x800L): item
        flag 12 (0x1000L): null
    flag mapping end*/
}
