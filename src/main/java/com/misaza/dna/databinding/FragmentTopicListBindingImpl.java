/*
 * Binds a topic-list screen to a TopicListViewModel. The screen is a RelativeLayout root holding a
 * SmartRefreshLayout, a RecyclerView, an included multiple-status view and a classics footer.
 * Setting the view model, or a change in one of its registered observables, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose masks match. The view model's list feeds the RecyclerView,
 * its emptyVisibility int sets the included view's visibility, and its refresh and load-more
 * commands go to the refresh layout. The included binding shares the lifecycle owner, invalidation
 * and pending state, and it is executed at the end of each pass.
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

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.discussviewmodel.TopicListViewModel;
import com.misaza.librarycommon.databinding.MultipleStatusViewBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentTopicListBindingImpl extends FragmentTopicListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the five binding slots. The include sits inside slot 0, the root,
        // and its binding fills slot 3, inflated from multiple_status_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"multiple_status_view"},
            new int[] {3},
            new int[] {R.layout.multiple_status_view});
        sViewsWithIds = new SparseIntArray();
        // The footer has no binding expression, so it is found by its id and stored in slot 4.
        sViewsWithIds.put(R.id.classics_footer, 4);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentTopicListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a five-element array in slot order,
        // which the other constructor casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentTopicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ClassicsFooter) bindings[4]
            , (MultipleStatusViewBinding) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        // Registers the included binding as a child of this one, so its changes and rebinds are
        // tied to this binding.
        setContainedBinding(this.multipleStatusBinding);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Instance field initializers have already run by this point, so this call replaces the
        // all-ones start value of mDirtyFlags with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask that executeBindings checks (0x35, 0x31, 0x30, 0x34),
                // so a full invalidation refreshes every view. Assigning instead of OR-ing loses
                // nothing, because 0x20 covers all narrower bits.
                mDirtyFlags = 0x20L;
        }
        // The include's views are refreshed only through executeBindingsOn, so its flags must be
        // invalidated here as well.
        multipleStatusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here, because this binding's pass is what
        // executes it.
        if (multipleStatusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TopicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so calling it
        // alone changes no view.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable TopicListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x31, 0x30 and 0x34, so a new view model re-reads its
            // list, commands and visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include so both bindings observe the same lifecycle.
        this.multipleStatusBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 is the item list and slot 2
        // is emptyVisibility. Slot 1 maps to the included binding. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeMultipleStatusView((MultipleStatusViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(ObservableList<MultiItemViewModel> ViewModelItems, int fieldId) {
        // Only a field id equal to BR._all sets bit 0x1. Any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMultipleStatusView(MultipleStatusViewBinding MultipleStatusView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of executeBindings' masks, so it only keeps
                    // hasPendingBindings true and starts a pass that reaches executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyVisibility(ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is the emptyVisibility bit and feeds mask 0x34.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<MultiItemViewModel> viewModelItems = null;
        int viewModelEmptyVisibilityGet = 0;
        ItemBinding viewModelItemBinding = null;
        TopicListViewModel viewModel = mViewModel;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        ObservableInt viewModelEmptyVisibility = null;

        // 0x35 is 0x20, 0x10, 0x4 and 0x1 combined, so any bit that needs a read from the view
        // model opens this block.
        if ((dirtyFlags & 0x35L) != 0) {
            // This branch runs when the list changed, the view model was replaced or everything
            // was invalidated. For example, after setViewModel alone the flags are 0x10, and 0x10
            // & 0x31 = 0x10, so the list and item binding are read again.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registering in slot 0 routes later notifications from this list to onFieldChange
                // with id 0. With no view model, null is registered.
                updateRegistration(0, viewModelItems);
            }
            // The commands are plain fields, not observables, so only a new view model (0x10) or a
            // full invalidation (0x20) re-reads them.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                // Registers emptyVisibility in slot 2, so its changes set bit 0x4.
                updateRegistration(2, viewModelEmptyVisibility);
                // With no view model or no field, the value stays 0, which equals View.VISIBLE.
                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The int goes straight to setVisibility, so the view model's ObservableInt is
            // expected to hold View.VISIBLE, INVISIBLE or GONE.
            this.multipleStatusBinding.getRoot().setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The RecyclerView is rebound whenever the list or the view model changes. If there is
            // no view model, both the item binding and the list are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Hands both commands to the refresh layout's view adapter, only when the view model
            // itself changed.
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Runs the included binding's pending work last, inside this same pass.
        executeBindingsOn(multipleStatusBinding);
    }
    // Bit set of bindings that still have to be re-evaluated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
