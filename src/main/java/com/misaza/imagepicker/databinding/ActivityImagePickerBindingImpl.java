/*
 * Concrete image picker binding: it locates the layout's views once, then applies fixed styling to
 * the hint, confirm and cancel text views whenever a rebind runs. The constructor maps the views
 * with the sViewsWithIds index table and clears the tags of the views it styles. It then calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings later takes and
 * clears the flags under a lock and, when 0x2 is present, calls the shared view adapters for font
 * weight and background.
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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.imagepicker.R;
import com.misaza.imagepicker.view.SelectDirView;
import com.misaza.imagepicker.view.SlideView;

import unnamed.BR;

public class ActivityImagePickerBindingImpl extends ActivityImagePickerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each listed view its index in the bindings array; the constructor reads the array by
   * these indices, e.g. cl_bottom lands in slot 9 and becomes bottomLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.sv_picker, 4);
    sViewsWithIds.put(R.id.view_bar, 5);
    sViewsWithIds.put(R.id.cl_title, 6);
    sViewsWithIds.put(R.id.iv_close, 7);
    sViewsWithIds.put(R.id.picker_view, 8);
    sViewsWithIds.put(R.id.cl_bottom, 9);
    sViewsWithIds.put(R.id.rv_selected, 10);
    sViewsWithIds.put(R.id.view_select_dir, 11);
  }

  /**
   * Bit set of pending rebind work; it starts with every bit set, and the constructor's
   * invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public ActivityImagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for a 12-slot array, one slot for each index 0 to 11 read by the other
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityImagePickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts each slot to the type the parent constructor expects, in its parameter order: slot 0
    // is rootLayout, 1 confirmText, 2 cancelText and 3 hintText. A wrong index throws
    // ClassCastException or gives a field the wrong view.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[8]
        , (RecyclerView) bindings[10]
        , (SlideView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[5]
        , (SelectDirView) bindings[11]
        );
    // Resets the tags of the four views that have no sViewsWithIds entry (slots 0 to 3) before
    // setRootTag tags the root with this binding.
    this.rootLayout.setTag(null);
    this.hintText.setTag(null);
    this.confirmText.setTag(null);
    this.cancelText.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the text styling is applied even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing into them; 0x2 is the bit executeBindings tests, so
        // every full invalidation restyles the three text views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings clears the flags, and true again
      // after each invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false, telling the caller the
    // variable was not set here.
    if (BR.viewModel == variableId) {
      setViewModel((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags under the same lock invalidateAll uses, so an invalidation that
    // lands after this block is kept for the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: right after construction the flags are 0x2, 0x2 & 0x2 is non-zero and the block
    // runs; a second call with no new invalidation sees 0 and skips it.
    if ((dirtyFlags & 0x2L) != 0) {
        com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.hintText, 1);
        // Each color resource is resolved against the text view it styles before being passed to
        // the background adapter.
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.hintText, getColorFromResource(this.hintText, R.color.color_gray07), 4, 0, 0.0, 0, 0, 0, 0, false);
        com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.confirmText, 1);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.confirmText, getColorFromResource(this.confirmText, R.color.color_gray_line), 40, 0, 0.0, 0, 0, 0, 0, false);
        com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.cancelText, 1);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.cancelText, getColorFromResource(this.cancelText, R.color.color_gray_line), 40, 0, 0.0, 0, 0, 0, 0, false);
    }
  }
}
