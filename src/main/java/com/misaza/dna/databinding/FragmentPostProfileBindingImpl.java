/*
 * Applies a ProfilePostViewModel to the post-profile views using a bit mask of pending work.
 * Setters and observable-field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose masks match. The items list and the empty-state ObservableInt are registered as local
 * observable fields 0 and 1, so their changes return through onFieldChange. The constructor clears
 * view tags and calls invalidateAll, so the first pass sets every bound view.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.profile.ui.viewmodel.ProfilePostViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentPostProfileBindingImpl extends FragmentPostProfileBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array for views that have an id but no binding
   * expressions. These take slots 5 to 7; slots 0 to 4 hold the tagged views that mapBindings
   * finds.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.post_recyclerview, 5);
    sViewsWithIds.put(R.id.iv_empty, 6);
    sViewsWithIds.put(R.id.classics_footer, 7);
  }

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public FragmentPostProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the total number of slots: indexes 0 to 4 for tagged views and 5 to 7 from
    // sViewsWithIds. Every index used in the constructor below must fall in that range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public FragmentPostProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the count of local observable fields: slot 0 is the items list and slot 1 is the
    // visibility ObservableInt.
    super(bindingComponent, root, 2
        , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // mapBindings uses the tags to locate the views, so they are cleared once the views are
    // mapped.
    this.rootLayout.setTag(null);
    this.emptyContainer.setTag(null);
    this.refreshLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.emptyTextView.setTag(null);
    // Ties this binding to the root view so a later bind call on the same root can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Every mask tested in executeBindings contains 0x10, so this
        // single bit makes the next pass update all views, including the one-time font weight.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setRecyclerViewAdapter((BindingRecyclerViewAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.misaza.dna.profile.ui.viewmodel.ProfilePostViewModel) variable);
    }
    else {
      // Returns false for any other id so the caller can tell the variable does not belong to this
      // layout.
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setRecyclerViewAdapter(@Nullable BindingRecyclerViewAdapter RecyclerViewAdapter) {
    this.mRecyclerViewAdapter = RecyclerViewAdapter;
  }

  @Override
  public void setViewModel(@Nullable ProfilePostViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 matches every mask in executeBindings except the lone 0x10, so items, item binding,
      // commands and visibility are re-read from the new model. The font weight is not reapplied.
      mDirtyFlags |= 0x8L;
    }
    // Notifies listeners of the @Bindable viewModel property before the views are refreshed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration in executeBindings: 0 for the
    // list and 1 for the ObservableInt.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((ObservableList<MultiItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelItems(ObservableList<MultiItemViewModel> ViewModelItems, int fieldId) {
    // Only BR._all marks the list dirty; any other field id returns false and sets nothing.
    // Returning true tells the base class that a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelVisibility(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
    // Same rule as for the list, but setting bit 0x2 so that only the visibility branches run.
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
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets new
      // bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so every branch below uses the same model, even if setViewModel runs meanwhile.
    com.misaza.dna.profile.ui.viewmodel.ProfilePostViewModel viewModel = mViewModel;
    int viewModelVisibilityGet = 0;
    androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelItems = null;
    androidx.databinding.ObservableInt viewModelVisibility = null;
    ItemBinding viewModelItemBinding = null;
    BindingCommand viewModelOnRefreshCommand = null;
    BindingCommand viewModelLoadMoreCommand = null;

    // 0x1b is the union of every mask that reads from the model: items, visibility, view model and
    // full rebind.
    if ((dirtyFlags & 0x1bL) != 0) {


      // 0x19 stands for items, view model or full rebind; in each of these cases the list or its
      // item binding may differ.
      if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.items
            viewModelItems = viewModel.items;
            // read viewModel.itemBinding
            viewModelItemBinding = viewModel.itemBinding;
          }
          // Moves the slot 0 listener to the list just read, or leaves no listener when it is
          // null, so later list changes set 0x1.
          updateRegistration(0, viewModelItems);
      }
      // 0x18 leaves out 0x1 and 0x2, because the commands depend only on which model is bound.
      if ((dirtyFlags & 0x18L) != 0) {

          if (viewModel != null) {
            // read viewModel.onRefreshCommand
            viewModelOnRefreshCommand = viewModel.refreshCommand;
            // read viewModel.loadMoreCommand
            viewModelLoadMoreCommand = viewModel.loadMoreCommand;
          }
      }
      // 0x1a stands for a visibility change, a model change or a full rebind.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (viewModel != null) {
            // read viewModel.visibility
            viewModelVisibility = viewModel.emptyVisibility;
          }
          updateRegistration(1, viewModelVisibility);


          // With no model, or a null field, the value stays 0, which is View.VISIBLE, so the empty
          // container is shown.
          if (viewModelVisibility != null) {
            // read viewModel.visibility.get()
            viewModelVisibilityGet = viewModelVisibility.get();
          }
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Example: setting emptyVisibility to View.GONE (8) fires slot 1 and sets 0x2. The next pass
      // then matches only 0x1b, 0x1a and this branch, so the list and commands are left alone.
      this.emptyContainer.setVisibility(viewModelVisibilityGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // Passes the commands exactly as they were read, including null when no model is bound.
      com.misaza.basiclib.binding.viewadapter.smartrefresh.ViewAdapter.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelLoadMoreCommand);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // The trailing nulls leave the library's optional arguments unset, so its defaults apply.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // This branch runs only when bit 0x10 is set, which here means after invalidateAll.
      com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.emptyTextView, 1);
    }
  }
  // dirty bits: 0x1 items, 0x2 visibility, 0x8 viewModel, 0x10 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
