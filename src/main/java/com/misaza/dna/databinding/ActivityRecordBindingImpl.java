/*
 * Binds a view model's item list, item binding, empty-visibility int and three commands to a
 * screen with a refresh layout, a RecyclerView, a header image and a content layout. Setters and
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes a copy of those bits, clears them, and re-reads only the view-model members whose bits are
 * set. Listener slot 0 watches the item list and slot 1 watches the visibility int, and
 * onFieldChange maps each slot back to its dirty bit.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.dna.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityRecordBindingImpl extends ActivityRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids of views that mapBindings finds by id rather than by binding tag, each mapped
        // to its slot (5–7) in the bindings array; slots 0–4 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.classics_footer, 6);
        sViewsWithIds.put(R.id.iv_empty2, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array, one slot per view, and the chained constructor
        // casts each slot to the view type it needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding registers: slot 0 for items, slot 1
        // for emptyVisibility.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Only the tagged views (slots 0–4) have the tag that mapBindings used cleared; the
        // id-found views in slots 5–7 are left as they are.
        this.headerImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so the next pass reads and applies every value. Assigning rather than OR-ing
                // replaces the all-ones starting value of the field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings is the only place the bits go back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than adapter and viewModel, telling the caller this
        // layout has no such variable; an object of the wrong type throws ClassCastException at
        // the cast.
        if (com.misaza.dna.BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (com.misaza.dna.BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.home.ui.viewmodel.ReceiveRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so the views
        // are not touched by this call.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.dna.home.ui.viewmodel.ReceiveRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so a new view model causes all of its
            // members to be re-read and re-registered, e.g. 0x8 & 0x19 = 0x8 re-reads the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.misaza.dna.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration: 0 is items, 1 is
                // emptyVisibility.
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelItems, int fieldId) {
        // Only a BR._all notification marks the list dirty; any other property id leaves the flags
        // unchanged and returns false, so no rebind follows.
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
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
        synchronized(this) {
            // Copying and clearing inside the same lock the setters use means a bit set after this
            // point stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEmptyVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelEmptyVisibility = null;
        com.misaza.dna.home.ui.viewmodel.ReceiveRecordViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelBackCommand = null;
        androidx.databinding.ObservableList viewModelItems = null;

        // 0x1b is the union of every bit a view-model read depends on: 0x1 list, 0x2 visibility,
        // 0x8 view model, 0x10 full refresh.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Example: a list change alone leaves flags at 0x1; 0x1 & 0x19 is nonzero but 0x1 &
            // 0x1a and 0x1 & 0x18 are zero, so only the list and item binding are re-read and only
            // the RecyclerView is rebound.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves slot 0's listener to whichever list was just read, so a replaced list
                // stops marking this binding dirty; with a null view model the slot ends up
                // watching nothing.
                updateRegistration(0, viewModelItems);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                updateRegistration(1, viewModelEmptyVisibility);


                // When emptyVisibility is absent the visibility stays 0, which is View.VISIBLE.
                if (viewModelEmptyVisibility != null) {
                    // read viewModel.emptyVisibility.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
            }


            // The commands are plain fields, not observables, so they are re-read only when the
            // view model itself changes or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A click on headerImage runs backCommand; the refresh layout gets the refresh and
            // load-more commands together in one call.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headerImage, viewModelBackCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.contentLayout.setVisibility(viewModelEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Rebinds the RecyclerView to the current item binding and list, with the remaining
            // optional arguments passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.emptyVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
