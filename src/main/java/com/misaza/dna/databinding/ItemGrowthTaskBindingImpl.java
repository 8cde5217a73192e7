/*
 * Turns a UserGrowthTaskItemViewModel into the task item's texts, badge color and background, root
 * alpha, divider visibility and click command. setGoods, invalidateAll and the five onChange
 * handlers OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears the bits, reads only the item fields whose bits are set, registers listeners on their
 * observables in slots 0 to 4, and updates the views tied to those bits. Each mask pairs the
 * item-swap bit 0x20 and the full-refresh bit 0x40 with one field bit, so a single field change
 * redraws only the views fed by that field.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.usergrowing.ui.viewmodel.UserGrowthTaskItemViewModel;

/**
 * Generated binding that writes fields of a UserGrowthTaskItemViewModel into the task item views. Bits
 * in mDirtyFlags mark which parts must be redrawn on the next executeBindings.
 */
public class ItemGrowthTaskBindingImpl extends ItemGrowthTaskBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views found by id rather than by binding tag: cl_item, cl_gold, iv_gold and ex_tv
        // land in slots 6 to 9 and become clItem, clGold, ivGold and exTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 6);
        sViewsWithIds.put(R.id.cl_gold, 7);
        sViewsWithIds.put(R.id.iv_gold, 8);
        sViewsWithIds.put(R.id.ex_tv, 9);
    }
    /**
     * Root frame; its alpha follows goods.isNormal.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Shows goods.taskDes.
     */
    @NonNull
    public final android.widget.TextView tvDesc;
    /**
     * Visible only when goods.isNormal is false or null.
     */
    @NonNull
    public final android.view.View vLine;

    public ItemGrowthTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 is the root, 1 to 5 are the tagged views and 6 to 9 are the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemGrowthTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots. The casts follow the base constructor's parameter order, for example
        // bindings[7] is clGold and bindings[1] is tvReward.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the views found through them; the id-mapped views in slots 6
        // to 9 are not touched.
        this.tvBadge.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[3];
        this.tvDesc.setTag(null);
        this.vLine = (android.view.View) bindings[5];
        this.vLine.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvReward.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings contains 0x40, so this
                // one bit redraws all views, including the font weights that only 0x40 applies.
                mDirtyFlags = 0x40L;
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
        // Any other id returns false, meaning this layout has no such variable.
        boolean variableSet = true;
        // 31 is the generated BR id of the bound item variable
        if (31 == variableId) {
            setGoods((UserGrowthTaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable UserGrowthTaskItemViewModel Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // 0x20 is in 0x60 and in every per-field mask, so a new item re-reads all five
            // observables and the click command. It is not in 0x40, so font weights are not
            // reapplied.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that the item changed, then schedules
        // executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 is goods.buttonText, 1
        // goods.isNormal, 2 goods.taskDes, 3 goods.goldNum and 4 goods.expDes. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeReward((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId BR._all and returns true so ViewDataBinding
     * schedules a rebind; other field ids are ignored. Bit 0x1 redraws tvBadge's text.
     */
    public final boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 recomputes tvBadge's text color and background, vLine's visibility and the root
     * alpha.
     */
    public final boolean onChangeChecked(androidx.databinding.ObservableField<java.lang.Boolean> Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 redraws tvDesc.
     */
    public final boolean onChangeDesc(androidx.databinding.ObservableField<java.lang.String> Desc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 redraws tvReward.
     */
    public final boolean onChangeReward(androidx.databinding.ObservableField<java.lang.String> Reward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 redraws tvSubtitle.
     */
    public final boolean onChangeTag(androidx.databinding.ObservableField<java.lang.String> Tag, int fieldId) {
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
        // Takes and clears the bits in one locked step, so a change made while the views update
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float goodsCheckedViewAlphaFloat07FGoodsCheckedViewAlphaBoolean10 = 0f;
        int goodsCheckedViewGONEViewVISIBLE = 0;
        java.lang.String goodsNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> goodsChecked = null;
        android.graphics.drawable.Drawable goodsCheckedViewDrawableShapeF2f2f24GoodsCheckedTvViewContextGetDrawableRDrawableShape3e3938_4 = null;
        androidx.databinding.ObservableField<java.lang.String> goodsTag = null;
        androidx.databinding.ObservableField<java.lang.String> goodsName = null;
        androidx.databinding.ObservableField<java.lang.String> goodsDesc = null;
        boolean goodsCheckedValue = false;
        java.lang.Boolean goodsCheckedGet = null;
        java.lang.String goodsTagGet = null;
        java.lang.String goodsDescGet = null;
        int goodsCheckedTvViewColorGetColorColor_gray04GoodsCheckedTvViewColorGetColorColorWhite = 0;
        java.lang.String goodsRewardGet = null;
        BindingCommand goodsOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> goodsReward = null;
        // Read once into a local so every read in this pass comes from the same item.
        UserGrowthTaskItemViewModel goods = mGoods;

        // 0x7f covers bits 0 to 6, every bit the setters and handlers can set.
        if ((dirtyFlags & 0x7fL) != 0) {


                // The click command is a plain field, not an observable, so only an item swap
                // (0x20) or a full refresh (0x40) reloads it from goods.ClickGotoTask.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (goods != null) {
                            // read goods.onClick
                            goodsOnClick = goods.ClickGotoTask;
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (goods != null) {
                            // read goods.name
                            goodsName = goods.buttonText;
                        }
                        // Also called for a null item, which drops the listener on the previous
                        // item's observable so it can no longer mark this binding dirty.
                        updateRegistration(0, goodsName);


                        if (goodsName != null) {
                            // read goods.name.get()
                            goodsNameGet = goodsName.get();
                        }
                }
                // Example: isNormal holding true gives root alpha 1.0, vLine GONE, white badge
                // text and background shape_3e3938_4. False, null or no item gives alpha 0.7,
                // vLine VISIBLE, color_gray04 and shape_f2f2f2_4.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (goods != null) {
                            // read goods.checked
                            goodsChecked = goods.isNormal;
                        }
                        updateRegistration(1, goodsChecked);


                        if (goodsChecked != null) {
                            // read goods.checked.get()
                            goodsCheckedGet = goodsChecked.get();
                        }


                        // unbox goods.checked.get(), null counts as false
                        goodsCheckedValue = androidx.databinding.ViewDataBinding.safeUnbox(goodsCheckedGet);

                    if((dirtyFlags & 0x62L) != 0) {
                        if(goodsCheckedValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read goods.checked ? 1.0f : 0.7f
                    goodsCheckedViewAlphaFloat07FGoodsCheckedViewAlphaBoolean10 = ((goodsCheckedValue) ? (1.0f) : (0.7f));
                    // read goods.checked ? View.GONE : View.VISIBLE
                    goodsCheckedViewGONEViewVISIBLE = ((goodsCheckedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read goods.checked ? @color/white : @color/color_gray04
                    goodsCheckedTvViewColorGetColorColor_gray04GoodsCheckedTvViewColorGetColorColorWhite = ((goodsCheckedValue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvBadge, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvBadge, R.color.color_gray04)));
                    // read goods.checked ? @drawable/shape_3e3938_4 : @drawable/shape_f2f2f2_4
                    goodsCheckedViewDrawableShapeF2f2f24GoodsCheckedTvViewContextGetDrawableRDrawableShape3e3938_4 = ((goodsCheckedValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBadge.getContext(), R.drawable.shape_3e3938_4)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBadge.getContext(), R.drawable.shape_f2f2f2_4)));
                }
                // goods.taskDes feeds tvDesc's text.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (goods != null) {
                            // read goods.desc
                            goodsDesc = goods.taskDes;
                        }
                        updateRegistration(2, goodsDesc);


                        if (goodsDesc != null) {
                            // read goods.desc.get()
                            goodsDescGet = goodsDesc.get();
                        }
                }
                // goods.goldNum feeds tvReward's text.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (goods != null) {
                            // read goods.reward
                            goodsReward = goods.goldNum;
                        }
                        updateRegistration(3, goodsReward);


                        if (goodsReward != null) {
                            // read goods.reward.get()
                            goodsRewardGet = goodsReward.get();
                        }
                }
                // goods.expDes feeds tvSubtitle's text.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (goods != null) {
                            // read goods.tag
                            goodsTag = goods.expDes;
                        }
                        updateRegistration(4, goodsTag);


                        if (goodsTag != null) {
                            // read goods.tag.get()
                            goodsTagGet = goodsTag.get();
                        }
                }
        }
        // Each update reuses the mask that computed its value, so values left at their defaults by
        // a skipped read are never applied.
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvBadge.setTextColor(goodsCheckedTvViewColorGetColorColor_gray04GoodsCheckedTvViewColorGetColorColorWhite);
            ViewBindingAdapter.setBackground(this.tvBadge, goodsCheckedViewDrawableShapeF2f2f24GoodsCheckedTvViewContextGetDrawableRDrawableShape3e3938_4);
            this.vLine.setVisibility(goodsCheckedViewGONEViewVISIBLE);
            // View.setAlpha exists only from API level 11, hence the check on the build SDK level.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(goodsCheckedViewAlphaFloat07FGoodsCheckedViewAlphaBoolean10);
            }
        }
        // tvBadge's text comes from goods.buttonText under its own mask, separate from the styling
        // applied under 0x62.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, goodsNameGet);
        }
        // Font weight does not depend on the item, so only a full refresh applies it.
        if ((dirtyFlags & 0x40L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvBadge, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvSubtitle, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvReward, 1);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // tvBadge carries goods.ClickGotoTask; a null item passes a null command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBadge, goodsOnClick, false, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, goodsDescGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, goodsTagGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, goodsRewardGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods.name
        flag 1 (0x2L): goods.checked
        flag 2 (0x4L): goods.desc
        flag 3 (0x8L): goods.reward
        flag 4 (0x10L): goods.tag
        flag 5 (0x20L): goods
        flag 6 (0x40L): invalidateAll
        flags 7-14 (0x80L-0x4000L): values derived from goods.checked
      flag mapping end*/
}
