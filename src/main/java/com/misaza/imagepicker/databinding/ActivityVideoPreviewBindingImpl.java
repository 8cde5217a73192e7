/*
 * Concrete video preview binding: it finds the layout's views once, keeps the root
 * ConstraintLayout in a field of its own, and sets the title's font weight on each rebind. The
 * constructor clears the tags on the root and title, then calls invalidateAll, which sets dirty
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags under a lock and
 * applies the style when 0x1 is present.
 */
package com.misaza.imagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.imagepicker.R;
import com.misaza.imagepicker.view.HeroCustomVideoPlayer;


public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the player, back button and select button in slots 2, 3 and 4; the root and title (slots
   * 0 and 1) have no entries here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.detail_player, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.iv_select_video, 4);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityVideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests a five-slot array matching indices 0 to 4 read by the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (HeroCustomVideoPlayer) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        );
    // The root is kept in this class because the parent has no field for it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags of the two views without an sViewsWithIds entry before the root is tagged
    // with this binding.
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Swaps under the lock, so a concurrent invalidateAll is either seen now or left for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1 is the bit invalidateAll sets, so every full invalidation reapplies the title weight; a
    // pass with flags at 0 does nothing.
    if ((dirtyFlags & 0x1L) != 0) {
        com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleText, 1);
    }
  }
}
