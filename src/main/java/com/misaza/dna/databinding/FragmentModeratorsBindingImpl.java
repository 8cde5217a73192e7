/*
 * Keeps the two RecyclerViews in step with a ModeratorsViewModel. One recycler shows the model's
 * items list and the other shows its multiItems list, each through the item binding the model
 * provides. setViewModel and the two list listeners set bits in mDirtyFlags, and a rebind follows.
 * executeBindings then reads the view model, re-registers listeners on the lists it finds, and
 * resets only the adapters whose bits are set. Listener slot 0 tracks items and slot 1 tracks
 * multiItems, matching the two cases in onFieldChange.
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

import com.misaza.basiclib.base.MultiItemViewModel;

import com.misaza.dna.BR;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.misaza.dna.home.ui.viewmodel.ModeratorItemViewModel;

public class FragmentModeratorsBindingImpl extends FragmentModeratorsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =null;

  /**
   * Null because no view is looked up by id alone; all three views are found through their binding
   * tags and placed into slots 0 to 2.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * The layout root, kept here because the superclass declares no field for it.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  // dirty flags: 0x1L moderators list, 0x2L recommended list, 0x4L view model, 0x8L full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentModeratorsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root and both recyclers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentModeratorsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observable slots, one for each list watched.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the binding tags used to find these views during mapping before the root is tagged
    // with this binding.
    this.mboundView0.setTag(null);
    this.moderatorsRecycler.setTag(null);
    this.recommendRecycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8L is the full-rebind bit and is part of both the 0xd and 0xe masks in executeBindings,
      // so both adapters are rebuilt. Overwriting also drops pending list bits, which a full
      // rebind covers anyway.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left set means executeBindings has not yet consumed a request.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.misaza.dna.home.ui.viewmodel.ModeratorsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.dna.home.ui.viewmodel.ModeratorsViewModel ViewModel) {
    this.mModeratorsViewModel = ViewModel;
    // 0x4L is part of both masks, so a new view model refreshes both lists and moves both
    // listeners to the new model's lists.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of this binding that its viewModel property changed, then schedules the
    // rebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for items and 1 for multiItems. Any
    // other slot leaves the binding clean.
    switch (localFieldId) {
      case 0 :
        return onModeratorsChanged((ObservableList<ModeratorItemViewModel>) object, fieldId);
      case 1 :
        return onRecommendedChanged((ObservableList<MultiItemViewModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onModeratorsChanged(ObservableList<ModeratorItemViewModel> ModeratorsViewModelModerators, int fieldId) {
    // Only a BR._all notification marks the moderators list dirty; any other fieldId is ignored,
    // and false is returned so no rebind is triggered.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onRecommendedChanged(ObservableList<MultiItemViewModel> ModeratorsViewModelRecommended, int fieldId) {
    // Same rule, but it sets 0x2L, which only the recommended mask 0xe contains.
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
    // Takes and clears all bits at once, so changes arriving mid-update set new bits for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableList<ModeratorItemViewModel> moderatorsViewModelModerators = null;
    ItemBinding moderatorsViewModelModeratorsItemBinding = null;
    ObservableList<MultiItemViewModel> moderatorsViewModelRecommended = null;
    ItemBinding moderatorsViewModelRecommendedItemBinding = null;
    // Read once so both branches work from the same view model within this pass.
    com.misaza.dna.home.ui.viewmodel.ModeratorsViewModel moderatorsViewModel = mModeratorsViewModel;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is 0x1 | 0x4 | 0x8, meaning a moderators list change, a new view model or a full
      // rebind. A recommended-only change sets 0x2, and 0x2 & 0xd = 0 skips this block.
      if ((dirtyFlags & 0xdL) != 0) {
        if (moderatorsViewModel != null) {
          moderatorsViewModelModerators = moderatorsViewModel.items;
          moderatorsViewModelModeratorsItemBinding = moderatorsViewModel.itemBinding;
        }
        // Runs even when the view model is null, so the slot 0 listener moves to the new list or
        // is dropped when the list is null.
        updateRegistration(0, moderatorsViewModelModerators);
      }
      // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to the recommended list.
      if ((dirtyFlags & 0xeL) != 0) {
        if (moderatorsViewModel != null) {
          moderatorsViewModelRecommended = moderatorsViewModel.multiItems;
          moderatorsViewModelRecommendedItemBinding = moderatorsViewModel.multiItemBinding;
        }
        updateRegistration(1, moderatorsViewModelRecommended);
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // With a null view model, the list and the item binding passed here are both null.
        BindingRecyclerViewAdapters.setAdapter(this.moderatorsRecycler, moderatorsViewModelModeratorsItemBinding, moderatorsViewModelModerators, null, null, null, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        BindingRecyclerViewAdapters.setAdapter(this.recommendRecycler, moderatorsViewModelRecommendedItemBinding, moderatorsViewModelRecommended, null, null, null, null);
    }
  }
}
