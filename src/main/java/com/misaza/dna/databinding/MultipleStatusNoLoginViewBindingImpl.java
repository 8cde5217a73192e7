/*
 * Concrete binding for multiple_status_no_login_view with no variables and no observed fields. Its
 * only binding work is a setFontWeight call on the button. That call is made when the
 * invalidate-all bit 0x1 is set, which happens in the constructor and on each invalidateAll.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;


public class MultipleStatusNoLoginViewBindingImpl extends MultipleStatusNoLoginViewBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // iv_no_login and tv_content take slots 2 and 3, read back as icon and contentText; slots 0
    // and 1 are the root layout and the button.
    sViewsWithIds.put(R.id.iv_no_login, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
  }

  // dirty flags: 0x1 invalidate all
  public long mDirtyFlags = -1;

  public MultipleStatusNoLoginViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the length of the bindings array, slots 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public MultipleStatusNoLoginViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is ever registered, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.Button) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
    this.rootLayout.setTag(null);
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 is the only way the button's font weight is reapplied on the next pass.
        mDirtyFlags = 0x1L;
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
    return variableSet;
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
    if ((dirtyFlags & 0x1L) != 0) {
      com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.button, 1);
    }
  }
}
