/*
 * Binds the hero help layout to a HeroHelpViewModel and drives an included empty-page binding as a
 * child. The constructor locates 7 views, including the include at slot 5 and the footer found by
 * id at slot 6, and schedules a full bind. Changes set bits in mDirtyFlags through setViewModel
 * and the observable handlers. executeBindings consumes those bits, reads only the matching
 * view-model fields, chooses between the list and the empty page from isEmpty, wires the commands,
 * and finally runs the child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the child.
 */
package com.misaza.libraryim.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;

import unnamed.BR;

public class ActivityHeroHelpBindingImpl extends ActivityHeroHelpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 7 matches the bindings array size. The include sits under slot 0, the root, and its
        // binding built from common_empty_page lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_empty_page"},
            new int[] {5},
            new int[] {R.layout.common_empty_page});
        sViewsWithIds = new SparseIntArray();
        // The footer has an id but no binding expression, so mapBindings finds it by id and stores
        // it at slot 6.
        sViewsWithIds.put(com.misaza.libraryim.R.id.classics_footer, 6);
    }
    /**
     * These two views have bindings but no field in the superclass, so this class keeps its own
     * references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ActivityHeroHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityHeroHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local slot count: 0 is emptyPage, 1 is items and 2 is isEmpty, as dispatched by
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[6]
            , (com.misaza.librarycommon.databinding.CommonEmptyPageBinding) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Registers the included binding as a child of this one.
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
                // 0x10 is the full-rebind flag; the child is invalidated too, so both redo every
                // binding on the next pass.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the empty-page child also counts, because executeBindings runs it.
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner.
        emptyPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.libraryim.information.ui.viewmodel.HeroHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.libraryim.information.ui.viewmodel.HeroHelpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x1a, 0x18 and 0x1c, so a new view model rereads items, commands and
            // isEmpty.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4; each handler reacts only to
        // BR._all, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPage((com.misaza.librarycommon.databinding.CommonEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeHelpList((androidx.databinding.ObservableList<com.misaza.libraryim.information.ui.viewmodel.HeroHelpItemViewModel>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyPage(com.misaza.librarycommon.databinding.CommonEmptyPageBinding EmptyPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHelpList(androidx.databinding.ObservableList<com.misaza.libraryim.information.ui.viewmodel.HeroHelpItemViewModel> HelpList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand refreshCommand = null;
        BindingCommand showDialogCommand = null;
        androidx.databinding.ObservableList<com.misaza.libraryim.information.ui.viewmodel.HeroHelpItemViewModel> viewModelHelpList = null;
        BindingCommand finishCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isEmpty = null;
        BindingCommand loadMoreCommand = null;
        int loadingIsEmptyViewVISIBLERECYCLERViewGONE = 0;
        int loadingIsEmptyGetRECYCLERViewGONERECYCLERViewVISIBLE = 0;
        com.misaza.libraryim.information.ui.viewmodel.HeroHelpViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.Boolean viewModelIsEmpty = null;
        boolean loadingIsEmpty = false;

        // 0x1e covers items, isEmpty, viewModel and full rebind but not 0x1. A pass flagged only
        // for emptyPage skips every read here and only reaches executeBindingsOn(emptyPage).
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a means items, viewModel or full rebind; itemBinding is read alongside, but only
            // items is observed.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelHelpList = viewModel.items;
                    }
                    updateRegistration(1, viewModelHelpList);
            }
            // The commands have no observable, so they are read only on a new view model or a full
            // rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDialogCommand
                        showDialogCommand = viewModel.showDialogCommand;
                        // read viewModel.refreshCommand
                        refreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        loadMoreCommand = viewModel.loadMoreCommand;
                        // read viewModel.finishCommand
                        finishCommand = viewModel.finishCommand;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEmpty
                    isEmpty = viewModel.isEmpty;
                }
                updateRegistration(2, isEmpty);


                if (isEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmpty = isEmpty.get();
                }
                // safeUnbox turns a null Boolean into false, so with no view model or an unset
                // isEmpty, the list is shown and the empty page is hidden.
                loadingIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmpty);
                // These bits record which branch isEmpty took, as listed in the flag mapping; they
                // are set on the local copy only, not on mDirtyFlags.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(loadingIsEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.isEmpty.get() ? View.GONE : View.VISIBLE
                loadingIsEmptyViewVISIBLERECYCLERViewGONE = ((loadingIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                loadingIsEmptyGetRECYCLERViewGONERECYCLERViewVISIBLE = ((loadingIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // For example, isEmpty true makes the empty page VISIBLE and the refresh layout GONE, and
        // false does the reverse, so exactly one of them is shown.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.emptyPage.getRoot().setVisibility(loadingIsEmptyGetRECYCLERViewGONERECYCLERViewVISIBLE);
            this.refreshLayout.setVisibility(loadingIsEmptyViewVISIBLERECYCLERViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView2 receives showDialogCommand, and the refresh layout receives both
            // refreshCommand and loadMoreCommand.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backButton, finishCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, showDialogCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, refreshCommand, loadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only the item binding and the list are passed; the adapter and the other hooks are
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelHelpList, null, null, null, null);
        }
        // Runs on every pass after this layout's views are set, so the child's pending changes
        // apply even when no bit of this binding matched.
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyPage);
    }
    /**
     * Starts with all bits set and is then replaced by 0x10 through the constructor's
     * invalidateAll. Bits 5 to 8 appear only in the local copy inside executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyPage
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.isEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isEmpty.get() is false
        flag 6 (0x40L): viewModel.isEmpty.get() is true
        flag 7 (0x80L): viewModel.isEmpty.get() is false
        flag 8 (0x100L): viewModel.isEmpty.get() is true
    flag mapping end*/
}
