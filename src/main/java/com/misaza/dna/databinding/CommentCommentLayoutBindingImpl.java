/*
 * Concrete binding for the nested-comment layout. It collects the inflated views into an array
 * indexed by slot and hands them to the parent constructor, then runs a dirty-flag cycle with
 * nothing to write. invalidateAll sets the one full-rebind bit and schedules a pass, and
 * executeBindings only clears the flags again. No variables or observable fields are declared, so
 * setVariable stores nothing and onFieldChange always returns false.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;

public class CommentCommentLayoutBindingImpl extends CommentCommentLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvContent, 1);
    sViewsWithIds.put(R.id.ivSingle, 2);
    sViewsWithIds.put(R.id.ivSingleGif, 3);
    sViewsWithIds.put(R.id.llImage, 4);
  }

  public CommentCommentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's hierarchy and fills the 5 slots, using sViewsWithIds to place
    // views that carry an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public CommentCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are cast in the parent's parameter order: 2 is the single image, 3 the GIF, 4 the
    // image row, 0 the root and 1 the content text.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (LinearLayoutCompat) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so that a later bind() on the same view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, since bit 0 is the only flag this class uses.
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
    // Returns true for any id without storing a value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags under the same lock used by invalidateAll makes hasPendingBindings report
    // false after a pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // bit 0 (0x1L): full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
