/*
 * Drives the activity_happen views from a HappeningViewModel through bit flags in mDirtyFlags: 0x1
 * marks a change to the observed item list, 0x4 a new view model and 0x8 a full invalidation.
 * Setters and list callbacks only set bits and request a rebind. executeBindings later takes the
 * bits under the lock, clears them and reapplies just the views those bits cover.
 * updateRegistration links the view model's item list to local field 0, so edits to that list come
 * back through onFieldChange and onListChanged as bit 0x1.
 */
package com.misaza.dna.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.viewmodel.HappeningViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.HappeningItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityHappenBindingImpl extends ActivityHappenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 holds the title layout, which has an id but no binding expression; slots 0 to 2
        // are the root, image and list views.
        sViewsWithIds.put(R.id.rl_title, 3);

    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // dirty flags
    public long mDirtyFlags = -1L;


    public ActivityHappenBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {

        // Four slots: the root at 0, the image at 1, the list at 2 and the title layout at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityHappenBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // One local field, index 0, reserved for the observable item list.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[2]
        );


        this.imageView.setTag(null);



        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so every bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Plain assignment rather than OR, because a full invalidation already covers every
            // other pending bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HappeningViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Stores the field only; no dirty bit is set and no rebind is requested.
        this.adapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable HappeningViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one registered, so any other id reports no change.
                return onListChanged((ObservableList<HappeningItemViewModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onListChanged(ObservableList<HappeningItemViewModel> item_list, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-list change signal; other ids are ignored and return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together, so a change arriving during the pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<HappeningItemViewModel> items = null;
        ItemBinding itemBinding = null;
        BindingCommand closeCommand = null;

        HappeningViewModel viewModel = this.viewModel;

        // 0xd is 0x1, 0x4 and 0x8 together. A list edit alone (0x1) passes this test but fails the
        // 0xc test, so only the adapter data is refreshed and the close command stays unread.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read items
                items = viewModel.items;
                // read itemBinding
                itemBinding = viewModel.itemBinding;
                // read closeCommand
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read closeCommand
                        closeCommand = viewModel.closeCommand;
                    }
                }
            }
            // Moves the list listener to the current list, or drops it when the view model or its
            // list is null.
            updateRegistration(0, items);


        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs for a new view model or a full invalidation; closeCommand is null when there is
            // no view model.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, closeCommand, false, null);

        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model both itemBinding and items are null here.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
        }
    }


}
