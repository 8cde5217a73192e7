/*
 * Wires the shop header to a GoldMallViewModel: the model's luckyDrawCommand becomes the click
 * handler of rlContainer, and two text views get a font weight on full rebinds. setViewModel flags
 * bit 0x1 under the object lock and requests a rebind. executeBindings takes the flags and runs
 * each step whose mask they hit. The views without id entries, which are the coin count, the
 * container and one unnamed text view, are read from fixed slots 1 to 3.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.dna.BR;
import com.misaza.dna.R;

public class ItemShopHeadBindingImpl extends ItemShopHeadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 7 hold the views addressed by id, slots 1 to 3 are filled without an id
        // entry, and slot 0 is the root.
        sViewsWithIds.put(R.id.rl_grade, 4);
        // The coin id lands in slot 5, cast to ImageView for ivCoin, and tv in slot 6 becomes
        // tvValue.
        sViewsWithIds.put(R.id.coin, 5);
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.tv_draw, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * A text view known only to this class, kept so executeBindings can set its font weight.
     */
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemShopHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemShopHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the views this class binds: tvCoinCount, the root, mboundView3
        // and rlContainer.
        this.tvCoinCount.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in both masks (0x3 and 0x2), so a full pass sets the font weights and
                // the click command.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; other ids return false, and a non-GoldMallViewModel
        // object fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.usergrowing.ui.viewmodel.GoldMallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.usergrowing.ui.viewmodel.GoldMallViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 hits mask 0x3 but not 0x2, so a new model reattaches the click command but does
            // not reapply font weights.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so a setViewModel racing with this pass
            // leaves a bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.dna.usergrowing.ui.viewmodel.GoldMallViewModel viewModel = mViewModel;
        BindingCommand viewModelLuckyDrawCommand = null;

        long dirtyFlagsAndBitAny0 = dirtyFlags & 0x3L;
        long dirtyFlagsAndBitAny1 = dirtyFlags & 0x2L;

        // A null model leaves the command null, so the container is given a null command.
        if ((dirtyFlagsAndBitAny0 != 0) && viewModel != null) {
            // read viewModel.luckyDrawCommand
            viewModelLuckyDrawCommand = viewModel.luckyDrawCommand;
        }
        if ((dirtyFlagsAndBitAny1) != 0) {
            // Runs only when bit 0x2 is set, which happens through invalidateAll, so the weights
            // are applied once per full rebind.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvCoinCount, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView3, 1);
        }
        if ((dirtyFlagsAndBitAny0) != 0) {
            // Example: flags 0x1 give 0x1&0x3 = 1, so this runs, while 0x1&0x2 = 0 skips the
            // fonts.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlContainer, viewModelLuckyDrawCommand, false, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
