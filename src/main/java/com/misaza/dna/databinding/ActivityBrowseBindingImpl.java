/*
 * Binds the browse-history screen's view model to its views: a list with a refresh and load-more
 * layout, a back image and an included status view. Setters, observable callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads just the view-model members that the bits cover, and pushes them into
 * the views. The included status-view binding has its own flags, so invalidation, pending checks,
 * lifecycle owner and execution are each passed on to it.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.profile.ui.viewmodel.BrowseTextItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityBrowseBindingImpl extends ActivityBrowseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; the layout in slot 0 includes the status-view layout, whose
        // binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"multiple_status_view"},
            new int[] {4},
            new int[] {R.layout.multiple_status_view});
        // Views found by id rather than by tag: the title bar goes to slot 5 and the footer to
        // slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.classics_footer, 6);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-element array using the two
        // tables above, which the second constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is the items list, 1 the empty-visibility
        // int and 2 the included status view, the same ids that onFieldChange switches on. Each
        // slot is cast to the view type its field expects, so slot numbers must agree with the
        // tables.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (com.misaza.librarycommon.databinding.MultipleStatusViewBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags that mapping used to find these views leaves no stale tags on them.
        this.mboundView0.setTag(null);
        
        this.emptyImage.setTag(null);
        // Registers the included binding as a child, so it is tied to this binding's lifecycle.
        setContainedBinding(this.statusView);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so this one bit makes each branch
                // run: 0x20 & 0x31, 0x20 & 0x32 and 0x20 & 0x30 are all non-zero.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending for this one.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not use, so the caller can tell that
        // the value was ignored.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.profile.ui.viewmodel.BrowseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.dna.profile.ui.viewmodel.BrowseHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every branch mask, so a new view model re-reads items, visibility
            // and all three commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings; an unknown id is reported as
        // not handled.
        switch (localFieldId) {
            case 0 :
                return onListChanged((ObservableList<BrowseTextItemViewModel>) object, fieldId);
            case 1 :
                return onVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onStatusViewChanged((com.misaza.librarycommon.databinding.MultipleStatusViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onListChanged(ObservableList<BrowseTextItemViewModel> ViewModelitems, int fieldId) {
        // Only a whole-object change marks the list dirty; any other field id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibilityChanged(androidx.databinding.ObservableInt ViewModelemptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStatusViewChanged(com.misaza.librarycommon.databinding.MultipleStatusViewBinding statusView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.dna.profile.ui.viewmodel.BrowseHistoryViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        int viewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        ObservableList<BrowseTextItemViewModel> viewModelItems = null;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelRefreshCommand = null;

        if ((dirtyFlags & 0x33L) != 0) {


            // Example: a visibility change alone sets 0x2; 0x2 & 0x31 is 0, so this branch is
            // skipped, 0x2 & 0x32 is 0x2, so visibility is read, and 0x2 & 0x30 is 0, so the
            // commands are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves the list listener to the current list, so its changes come back
                    // through onListChanged; with no view model, null is passed and the old
                    // registration is dropped.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
                    updateRegistration(1, viewModelEmptyVisibility);


                    // When the view model or its observable is missing the value stays 0, which is
                    // View.VISIBLE, so the status view is shown.
                    if (viewModelEmptyVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
        }
        // Commands are re-bound only for a new view model or a full rebind; with no view model,
        // null commands are passed in.
        if ((dirtyFlags & 0x30L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.emptyImage, viewModelBackCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Visibility is set on the root view of the included layout, not on the included
            // binding itself.
            this.statusView.getRoot().setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Item binding and list go to the RecyclerView adapter helper together; the remaining
            // four arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Runs the included binding's own pending work once this binding's views are updated.
        executeBindingsOn(statusView);
    }
    // dirty bits: 0x1 items, 0x2 emptyVisibility, 0x4 statusView, 0x10 viewModel, 0x20 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
