/*
 * Drives the replies-received screen from a RepliesReceivedViewModel. It wires click commands on
 * the back button and an image view, refresh and load-more commands on the refresh layout, and an
 * adapter over the model's items on the recycler view. The model's empty flag decides whether the
 * included empty page or the refresh layout is shown. Observable slot 0 holds the included
 * binding, slot 1 viewModel.items and slot 2 viewModel.empty, and each one ORs its own bit into
 * mDirtyFlags when it changes. executeBindings takes and clears those bits under the lock and
 * reruns only the sections their masks select. The included binding shares this binding's
 * invalidation, pending check and execution.
 */
package com.misaza.libraryim.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.libraryim.information.ui.viewmodel.RepliesReceivedItemViewModel;

public class ActivityRepliesReceivedBindingImpl extends ActivityRepliesReceivedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: root 0, back button 1, image view 2, refresh layout 3, recycler view 4, included
        // empty page 5 and footer 6. The include is registered at index 0, directly under the root
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_empty_page"},
            new int[] {5},
            new int[] {com.misaza.librarycommon.R.layout.common_empty_page});
        sViewsWithIds = new android.util.SparseIntArray();
        // The footer has no binding expressions, so it is located by id into slot 6.
        sViewsWithIds.put(com.misaza.libraryim.R.id.classics_footer, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ActivityRepliesReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityRepliesReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sets the number of observable slots, 0 to 2, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (com.misaza.librarycommon.databinding.CommonEmptyPageBinding) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Links the included empty-page binding to this one as its container.
        setContainedBinding(this.emptyPage);
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside 0x1e, 0x1c, 0x1a and 0x18, so the next pass reruns every
                // section.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its own expressions are re-evaluated.
        emptyPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unfinished work in the included binding also counts as pending here.
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.libraryim.information.ui.viewmodel.RepliesReceivedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.libraryim.information.ui.viewmodel.RepliesReceivedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside all four masks, so a new model refreshes the commands, the list and
            // the visibility in one pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included binding.
        this.emptyPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the updateRegistration slots: 1 is the items list, 2 is the empty flag
        // and 0 is the included binding. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPage((com.misaza.librarycommon.databinding.CommonEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<RepliesReceivedItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyPage(com.misaza.librarycommon.databinding.CommonEmptyPageBinding EmptyPage, int fieldId) {
        // Only BR._all, meaning a whole-object change, sets a bit and returns true. A notification
        // for a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is outside every mask in executeBindings, so it selects no section
                    // there. Only the final executeBindingsOn(emptyPage) still runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<RepliesReceivedItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies only in mask 0x1a, so a list change reassigns the adapter and
                    // nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 lies only in mask 0x1c, so a change to the empty flag redoes just the
                    // two visibility calls.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock so that a change arriving during the pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<RepliesReceivedItemViewModel> viewModelItems = null;
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmpty = null;
        BindingCommand loadMoreCommand = null;
        BindingCommand refreshCommand = null;
        BindingCommand backCommand = null;
        BindingCommand dialogCommand = null;
        java.lang.Boolean viewModelEmptyGet = null;
        int viewModelEmptyViewVISIBLEViewGONE = 0;
        int viewModelEmptyViewGONEViewVISIBLE = 0;
        com.misaza.libraryim.information.ui.viewmodel.RepliesReceivedViewModel viewModel = mViewModel;

        // 0x1e combines every bit that requires reading the model. A pass started only by 0x1
        // skips all reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.empty;
                    }
                    // Re-points slot 2 at the current empty field, which is none if the model or
                    // the field is null.
                    updateRegistration(2, viewModelEmpty);


                    // A missing field, or a null value inside it, turns into false through
                    // safeUnbox on the next step.
                    if (viewModelEmpty != null) {
                        // read viewModel.empty.get()
                        viewModelEmptyGet = viewModelEmpty.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.get())
                    viewModelEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    // The branch bits go only into the local copy and record which way the value
                    // went.
                    if(viewModelEmptyGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.get()) ? View.VISIBLE : View.GONE
                    viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.get()) ? View.GONE : View.VISIBLE
                    viewModelEmptyViewGONEViewVISIBLE = ((viewModelEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x1a: the list, a new model or a full invalidation. itemBinding and items are
            // read together.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Slot 1 observes the current list, so changes to it come back through
                    // onChangeViewModelItems.
                    updateRegistration(1, viewModelItems);
            }
            // The four commands are not observed. They are re-read only on a new model (0x8) or a
            // full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreCommand
                        loadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.refreshCommand
                        refreshCommand = viewModel.refreshCommand;
                        // read viewModel.backCommand
                        backCommand = viewModel.backCommand;
                        // read viewModel.dialogCommand
                        dialogCommand = viewModel.dialogCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, backCommand, false, null);
            // The image view in slot 2 gets dialogCommand, and the back button gets backCommand.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, dialogCommand, false, null);
            // Pull-to-refresh and load-more on the refresh layout are sent to the model's refresh
            // and load-more commands.
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, refreshCommand, loadMoreCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The two visibilities are always opposite, because both come from the same unboxed
            // value.
            this.emptyPage.getRoot().setVisibility(viewModelEmptyViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(viewModelEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the item binding and the list, and leaves the remaining optional adapter
            // arguments null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // The included binding's pending work runs at the end of every pass, even if no section
        // above ran.
        executeBindingsOn(emptyPage);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyPage
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.empty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.empty.get() is false
        flag 6 (0x40L): viewModel.empty.get() is true
        flag 7 (0x80L): viewModel.empty.get() is false
        flag 8 (0x100L): viewModel.empty.get() is true
    flag mapping end*/
}
