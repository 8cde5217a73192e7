/*
 * Implements the AliMallGoods binding by keeping a bit set of dirty inputs and applying only the
 * affected view updates on each pass. setViewModel, invalidateAll and the two observable callbacks
 * set bits in mDirtyFlags under the instance lock and then request a rebind. executeBindings later
 * takes and clears those bits, then reads the view model's empty flag, goods list, itemBinding and
 * refresh/load commands and pushes them into the views. The empty ObservableBoolean is registered
 * as local field 0 and the goods ObservableList as field 1, so their changes return through
 * onFieldChange. Bits: 0x1 empty, 0x2 goods, 0x4 view model, 0x8 full rebind.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.dna.usergrowing.ui.viewmodel.AliMallGoodsItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentAliMallGoodsBindingImpl extends FragmentAliMallGoodsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives views that carry no binding tag fixed slots in the lookup array, so mapBindings puts the
   * no-data image at index 4 and the footer at index 5.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_no_data, 4);
    sViewsWithIds.put(R.id.classics_footer, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public FragmentAliMallGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a six-slot array: index 0 contentLayout, 1 the refresh layout, 2
    // rootLayout, 3 the list, and 4 and 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentAliMallGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed to super reserves two observed-field slots, matching the ids 0 and 1 used with
    // updateRegistration in executeBindings.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (com.misaza.librarycommon.ui.view.AutoLoadRecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.rootLayout.setTag(null);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass binds every view even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 alone passes every mask tested in executeBindings (0xf,
        // 0xd, 0xe, 0xc), so this single bit forces a full pass.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit not yet consumed, whether from a setter or an observable callback, means
        // executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // viewModel is the only variable here; any other id returns false and changes nothing, and a
      // value of the wrong type throws ClassCastException in the cast.
      if (BR.viewModel == variableId) {
          setViewModel((com.misaza.dna.usergrowing.ui.viewmodel.AliMallGoodsViewModel) variable);
      }
      else  {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.dna.usergrowing.ui.viewmodel.AliMallGoodsViewModel ViewModel) {
    // Sets 0x4, which falls inside every section mask, so a new view model (or null) rebinds
    // visibility, the adapter and the commands together.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches on the local field id given to updateRegistration: 0 is the empty flag and 1 the
    // goods list; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelHEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelD((androidx.databinding.ObservableList<AliMallGoodsItemViewModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelHEmpty(androidx.databinding.ObservableBoolean ViewModelHEmpty, int fieldId) {
      // Only a whole-object notification (BR._all) sets the bit; any other property id returns
      // false, so no rebind is requested.
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  public final boolean onChangeViewModelD(androidx.databinding.ObservableList<AliMallGoodsItemViewModel> ViewModelD, int fieldId) {
      // Same rule for the goods list; bit 0x2 reruns only the adapter section.
      if (fieldId == BR._all) {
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
    // Snapshotting and clearing under the lock means a change that arrives while the views are
    // being updated sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.misaza.dna.usergrowing.ui.viewmodel.AliMallGoodsViewModel viewModel = mViewModel;
    int viewModelDLiveGoodsRvGoneViewVISIBLEViewGONE = 0;
    ItemBinding viewModelEItemViewAliMallGoodsViewModel2AliMallGoodsModelItem = null;
    androidx.databinding.ObservableList<AliMallGoodsItemViewModel> viewModelD = null;
    androidx.databinding.ObservableBoolean viewModelH = null;
    BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> viewModelLLoadCommand = null;
    boolean viewModelDLiveGoodsRvGoneViewVISIBLEViewGONE1 = false;
    int viewModelDLiveGoodsRvGoneViewVISIBLEViewGONE1ViewVISIBLEViewGONE = 0;
    BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> viewModelKRefreshCommand = null;
    boolean viewModelHEmpty = false;

    // 0xf covers all four input bits; with none set, no view model field is read.
    if ((dirtyFlags & 0xfL) != 0) {



        // Runs for the empty flag, a new view model or a full rebind, but not for a goods change
        // alone (0x2 & 0xd is 0).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.h
                    viewModelH = viewModel.empty;
                }
                // Re-registered on every pass so the listener follows the current view model's
                // ObservableBoolean; with no view model a null is passed, which drops the old
                // registration.
                updateRegistration(0, viewModelH);


                // A null flag leaves viewModelHEmpty false, which hides rootLayout and shows the
                // list.
                if (viewModelH != null) {
                    // read viewModel.h.get()
                    viewModelHEmpty = viewModelH.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.h.get() ? View.VISIBLE : View.GONE
                viewModelDLiveGoodsRvGoneViewVISIBLEViewGONE = ((viewModelHEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.h.get() ? View.GONE : View.VISIBLE
                viewModelDLiveGoodsRvGoneViewVISIBLEViewGONE1 = (viewModelHEmpty) ? (false) : (true);
                // read viewModel.h.get() ? View.GONE : View.VISIBLE
                viewModelDLiveGoodsRvGoneViewVISIBLEViewGONE1ViewVISIBLEViewGONE = ((viewModelDLiveGoodsRvGoneViewVISIBLEViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The goods list and itemBinding are read together because the adapter call needs both;
        // 0xe excludes a change to the empty flag alone.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.d
                    viewModelD = viewModel.goods;
                    // read viewModel.e
                    viewModelEItemViewAliMallGoodsViewModel2AliMallGoodsModelItem = viewModel.itemBinding;
                }
                // A change to this list comes back as field 1 and sets 0x2 through
                // onChangeViewModelD.
                updateRegistration(1, viewModelD);
        }
        // The commands are plain fields, not observables, so they are reread only for a new view
        // model or a full rebind (0xc).
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.k
                    viewModelKRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.l
                    viewModelLLoadCommand = viewModel.loadCommand;
                }
        }
    }
    // Example: empty true gives rootLayout VISIBLE and recyclerView GONE, and empty false gives
    // the reverse, so exactly one of the two is shown.
    if ((dirtyFlags & 0xdL) != 0) {

        this.rootLayout.setVisibility(viewModelDLiveGoodsRvGoneViewVISIBLEViewGONE);
        this.recyclerView.setVisibility(viewModelDLiveGoodsRvGoneViewVISIBLEViewGONE1ViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The four trailing nulls leave the remaining adapter options unset; with no view model,
        // both the item binding and the list passed here are null.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelEItemViewAliMallGoodsViewModel2AliMallGoodsModelItem, viewModelD, null, null, null, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // refreshCommand goes in the first command slot and loadCommand in the second; both are
        // null when there is no view model.
        com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelKRefreshCommand, viewModelLLoadCommand);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.h
      flag 1 (0x2L): viewModel.d
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.h.get() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewModel.h.get() ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.h.get() ? View.GONE : View.VISIBLE
      flag 7 (0x80L): viewModel.h.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
