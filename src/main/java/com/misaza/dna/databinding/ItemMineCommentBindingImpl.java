/*
 * Concrete binding for item_mine_comment whose only expression sets the font weight of hintText.
 * The static id table lets the library place each view that has an id at a fixed slot of the
 * bindings array. The constructor then passes those slots to the parent in the parent's parameter
 * order. With no variables, the only dirty bit is invalidate-all; the constructor sets it, and the
 * rebind that follows applies the weight.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public class ItemMineCommentBindingImpl extends ItemMineCommentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each layout id to its slot in the bindings array. Slots 0 and 1 are absent because the
    // root and hintText are found by binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewRoot, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.cl_top, 4);
    sViewsWithIds.put(R.id.rvText, 5);
    sViewsWithIds.put(R.id.ivSingle, 6);
    sViewsWithIds.put(R.id.ivSingleGif, 7);
    sViewsWithIds.put(R.id.llImage, 8);
    sViewsWithIds.put(R.id.rl_bottom, 9);
    sViewsWithIds.put(R.id.rl_post, 10);
    sViewsWithIds.put(R.id.post_img, 11);
    sViewsWithIds.put(R.id.icon_play, 12);
    sViewsWithIds.put(R.id.title, 13);
    sViewsWithIds.put(R.id.consWiki, 14);
    sViewsWithIds.put(R.id.ivWiki, 15);
    sViewsWithIds.put(R.id.tvWikiContent, 16);
    sViewsWithIds.put(R.id.rl_comment, 17);
    sViewsWithIds.put(R.id.comment_content, 18);
    sViewsWithIds.put(R.id.commentImg, 19);
    sViewsWithIds.put(R.id.line, 20);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ItemMineCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 21 slots: 0 for the root LinearLayout, 1 for hintText, and 2 through 20 for the
    // ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public ItemMineCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks the slot registered for that view's id. The id table, these indexes and the
    // parent's parameter list must change together, or the wrong view is assigned or the cast
    // throws a ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[18]
        , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
        , (android.view.View) bindings[20]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Only the two tagged views have their tags reset; the id-mapped views are left untouched.
    this.rootLayout.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only bit, so invalidating is the one way to make executeBindings apply
        // the weight again.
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing reaching here ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so an invalidateAll that runs concurrently
    // lands in the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {

        // Applied only when the invalidate-all bit was set; a pass with the flags at 0 leaves the
        // hint's weight alone.
        com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.hintText, 1);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
