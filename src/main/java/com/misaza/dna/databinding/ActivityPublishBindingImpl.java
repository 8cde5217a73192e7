/*
 * Concrete binding for activity_publish that wires the title text view to the view model's publish
 * command. setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes a
 * snapshot of the flags and clears them under the lock. When either bit is set it re-reads
 * publishCommand and reattaches the click handler; it applies the fixed font weight and background
 * only when bit 0x2 is set. The text view is found by its binding tag rather than by id, since the
 * id map has no slot 1.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityPublishBindingImpl extends ActivityPublishBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 1 is absent: tvText reaches bindings[1] through its binding tag, and the constructor
    // clears that tag afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.tabs, 3);
    sViewsWithIds.put(R.id.view_line, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (com.misaza.librarycommon.ui.view.ParentViewPager) bindings[5]
        );
    this.tvText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
      setViewModel((com.misaza.dna.trend.ui.viewmodel.PublishViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.dna.trend.ui.viewmodel.PublishViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Right after construction the flags are 0x2, so this makes them 0x3 and the next rebind does
    // both the styling and the click wiring; once the view is bound, setting a new model gives
    // just 0x1.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing under the lock means a setViewModel call made while the rest of this
    // method runs sets a fresh bit and schedules another pass, so the change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
         BindingCommand publishCommandOnClickCommand = null;
        com.misaza.dna.trend.ui.viewmodel.PublishViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves the command null, and that null is still passed to the click
                // adapter below.
                if (viewModel != null) {
                    // read viewModel.publishCommand
                    publishCommandOnClickCommand = viewModel.publishCommand;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // fixed styling of the publish text, applied only on a full rebind

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvText, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tvText, getColorFromResource(this.tvText, R.color.transparent), 4, getColorFromResource(this.tvText, R.color.color_gray05), 1.0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvText, publishCommandOnClickCommand, false, null);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
