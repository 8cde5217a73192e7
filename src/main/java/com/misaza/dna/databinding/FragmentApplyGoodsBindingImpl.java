/*
 * Implements the ApplyGoods binding with a dirty-bit set: 0x1 the goods list, 0x2 the
 * emptyVisibility ObservableInt, 0x4 a new view model and 0x8 a full rebind. Setters and
 * observable callbacks set bits under the instance lock and request a rebind. executeBindings
 * takes the bits, rereads only the view model fields whose mask matched, and updates rootLayout's
 * visibility, the list adapter and the refresh layout commands. Goods is registered as local field
 * 0 and emptyVisibility as field 1, so their changes come back through onFieldChange.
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

import com.misaza.dna.usergrowing.ui.viewmodel.ApplyGoodsItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentApplyGoodsBindingImpl extends FragmentApplyGoodsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_no_data, 4);
    sViewsWithIds.put(R.id.classics_footer, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public FragmentApplyGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six-slot lookup: 0 contentLayout, 1 the refresh layout, 2 rootLayout, 3 the list, and 4 and
    // 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentApplyGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (com.misaza.librarycommon.ui.view.AutoLoadRecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.rootLayout.setTag(null);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 passes 0xf, 0xd, 0xe and 0xc alike, so every section rebinds.
        mDirtyFlags = 0x8L;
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
      if (BR.viewModel == variableId) {
          setViewModel((com.misaza.dna.usergrowing.ui.viewmodel.ApplyGoodsViewModel) variable);
      }
      else  {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.dna.usergrowing.ui.viewmodel.ApplyGoodsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 is in every section mask, so a new model rebinds the list, the visibility and the
        // command together.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the goods list and field 1 the visibility int; the ids must match those used in
    // updateRegistration, or the casts here would fail.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelH((androidx.databinding.ObservableList<ApplyGoodsItemViewModel>) object, fieldId);
        case 1 :
            return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelH(androidx.databinding.ObservableList<ApplyGoodsItemViewModel> ViewModelH, int fieldId) {
      // Only BR._all sets 0x1, which reruns just the adapter section.
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }
  public final boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt ViewModelEmptyVisibility, int fieldId) {
      // Only BR._all sets 0x2, which drives only the visibility section.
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
    // Snapshotting and clearing under the lock keeps a change made during binding for the next
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.misaza.dna.usergrowing.ui.viewmodel.ApplyGoodsViewModel viewModel = mViewModel;
    int viewModelEmptyVisibilityGet = 0;
    ItemBinding viewModelIItemViewApplyGoodsViewModel2ApplyGoodsRvModelItem = null;
    androidx.databinding.ObservableList<ApplyGoodsItemViewModel> viewModelH = null;
    BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout> viewModelJRefreshCommand = null;
    androidx.databinding.ObservableInt viewModelEmptyVisibility = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // Example: a goods-only change (0x1) passes 0xd but not 0xe or 0xc, so only the adapter is
        // refreshed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.h
                    viewModelH = viewModel.goods;
                    // read viewModel.i
                    viewModelIItemViewApplyGoodsViewModel2ApplyGoodsRvModelItem = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelH);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.g
                    viewModelEmptyVisibility = viewModel.emptyVisibility;
                }
                // Follows the current ObservableInt; when there is no view model a null is passed,
                // which drops the previous listener.
                updateRegistration(1, viewModelEmptyVisibility);


                // With no ObservableInt the value stays 0, which equals View.VISIBLE, so
                // rootLayout is shown.
                if (viewModelEmptyVisibility != null) {
                    // read viewModel.g.get()
                    viewModelEmptyVisibilityGet = viewModelEmptyVisibility.get();
                }
        }
        // refreshCommand is a plain field, so only 0x4 or 0x8 (mask 0xc) rereads it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.j
                    viewModelJRefreshCommand = viewModel.refreshCommand;
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The int goes straight to setVisibility, so the view model is expected to hold VISIBLE,
        // INVISIBLE or GONE.
        this.rootLayout.setVisibility(viewModelEmptyVisibilityGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelIItemViewApplyGoodsViewModel2ApplyGoodsRvModelItem, viewModelH, null, null, null, null);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The first command slot receives null and the second receives the view model's
        // refreshCommand; no observable feeds this step, so it reruns only under mask 0xc.
        com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, (BindingCommand<com.scwang.smart.refresh.layout.SmartRefreshLayout>) null, viewModelJRefreshCommand);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.h
      flag 1 (0x2L): viewModel.g
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
