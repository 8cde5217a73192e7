/*
 * Copies a GoldGoodsItemViewModel into the gold goods item views and redraws only the parts whose
 * inputs changed. setGoods, invalidateAll and the six onChange handlers OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads only the item fields whose bits are set, and re-registers listeners on their observables.
 * It then applies text, visibility and click commands. Each observable sits in a local slot from 0
 * to 5 through updateRegistration, and onFieldChange maps a slot back to its bit, so a single
 * field change touches only the views that field feeds.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldGoodsItemViewModel;

public class ItemGoldGoodsBindingImpl extends ItemGoldGoodsBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag: iv_coin lands in bindings slot 9, which
        // the constructor hands on as ivCoin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_coin, 9);
    }
    /**
     * Root frame of the item; executeBindings attaches goods.itemClick to it through
     * onClickCommand.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Receives goods.goodsPicture through replyCurrentView.
     */
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundedImageView mboundView2;
    /**
     * Shown or hidden by goods.tagSellState.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * mboundView7 and mboundView8 always share one visibility, computed from goods.goodsSellOut.
     */
    @NonNull
    public final android.view.View mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;

    public ItemGoldGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, one per view, which the three-argument
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemGoldGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable slots. The array indices must match the slots mapBindings
        // filled, for example slot 1 is clContainer and slot 9 is ivCoin from sViewsWithIds.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views; ivCoin was found by
        // id and is not cleared here.
        this.clContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDesc.setTag(null);
        // Ties the root view to this binding, then marks everything dirty so the first
        // executeBindings fills every view even before an item is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains bit 0x80,
                // so this one bit is enough to redraw every view, font weight included.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; executeBindings zeroes the field at its start.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 31 is the generated BR id of the bound item variable
        if (31 == variableId) {
            setGoods((GoldGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable GoldGoodsItemViewModel Goods) {
        // Bit 0x40 is in 0xc0 and in every per-field mask from 0xc1 to 0xe0. A new item therefore
        // re-reads all six observables and all three commands, but it does not reapply the font
        // weight, which needs 0x80.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the item changed, then schedules
        // executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slot 0 is
        // goods.goodsPresentPrice, 1 goods.haveOriginalPrice, 2 goods.goodsSellOut, 3
        // goods.tagSellState, 4 goods.goodsDes and 5 goods.goodsOriginalPrice. An unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShowCoin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShowTag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShowPrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only when fieldId equals BR._all. It ORs in its own bit and returns true
     * so ViewDataBinding schedules a rebind; any other fieldId is ignored. Bit 0x1 redraws
     * tvDesc's text.
     */
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 recomputes tvTag's visibility.
     */
    public final boolean onChangeShowCoin(androidx.databinding.ObservableBoolean ShowCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 recomputes the visibility of mboundView7 and mboundView8.
     */
    public final boolean onChangeShowTag(androidx.databinding.ObservableBoolean ShowTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes mboundView3's visibility.
     */
    public final boolean onChangeShowPrice(androidx.databinding.ObservableBoolean ShowPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 redraws tvTitle's text.
     */
    public final boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 redraws tvTag's text.
     */
    public final boolean onChangePrice(androidx.databinding.ObservableField<java.lang.String> Price, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while the views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsSubtitleGet = null;
        androidx.databinding.ObservableBoolean goodsShowCoin = null;
        boolean goodsShowCoinGet = false;
        java.lang.String goodsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> goodsSubtitle = null;
        java.lang.String goodsPriceGet = null;
        BindingCommand goodsAvatar = null;
        androidx.databinding.ObservableBoolean goodsShowTag = null;
        boolean goodsShowTagGet = false;
        BindingCommand<com.misaza.basiclib.widget.roundview.RoundedImageView> goodsContainer = null;
        androidx.databinding.ObservableField<java.lang.String> goodsTitle = null;
        BindingCommand<androidx.constraintlayout.widget.ConstraintLayout> goodsOnclick = null;
        androidx.databinding.ObservableBoolean goodsShowPrice = null;
        boolean goodsShowPriceGet = false;
        androidx.databinding.ObservableField<java.lang.String> goodsPrice = null;
        // Read once into a local so every read in this pass comes from the same item.
        GoldGoodsItemViewModel goods = mGoods;
        int goodsShowCoinViewGONEGoodsShowCoinViewVISIBLE = 0;
        int goodsShowTagViewGONEGoodsShowTagViewVISIBLE = 0;
        int goodsShowPriceViewGONEGoodsShowPriceViewVISIBLE = 0;

        // 0xff covers bits 0 to 7, every bit the setters and handlers can set.
        if ((dirtyFlags & 0xffL) != 0) {


                // The commands are plain fields, not observables, so only an item swap (0x40) or a
                // full refresh (0x80) reloads them. goodsContainer takes goods.goodsPicture,
                // goodsAvatar takes goods.itemClick and goodsOnclick takes goods.goodsPictureBg.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (goods != null) {
                            // read goods.container
                            goodsContainer = goods.goodsPicture;
                            // read goods.avatar
                            goodsAvatar = goods.itemClick;
                            // read goods.onclick
                            goodsOnclick = goods.goodsPictureBg;
                        }
                }
                // Mask 0xc1 adds bit 0x1. Example: with dirtyFlags 0x1, 0x1 & 0xc1 is 0x1 but 0x1
                // & 0xd0 is 0, so this block runs and tvTitle is left alone.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (goods != null) {
                            // read goods.title
                            goodsTitle = goods.goodsPresentPrice;
                        }
                        // Also called when goods is null. Registering null for slot 0 drops the
                        // listener on the previous item's observable, so an old item can no longer
                        // mark this binding dirty.
                        updateRegistration(0, goodsTitle);


                        // With no item or no observable, goodsTitleGet stays null and tvDesc gets
                        // null text.
                        if (goodsTitle != null) {
                            // read goods.title.get()
                            goodsTitleGet = goodsTitle.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (goods != null) {
                            // read goods.showCoin
                            goodsShowCoin = goods.haveOriginalPrice;
                        }
                        updateRegistration(1, goodsShowCoin);


                        if (goodsShowCoin != null) {
                            // read goods.showCoin.get()
                            goodsShowCoinGet = goodsShowCoin.get();
                        }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(goodsShowCoinGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // Example: haveOriginalPrice.get() true gives View.VISIBLE for tvTag;
                        // false, or a null item, gives View.GONE.
                        goodsShowCoinViewGONEGoodsShowCoinViewVISIBLE = ((goodsShowCoinGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same pattern for goods.goodsSellOut; a null item leaves goodsShowTagGet false
                // and so hides both views.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (goods != null) {
                            // read goods.showTag
                            goodsShowTag = goods.goodsSellOut;
                        }
                        updateRegistration(2, goodsShowTag);


                        if (goodsShowTag != null) {
                            // read goods.showTag.get()
                            goodsShowTagGet = goodsShowTag.get();
                        }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(goodsShowTagGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        goodsShowTagViewGONEGoodsShowTagViewVISIBLE = ((goodsShowTagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // goods.tagSellState sets mboundView3's visibility, GONE when false or absent.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (goods != null) {
                            // read goods.showPrice
                            goodsShowPrice = goods.tagSellState;
                        }
                        updateRegistration(3, goodsShowPrice);


                        if (goodsShowPrice != null) {
                            // read goods.showPrice.get()
                            goodsShowPriceGet = goodsShowPrice.get();
                        }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(goodsShowPriceGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        goodsShowPriceViewGONEGoodsShowPriceViewVISIBLE = ((goodsShowPriceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // goods.goodsDes feeds tvTitle's text.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (goods != null) {
                            // read goods.subtitle
                            goodsSubtitle = goods.goodsDes;
                        }
                        updateRegistration(4, goodsSubtitle);


                        if (goodsSubtitle != null) {
                            // read goods.subtitle.get()
                            goodsSubtitleGet = goodsSubtitle.get();
                        }
                }
                // goods.goodsOriginalPrice feeds tvTag's text. tvTag's visibility comes from
                // haveOriginalPrice instead, so the two update independently.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (goods != null) {
                            // read goods.price
                            goodsPrice = goods.goodsOriginalPrice;
                        }
                        updateRegistration(5, goodsPrice);


                        if (goodsPrice != null) {
                            // read goods.price.get()
                            goodsPriceGet = goodsPrice.get();
                        }
                }
        }
        // View updates run after all reads, and each uses the same mask that computed its value. A
        // view is touched only when its input bits were dirty and never gets a default left by a
        // skipped read.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.clContainer, goodsOnclick);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, goodsAvatar, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView2, goodsContainer);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView3.setVisibility(goodsShowPriceViewGONEGoodsShowPriceViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView7.setVisibility(goodsShowTagViewGONEGoodsShowTagViewVISIBLE);
            this.mboundView8.setVisibility(goodsShowTagViewGONEGoodsShowTagViewVISIBLE);
        }
        // Font weight does not depend on the item, so only a full refresh (0x80) applies it.
        if ((dirtyFlags & 0x80L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvTitle, 1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, goodsSubtitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, goodsPriceGet);
        }
        // tvTag's visibility follows bit 0x2 even when its text did not change.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvTag.setVisibility(goodsShowCoinViewGONEGoodsShowCoinViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, goodsTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods.title
        flag 1 (0x2L): goods.showCoin
        flag 2 (0x4L): goods.showTag
        flag 3 (0x8L): goods.showPrice
        flag 4 (0x10L): goods.subtitle
        flag 5 (0x20L): goods.price
        flag 6 (0x40L): goods
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): goods.showTag ? View.VISIBLE : View.GONE
        flag 9 (0x200L): goods.showTag ? View.VISIBLE : View.GONE
        flag 10 (0x400L): goods.showCoin ? View.VISIBLE : View.GONE
        flag 11 (0x800L): goods.showCoin ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): goods.showPrice ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): goods.showPrice ? View.VISIBLE : View.GONE
      flag mapping end*/
}
