/*
 * Binds a WinnersListViewModel to the winners-list screen. The refresh layout gets refresh and
 * load-more commands, the RecyclerView gets the winners list with the view model's item binding,
 * titleLayout and titleText get click commands, and titleText gets a font weight. Setting the view
 * model, a change in the observed winners list and invalidateAll each set their own bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the bits and applies
 * only the groups that match.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.dna.BR;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.dna.usergrowing.ui.viewmodel.WinnersListItemViewModel;

public class ActivityWinnersListBindingImpl extends ActivityWinnersListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Nineteen views are found by id into slots 5 to 23; slots 1 to 4 and the root at 0 are
        // the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.dna.R.id.rl_title, 5);
        sViewsWithIds.put(com.misaza.dna.R.id.btn_close, 6);
        sViewsWithIds.put(com.misaza.dna.R.id.classics_footer, 7);
        sViewsWithIds.put(com.misaza.dna.R.id.conExchange, 8);
        sViewsWithIds.put(com.misaza.dna.R.id.viewExchangeBg, 9);
        sViewsWithIds.put(com.misaza.dna.R.id.bt_exchange, 10);
        sViewsWithIds.put(com.misaza.dna.R.id.view_alpha, 11);
        sViewsWithIds.put(com.misaza.dna.R.id.rl_exchange, 12);
        sViewsWithIds.put(com.misaza.dna.R.id.rl_head, 13);
        sViewsWithIds.put(com.misaza.dna.R.id.iv_close, 14);
        sViewsWithIds.put(com.misaza.dna.R.id.view1, 15);
        sViewsWithIds.put(com.misaza.dna.R.id.rl_goods, 16);
        sViewsWithIds.put(com.misaza.dna.R.id.rl_haveGoods, 17);
        sViewsWithIds.put(com.misaza.dna.R.id.name, 18);
        sViewsWithIds.put(com.misaza.dna.R.id.phone, 19);
        sViewsWithIds.put(com.misaza.dna.R.id.choose_other_address, 20);
        sViewsWithIds.put(com.misaza.dna.R.id.address, 21);
        sViewsWithIds.put(com.misaza.dna.R.id.view2, 22);
        sViewsWithIds.put(com.misaza.dna.R.id.btn_sureExchange, 23);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityWinnersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array, one entry for each slot the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityWinnersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for viewModel.winners. The casts put slot 4 in
        // titleLayout, slot 5 in contentLayout, slot 3 in recyclerView, slot 2 in refreshLayout
        // and slot 1 in titleText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the four views that receive bindings, plus the root, have their tags cleared here.
        this.titleLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both 0xd and 0xc and is the only bit that sets the font weight, so a
                // full pass touches every bound view.
                mDirtyFlags = 0x8L;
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
        // Both declared variables are accepted; any other id returns false.
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.usergrowing.ui.viewmodel.WinnersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.usergrowing.ui.viewmodel.WinnersListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass read every view model field again and rewire the commands
            // and the adapter, but not the font weight.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Stores the adapter for getAdapter; no dirty flag is set and no rebind is requested.
        this.mAdapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one passed to updateRegistration for viewModel.winners.
            case 0 :
                return onChangeViewModelWinners((androidx.databinding.ObservableList<WinnersListItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelWinners(androidx.databinding.ObservableList<WinnersListItemViewModel> ViewModelWinners, int fieldId) {
        // Only BR._all notifications set flag 0x1; other field ids return false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelChooseCommand = null;
        androidx.databinding.ObservableList<WinnersListItemViewModel> viewModelWinners = null;
        com.misaza.dna.usergrowing.ui.viewmodel.WinnersListViewModel viewModel = mViewModel;
        BindingCommand viewModelContactCommand = null;

        // 0xd covers winners (0x1), viewModel (0x4) and full invalidation (0x8). All six fields
        // are read together here, but the commands are applied only under 0xc below.
        if ((dirtyFlags & 0xdL) != 0) {



                // With a null view model every local stays null, so the click commands, the
                // refresh commands and the RecyclerView items are all set to null.
                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.chooseCommand
                    viewModelChooseCommand = viewModel.chooseCommand;
                    // read viewModel.contactCommand
                    viewModelContactCommand = viewModel.contactCommand;
                    // read viewModel.winners
                    viewModelWinners = viewModel.winners;
                }
                // The current list is registered in slot 0 even when it is null, so its changes
                // reach onChangeViewModelWinners and an older list's no longer do.
                updateRegistration(0, viewModelWinners);
        }
        // A change to the winners list alone (0x1) skips this block, because the commands are not
        // observed.
        if ((dirtyFlags & 0xcL) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleLayout, viewModelChooseCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelContactCommand, false, null);
        }
        // Worked example: a winners change gives dirty 0x1, which passes 0xd but not 0xc or 0x8,
        // so only setAdapter runs, with the same itemBinding and list.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelWinners, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The weight is a constant, so it is set only on a full invalidation.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleText, 1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.winners
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
