/*
 * Binds the trend screen, a ConstraintLayout root with a refresh layout, a RecyclerView, an
 * included no-login status view and a classics footer, to a TrendViewModel. Setting the view model
 * sets bit 0x8, invalidateAll sets 0x10, and notifications from the registered item list set 0x2.
 * Each of these requests a rebind. executeBindings takes and clears the bits, re-reads the list
 * and item binding or the refresh commands as the masks allow, applies them, and then runs the
 * include's pending work.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.trend.ui.viewmodel.TrendViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentTrendBindingImpl extends FragmentTrendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots. The include inside root slot 0 fills slot 3 from
        // multiple_status_no_login_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"multiple_status_no_login_view"},
            new int[] {3},
            new int[] {R.layout.multiple_status_no_login_view});
        sViewsWithIds = new SparseIntArray();
        // The footer has no binding expression and is found by its id into slot 4.
        sViewsWithIds.put(R.id.classics_footer, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable slots: slot 0 is the included binding and slot 1 is the
        // item list registered in executeBindings.
        super(bindingComponent, root, 2
            , (ClassicsFooter) bindings[4]
            , (MultipleStatusNoLoginViewBinding) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        setContainedBinding(this.multipleStatusView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x10 and a first
        // full pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks 0x1a and 0x18, so every section of executeBindings
                // runs.
                mDirtyFlags = 0x10L;
        }
        // The include is refreshed only through executeBindingsOn, so it is invalidated together
        // with this binding.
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
        // Pending work in the include counts too, because this binding's pass executes it.
        if (multipleStatusView.hasPendingBindings()) {
            return true;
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
            setViewModel((TrendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference, with no dirty bit and no rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable TrendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in both masks, so a new view model re-reads the list, item binding and
            // commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.multipleStatusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included binding and slot 1 is the item list. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMultipleStatusView((MultipleStatusNoLoginViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMultipleStatusView(MultipleStatusNoLoginViewBinding MultipleStatusView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in neither mask of executeBindings, so it only marks the binding
                    // pending and leads to executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(ObservableList<MultiItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass re-read the list and rebind the RecyclerView. It
                    // does not touch the refresh commands.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together keeps any change made during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        TrendViewModel viewModel = mViewModel;
        ObservableList<MultiItemViewModel> viewModelItems = null;
        BindingCommand viewModelLoadMoreCommand = null;
        BindingCommand viewModelRefreshCommand = null;

        // 0x1a is 0x10, 0x8 and 0x2 combined. For example, a list notification alone gives flags
        // 0x2, and 0x2 & 0x1a = 0x2, so this block runs.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Registers the current list in slot 1 so its notifications reach
                // onChangeViewModelItems. With no view model, null is registered.
                updateRegistration(1, viewModelItems);


                // 0x18 is nested inside 0x1a, so the commands are re-read only on a new view model
                // or a full invalidation. With flags 0x2 they stay null, but the refresh-layout
                // call below is skipped as well.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The RecyclerView gets the item binding and list, or nulls for both if no view model
            // is set.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // The include's bindings run last, in the same pass.
        executeBindingsOn(multipleStatusView);
    }
    // Bit set of bindings that still have to be re-evaluated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
