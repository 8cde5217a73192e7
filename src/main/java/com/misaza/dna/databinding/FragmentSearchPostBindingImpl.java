/*
 * Binds the post search results layout to its view model. On each rebind it feeds the view model's
 * observable items list and item binding to the RecyclerView, attaches refresh and load-more
 * commands to the refresh layout, and draws the content background on full invalidation. The bits
 * are 0x1 for a change to the items list, 0x4 for a new view model and 0x8 for a full
 * invalidation; the adapter variable is stored but sets no bit. The list is observed through local
 * slot 0, so list changes trigger a rebind without the view model being set again.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.searchviewmodel.SearchPostViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import me.tatarka.bindingcollectionadapter2.OnItemBind;
import com.misaza.basiclib.binding.command.BindingCommand;

public class FragmentSearchPostBindingImpl extends FragmentSearchPostBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 4 to 7 come from view IDs. Slots 0 to 3 are tagged views, taken as the root, the
        // content layout, the refresh layout and the recycler view.
        viewsWithIds.put(R.id.search_filter, 4);
        viewsWithIds.put(R.id.tv_pop, 5);
        viewsWithIds.put(R.id.iv_pop, 6);
        viewsWithIds.put(R.id.classics_footer, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSearchPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public FragmentSearchPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for viewModel.items.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which also falls within masks 0xd and 0xc, so
                // the first pass sets the adapter, the commands and the background together.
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
        if (BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SearchPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stored; no dirty bit is set, so this call by itself requests no rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable SearchPostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within both 0xd and 0xc, so a new model rereads the list, the item
            // binding and both commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelItems, int fieldId) {
        // Only whole-list notifications are acted on; any other id reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelItems = null;
        com.misaza.dna.home.ui.searchviewmodel.SearchPostViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        BindingCommand refreshLayoutOnLoadMoreListenerViewModelLoadMoreCommand = null;
        BindingCommand refreshLayoutOnRefreshListenerViewModelRefreshCommand = null;

        // Mask 0xd: a list change, a new view model or a full invalidation each cause the items
        // and item binding to be read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points slot 0 at the current items list, or clears it when the view model is
                // null, so only the list now shown raises onChangeViewModelItems.
                updateRegistration(0, viewModelItems);
            // Mask 0xc leaves out 0x1, so a change to the list alone keeps the existing commands.
            // Example: flags 0x1 give 0x1 & 0xc = 0, which skips this read and the command binding
            // below.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    refreshLayoutOnLoadMoreListenerViewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.refreshCommand
                    refreshLayoutOnRefreshListenerViewModelRefreshCommand = viewModel.refreshCommand;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Tested on bit 0x8 only: the background, coloured from R.color.color_gray06 resolved
            // for this view, is applied on invalidation and not on data changes.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.contentLayout, 0, 2, ViewDataBinding.getColorFromResource(this.contentLayout, R.color.color_gray06), 0.5, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives the item binding and the list, with the remaining four arguments null. With
            // a null view model, both values are null as well.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both commands are null when the view model is null.
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, refreshLayoutOnRefreshListenerViewModelRefreshCommand, refreshLayoutOnLoadMoreListenerViewModelLoadMoreCommand);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
