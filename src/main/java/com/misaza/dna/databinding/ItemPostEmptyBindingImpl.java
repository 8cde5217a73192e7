/*
 * Concrete binding for item_post_empty that passes the view model's closeOnClickCommand to the
 * container through ViewAdapter.replyCurrentView. setViewModel sets a dirty bit and requests a
 * rebind. executeBindings later consumes the bits and reapplies the command whenever the view
 * model bit or the invalidate-all bit is set.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

public class ItemPostEmptyBindingImpl extends ItemPostEmptyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the icon has an id mapping; the container is the root and fills slot 0.
    sViewsWithIds.put(R.id.iv_empty2, 1);
  }

  public ItemPostEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two slots: 0 for the container root and 1 for the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemPostEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the invalidate-all bit and drops any pending view model bit. Either bit leads to
        // the same work, because the mask in executeBindings covers 0x3.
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
    // Matches the BR constant for viewModel; any other id returns false, meaning the variable does
    // not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((unnamed.EmptyPostViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable unnamed.EmptyPostViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of this binding are notified before the rebind is requested.
    notifyPropertyChanged(BR.viewModel);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    unnamed.EmptyPostViewModel viewModel = mViewModel;
    // Stays null when the view model is null, and replyCurrentView then receives null.
    BindingCommand<android.widget.RelativeLayout> viewModelCloseOnClickCommand = null;

    // Mask 0x3 is viewModel or invalidate-all. After only setViewModel the flags are 0x1, and 0x1
    // & 0x3 is nonzero, so the command is read again from the new view model.
    if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.closeOnClickCommand
                viewModelCloseOnClickCommand = viewModel.closeOnClickCommand;
            }

        // The field is read once per pass and nothing observes it. If closeOnClickCommand is later
        // reassigned on the same view model, call setViewModel or invalidateAll so the new command
        // is picked up.
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.container, viewModelCloseOnClickCommand);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
