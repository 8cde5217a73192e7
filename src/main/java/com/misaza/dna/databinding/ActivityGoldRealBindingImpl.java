/*
 * Binds the views of the activity layout to a GoldRealDetailViewModel. The view model's observable
 * texts and visibilities, and its click commands, are copied onto the views, and an included
 * empty-page binding is rebound alongside. Each observable owns one bit in mDirtyFlags, bit 0x1000
 * marks a new view model and bit 0x2000 a full refresh. setViewModel, invalidateAll and the
 * onChange callbacks only set bits and request a rebind. executeBindings later takes and clears
 * the bits, re-reads only the dirty sources, re-registers listeners on them, pushes the values to
 * the views and then flushes the included page.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldRealDetailViewModel;

import com.misaza.basiclib.binding.command.BindingCommand;

/**
 * Concrete binding that keeps the dirty bits and listener slots; the view fields it writes to are
 * declared in ActivityGoldRealBinding.
 */
public class ActivityGoldRealBindingImpl extends ActivityGoldRealBinding {

    /**
     * Binding slot 11 hosts the common_empty_page include, whose binding is stored in slot 13 of
     * the 37-entry array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(11, 
            new String[] {"common_empty_page"},
            new int[] {13},
            new int[] {R.layout.common_empty_page});
        // Views that have an id but no expressions get slots 14 to 36, so the constructor can pass
        // them to the superclass; slots 0 to 13 hold the root, the bound views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlImg_bg, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
        sViewsWithIds.put(R.id.picNum, 16);
        sViewsWithIds.put(R.id.rl_price, 17);
        sViewsWithIds.put(R.id.cl_price, 18);
        sViewsWithIds.put(R.id.iv_coin, 19);
        sViewsWithIds.put(R.id.rl_limit, 20);
        sViewsWithIds.put(R.id.conExchange, 21);
        sViewsWithIds.put(R.id.viewExchangeBg, 22);
        sViewsWithIds.put(R.id.bt_exchange, 23);
        sViewsWithIds.put(R.id.view_alpha, 24);
        sViewsWithIds.put(R.id.rl_exchange, 25);
        sViewsWithIds.put(R.id.rl_head, 26);
        sViewsWithIds.put(R.id.iv_close, 27);
        sViewsWithIds.put(R.id.view1, 28);
        sViewsWithIds.put(R.id.rl_goods, 29);
        sViewsWithIds.put(R.id.rl_haveGoods, 30);
        sViewsWithIds.put(R.id.name, 31);
        sViewsWithIds.put(R.id.phone, 32);
        sViewsWithIds.put(R.id.choose_other_address, 33);
        sViewsWithIds.put(R.id.address, 34);
        sViewsWithIds.put(R.id.view2, 35);
        sViewsWithIds.put(R.id.btn_sureExchange, 36);
    }
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll sets it.
     * Bits 0x1 to 0x800 follow listener slots 0 to 11 (0x8 is the empty page), 0x1000 is a new
     * view model and 0x2000 is a full refresh.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the inflated tree once and returns the 37 views and bindings, indexed by
     * slot, that the other constructor casts.
     */
    public ActivityGoldRealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ActivityGoldRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of listener slots (0 to 11) that updateRegistration and onFieldChange
        // use; each view argument is cast from its slot in the array.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.misaza.librarycommon.databinding.CommonEmptyPageBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // Clears the tags of the views that carry expressions, then setRootTag ties the root view
        // to this binding.
        this.backButton.setTag(null);
        // Links the included empty-page binding to this one as a child.
        setContainedBinding(this.emptyPage);
        this.priceText.setTag(null);
        this.shareButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.detailRowA.setTag(null);
        this.detailRowG.setTag(null);
        this.labelTextA.setTag(null);
        this.labelTextB.setTag(null);
        this.labelTextC.setTag(null);
        this.labelTextD.setTag(null);
        this.labelTextE.setTag(null);
        this.labelTextF.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass writes every value,
        // including the one-time font weights.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x2000; every section mask in
                // executeBindings contains 0x2000, so a full refresh reruns all of them.
                mDirtyFlags = 0x2000L;
        }
        // The included binding is invalidated as well, so its values refresh together with this
        // one's.
        emptyPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included page still has
        // unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the state untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.usergrowing.ui.viewmodel.GoldRealDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.usergrowing.ui.viewmodel.GoldRealDetailViewModel viewModel) {
        // Bit 0x1000 is in every per-field mask, so a new view model makes the next pass re-read
        // each field and move each listener to the new model's observables. The font-weight step,
        // gated on 0x2000 alone, is not rerun.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Lets listeners on this binding's own properties see that the view model was replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so it follows the same lifecycle as
        // this one.
        emptyPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Slot 3
        // is the empty page and the other slots are view-model observables; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIntField0((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStringField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIntField2((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeEmptyPage((com.misaza.librarycommon.databinding.CommonEmptyPageBinding) object, fieldId);
            case 4 :
                return onChangeIntField4((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeIntField5((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeBooleanField6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStringField7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStringField8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStringField9((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStringField10((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStringField11((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 (sellVisibility). Only a BR._all notification, which is what ObservableInt.set sends,
     * marks bit 0x1; any other fieldId is ignored and returns false.
     */
    public final boolean onChangeIntField0(androidx.databinding.ObservableInt field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (offShelfTimeText) maps to bit 0x2, which drives labelTextE's text.
     */
    public final boolean onChangeStringField1(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (emptyVisibility) maps to bit 0x4, which drives detailRowA's visibility.
     */
    public final boolean onChangeIntField2(androidx.databinding.ObservableInt field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the included empty page; bit 0x8 is left out of the 0x3ff7 gate, so it leads only
     * to executeBindingsOn.
     */
    public final boolean onChangeEmptyPage(com.misaza.librarycommon.databinding.CommonEmptyPageBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (userLimitVisibility) maps to bit 0x10, which drives labelTextF's visibility.
     */
    public final boolean onChangeIntField4(androidx.databinding.ObservableInt field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIntField5(androidx.databinding.ObservableInt field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (isDiscount) maps to bit 0x40, which decides whether labelTextD is VISIBLE or GONE.
     */
    public final boolean onChangeBooleanField6(androidx.databinding.ObservableBoolean field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField7(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField8(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField9(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStringField10(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 (priceText) maps to bit 0x800, which drives priceText's text.
     */
    public final boolean onChangeStringField11(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every local keeps its default: visibilities 0 (View.VISIBLE),
        // texts null, commands null and isDiscount false.
        GoldRealDetailViewModel viewModel = mViewModel;
        ObservableInt viewModelPriceVisibility = null;
        int viewModelPriceVisibilityGet = 0;
        ObservableField<String> viewModelLabelEText = null;
        String viewModelLabelETextGet = null;
        ObservableInt viewModelDetailRowVisibility = null;
        int viewModelDetailRowVisibilityGet = 0;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelDetailRowACommand = null;
        BindingCommand viewModelDetailRowGCommand = null;
        BindingCommand viewModelLabelCCommand = null;
        ObservableInt viewModelLabelFVisibility = null;
        int viewModelLabelFVisibilityGet = 0;
        ObservableInt viewModelAmountVisibility = null;
        int viewModelAmountVisibilityGet = 0;
        ObservableBoolean viewModelLabelDVisible = null;
        boolean viewModelLabelDVisibleGet = false;
        int viewModelLabelDVisibility = 0;
        ObservableField<String> viewModelLabelFText = null;
        String viewModelLabelFTextGet = null;
        ObservableField<String> viewModelLabelBText = null;
        String viewModelLabelBTextGet = null;
        ObservableField<String> viewModelLabelAText = null;
        String viewModelLabelATextGet = null;
        ObservableField<String> viewModelLabelDText = null;
        String viewModelLabelDTextGet = null;
        ObservableField<String> viewModelPriceText = null;
        String viewModelPriceTextGet = null;

        // 0x3ff7 is every bit from 0x1 to 0x2000 except 0x8, so a change on the empty page alone
        // skips reading the view model.
        if ((dirtyFlags & 0x3ff7L) != 0) {

            // Each block's mask is 0x3000 plus its own bit. For example, sellVisibility.set gives
            // dirtyFlags 0x1, 0x1 & 0x3001 is non-zero, and this block alone re-reads its value.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    viewModelPriceVisibility = viewModel.sellVisibility;
                }
                // Registration runs even when the value is null, so slot 0 always follows the
                // current view model's object and its changes reach onChangeIntField0.
                updateRegistration(0, viewModelPriceVisibility);

                if (viewModelPriceVisibility != null) {
                    viewModelPriceVisibilityGet = viewModelPriceVisibility.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    viewModelLabelEText = viewModel.offShelfTimeText;
                }
                updateRegistration(1, viewModelLabelEText);

                if (viewModelLabelEText != null) {
                    viewModelLabelETextGet = viewModelLabelEText.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    viewModelDetailRowVisibility = viewModel.emptyVisibility;
                }
                updateRegistration(2, viewModelDetailRowVisibility);

                if (viewModelDetailRowVisibility != null) {
                    viewModelDetailRowVisibilityGet = viewModelDetailRowVisibility.get();
                }
            }
            // Commands are plain fields with no listener, so they are re-read only on a new view
            // model or a full refresh; replacing one on the same view model is not picked up.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    viewModelDetailRowGCommand = viewModel.addressCommand;
                    viewModelDetailRowACommand = viewModel.emptyCommand;
                    viewModelLabelCCommand = viewModel.contactCommand;
                    viewModelBackCommand = viewModel.finishCommand;
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    viewModelLabelFVisibility = viewModel.userLimitVisibility;
                }
                updateRegistration(4, viewModelLabelFVisibility);

                if (viewModelLabelFVisibility != null) {
                    viewModelLabelFVisibilityGet = viewModelLabelFVisibility.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    viewModelAmountVisibility = viewModel.descVisibility;
                }
                updateRegistration(5, viewModelAmountVisibility);

                if (viewModelAmountVisibility != null) {
                    viewModelAmountVisibilityGet = viewModelAmountVisibility.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    // isDiscount true gives View.VISIBLE; false or a null observable gives
                    // View.GONE.
                    viewModelLabelDVisible = viewModel.isDiscount;
                }
                updateRegistration(6, viewModelLabelDVisible);

                if (viewModelLabelDVisible != null) {
                    viewModelLabelDVisibleGet = viewModelLabelDVisible.get();
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModelLabelDVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // labelDVisible ? View.VISIBLE : View.GONE
                viewModelLabelDVisibility = ((viewModelLabelDVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    viewModelLabelFText = viewModel.userLimitText;
                }
                updateRegistration(7, viewModelLabelFText);

                if (viewModelLabelFText != null) {
                    viewModelLabelFTextGet = viewModelLabelFText.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModel != null) {
                    viewModelLabelBText = viewModel.productDesc;
                }
                updateRegistration(8, viewModelLabelBText);

                if (viewModelLabelBText != null) {
                    viewModelLabelBTextGet = viewModelLabelBText.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    viewModelLabelAText = viewModel.productName;
                }
                updateRegistration(9, viewModelLabelAText);

                if (viewModelLabelAText != null) {
                    viewModelLabelATextGet = viewModelLabelAText.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    viewModelLabelDText = viewModel.originalPriceText;
                }
                updateRegistration(10, viewModelLabelDText);

                if (viewModelLabelDText != null) {
                    viewModelLabelDTextGet = viewModelLabelDText.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                if (viewModel != null) {
                    viewModelPriceText = viewModel.priceText;
                }
                updateRegistration(11, viewModelPriceText);

                if (viewModelPriceText != null) {
                    viewModelPriceTextGet = viewModelPriceText.get();
                }
            }
        }

        // Click commands are rebound only for a new view model or a full refresh. Both backButton
        // and shareButton receive finishCommand.
        if ((dirtyFlags & 0x3000L) != 0) {

                    com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, viewModelBackCommand, false, null);
                    com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareButton, viewModelBackCommand, false, null);
                    com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.detailRowA, viewModelDetailRowACommand, false, null);
                    com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.detailRowG, viewModelDetailRowGCommand, false, null);
                    com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.labelTextC, viewModelLabelCCommand, false, null);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

                    // A null view model or observable leaves 0 here, which shows the price text.
                    this.priceText.setVisibility(viewModelPriceVisibilityGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

                    TextViewBindingAdapter.setText(this.priceText, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                    this.amountText.setVisibility(viewModelAmountVisibilityGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

                    // detailRowA's visibility follows emptyVisibility, and its clicks go to
                    // emptyCommand.
                    this.detailRowA.setVisibility(viewModelDetailRowVisibilityGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

                    TextViewBindingAdapter.setText(this.labelTextA, viewModelLabelATextGet);
        }
        // Runs only on a full refresh, such as construction, and sets font weight 1 on labelTextA
        // and labelTextC; replacing the view model does not repeat it.
        if ((dirtyFlags & 0x2000L) != 0) {

                    com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.labelTextA, 1);
                    com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.labelTextC, 1);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                    TextViewBindingAdapter.setText(this.labelTextB, viewModelLabelBTextGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

                    TextViewBindingAdapter.setText(this.labelTextD, viewModelLabelDTextGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                    // labelTextD shows originalPriceText, and its visibility is the VISIBLE or
                    // GONE value worked out from isDiscount.
                    this.labelTextD.setVisibility(viewModelLabelDVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

                    TextViewBindingAdapter.setText(this.labelTextE, viewModelLabelETextGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                    TextViewBindingAdapter.setText(this.labelTextF, viewModelLabelFTextGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

                    this.labelTextF.setVisibility(viewModelLabelFVisibilityGet);
        }
        // Runs on every pass, whatever the bits, so the included page's pending changes are
        // flushed after this binding's own.
        executeBindingsOn(emptyPage);
    }
}
