/*
 * Concrete binding for item_select_dir: it maps the views once and sets the font weight of both
 * text views on each rebind. The constructor clears the tags of the root and the two text views,
 * then calls invalidateAll, which sets dirty bit 0x1 and requests a rebind for executeBindings to
 * consume. The root ConstraintLayout is held in a field declared here.
 */
package com.misaza.imagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.imagepicker.R;


public class ItemSelectDirBindingImpl extends ItemSelectDirBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the cover (slot 3) and select icon (slot 4) are listed; slots 0 to 2, the root and the
   * two text views, have no entry here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_cover, 3);
    sViewsWithIds.put(R.id.ivSelect, 4);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemSelectDirBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, for the indices 0 to 4 the other constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemSelectDirBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 becomes titleText and slot 1 becomes subtitleText; swapping these indices would swap
    // which text view each field names.
    super(bindingComponent, root, 0
        , (ImageFilterView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Resets the tags of the three views not listed in sViewsWithIds, then tags the root with this
    // binding.
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single bit executeBindings checks, so an invalidation always restyles both
        // text views.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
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
    // Copy-and-clear under the lock: an invalidateAll that lands after this block sets 0x1 again
    // and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: the first pass after construction sees 0x1 and styles both texts; without a new
    // invalidateAll, a later pass sees 0 and skips.
    if ((dirtyFlags & 0x1L) != 0) {
        com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleText, 1);
        com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.subtitleText, 1);
    }
  }
}
