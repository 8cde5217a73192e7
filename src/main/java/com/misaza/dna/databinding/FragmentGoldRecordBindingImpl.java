/*
 * Binds the gold-record screen to a GoldRecordDetailViewModel. It passes the view model's record
 * list and item binding to the RecyclerView adapter, attaches the refresh and load-more commands
 * to the SmartRefreshLayout, and shows the included status view only while isEmpty is true.
 * Setters and observable callbacks set bits in mDirtyFlags under the object lock and then request
 * a rebind. executeBindings takes and clears those bits in one synchronized step and writes only
 * the views whose bits are set. The included status view binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.librarycommon.databinding.MultipleStatusViewBinding;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentGoldRecordBindingImpl extends FragmentGoldRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    /**
     * Bits of pending work: 0x1 status view, 0x2 records list, 0x4 isEmpty, 0x8 viewModel, 0x10
     * full invalidate. 0x20 and 0x40 are set only on the local copy inside executeBindings. The
     * field starts with every bit set, so nothing counts as clean before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Six binding slots. The include inside slot 2 fills slot 4 with a multiple_status_view
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2
                , new String[]{"multiple_status_view"}
                , new int[]{4}
                , new int[]{R.layout.multiple_status_view});
        sViewsWithIds = new SparseIntArray();
        // The footer is found only by its id and is placed in slot 5.
        sViewsWithIds.put(R.id.classics_footer, 5);
    }

    public FragmentGoldRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentGoldRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {
        // Reserves three observable slots, matching local field ids 0 to 2 in onFieldChange. The
        // views come from slots 5, 4, 3 and 1.
        super(bindingComponent, root, 3
                , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
                , (MultipleStatusViewBinding) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.multipleStatusView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to locate views are no longer needed, so they are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The first pass after construction is a full refresh of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. 0x10 alone matches every mask tested in executeBindings,
            // so it covers any partial bits already set.
            mDirtyFlags = 0x10L;
        }
        multipleStatusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding's own flags are non-zero or the included status
            // view still has work.
            if (mDirtyFlags != 0) {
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
        // Any other variable id returns false, which tells the caller the variable does not belong
        // to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.usergrowing.ui.viewmodel.GoldRecordDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.usergrowing.ui.viewmodel.GoldRecordDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in the masks 0x1a, 0x18 and 0x1c, so a new view model refreshes the list, the
            // commands and the empty state in one pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        multipleStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 are the slots passed to updateRegistration in executeBindings. An unknown id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeStatusView((MultipleStatusViewBinding) object, fieldId);
            case 1:
                return onChangeViewModelGoldRecords((androidx.databinding.ObservableList<com.misaza.dna.usergrowing.entity.GoldRecordBean>) object, fieldId);
            case 2:
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStatusView(MultipleStatusViewBinding StatusView, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Other field ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelGoldRecords(androidx.databinding.ObservableList<com.misaza.dna.usergrowing.entity.GoldRecordBean> ViewModelGoldRecords, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped under the lock, so a change that arrives during this pass
            // lands in a fresh mDirtyFlags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.dna.usergrowing.ui.viewmodel.GoldRecordDetailViewModel viewModel = this.viewModel;
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.misaza.dna.usergrowing.entity.GoldRecordBean> viewModelGoldRecords = null;
        BindingCommand viewModelRefreshCommand = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        BindingCommand viewModelLoadMoreCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;

        // 0x1e covers every source bit except the status view bit 0x1, which drives no view write
        // here.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.records
                    viewModelGoldRecords = viewModel.records;
                }
                // Moves slot 1's listener to the current list. When viewModel is null a null is
                // passed, which drops the listener on any earlier list.
                updateRegistration(1, viewModelGoldRecords);
            }

            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }

            }
            // Example: if only isEmpty flips, dirtyFlags is 0x4. Only this block and the
            // visibility write run, and the adapter and commands are left untouched.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty;
                    }
                    updateRegistration(2, viewModelIsEmpty);

                    boolean viewModelIsEmptyGet = false;
                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                // 0x40 and 0x20 record which branch was taken. They exist only in the local copy.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With a null view model, isEmpty reads as false, so the status view is GONE.
            this.multipleStatusView.getRoot().setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hands the current item binding and list to the adapter helper. Both are null when
            // the view model is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelGoldRecords, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Sets both commands on the refresh layout together. They are null when the view model
            // is null.
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Runs the status view's own pending bindings on every pass, whatever the flags above.
        executeBindingsOn(multipleStatusView);
    }
}
