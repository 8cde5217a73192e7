/*
 * Records pending updates as bits in mDirtyFlags. setViewModel, invalidateAll and the onChange
 * handlers set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock, reads the model and writes only the views those bits cover. Bits 0x1 to 0x10 belong to the
 * five observable slots, 0x20 to a new model and 0x40 to a full refresh. Every block mask includes
 * 0x60, so either of those re-runs it, and each observable is re-registered in its slot so later
 * changes return through onFieldChange.
 */
package com.misaza.dna.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.profile.ui.viewmodel.DraftItemViewModel;

import com.misaza.basiclib.binding.command.BindingCommand;

public class DraftTextItemBindingImpl extends DraftTextItemBinding {

  /**
   * No included layouts for mapBindings to resolve.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * cl_title is found by id and stored at index 9, which becomes clTitle.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_title, 9);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout llTitleContainer;

  /**
   * Its click runs selectCommand.
   */
  @NonNull
  public final android.widget.LinearLayout llSubtitleContainer;

  /**
   * Its visibility follows videoVisibility.
   */
  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * Its visibility follows editVisibility.
   */
  @NonNull
  public final android.view.View dividerView;

  /**
   * Guarded by synchronized(this); the constructor's invalidateAll replaces the initial -1 with
   * 0x40.
   */
  public long mDirtyFlags = -1L;

