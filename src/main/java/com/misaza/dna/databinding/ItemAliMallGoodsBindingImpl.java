/*
 * Binds one goods item layout to an AliMallGoodsItemViewModel. Five observable fields of the model
 * are held in listener slots 0 to 4 and drive three texts and two visibilities. Four commands are
 * handed to ViewAdapter only when the model is replaced or everything is invalidated. setGoods,
 * invalidateAll and the field handlers only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates just the
 * views whose inputs are dirty.
 */
package com.misaza.dna.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;

import com.misaza.dna.usergrowing.ui.viewmodel.AliMallGoodsItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;

public class ItemAliMallGoodsBindingImpl extends ItemAliMallGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the rl_tag view is matched by id rather than by a binding tag. It lands at index 6
        // of the bindings array, which the second constructor passes to the base class as a
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tag, 6);
    }
    // Bits 0x1-0x10: observable fields, 0x20: goods variable, 0x40: full rebind
    public long mDirtyFlags = -1L;

    public ItemAliMallGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a 7-entry array (indices 0 to 6), then hands it to the
        // array constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemAliMallGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable listener slots, matching localFieldId 0 to 4 in
        // onFieldChange and the slots used by updateRegistration in executeBindings.
        super(bindingComponent, root, 5
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.misaza.librarycommon.ui.view.exposure.ExposureLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the tagged views once they are mapped; the rl_tag view at
        // index 6 carries none, so it is not touched.
        this.goodsImage.setTag(null);
        this.goodsTitle.setTag(null);
        this.exposureContainer.setTag(null);
        this.priceText.setTag(null);
        this.buyButton.setTag(null);
        this.salesText.setTag(null);
        setRootTag(root);
        // Construction ends with a full-rebind request, so the first executeBindings refreshes
        // every view even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is inside every mask tested in
                // executeBindings (0x7f and 0x60 to 0x70), so this one bit refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, since mDirtyFlags starts at -1L and invalidateAll
            // then sets 0x40. It stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the only variable id accepted here, the same id setGoods passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false.
        if (31 == variableId) {
            setGoods((AliMallGoodsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable AliMallGoodsItemViewModel Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // 0x20 lies in every mask from 0x60 to 0x70. A new model, null included, therefore
            // makes the next pass re-read all five fields and move all five slots off the old
            // model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateRegistration in executeBindings; for example,
        // slot 0 holds the model's goodsPrice field. Returning true lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onSpannableTextChanged((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onNameTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSoldOutFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onVisibleFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onTagTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onSpannableTextChanged(androidx.databinding.ObservableField<android.text.SpannableString> GoodsSpannableText, int fieldId) {
        // Only BR._all, the id an ObservableField or ObservableBoolean reports when its value is
        // set, marks the field dirty. Any other property id is ignored and returns false, and the
        // other four handlers follow this same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameTextChanged(androidx.databinding.ObservableField<java.lang.String> GoodsNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSoldOutFlagChanged(androidx.databinding.ObservableBoolean GoodsSoldOutFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleFlagChanged(androidx.databinding.ObservableBoolean GoodsVisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTagTextChanged(androidx.databinding.ObservableField<java.lang.String> GoodsTagText, int fieldId) {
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
            // The flags are copied and cleared inside the lock. A field that changes while views
            // are being written then sets a fresh bit for the next pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block below works from the same reference.
        AliMallGoodsItemViewModel goods = mGoods;
        BindingCommand<RoundedImageView> goodsImageClickCommand = null;
        BindingCommand<RoundTextView> goodsBuyClickCommand = null;
        BindingCommand<ConstraintLayout> goodsExposureCommand = null;
        BindingCommand<ExposureLayout> goodsItemClickCommand = null;
        SpannableString goodsSpannableTextGet = null;
        String goodsNameTextGet = null;
        int goodsSoldOutFlagViewVISIBLEViewGONE = 0;
        int goodsVisibleFlagViewVISIBLEViewGONE = 0;
        String goodsTagTextGet = null;

        // 0x7f covers all seven flag bits. Each inner block then tests its own field bit together
        // with 0x60, the model and full-rebind bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Commands are re-read only for a new model or a full rebind. With a null model they
            // stay null, and null is what ViewAdapter receives at the bottom.
            if ((dirtyFlags & 0x60L) != 0 && goods != null) {
                goodsImageClickCommand = goods.goodsPicture;
                goodsBuyClickCommand = goods.gameName;
                goodsExposureCommand = goods.itemClick;
                goodsItemClickCommand = goods.parentCl;
            }
            // Example: setting goodsPrice alone gives dirtyFlags 0x1. Only this block and the
            // goodsTitle setText below match 0x61, so every other view keeps its value.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<SpannableString> goodsSpannableText = null;
                if (goods != null) {
                    goodsSpannableText = goods.goodsPrice;
                }
                // Points slot 0 at the current model's goodsPrice field and drops whatever was
                // registered there before. An old model's field can then no longer raise 0x1.
                updateRegistration(0, goodsSpannableText);
                if (goodsSpannableText != null) {
                    goodsSpannableTextGet = goodsSpannableText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> goodsNameText = null;
                if (goods != null) {
                    goodsNameText = goods.tagGameName;
                }
                updateRegistration(1, goodsNameText);
                if (goodsNameText != null) {
                    goodsNameTextGet = goodsNameText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean goodsSoldOutFlag = null;
                if (goods != null) {
                    goodsSoldOutFlag = goods.tagGameNameState;
                }
                updateRegistration(2, goodsSoldOutFlag);
                boolean goodsSoldOutFlagGet = false;
                if (goodsSoldOutFlag != null) {
                    goodsSoldOutFlagGet = goodsSoldOutFlag.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (goodsSoldOutFlagGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // A false or missing flag gives GONE, so a null model leaves buyButton hidden;
                // salesText below is handled the same way from tagSellState.
                goodsSoldOutFlagViewVISIBLEViewGONE = goodsSoldOutFlagGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableBoolean goodsVisibleFlag = null;
                if (goods != null) {
                    goodsVisibleFlag = goods.tagSellState;
                }
                updateRegistration(3, goodsVisibleFlag);
                boolean goodsVisibleFlagGet = false;
                if (goodsVisibleFlag != null) {
                    goodsVisibleFlagGet = goodsVisibleFlag.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (goodsVisibleFlagGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                goodsVisibleFlagViewVISIBLEViewGONE = goodsVisibleFlagGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> goodsTagText = null;
                if (goods != null) {
                    goodsTagText = goods.goodsDes;
                }
                updateRegistration(4, goodsTagText);
                if (goodsTagText != null) {
                    goodsTagTextGet = goodsTagText.get();
                }
            }
        }
        // Only bits 0x60: the four command hookups are redone on a new model or full rebind, never
        // on a field change.
        if ((dirtyFlags & 0x60L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.goodsImage, goodsImageClickCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.exposureContainer, goodsItemClickCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.exposureContainer, goodsExposureCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.buyButton, goodsBuyClickCommand);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // goodsPrice feeds goodsTitle, goodsDes feeds priceText and tagGameName feeds
            // buyButton's text. A missing model or unset field passes null to the adapter.
            TextViewBindingAdapter.setText(this.goodsTitle, goodsSpannableTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, goodsTagTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.buyButton, goodsNameTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.buyButton.setVisibility(goodsSoldOutFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.salesText.setVisibility(goodsVisibleFlagViewVISIBLEViewGONE);
        }
    }
}
