/*
 * Binds a DiscussAreaViewModel to the discuss-area layout, which has two lists and an included
 * status view. The top list takes items and itemBinding, and its visibility comes from
 * listVisibility. The bottom list takes staggerItems and staggerItemBinding; its visibility,
 * shared with emptyView and statusImage, comes from staggerVisibility. bottomVisibility sets the
 * visibility of the status view's root. Setters and observable callbacks only OR bits into
 * pendingDirtyFlags: 0x1 staggerItems, 0x4 items, 0x8 listVisibility, 0x10 staggerVisibility, 0x20
 * bottomVisibility, 0x80 a new view model, 0x100 full invalidation. executeBindings later reads
 * those bits once and touches only the views whose inputs changed.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.librarycommon.databinding.MultipleStatusViewBinding;
import com.misaza.librarycommon.ui.view.AutoLoadRecyclerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentDiscussAreaBindingImpl extends FragmentDiscussAreaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots; slot 1 (contentLayout) holds the included multiple_status_view,
        // whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"multiple_status_view"}, new int[]{6}, new int[]{R.layout.multiple_status_view});
        // Views without binding expressions but with ids get fixed slots, so the refresh layout
        // lands at 7 and the footer at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 7);
        sViewsWithIds.put(R.id.classics_footer, 8);
    }

    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final View emptyView;
    @NonNull
    public final ImageView statusImage;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x100
     * before any binding pass runs.
     */
    public long pendingDirtyFlags = -1L;

    public FragmentDiscussAreaBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings walks the inflated tree once and fills a nine-element array, indexed by the
        // slots declared above.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentDiscussAreaBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Six local observable slots, numbered 0 to 5, match the cases handled in onFieldChange;
        // slot indices 2, 5 and 7 pick the two lists and the refresh layout out of the mapped
        // array.
        super(_bindingComponent, _root, 6
                , (ClassicsFooter) bindings[8], (MultipleStatusViewBinding) bindings[6], (AutoLoadRecyclerView) bindings[2]
                , (AutoLoadRecyclerView) bindings[5], (SmartRefreshLayout) bindings[7]);
        // Links the included binding to this one so its lifecycle and rebinds follow the parent.
        setContainedBinding(multipleStatusView);
        headerLayout = (RelativeLayout) bindings[0];
        // Clears the marker tags used to locate views during mapping, so the views keep no
        // leftover binding tags.
        headerLayout.setTag(null);
        contentLayout = (RelativeLayout) bindings[1];
        contentLayout.setTag(null);
        emptyView = (View) bindings[3];
        emptyView.setTag(null);
        statusImage = (ImageView) bindings[4];
        statusImage.setTag(null);
        topRecyclerView.setTag(null);
        bottomRecyclerView.setTag(null);
        // Lets the root view be mapped back to this binding object later.
        setRootTag(_root);
        // Forces the first executeBindings call to run every block, including the layout-manager
        // setup that is tied to bit 0x100 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR discards any partial bits, because 0x100 is part of every
            // mask tested in executeBindings.
            pendingDirtyFlags = 0x100L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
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
        // Reports pending work if either this binding or the included one still has bits to apply.
        if (multipleStatusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, which lets generic callers tell that
        // the variable was ignored.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DiscussAreaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable DiscussAreaViewModel ViewModel) {
        // Bit 0x80 is in every view-model mask, so a new view model re-reads all five observables
        // and re-registers them in the next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            pendingDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings
        // rather than running it inline.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included layout observes on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        multipleStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot index given to updateRegistration; an unknown index returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onPrimaryItemsChanged((ObservableList<MultiItemViewModel>) object, fieldId);
            case 1:
                return onMultipleStatusChanged((MultipleStatusViewBinding) object, fieldId);
            case 2:
                return onItemsChanged((ObservableList<MultiItemViewModel>) object, fieldId);
            case 3:
                return onCountChanged((ObservableInt) object, fieldId);
            case 4:
                return onEmptyFlagChanged((ObservableInt) object, fieldId);
            case 5:
                return onOffsetChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onPrimaryItemsChanged(ObservableList<MultiItemViewModel> primaryItems, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true makes the base class request
        // a rebind, and the bit chosen decides which views that rebind touches. The five handlers
        // below follow the same pattern.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.pendingDirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onMultipleStatusChanged(MultipleStatusViewBinding multipleStatus, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.pendingDirtyFlags |= 0x2L;
        }
        return true;
    }


    public final boolean onItemsChanged(ObservableList<MultiItemViewModel> items, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.pendingDirtyFlags |= 0x4L;
        }
        return true;
    }


    public final boolean onCountChanged(ObservableInt count, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.pendingDirtyFlags |= 0x8L;
        }
        return true;
    }

    public final boolean onEmptyFlagChanged(ObservableInt emptyFlag, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.pendingDirtyFlags |= 0x10L;
        }
        return true;
    }

    public final boolean onOffsetChanged(ObservableInt offset, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.pendingDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives mid-pass sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = pendingDirtyFlags;
            pendingDirtyFlags = 0;
        }
        // Reads the field into a local once, so one pass works with a single view model even if
        // the setter runs meanwhile.
        DiscussAreaViewModel viewModel = this.viewModel;
        int viewModelCountGetValue = 0;
        ObservableList viewModelPrimaryItems = null;
        int viewModelEmptyFlagGetValue = 0;
        int viewModelOffsetGetValue = 0;
        ObservableInt viewModelCount = null;
        ObservableList viewModelItems = null;
        ItemBinding viewModelPrimaryItemBinding = null;
        ItemBinding viewModelItemBinding = null;
        ObservableInt viewModelOffset = null;
        ObservableInt viewModelEmptyFlag = null;

        // 0x1bd is the union of the five per-observable masks below, so the whole read phase is
        // skipped when only the 0x2 bit or no bit is set.
        if ((dirtyFlags & 0x1bdL) != 0) {


            // Each mask pairs one observable's bit with 0x80 and 0x100. For example, a
            // staggerVisibility change alone gives dirtyFlags 0x10, which passes only the 0x190
            // tests, so just emptyView, statusImage and bottomRecyclerView are updated.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.primaryItems
                    viewModelPrimaryItems = viewModel.staggerItems;
                    // read viewModel.primaryItemBinding
                    viewModelPrimaryItemBinding = viewModel.staggerItemBinding;
                }
                // Runs even when the view model is null; registering null in slot 0 drops the
                // listener on whatever list was registered there before.
                updateRegistration(0, viewModelPrimaryItems);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(2, viewModelItems);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.listVisibility;
                }
                updateRegistration(3, viewModelCount);


                // With no view model the value stays 0, which is View.VISIBLE, so the top list is
                // shown by default.
                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountGetValue = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmptyFlag = viewModel.staggerVisibility;
                }
                updateRegistration(4, viewModelEmptyFlag);


                if (viewModelEmptyFlag != null) {
                    // read viewModel.empty.get()
                    viewModelEmptyFlagGetValue = viewModelEmptyFlag.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.offset
                    viewModelOffset = viewModel.bottomVisibility;
                }
                updateRegistration(5, viewModelOffset);


                if (viewModelOffset != null) {
                    // read viewModel.offset.get()
                    viewModelOffsetGetValue = viewModelOffset.get();
                }
            }
        }
        // Writes happen after all reads and use the same masks, so each view is set from values
        // gathered in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The int is passed straight to setVisibility, so the view model must supply
            // View.VISIBLE, INVISIBLE or GONE.
            this.multipleStatusView.getRoot().setVisibility(viewModelOffsetGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // One observable drives three views at once, so they always share a visibility state.
            this.emptyView.setVisibility(viewModelEmptyFlagGetValue);
            this.statusImage.setVisibility(viewModelEmptyFlagGetValue);
            this.bottomRecyclerView.setVisibility(viewModelEmptyFlagGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.topRecyclerView.setVisibility(viewModelCountGetValue);
        }
        // Tied only to full invalidation: the layout managers are set on the first pass and after
        // invalidateAll, never on ordinary data changes.
        if ((dirtyFlags & 0x100L) != 0) {

            com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.topRecyclerView, null);
            com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.bottomRecyclerView, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The adapter is rebuilt from the item binding and list read above; the trailing nulls
            // leave the optional adapter, ids, view-holder and diff arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.topRecyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.bottomRecyclerView, viewModelPrimaryItemBinding, viewModelPrimaryItems, null, null, null, null);
        }
        // The included binding's pending work is applied as part of this pass.
        executeBindingsOn(multipleStatusView);
    }
}
