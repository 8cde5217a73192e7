/*
 * Binds an ImageViewPagerViewModel to the image browser layout. The model's exit command becomes
 * the click handler of the root layout, and its page-selected command is wired to the ViewPager.
 * Its items list, together with its item binding, supplies the pager's pages. Setting the view
 * model or calling invalidateAll marks bits in mDirtyFlags and requests a rebind; executeBindings
 * later reads and clears those bits and refreshes only the view groups whose inputs changed. The
 * items list is observed through local field slot 0, so edits to that list re-run just the pager
 * adapter step.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.viewadapter.view.ViewAdapter;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.viewmodel.ImageViewPagerItemViewModel;
import com.misaza.dna.home.ui.viewmodel.ImageViewPagerViewModel;
import com.misaza.dna.home.ui.viewpager.adapter.ViewPagerBindingAdapter;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityImageBrowBindingImpl extends ActivityImageBrowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to indices 2 to 5 of the array built by mapBindings; indices 0 and 1 (the root
    // layout and the pager) are located by mapBindings without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 2);
    sViewsWithIds.put(R.id.tv_img_current_index, 3);
    sViewsWithIds.put(R.id.in, 4);
    sViewsWithIds.put(R.id.tv_img_sumcount, 5);
  }

  /**
   * Bit 0x1 means the observed items list changed, 0x4 means a new view model was set, and 0x8
   * forces a full rebind. Starting at -1 sets every bit until invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;
  public ActivityImageBrowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the number of view slots, matching indices 0 through 5 used in the cast list below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityImageBrowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (ViewPager) bindings[1]
        );
    // Clears the tags on the two views carrying binding expressions once they have been mapped.
    this.clLoginContent.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, so the views reflect whatever variables are set before
    // it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns false for an unknown id, so generic callers can tell the variable does not belong to
   * this layout. Id 29 is the one setViewModel reports through notifyPropertyChanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.adapter == variableId) {
        setAdapter((ViewPagerBindingAdapter) variable);
      }
      else if (29 == variableId) {
        setViewModel((ImageViewPagerViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable ViewPagerBindingAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  @Override
  public void setViewModel(@Nullable ImageViewPagerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The 0x4 bit selects both branches in executeBindings, since masks 0xc and 0xd each include
      // it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((ObservableList<ImageViewPagerItemViewModel>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 from the list marks bit 0x1; any other id returns false, and no rebind follows.
   */
  private boolean onChangeViewModelItems(ObservableList<ImageViewPagerItemViewModel> ViewModelItems, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a change arriving while binding runs sets
      // fresh bits and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    ImageViewPagerViewModel viewModel = mViewModel;
    ObservableList<ImageViewPagerItemViewModel> viewModelItems = null;
    ItemBinding<ImageViewPagerItemViewModel> viewModelItemBindingItemBinding = null;
    BindingCommand viewModelExitAndroidViewViewOnClickListenerCommand = null;
    BindingCommand viewModelOnPageSelectedCommand = null;

    // Example: a list change leaves dirtyFlags at 0x1, which fails 0xc but passes 0xd. Only the
    // pager adapter is refreshed, and the click and page commands stay as they were.
    if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.exit
          viewModelExitAndroidViewViewOnClickListenerCommand = viewModel.exit;
          // read viewModel.onPageSelectedCommand
          viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.itemBinding
          viewModelItemBindingItemBinding = viewModel.itemBinding;
          // read viewModel.items
          viewModelItems = viewModel.items;
        }
        // Moves the slot 0 observer to the current list; with a null view model the list is null,
        // and the old list stops being observed.
        updateRegistration(0, viewModelItems);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // With a null view model both commands are null here, so null handlers are passed to the
      // click and pager scroll adapters.
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clLoginContent, viewModelExitAndroidViewViewOnClickListenerCommand, false, null);
      com.misaza.basiclib.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, (BindingCommand) null, viewModelOnPageSelectedCommand, (BindingCommand) null);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBindingItemBinding, viewModelItems, (BindingViewPagerAdapter<ImageViewPagerItemViewModel>)null, (BindingViewPagerAdapter.PageTitles<ImageViewPagerItemViewModel>)null);
    }
  }
}
