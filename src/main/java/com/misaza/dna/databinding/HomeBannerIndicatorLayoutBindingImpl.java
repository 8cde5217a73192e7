/*
 * Concrete binding for the banner indicator layout. The constructor maps the inflated tree into
 * two view slots, keeps the root and the image, and marks everything dirty. executeBindings later
 * takes the dirty bit under the object lock and paints the image background once, through
 * ViewAdapter.setViewBackground with the white color resource.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;


public class HomeBannerIndicatorLayoutBindingImpl extends HomeBannerIndicatorLayoutBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;

  public HomeBannerIndicatorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Two slots are used: index 0 is the root layout and index 1 the indicator image, so no
    // includes and no id map are needed.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, sViewsWithIds));
  }

  public HomeBannerIndicatorLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (ImageView) bindings[1]);
    // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
    this.indicatorImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1 with just bit 0x1, the one bit executeBindings checks.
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
      // The snapshot and the clear happen under the lock, so a flag set during the pass survives
      // for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.indicatorImage, ViewDataBinding.getColorFromResource(indicatorImage, R.color.white), 0,0, 0.00,
                  4, 0, 0, 4, false);
    }
  }
}
