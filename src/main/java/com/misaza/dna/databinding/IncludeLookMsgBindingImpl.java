/*
 * Concrete binding for the look-and-message include layout. It maps the inflated tree into 23 view
 * slots, holding two linear layouts, six relative layouts and fourteen text views, and hands them
 * to the base class. No variables or observable fields are tracked, so the only state is one dirty
 * bit that invalidateAll sets. executeBindings takes that bit and gives all six gray line views a
 * background built from the color_gray_line resource with the same arguments.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;


public class IncludeLookMsgBindingImpl extends IncludeLookMsgBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views found by id fill slots 7 to 22 through these entries. Slot 0 is the root, and slots 1
    // to 6 come from tags.
    sViewsWithIds.put(R.id.tv_look, 7);
    sViewsWithIds.put(R.id.tv_msg, 8);
    sViewsWithIds.put(R.id.ll1, 9);
    sViewsWithIds.put(R.id.tv1, 10);
    sViewsWithIds.put(R.id.tv11, 11);
    sViewsWithIds.put(R.id.tv2, 12);
    sViewsWithIds.put(R.id.tv22, 13);
    sViewsWithIds.put(R.id.tv3, 14);
    sViewsWithIds.put(R.id.tv33, 15);
    sViewsWithIds.put(R.id.ll2, 16);
    sViewsWithIds.put(R.id.tv4, 17);
    sViewsWithIds.put(R.id.tv44, 18);
    sViewsWithIds.put(R.id.tv5, 19);
    sViewsWithIds.put(R.id.tv55, 20);
    sViewsWithIds.put(R.id.tv6, 21);
    sViewsWithIds.put(R.id.tv66, 22);
  }


  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;

  public IncludeLookMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // 23 is one more than the highest slot index, 22, so every id in sViewsWithIds has room in the
    // array.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, includes, sViewsWithIds));
  }

  public IncludeLookMsgBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // A local field count of 0 means nothing in this layout is observed, which matches
    // onFieldChange always returning false.
    super(bindingComponent, view, 0
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[16]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tags that located the six gray line views during mapping.
    this.grayLine1.setTag(null);
    this.grayLine2.setTag(null);
    this.grayLine3.setTag(null);
    this.grayLine4.setTag(null);
    this.grayLine5.setTag(null);
    this.grayLine6.setTag(null);
    setRootTag(view);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used. The -1 from the field initializer is replaced so that
      // hasPendingBindings later sees exactly this bit.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true between invalidateAll and the next executeBindings, which zeroes the flags.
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
      // The flags are read and cleared in one locked step, so an invalidateAll that races with
      // this pass is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Without the bit no background is rebuilt, for example on a second executeBindings with no
    // invalidation in between.
    if ((dirtyFlags & 0x1L) != 0) {
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.grayLine1, ViewDataBinding.getColorFromResource(grayLine1, R.color.color_gray_line), 8,0, 0.00,
                  0, 0, 0, 0, false);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.grayLine2, ViewDataBinding.getColorFromResource(grayLine2, R.color.color_gray_line), 8,0, 0.00,
                  0, 0, 0, 0, false);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.grayLine3, ViewDataBinding.getColorFromResource(grayLine3, R.color.color_gray_line), 8,0, 0.00,
                  0, 0, 0, 0, false);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.grayLine4, ViewDataBinding.getColorFromResource(grayLine4, R.color.color_gray_line), 8,0, 0.00,
                  0, 0, 0, 0, false);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.grayLine5, ViewDataBinding.getColorFromResource(grayLine5, R.color.color_gray_line), 8,0, 0.00,
                  0, 0, 0, 0, false);
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.grayLine6, ViewDataBinding.getColorFromResource(grayLine6, R.color.color_gray_line), 8,0, 0.00,
                  0, 0, 0, 0, false);
    }
  }
}
