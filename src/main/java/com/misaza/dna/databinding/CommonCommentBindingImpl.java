/*
 * Concrete binding for common_comment whose only dynamic work is two constant settings applied in
 * executeBindings: a font weight on roundTextView and a background on mboundView1 built from the
 * color_gray_line color. With no variables or observables, bit 0x1 is set only by invalidateAll,
 * which the constructor calls. These settings therefore run on the first pass and again after each
 * later invalidateAll.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.dna.R;
import com.misaza.dna.common.view.EmojiEditText;
import com.misaza.librarycommon.imageeditor.ImageEditor;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;


public class CommonCommentBindingImpl extends CommonCommentBinding {

  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Slots 3–13 are found by id; mapBindings fills slots 0–2 (the root, mboundView1 and
    // roundTextView) from binding tags in the layout.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view, 3);
    viewsWithIds.put(R.id.ll_edit_page, 4);
    viewsWithIds.put(R.id.post_content, 5);
    viewsWithIds.put(R.id.image_editor, 6);
    viewsWithIds.put(R.id.iv_big_editor, 7);
    viewsWithIds.put(R.id.rl_setmargin, 8);
    viewsWithIds.put(R.id.iv_emoji, 9);
    viewsWithIds.put(R.id.ivImg, 10);
    viewsWithIds.put(R.id.cl_emoji_keyboard, 11);
    viewsWithIds.put(R.id.rl_emoji, 12);
    viewsWithIds.put(R.id.alphaEmojiView, 13);
  }

  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final ConstraintLayout mboundView1;
  public long mDirtyFlags = -1L;

  public CommonCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots, 0 to 13, matching the largest index in viewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
  }

  public CommonCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (View) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (RoundTextView) bindings[2]
            , (ImageEditor) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (EmojiEditText) bindings[5]
            , (EmojiSoftKeyBoard) bindings[12]
            , (RelativeLayout) bindings[8]
            , (View) bindings[3]
    );
    // Clears the binding markers of the three tag-located views.
    this.roundTextView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Must follow the field assignments, because it schedules executeBindings, which uses
    // mboundView1 and roundTextView.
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
    boolean variableSet = true;
    // Accepts any variable id without storing it, since this layout declares none.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so a field change never schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot-and-clear under the lock, so an invalidateAll that arrives during the pass leaves
      // 0x1 set for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        if ((dirtyFlags & 0x1L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.roundTextView, 1);
            // getColorFromResource resolves color_gray_line through mboundView1's context at bind
            // time; the other arguments are literal values handed to setViewBackground as they
            // stand.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.mboundView1, ViewDataBinding.getColorFromResource(mboundView1, R.color.color_gray_line), 10, 0, 0.0, 0, 0, 0, 0, false);
        }
  }
}
