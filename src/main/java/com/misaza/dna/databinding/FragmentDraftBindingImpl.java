/*
 * Binds a DraftViewModel to the draft layout. Its item list and item binding feed the RecyclerView
 * adapter, emptyVisibility sets the visibility of the included status view, and refresh and
 * load-more commands go to the SmartRefreshLayout. Setters and observable callbacks only OR bits
 * into pendingDirtyFlags: 0x1 items, 0x2 emptyVisibility, 0x4 included status binding, 0x10 a new
 * view model, 0x20 full invalidation. executeBindings later reads those bits once and updates only
 * the affected views.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.profile.ui.viewmodel.DraftItemViewModel;
import com.misaza.dna.profile.ui.viewmodel.DraftViewModel;
import com.misaza.librarycommon.databinding.MultipleStatusViewBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentDraftBindingImpl extends FragmentDraftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots; the root (slot 0) contains the included multiple_status_view, whose binding
        // goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"multiple_status_view"}, new int[]{3}, new int[]{R.layout.multiple_status_view});
        sViewsWithIds = new SparseIntArray();
        // The footer has an id but no expressions, so it gets a fixed slot, 4.
        sViewsWithIds.put(R.id.classics_footer, 4);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Every bit is set at first, but the constructor's invalidateAll call replaces this with 0x20
     * before any pass runs.
     */
    public long pendingDirtyFlags = -1L;

    public FragmentDraftBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentDraftBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Three observable slots, 0 to 2, match the cases in onFieldChange; slots 1 and 2 of the
        // mapped array are the refresh layout and the list.
        super(_bindingComponent, _root, 3
                , (ClassicsFooter) bindings[4], (MultipleStatusViewBinding) bindings[3], (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]);
        // Ties the included binding to this one so it follows the parent's lifecycle and rebinds.
        setContainedBinding(multipleStatusView);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(_root);
        // Marks everything dirty so the first pass sets the adapter, the visibility and the
        // refresh commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask used by executeBindings, so a full invalidation reruns
            // every block.
            pendingDirtyFlags = 0x20L;
        }
        multipleStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingDirtyFlags != 0) {
                return true;
            }
        }
        if (multipleStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DraftViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the value; no dirty bit is set and executeBindings never reads it.
        this.adapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable DraftViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every view-model mask, so the next pass re-reads the list, the
            // visibility and both commands.
            pendingDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes on the same lifecycle.
        multipleStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers given to updateRegistration; any other index returns
        // false, so no rebind happens.
        switch (localFieldId) {
            case 0:
                return onItemsChanged((ObservableList<DraftItemViewModel>) object, fieldId);
            case 1:
                return onCountChanged((ObservableInt) object, fieldId);
            case 2:
                return onMultipleStatusChanged((MultipleStatusViewBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onItemsChanged(ObservableList<DraftItemViewModel> items, int fieldId) {
        // Only whole-object changes (BR._all) count; returning true makes the base class schedule
        // a rebind limited to this bit's views.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.pendingDirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onCountChanged(ObservableInt count, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.pendingDirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onMultipleStatusChanged(MultipleStatusViewBinding multipleStatus, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.pendingDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during the pass queues
            // another pass instead of being dropped.
            dirtyFlags = pendingDirtyFlags;
            pendingDirtyFlags = 0;
        }
        BindingCommand viewModelOnLoadMoreCommand = null;
        ObservableInt viewModelEmpty = null;
        BindingCommand viewModelOnRefreshCommand = null;
        ObservableList viewModelItems = null;
        DraftViewModel viewModel = this.viewModel;
        ItemBinding viewModelItemBinding = null;
        int viewModelEmptyGetValue = 0;

        // 0x33 unites the three masks below, so a pass with only bit 0x4 set skips every read.
        if ((dirtyFlags & 0x33L) != 0) {


            // Example: an items change alone gives dirtyFlags 0x1, so this block and the adapter
            // update run while the visibility and command blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registering runs even with a null view model; passing null in slot 0 removes the
                // listener from the previous list.
                updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.emptyVisibility;
                }
                updateRegistration(1, viewModelEmpty);


                // Without a view model the value stays 0, View.VISIBLE, so the status view shows
                // by default.
                if (viewModelEmpty != null) {
                    // read viewModel.empty.get()
                    viewModelEmptyGetValue = viewModelEmpty.get();
                }
            }
            // The commands have no observable bit, so they are rebound only when the view model
            // changes or on full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The value goes straight to setVisibility, so the view model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.multipleStatusView.getRoot().setVisibility(viewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The trailing nulls leave the optional adapter, id, view-holder and diff arguments
            // unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Applies any pending work in the included layout within the same pass.
        executeBindingsOn(multipleStatusView);
    }
}
