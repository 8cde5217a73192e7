/*
 * Concrete binding for comment_reply_layout that only locates its views. The layout declares no
 * variables or observables, so the dirty-flag cycle consists of setting bit 0x1 and clearing it
 * again. Slot 0 is the root LinearLayoutCompat, found through its binding tag, and slots 1–4 come
 * from the ids in viewsWithIds.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.misaza.dna.R;

public class CommentReplyLayoutBindingImpl extends CommentReplyLayoutBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view, 1);
    viewsWithIds.put(R.id.llReply, 2);
    viewsWithIds.put(R.id.llAllReply, 3);
    viewsWithIds.put(R.id.tvAllReply, 4);
  }

  public long mDirtyFlags = -1L;

  public CommentReplyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots, 0 to 4: the root plus the four id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
  }

  public CommentReplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 observable slots, updateRegistration and onFieldChange never come into play.
    super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[3]
            , (LinearLayoutCompat) bindings[2]
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[4]
            , (View) bindings[1]
    );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything, since the layout has no variable to hold
    // it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to push into the views; clearing the flags only makes hasPendingBindings
    // return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
