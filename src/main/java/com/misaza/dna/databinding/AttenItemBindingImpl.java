/*
 * Keeps the atten_item views in step with a RecommendUserViewModel. setViewModel sets flag 0x8,
 * listeners on the view model's items list and loadingVisibility set 0x1 and 0x2 through
 * onFieldChange, and invalidateAll sets 0x10. executeBindings then reruns only the groups of views
 * whose mask shares a bit with the pending flags. The items list feeds both RecyclerViews, each
 * with its own item binding, and the view model's commands are attached to the badge, a text view
 * and the two lists. Flag changes after construction happen under the object's lock.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.trend.ui.viewmodel.RecommendUserViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.AttenItemData;
import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AttenItemBindingImpl extends AttenItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 hold views found by id only; slots 0 to 5 hold views the layout tagged for
        // binding, giving the 9 slots passed to mapBindings.
        sViewsWithIds.put(R.id.iv_empty2, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv_recom, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public AttenItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AttenItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observables registered in executeBindings: slot 0
        // for the items list and slot 1 for loadingVisibility. rvTop takes slot 5 and rvBottom
        // slot 2, and ivAvatar comes from R.id.iv_empty2.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.container.setTag(null);
        this.ivBadge.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvTop.setTag(null);
        this.rvBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-bind flag; every mask in executeBindings includes it, so a
                // full invalidation refreshes every view.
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
        // BR.adapter and BR.viewModel are the only ids handled; any other id returns false.
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.trend.ui.viewmodel.RecommendUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.trend.ui.viewmodel.RecommendUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside masks 0x19, 0x18 and 0x1a, so a new view model refreshes the lists,
            // commands and visibility, but not the layout manager call guarded by 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is the items list and 1 is
        // loadingVisibility.
        switch (localFieldId) {
            case 0 :
                return onListChanged((ObservableList) object, fieldId);
            case 1 :
                return onVisibilityChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onListChanged(ObservableList<AttenItemData> ViewModelList, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks flag 0x1; any other id is ignored and returns false, so no
            // rebind is requested.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onVisibilityChanged(ObservableInt ViewModelVisibility, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Flag 0x2 falls only in mask 0x1a, so a visibility change reruns just the
                        // container visibility block.
                        mDirtyFlags |= 0x2L;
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
            // Copy and clear in one locked step, so changes arriving during this pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        BindingCommand ViewModelClickCommand = null;
        ObservableList ViewModelItems = null;
        BindingCommand<RecyclerView> ViewModelTopRecyclerCommand = null;
        BindingCommand<RecyclerView> ViewModelBottomRecyclerCommand = null;
        int ViewModelVisibilityGet = 0;
        ItemBinding ViewModelTopItemBinding = null;
        ItemBinding ViewModelBottomItemBinding = null;
        RecommendUserViewModel ViewModel = mViewModel;
        ObservableInt ViewModelVisibility = null;

        // Example: after only the items list changes, flags are 0x1; 0x1 & 0x19 is non-zero, so
        // this block runs, while the 0x18 and 0x1a blocks are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.items
                    ViewModelItems = ViewModel.items;
                    // read ViewModel.bottomItemBinding
                    ViewModelBottomItemBinding = ViewModel.verticalItemBinding;
                    // read ViewModel.topItemBinding
                    ViewModelTopItemBinding = ViewModel.horizontalItemBinding;
                }
            // Registering even when ViewModelItems is null moves the slot-0 listener to the
            // current list, so changes to a list from an earlier view model no longer mark this
            // binding.
            updateRegistration(0, ViewModelItems);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // refreshCommand becomes the click handler for both ivBadge and mboundView3;
                // recyclerViewReadyCommand and scrollCommand go to rvTop and rvBottom through
                // replyCurrentView.
                if (ViewModel != null) {
                    // read ViewModel.clickCommand
                    ViewModelClickCommand = ViewModel.refreshCommand;
                    // read ViewModel.topRecyclerCommand
                    ViewModelTopRecyclerCommand = ViewModel.recyclerViewReadyCommand;
                    // read ViewModel.bottomRecyclerCommand
                    ViewModelBottomRecyclerCommand = ViewModel.scrollCommand;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.visibility
                    ViewModelVisibility = ViewModel.loadingVisibility;
                }
            updateRegistration(1, ViewModelVisibility);


                // With no view model or no visibility observable, ViewModelVisibilityGet stays 0,
                // which is View.VISIBLE, so the container is shown.
                if (ViewModelVisibility != null) {
                    // read ViewModel.visibility.get()
                    ViewModelVisibilityGet = ViewModelVisibility.get();
                }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // The int from loadingVisibility is passed straight to setVisibility, so it must hold
            // a View visibility constant.
            this.container.setVisibility(ViewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBadge, ViewModelClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, ViewModelClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.rvTop, ViewModelTopRecyclerCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.rvBottom, ViewModelBottomRecyclerCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both lists share ViewModelItems; horizontalItemBinding drives rvTop and
            // verticalItemBinding drives rvBottom.
            BindingRecyclerViewAdapters.setAdapter(this.rvTop, ViewModelTopItemBinding, ViewModelItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.rvBottom, ViewModelBottomItemBinding, ViewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Called only on a full invalidation, with null passed as the layout manager argument.
            com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvBottom, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.visibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
