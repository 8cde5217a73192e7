/*
 * Keeps the header's content text in step with a CommentHeadViewModel. Setting the model, or a
 * change in its observed visibility value, sets a dirty bit and requests a rebind. executeBindings
 * then takes and clears the bits under a lock, reads the model's fields, re-registers the
 * visibility observable in slot 0, and writes the visibility and the click command to the text
 * view. Because of this order, a model swap also moves the observer to the new model's observable.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.BR;
import com.misaza.dna.home.ui.viewmodel.CommentHeadViewModel;

public class CommentHeadBindingImpl extends CommentHeadBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final RelativeLayout rootLayout;
  @NonNull
  public final TextView contentText;

  public CommentHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are filled: the root at 0 and the content text at 1. No id map is needed because
    // both views are found through their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public CommentHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that executeBindings fills with
    // the visibility value.
    super(bindingComponent, root, 1
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentText = (TextView) bindings[1];
    this.contentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 2 is enough, since every write in executeBindings tests a mask that
        // includes it.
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
    // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
    // variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((CommentHeadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommentHeadViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // OR keeps any bits already pending, so a visibility change that arrives before the next
      // pass is not lost.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable, so the object here is the visibility
        // ObservableInt.
        return onVisibilityChanged((ObservableInt) object, fieldId);
    }
    return false;
  }
  public final boolean onVisibilityChanged(ObservableInt VisibilityChanged, int fieldId) {
    switch (fieldId) {
      // fieldId 0 means the whole observable changed. The method sets bit 0 and returns true, so
      // the framework schedules a rebind.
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared inside the lock. A change that arrives while the views
      // are being written sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt viewModelVisibility = null;
    int viewModelVisibilityGet = 0;
    BindingCommand viewModelOnContentClickCommand = null;
    CommentHeadViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.visibility
          viewModelVisibility = viewModel.topLookAllComVibility;
          // read viewModel.onContentClickCommand
          viewModelOnContentClickCommand = viewModel.positiveClickCommand;
        }
        // This runs even when the value is null, which drops the old model's observable when the
        // model is cleared or replaced.
        updateRegistration(0, viewModelVisibility);

        // With a null model or field the value stays 0, which is View.VISIBLE.
        if (viewModelVisibility != null) {
          // read viewModel.visibility.get()
          viewModelVisibilityGet = viewModelVisibility.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.contentText.setVisibility(viewModelVisibilityGet);
    }
    // The click command depends only on the model, so mask 0x6 leaves out bit 0. For example, a
    // visibility-only change with dirty bits 0x1 gives 0x1 & 0x6 = 0, and the listener is not
    // rebound.
    if ((dirtyFlags & 0x6L) != 0) {
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentText, viewModelOnContentClickCommand, false, null);
    }
  }
  // bit 0 (0x1L): viewModel.visibility, bit 1 (0x2L): viewModel, bit 2 (0x4L): full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
