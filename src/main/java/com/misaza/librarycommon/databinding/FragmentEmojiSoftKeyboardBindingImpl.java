/*
 * Binds an EmojiSoftKeyBoardFragmentViewModel to two RecyclerViews and switches which one is
 * shown. setViewModel and the two observable callbacks set bits in mDirtyFlags under the instance
 * lock. executeBindings takes and clears those bits, re-registers the observables it reads, and
 * applies visibility and adapters only for groups whose bits are set. The bits are 0x1 for
 * showSmall changed, 0x2 for observableList changed, 0x8 for a new view model and 0x10 for a full
 * invalidation.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoardFragmentViewModel;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoardItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.DataBindingIds;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentEmojiSoftKeyboardBindingImpl extends FragmentEmojiSoftKeyboardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final RecyclerView mboundView2;

  public FragmentEmojiSoftKeyboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: slot 0 the RelativeLayout, slot 1 the RecyclerView exposed as
    // recyclerView, and slot 2 a second RecyclerView held only here as mboundView2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentEmojiSoftKeyboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are used: index 0 tracks viewModel.showSmall and index 1 tracks
    // viewModel.observableList, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (RecyclerView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    this.mboundView2 = (RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerView.setTag(null);
    this.postDetailLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the all-ones start value becomes 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 belongs to every mask executeBindings tests (0x1b, 0x19, 0x1a), so a full
      // invalidation recomputes both visibility and adapters.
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
      if (DataBindingIds.adapter == variableId) {
        setAdapter((BindingRecyclerViewAdapter) variable);
      }
      else if (DataBindingIds.viewModel == variableId) {
        setViewModel((EmojiSoftKeyBoardFragmentViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
    // Stores the adapter without setting a dirty bit or requesting a rebind.
    this.mAdapter = Adapter;
  }
  @Override
  public void setViewModel(@Nullable EmojiSoftKeyBoardFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is also in all three masks, so a new model rereads showSmall, the list and both item
      // bindings.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(DataBindingIds.viewModel);
    super.requestRebind();
  }


  public final boolean onViewModelListChanged(ObservableList<EmojiSoftKeyBoardItemViewModel> ViewModel, int fieldId) {
    // Only the _all id marks bit 0x2 and reports true; any other id returns false and changes
    // nothing.
    if (fieldId == DataBindingIds._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
            }
      return true;
    }
    return false;
  }


  public final boolean onShowSmallChanged(ObservableBoolean ShowSmall, int fieldId) {
    if (fieldId == DataBindingIds._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
            }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration in executeBindings; an index without a
    // case returns false.
    switch (localFieldId) {
      case 0 :
        return onShowSmallChanged((ObservableBoolean) object, fieldId);
      case 1 :
        return onViewModelListChanged((ObservableList) object, fieldId);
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
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallGet = false;
    ObservableBoolean viewModelShowSmall = null;
    ObservableList viewModelObservableList = null;
    ItemBinding viewModelItemBinding2 = null;
    EmojiSoftKeyBoardFragmentViewModel viewModel = mViewModel;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallViewGONEViewVISIBLE = 0;
    ItemBinding viewModelItemBinding = null;
    int viewModelShowSmallViewGONEViewVISIBLE8 = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallViewGONE = false;

    // 0x1b is the union of the showSmall group 0x19 (0x10, 0x8, 0x1) and the list group 0x1a
    // (0x10, 0x8, 0x2).
    if ((dirtyFlags & 0x1bL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {
        // read viewModel.showSmall
        viewModelShowSmall = viewModel != null ? viewModel.showSmall : null;
        // Registering on every pass moves the listener to the current showSmall, or drops it when
        // that is null, so later toggles reach onShowSmallChanged through local field 0.
        updateRegistration(0, viewModelShowSmall);


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSmall.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallGet = ViewDataBinding.safeUnbox(viewModelShowSmall != null ? viewModelShowSmall.get() : null);
        // safeUnbox turns a null model or a null showSmall into false. The bits 0x20 to 0x100 set
        // here go only on the local copy and are never written back to mDirtyFlags.
        if((dirtyFlags & 0x19L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallGet) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x19L) != 0) {
          if(!androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallGet) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }
        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSmall.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallViewGONE = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallGet;


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSmall.get()) ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallGet) ? android.view.View.GONE : android.view.View.VISIBLE;
        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSmall.get()) ? View.GONE : View.VISIBLE
        viewModelShowSmallViewGONEViewVISIBLE8 = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallViewGONE) ? android.view.View.GONE : android.view.View.VISIBLE;
      }
      if ((dirtyFlags & 0x1aL) != 0) {

            // With a null model, the list and both item bindings stay null.
            if (viewModel != null) {
              // read viewModel.observableList
              viewModelObservableList = viewModel.observableList;
              // read viewModel.itemBinding
              viewModelItemBinding = viewModel.itemBinding;
              // read viewModel.itemBinding2
              viewModelItemBinding2 = viewModel.itemBinding2;
            }
            // Registering index 1 sends list changes to onViewModelListChanged, which sets only
            // 0x2, so only the adapter group runs again.
            updateRegistration(1, viewModelObservableList);
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // When showSmall is true, mboundView2 is GONE and recyclerView is VISIBLE. When it is false,
      // or the model or showSmall is null, the reverse holds, so exactly one of the two is shown.
      this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSmallViewGONEViewVISIBLE);
      this.recyclerView.setVisibility(viewModelShowSmallViewGONEViewVISIBLE8);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Both views show the same observableList, mboundView2 through itemBinding2 and recyclerView
      // through itemBinding.
      BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding2, viewModelObservableList, null, null, null, null);
      BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
