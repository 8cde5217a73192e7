/*
 * Builds the concrete binding for the homepage role layout by collecting the layout's 23 views
 * into an array and passing them to the superclass constructor. On each rebind it applies one
 * fixed font-weight setting to the gradient label. Its only state is mDirtyFlags, which is guarded
 * by this. invalidateAll sets the flags and schedules a rebind, and executeBindings takes and
 * clears them before acting. No observable fields are watched, so apart from the initial value
 * only invalidateAll ever sets a flag.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;


public class FragmentHomepageRoleBindingImpl extends FragmentHomepageRoleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot in the array built by mapBindings. Slots 0 and 1 are missing
   * here because the root and the gradient label are found through binding tags, which the
   * constructor later clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.game_desc, 2);
    sViewsWithIds.put(R.id.look_detail, 3);
    sViewsWithIds.put(R.id.role_head, 4);
    sViewsWithIds.put(R.id.role_name, 5);
    sViewsWithIds.put(R.id.rl_level, 6);
    sViewsWithIds.put(R.id.uid, 7);
    sViewsWithIds.put(R.id.uid_num, 8);
    sViewsWithIds.put(R.id.uid_copy, 9);
    sViewsWithIds.put(R.id.ll, 10);
    sViewsWithIds.put(R.id.rl1, 11);
    sViewsWithIds.put(R.id.value1, 12);
    sViewsWithIds.put(R.id.value1_desc, 13);
    sViewsWithIds.put(R.id.rl2, 14);
    sViewsWithIds.put(R.id.value2, 15);
    sViewsWithIds.put(R.id.value2_desc, 16);
    sViewsWithIds.put(R.id.rl3, 17);
    sViewsWithIds.put(R.id.value3, 18);
    sViewsWithIds.put(R.id.value3_desc, 19);
    sViewsWithIds.put(R.id.rl4, 20);
    sViewsWithIds.put(R.id.value4, 21);
    sViewsWithIds.put(R.id.value4_desc, 22);
  }

  // dirty flags: 0x2L requests a full rebind
  public long mDirtyFlags = -1L;

  public FragmentHomepageRoleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 is the array size: one slot for each index from 0 to 22 used by the map and by the casts
    // in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  public FragmentHomepageRoleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers come from sViewsWithIds. For example, R.id.ll fills slot 10 and lands in
    // infoLayout, and rl_level at slot 6 becomes levelLayout. A local field count of 0 means no
    // observable is ever registered.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.misaza.librarycommon.ui.view.GradientStrokeTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        );
    // Removes the binding tags that were used to locate these two views during mapping; setRootTag
    // then attaches this binding to root so it can be retrieved from the view.
    this.gradientLabel.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, since 0x2L is the only bit this class tests.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while a rebind requested by invalidateAll has not yet run executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.viewModel; any other id reports false, so the caller learns that
    // this layout has no such variable.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel ViewModel) {
    // Stores the reference that getViewModel returns.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered for this binding, so no field change can make it dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so a request arriving during the update sets
    // a fresh bit and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Applies font weight value 1 to the gradient label through the shared text view adapter,
      // and does so only when the full-rebind bit was set.
      com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.gradientLabel, 1);
    }
  }
}
