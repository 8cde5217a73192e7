/*
 * Binds AllWeaponsViewModel to the list: executeBindings reads the view model's items list and
 * itemBinding and hands both to BindingRecyclerViewAdapters.setAdapter. mDirtyFlags uses 0x1 for
 * an items change, 0x2 for a new view model and 0x4 for a full rebind. Setters and the list
 * callback set these bits under the instance lock and request a rebind. The items list is
 * registered as local field 0, so its changes come back through onFieldChange.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.dna.game.ui.viewmodel.GameWeaponItemViewModel;

public class FragmentAllWeaponsBindingImpl extends FragmentAllWeaponsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No untagged views are looked up, so the lookup array holds only the root layout and the
   * RecyclerView.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentAllWeaponsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: index 0 the root ConstraintLayout, index 1 the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentAllWeaponsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, matching the single updateRegistration id 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes the 0x7 mask, so the adapter is set again.
        mDirtyFlags = 0x4L;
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
          setViewModel((com.misaza.dna.game.ui.viewmodel.AllWeaponsViewModel) variable);
      }
      else  {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.dna.game.ui.viewmodel.AllWeaponsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Every bit falls under 0x7, so any new view model, null included, reruns the adapter
        // step.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field 0 exists; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelB((androidx.databinding.ObservableList<GameWeaponItemViewModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelB(androidx.databinding.ObservableList<GameWeaponItemViewModel> ViewModelB, int fieldId) {
      // Only a whole-list notification (BR._all) sets 0x1; any other id returns false.
      if (fieldId == BR._all) {
          synchronized(this) {
                  mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits together keeps a change made during binding for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.misaza.dna.game.ui.viewmodel.AllWeaponsViewModel viewModel = mViewModel;
    ItemBinding viewModelCItemViewWeaponItemViewModelVariableAllAdapterItemLayout01 = null;
    androidx.databinding.ObservableList<GameWeaponItemViewModel> viewModelB = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // Same mask as the outer check, so any dirty bit rereads both fields.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.c
                    viewModelCItemViewWeaponItemViewModelVariableAllAdapterItemLayout01 = viewModel.itemBinding;
                    // read viewModel.b
                    viewModelB = viewModel.items;
                }
                // Re-registering follows the current list; when there is no view model a null is
                // passed, which removes the old listener.
                updateRegistration(0, viewModelB);
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: after setViewModel(null), bit 0x2 passes the mask and setAdapter receives null
        // for both itemBinding and items.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelCItemViewWeaponItemViewModelVariableAllAdapterItemLayout01, viewModelB, null, null, null, null);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.b
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
