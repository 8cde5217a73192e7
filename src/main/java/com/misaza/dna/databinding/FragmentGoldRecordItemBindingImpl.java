/*
 * Fills a gold-record row from a GoldRecordBean. The create time, remark and gold amount go into
 * three TextViews, and an ImageView is shown only when moneyType equals "jiaojiao_money". setItem
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock and rewrites the texts and icon visibility when either bit is set. The font weight on the
 * gold text is applied only on a full invalidate. No observable fields are registered, so changes
 * inside a bean show up only through setItem or invalidateAll.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public class FragmentGoldRecordItemBindingImpl extends FragmentGoldRecordItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView4;

    /**
     * Bit 0x1 means the item changed and 0x2 means a full invalidate. 0x4 and 0x8 appear only in
     * executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;

    static {
        // No includes and no id-only views. Every view is reached through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentGoldRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // Five slots: the root at 0, three TextViews at 1 to 3, and the ImageView at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentGoldRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                             View root,
                                             Object[] bindings) {
        // No observable slots. Slot 2 becomes timeView, slot 1 remarkView and slot 3 goldView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.timeView.setTag(null);
        this.remarkView.setTag(null);
        this.goldView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-invalidate bit. It passes mask 0x3 and is the only bit tested by the 0x2
            // check.
            mDirtyFlags = 0x2L;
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
        // Variable id 10 is routed to setItem. Any other id returns false.
        if (10 == variableId) {
            setItem((com.misaza.dna.usergrowing.entity.GoldRecordBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.misaza.dna.usergrowing.entity.GoldRecordBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id, 10, that setVariable accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.dna.usergrowing.entity.GoldRecordBean item = mItem;
        java.lang.String itemMoneyType = null;
        java.lang.String itemGold = null;
        java.lang.String itemRemark = null;
        java.lang.String itemCreateTime = null;
        int itemMoneyTypeEqualsJiaojiaoMoneyMboundView4AndroidVISIBLEMboundView4AndroidGONE = 0;

        // 0x3 means the item changed or a full invalidate is pending.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all four strings stay null. The TextViews receive null text
                // and the icon is hidden.
                if (item != null) {
                    // read item.moneyType
                    itemMoneyType = item.getMoneyType();
                    // read item.gold
                    itemGold = item.getGold();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                }

                boolean itemMoneyTypeEqualsJiaojiaoMoney = false;
                if (itemMoneyType != null) {
                    // read ("jiaojiao_money").equals(item.moneyType)
                    itemMoneyTypeEqualsJiaojiaoMoney = ("jiaojiao_money").equals(itemMoneyType);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMoneyTypeEqualsJiaojiaoMoney) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read ("jiaojiao_money").equals(item.moneyType) ? View.VISIBLE : View.GONE
                itemMoneyTypeEqualsJiaojiaoMoneyMboundView4AndroidVISIBLEMboundView4AndroidGONE = ((itemMoneyTypeEqualsJiaojiaoMoney) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView4.setVisibility(itemMoneyTypeEqualsJiaojiaoMoneyMboundView4AndroidVISIBLEMboundView4AndroidGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldView, itemGold);
        }
        // Example: setItem alone gives 0x1. That passes the 0x3 mask but not 0x2, so the font
        // weight is set only after construction or invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.goldView, 1);
        }
    }
}