  public DraftTextItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 10 entries, indices 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public DraftTextItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 matches slots 0 to 4 in onFieldChange. Index 9 becomes clTitle, 5 tvTitle, 3 tvSubtitle, 6
    // ivAvatar, 2 tvTime and 4 tvContent.
    super(bindingComponent, root, 5
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Tags are reset on views taken by index; clTitle, found through sViewsWithIds, is left alone.
    this.tvTitle.setTag(null);
    this.tvSubtitle.setTag(null);
    this.ivAvatar.setTag(null);
    this.llTitleContainer = (android.widget.LinearLayout) bindings[0];
    this.llTitleContainer.setTag(null);
    this.llSubtitleContainer = (android.widget.LinearLayout) bindings[1];
    this.llSubtitleContainer.setTag(null);
    this.ivIcon = (android.widget.ImageView) bindings[7];
    this.ivIcon.setTag(null);
    this.dividerView = (android.view.View) bindings[8];
    this.dividerView.setTag(null);
    this.tvTime.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    // The first pass runs every block even with a null model, leaving every slot unregistered
    // until a model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x40 is enough, because every block mask contains it.
        mDirtyFlags = 0x40L;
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
    // viewModel is the only variable; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.misaza.dna.profile.ui.viewmodel.DraftItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.dna.profile.ui.viewmodel.DraftItemViewModel ViewModel) {
    // The field is written before bit 0x20, which lies in every block mask; for example, 0x20 &
    // 0x68 is nonzero, so tvContent's text is rewritten.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is editVisibility, 1 videoVisibility, 2 editTimeText, 3 titleText and 4
    // titleVisibility. So onChangeFirstCount's bit 0x1 re-runs the editVisibility block.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstCount((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeSecondCount((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeFlag((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeFirstCount(androidx.databinding.ObservableInt ViewModelFirstCount, int fieldId) {
    // Only a BR._all change marks the slot dirty; any other fieldId returns false. Each handler
    // below follows this pattern with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSecondCount(androidx.databinding.ObservableInt ViewModelSecondCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeFlag(androidx.databinding.ObservableInt ViewModelFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing under one lock keeps a mid-pass change as fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DraftItemViewModel viewModel = mViewModel;
    // Defaults stand when the model or an observable is null. The visibility ints stay 0, which is
    // View.VISIBLE, so ivIcon, dividerView and tvContent stay shown, and the texts stay null.
    int viewModelEditVisibilityGet = 0;
    int viewModelVideoVisibilityGet = 0;
    java.lang.String viewModelEditTimeTextGet = null;
    BindingCommand viewModelEditCommand = null;
    BindingCommand viewModelSelectCommand = null;
    BindingCommand<TextView> viewModelBindContentCommand = null;
    BindingCommand<ImageView> viewModelBindCoverCommand = null;
    java.lang.String viewModelTitleTextGet = null;
    int viewModelTitleVisibilityGet = 0;

    // 0x7f spans all seven tracked bits.
    if ((dirtyFlags & 0x7fL) != 0) {

      // For example, a change in slot 0 alone gives flags 0x1, and 0x1 & 0x61 is nonzero, so only
      // this block and the dividerView write run.
      if ((dirtyFlags & 0x61L) != 0) {
          ObservableInt viewModelEditVisibility = null;
          if (viewModel != null) {
              // read viewModel.editVisibility
              viewModelEditVisibility = viewModel.editVisibility;
          }
          // Moves slot 0's listener to the current observable, or drops it when the model or field
          // is null.
          updateRegistration(0, viewModelEditVisibility);
          if (viewModelEditVisibility != null) {
              // read viewModel.editVisibility.get()
              viewModelEditVisibilityGet = viewModelEditVisibility.get();
          }
      }
      if ((dirtyFlags & 0x62L) != 0) {
          ObservableInt viewModelVideoVisibility = null;
          if (viewModel != null) {
              // read viewModel.videoVisibility
              viewModelVideoVisibility = viewModel.videoVisibility;
          }
          updateRegistration(1, viewModelVideoVisibility);
          if (viewModelVideoVisibility != null) {
              // read viewModel.videoVisibility.get()
              viewModelVideoVisibilityGet = viewModelVideoVisibility.get();
          }
      }
      if ((dirtyFlags & 0x64L) != 0) {
          ObservableField<java.lang.String> viewModelEditTimeText = null;
          if (viewModel != null) {
              // read viewModel.editTimeText
              viewModelEditTimeText = viewModel.editTimeText;
          }
          updateRegistration(2, viewModelEditTimeText);
          if (viewModelEditTimeText != null) {
              // read viewModel.editTimeText.get()
              viewModelEditTimeTextGet = viewModelEditTimeText.get();
          }
      }
      // The commands are plain fields, so they are read only for a new model or a full refresh.
      if ((dirtyFlags & 0x60L) != 0) {

          if (viewModel != null) {
              // read viewModel.editCommand
              viewModelEditCommand = viewModel.editCommand;
              // read viewModel.selectCommand
              viewModelSelectCommand = viewModel.selectCommand;
              // read viewModel.bindContentCommand
              viewModelBindContentCommand = viewModel.bindContentCommand;
              // read viewModel.bindCoverCommand
              viewModelBindCoverCommand = viewModel.bindCoverCommand;
          }
      }
      // titleText feeds tvContent's text.
      if ((dirtyFlags & 0x68L) != 0) {
          ObservableField<java.lang.String> viewModelTitleText = null;
          if (viewModel != null) {
              // read viewModel.titleText
              viewModelTitleText = viewModel.titleText;
          }
          updateRegistration(3, viewModelTitleText);
          if (viewModelTitleText != null) {
              // read viewModel.titleText.get()
              viewModelTitleTextGet = viewModelTitleText.get();
          }
      }
      // titleVisibility also targets tvContent, on its own bit, so text and visibility update
      // independently.
      if ((dirtyFlags & 0x70L) != 0) {
          ObservableInt viewModelTitleVisibility = null;
          if (viewModel != null) {
              // read viewModel.titleVisibility
              viewModelTitleVisibility = viewModel.titleVisibility;
          }
          updateRegistration(4, viewModelTitleVisibility);
          if (viewModelTitleVisibility != null) {
              // read viewModel.titleVisibility.get()
              viewModelTitleVisibilityGet = viewModelTitleVisibility.get();
          }
      }
    }
    // tvTitle and ivAvatar are handed to bindContentCommand and bindCoverCommand through
    // replyCurrentView. tvSubtitle's click runs editCommand, and llSubtitleContainer's click runs
    // selectCommand.
    if ((dirtyFlags & 0x60L) != 0) {
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.tvTitle, viewModelBindContentCommand);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSubtitle, viewModelEditCommand, false, null);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivAvatar, viewModelBindCoverCommand);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llSubtitleContainer, viewModelSelectCommand, false, null);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        this.ivIcon.setVisibility(viewModelVideoVisibilityGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        this.dividerView.setVisibility(viewModelEditVisibilityGet);
    }
    // editTimeText is shown in tvTime.
    if ((dirtyFlags & 0x64L) != 0) {
        TextViewBindingAdapter.setText(this.tvTime, viewModelEditTimeTextGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        TextViewBindingAdapter.setText(this.tvContent, viewModelTitleTextGet);
    }
    // Applied after the text, so the visibility from titleVisibility is the last thing written to
    // tvContent in this pass.
    if ((dirtyFlags & 0x70L) != 0) {
        this.tvContent.setVisibility(viewModelTitleVisibilityGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.editVisibility
      flag 1 (0x2L): viewModel.videoVisibility
      flag 2 (0x4L): viewModel.editTimeText
      flag 3 (0x8L): viewModel.titleText
      flag 4 (0x10L): viewModel.titleVisibility
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
