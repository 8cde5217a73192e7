/*
 * Connects a DraftViewModel to the draft screen. The model's item list and item binding feed the
 * RecyclerView, its emptyVisibility value sets the visibility of the included status view, and its
 * refresh and load-more commands go to the SmartRefreshLayout. Changes are kept as bits in
 * mDirtyFlags: setViewModel, invalidateAll and the observable callbacks set bits and request a
 * rebind. executeBindings then takes and clears the bits and updates only the views those bits
 * cover. The included multipleStatusView binding follows this binding for invalidation, pending
 * checks, lifecycle owner and execution.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.profile.ui.viewmodel.DraftViewModel;
import com.misaza.dna.profile.ui.viewmodel.DraftItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class ActivityDraftBindingImpl extends ActivityDraftBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root, index 0, holds one include: the multiple_status_view layout, whose binding
        // goes into slot 3 of the 8-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"multiple_status_view"},
            new int[] {3},
            new int[] {R.layout.multiple_status_view});
        // Views found by id rather than by binding tag get slots 4 to 7; none of them is touched
        // in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
        sViewsWithIds.put(R.id.classics_footer, 6);
        sViewsWithIds.put(R.id.desc, 7);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 8 entries, indexed as the static
        // tables describe, which the next constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 refresh layout, 2 recycler view, 3 included status view, and 4
        // to 7 the id-only views. The count 3 reserves local field ids 0 to 2, which onFieldChange
        // switches on.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (com.misaza.librarycommon.databinding.MultipleStatusViewBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Makes this binding the parent of the included one, so the included binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.multipleStatusView);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, leaving the tags free for
        // other use.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because each mask in executeBindings (0x32, 0x31,
                // 0x30) contains it.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it is invalidated as well.
        multipleStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included status view also counts, even when this binding's own
        // flags are clear.
        if (multipleStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for ids this layout does not declare, so callers
        // can tell an unknown variable from a null value.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable DraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every executeBindings mask, so a new or null model re-reads all of
            // its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes lifecycle-aware data with the same owner.
        multipleStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 is the item list, 1 the empty-visibility
        // int, 2 the included binding. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDraftItems((androidx.databinding.ObservableList<DraftItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMultipleStatusView((com.misaza.librarycommon.databinding.MultipleStatusViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDraftItems(androidx.databinding.ObservableList<DraftItemViewModel> ViewModelDraftItems, int fieldId) {
        // Only the BR._all notification sets the bit; any other field id leaves the flags alone
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMultipleStatusView(com.misaza.librarycommon.databinding.MultipleStatusViewBinding MultipleStatusView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<DraftItemViewModel> viewModelDraftItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelEmptyVisibilityGet = 0;
        DraftViewModel viewModel = mViewModel;
        BindingCommand viewModelHeaderRefresh = null;
        BindingCommand viewModelFooterRequest = null;

        // Worked example: a change to emptyVisibility alone leaves 0x2. Mask 0x33 matches, but
        // 0x31 and 0x30 do not, so only the visibility is re-read and applied, while the list and
        // the commands stay as they are.
        if ((dirtyFlags & 0x33L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.draftItems
                    viewModelDraftItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registering on each read moves the list listener to the current list, or
                // drops it when the model or the list is null.
                updateRegistration(0, viewModelDraftItems);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    ObservableInt viewModelEmptyVisibility = null;

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    updateRegistration(1, viewModelEmptyVisibility);


                    // If the model or its emptyVisibility is null, the value stays 0, which is
                    // View.VISIBLE.
                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerRefresh
                        viewModelHeaderRefresh = viewModel.refreshCommand;
                        // read viewModel.footerRequest
                        viewModelFooterRequest = viewModel.loadMoreCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.multipleStatusView.getRoot().setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With a null model, both the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelDraftItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Attaches both commands in one call; with a null model both are null.
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelHeaderRefresh, viewModelFooterRequest);
        }
        // Runs the included binding's pending work after this binding's own updates.
        executeBindingsOn(multipleStatusView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.draftItems
        flag 1 (0x2L): viewModel.emptyVisibility
        flag 2 (0x4L): multipleStatusView
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
