/*
 * Sets the comment title text from a CommentHotViewModel's titleComment value. Assigning the
 * model, or a change to the observed titleComment, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the flags under a lock, registers titleComment in
 * observable slot 0, and picks one of two string resources for the content text. The observer
 * therefore follows whichever model is currently set.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.dna.home.ui.viewmodel.CommentHotViewModel;

public class CommentHotBindingImpl extends CommentHotBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView contentText;

  public CommentHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are filled, the root at 0 and the content text at 1, both found through their
    // binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public CommentHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved, for the titleComment observable.
    super(bindingComponent, root, 1
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentText = (TextView) bindings[1];
    this.contentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 alone forces a full pass, since every write tests the 0x7 mask.
        mDirtyFlags = 0x4L;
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
    // Accepts only BR.viewModel and returns false for any other id.
    if (BR.viewModel == variableId) {
      setViewModel((CommentHotViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommentHotViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // OR keeps earlier pending bits, such as a titleComment change, until the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the titleComment ObservableInt, the only observable registered.
        return onTypeChanged((ObservableInt) object, fieldId);
    }
    return false;
  }
  public final boolean onTypeChanged(ObservableInt TypeChanged, int fieldId) {
    switch (fieldId) {
      // fieldId 0 signals that the whole observable changed. Setting bit 0 and returning true
      // makes the framework schedule a rebind.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
          }
      }
      return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are swapped to 0 under the lock, so updates arriving during the write are kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableInt viewModelTitleComment = null;
    int viewModelTitleCommentGet = 0;
    boolean viewModelTitleCommentInt1 = false;
    CommentHotViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.titleComment
          viewModelTitleComment = viewModel.titleComment;
        }
        // Called even with null, so the previous model's observable is unregistered when the model
        // changes.
        updateRegistration(0, viewModelTitleComment);

        // If the model or field is null, the value stays 0.
        if (viewModelTitleComment != null) {
          // read viewModel.titleComment.get()
          viewModelTitleCommentGet = viewModelTitleComment.get();
        }

        // read viewModel.titleComment == 1
        viewModelTitleCommentInt1 = (viewModelTitleCommentGet) == (1);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelTitleCommentInt1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The text is looked up from the view's resources on each pass. For example, titleComment 1
      // shows str_hot_comment, while a value of 0, including the default for a null model, shows
      // all_comment.
      TextViewBindingAdapter.setText(this.contentText, ((viewModelTitleCommentInt1) ? this.contentText.getResources().getString(R.string.str_hot_comment) : this.contentText.getResources().getString(R.string.all_comment)));
    }
  }
  // bit 0 (0x1L): viewModel.titleComment, bit 1 (0x2L): viewModel, bit 2 (0x4L): full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
