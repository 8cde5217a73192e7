/*
 * Drives a list screen from a SettingBlackShiledViewModel. It feeds the view model's items and
 * item binding into the RecyclerView and shows the list only when it has items. It also sets the
 * empty layout's visibility from an observable int and wires the back, refresh and load-more
 * commands. Two observables are watched, the item list at local id 0 and emptyVisibility at id 1,
 * setting bits 0x1 and 0x2. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings
 * takes and clears these bits and recomputes only the values whose masks match.
 */
package com.misaza.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.SettingBlackShiledViewModel;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.setting.ui.viewmodel.SettingBlackShiledItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivitySettingBlackShiledBindingImpl extends ActivitySettingBlackShiledBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Untagged views get slots 5 to 7 of the 8-entry bindings array, while slots 0 to 4 come
        // from tagged views.
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.classics_footer, 6);
        sViewsWithIds.put(R.id.iv_empty2, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivitySettingBlackShiledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 8 views into an array indexed by slot before the main constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBlackShiledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observables registered later, the item list and emptyVisibility.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Clears the binding markers from the tagged views once they are held in fields.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at -1 and is overwritten here. 0x10 alone matches every mask
                // in executeBindings (0x1b, 0x19, 0x18 and 0x1a), so the next pass rebinds all
                // views.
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
        // Accepts the adapter and viewModel variables. Any other id returns false.
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SettingBlackShiledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read this field.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable SettingBlackShiledViewModel ViewModel) {
        // Bit 0x8 is part of masks 0x19, 0x18 and 0x1a, so a new view model refreshes the list,
        // the commands and the empty layout.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 for the item list
        // and 1 for the emptyVisibility int.
        switch (localFieldId) {
            case 0 :
                return onAdapterListChange((ObservableList<SettingBlackShiledItemViewModel>) object, fieldId);
            case 1 :
                return onCountFieldChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onAdapterListChange(ObservableList<SettingBlackShiledItemViewModel> AdapterList, int fieldId) {
        // Only BR._all marks bit 0x1, which makes the next pass recompute the list and its
        // visibility. Other field ids return false and trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountFieldChange(androidx.databinding.ObservableInt CountField, int fieldId) {
        // Marks bit 0x2, which appears only in mask 0x1a. A new emptyVisibility value therefore
        // touches just the empty layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass schedule
        // another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int countFieldGet = 0;
        int countFieldInt = 0;
        BindingCommand viewModelFinishCommand = null;
        int countFieldViewVISIBLEViewGONECountFieldIntViewINVISIBLE = 0;
        SettingBlackShiledViewModel viewModel = this.viewModel;
        BindingCommand viewModelLoadMoreCommand = null;
        ObservableList adapterList = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        int countFieldViewVISIBLEViewGONE = 0;

        // Mask 0x1b covers every bit this class sets, so this block runs on any pending change.
        if ((dirtyFlags & 0x1bL) != 0) {


            // The list is re-read when the list, the view model or everything changed. With 3
            // items, countFieldInt is 1 and the RecyclerView becomes VISIBLE. With 0 items or a
            // null list, it stays 0 and the RecyclerView becomes GONE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        adapterList = viewModel.items;
                    }
                    // Moves local id 0 onto the current list, so changes from a replaced list no
                    // longer mark this binding.
                    updateRegistration(0, adapterList);


                    if (adapterList != null) {
                        // read viewModel.items.size()
                        countFieldGet = adapterList.size();
                        // read (viewModel.items.size()) > (0)
                        countFieldInt = ((countFieldGet) > (0)) ? 1 : 0;
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(countFieldInt != 0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // list shown only when it has items
                countFieldViewVISIBLEViewGONECountFieldIntViewINVISIBLE = countFieldInt != 0 ? View.VISIBLE : View.GONE;
            }
            // Commands depend only on the view model, so item changes (0x1) and emptyVisibility
            // changes (0x2) skip them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    // Watches the current emptyVisibility at local id 1. Its raw int is passed to
                    // setVisibility unchanged, and with no field it stays 0, which is
                    // View.VISIBLE.
                    updateRegistration(1, viewModelEmptyVisibility);


                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        countFieldViewVISIBLEViewGONE = viewModelEmptyVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The back icon runs finishCommand, and the refresh layout gets both the refresh and
            // load-more commands in one call.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelFinishCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyLayout.setVisibility(countFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.recyclerView.setVisibility(countFieldViewVISIBLEViewGONECountFieldIntViewINVISIBLE);
            // Only the item binding and list are passed, with the remaining arguments null, so the
            // adapter field is not handed over here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, adapterList, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -0x1L;
}
