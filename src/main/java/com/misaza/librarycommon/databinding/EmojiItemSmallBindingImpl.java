/*
 * Connects an EmojiSoftKeyBoardItemViewModel to the emoji_item_small views through the dirty-bit
 * field mDirtyFlags. setViewModel sets bit 0x1, invalidateAll sets bit 0x2, and each asks for a
 * rebind. executeBindings then copies the model's textView command to the TextView and its
 * itemClick command to the RoundRelativeLayout whenever either bit is set. Every access to the
 * bits holds the instance lock.
 */
package com.misaza.librarycommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundRelativeLayout;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoardItemViewModel;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.DataBindingIds;

public class EmojiItemSmallBindingImpl extends EmojiItemSmallBinding {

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
  public final RoundRelativeLayout mboundView0;

  public EmojiItemSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: index 0 is the RoundRelativeLayout and index 1 the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public EmojiItemSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange has no case to handle.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    // Removes the marker tag that let mapBindings locate this view.
    this.textView.setTag(null);
    this.mboundView0 = (RoundRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already run at this point, so this replaces the all-ones start
    // value with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR drops earlier bits, but 0x2 alone still passes the 0x3 test in
      // executeBindings.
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
    // Only the viewModel id is accepted; any other id leaves state untouched and reports false.
    if (DataBindingIds.viewModel == variableId) {
      setViewModel((EmojiSoftKeyBoardItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EmojiSoftKeyBoardItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(DataBindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits under the lock means updates made during this pass set new
      // bits and trigger another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EmojiSoftKeyBoardItemViewModel viewModel = mViewModel;
    BindingCommand<TextView> viewModelTextView = null;
    BindingCommand viewModelItemClick = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves both commands null, and they are still passed on so the views drop the
      // previous commands.
      if (viewModel != null) {
        viewModelTextView = viewModel.textView;
        viewModelItemClick = viewModel.itemClick;
      }

      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.textView, viewModelTextView);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false, null);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
