/*
 * Tracks which parts of the view model have changed as bits in mDirtyFlags, then pushes only those
 * values into the views. setViewModel, invalidateAll and the onChange handlers only set bits and
 * request a rebind. executeBindings later takes and clears the bits under the lock, reads the
 * model, re-registers each observable in its numbered slot and writes to the views. Bits 0x1 to
 * 0x20 belong to the six observable slots, 0x40 to a new view model and 0x80 to a full refresh.
 * Every block mask except the background one carries 0xc0, so either a new model or a full refresh
 * re-runs it.
 */
package com.misaza.dna.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaPostViewModel;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

import com.misaza.basiclib.binding.command.BindingCommand;

public class DiscussAreaStaggeredItemBindingImpl extends DiscussAreaStaggeredItemBinding {

  /**
   * No included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id rather than by index tag: iv_cover lands at bindings index 12 and
   * interior_cl at 13.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 12);
    sViewsWithIds.put(R.id.interior_cl, 13);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * Its click runs commentClickBinder.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  /**
   * Handed to the view model's marginBinder through replyCurrentView.
   */
  @NonNull
  public final android.widget.ImageView ivLeft;

  /**
   * Visible only while isGif holds true, otherwise GONE.
   */
  @NonNull
  public final android.widget.ImageView ivRight;

  /**
   * Handed to coverBinder through replyCurrentView.
   */
  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * Its visibility follows videoVisibility.
   */
  @NonNull
  public final android.widget.ImageView ivVideo;

  /**
   * Guarded by synchronized(this); the constructor's invalidateAll replaces the initial -1 with
   * 0x80.
   */
  public long mDirtyFlags = -1L;

  /**
   * mapBindings fills a 14-entry array, indices 0 to 13, in the order the other constructor reads.
   */
  public DiscussAreaStaggeredItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public DiscussAreaStaggeredItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 matches the observable slots 0 to 5 handled in onFieldChange. Index 5 becomes tvTitle, 8
    // ivPicture, 10 likeButton, 11 tvComment, 7 tvContent and 9 tvTime.
    super(bindingComponent, root, 6
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    // Tags are reset on each view taken from bindings by index; interiorLayout and coverLayout,
    // found through sViewsWithIds, are left untouched.
    this.tvTitle.setTag(null);
    this.ivPicture.setTag(null);
    this.likeButton.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cardView = (androidx.cardview.widget.CardView) bindings[1];
    this.cardView.setTag(null);
    this.ivLeft = (android.widget.ImageView) bindings[2];
    this.ivLeft.setTag(null);
    this.ivRight = (android.widget.ImageView) bindings[3];
    this.ivRight.setTag(null);
    this.ivCover = (android.widget.ImageView) bindings[4];
    this.ivCover.setTag(null);
    this.ivVideo = (android.widget.ImageView) bindings[6];
    this.ivVideo.setTag(null);
    this.tvComment.setTag(null);
    this.tvContent.setTag(null);
    this.tvTime.setTag(null);
    // Records this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Starts with a full refresh, so the first executeBindings writes every view, including the
    // fixed tvTitle background, even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigning 0x80 rather than OR-ing it in is enough, because a full refresh already runs every
    // block.
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including one set while a pass was running.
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
    // viewModel is the only variable here; a false result tells the caller the id was not used.
    if (BR.viewModel == variableId) {
      setViewModel((com.misaza.dna.home.ui.discussviewmodel.DiscussAreaPostViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.misaza.dna.home.ui.discussviewmodel.DiscussAreaPostViewModel ViewModel) {
    // The field is written before the bit so the next pass reads the new model. 0x40 re-runs the
    // blocks it covers; for example, 0x40 & 0xc4 is nonzero, so likeButton is updated.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    // Notifies listeners of the @Bindable mViewModel before the rebind is queued.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0
    // imageCountVisibility, 1 videoVisibility, 2 isLiked, 3 isGif, 4 titleText, 5 likeCountText.
    // An unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeImageCountVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onChangeVideoVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeLiked((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeContent((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
      case 5 :
        return onChangeLikeCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeImageCountVisibility(androidx.databinding.ObservableInt ViewModelImageCountVisibility, int fieldId) {
    // Only a change reported as BR._all marks the slot dirty; any other fieldId returns false and
    // leaves the flags alone. The same pattern holds for each handler below, each with its own
    // bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeVideoVisibility(androidx.databinding.ObservableInt ViewModelVideoVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLiked(androidx.databinding.ObservableBoolean ViewModelIsLiked, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeContent(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelContent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLikeCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCountText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing in one locked step means a change arriving mid-pass sets fresh bits and
    // causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
    DiscussAreaPostViewModel viewModel = mViewModel;
    // These defaults stand when the model or an observable is null. isLiked stays false, the texts
    // stay null, and the visibility ints stay 0, which is View.VISIBLE, so a null model leaves
    // tvTitle and ivVideo shown.
    boolean viewModelIsLikedGet = false;
    int viewModelVisibleViewVisibleViewGone = 0;
    int viewModelImageCountVisibilityGet = 0;
    SpannableStringBuilder viewModelContentGet = null;
    BindingCommand viewModelUserClickBinder = null;
    BindingCommand viewModelCommentClickBinder = null;
    java.lang.String viewModelUname = null;
    BindingCommand<CustomLikeButton> viewModelLikeButtonBinder = null;
    BindingCommand viewModelLikeBinder = null;
    java.lang.String viewModelLikeCountTextGet = null;
    java.lang.String viewModelCover = null;
    BindingCommand<ImageView> viewModelLeftImageBinder = null;
    java.lang.String viewModelImageCountLabel = null;
    BindingCommand<ImageView> viewModelCoverBinder = null;
    int viewModelCoverPlaceholder = 0;
    int viewModelVideoVisibilityGet = 0;

    // 0xff spans all eight tracked bits.
    if ((dirtyFlags & 0xffL) != 0) {

      if ((dirtyFlags & 0xc0L) != 0) {

          // Plain fields send no change notice, so they are re-read only for a new model or a full
          // refresh.
          if (viewModel != null) {
              // read viewModel.likeBinder
              viewModelLikeBinder = viewModel.likeBinder;
              // read viewModel.likeButtonBinder
              viewModelLikeButtonBinder = viewModel.likeButtonBinder;
              // read viewModel.coverBinder
              viewModelCoverBinder = viewModel.coverBinder;
              // read viewModel.uname
              viewModelUname = viewModel.userName;
              // read viewModel.imageCountLabel
              viewModelImageCountLabel = viewModel.imageCountLabel;
              // read viewModel.commentClickBinder
              viewModelCommentClickBinder = viewModel.commentClickBinder;
              // read viewModel.leftImageBinder
              viewModelLeftImageBinder = viewModel.marginBinder;
              // read viewModel.userClickBinder
              viewModelUserClickBinder = viewModel.userClickBinder;
              // read viewModel.cover
              viewModelCover = viewModel.userHeadUrl;
              // read viewModel.coverPlaceholder
              viewModelCoverPlaceholder = viewModel.defaultAvatar;
          }
      }
      // Runs for a full refresh, a new model or a slot 0 change; for example, flags 0x1 alone give
      // 0x1 & 0xc1 = 0x1.
      if ((dirtyFlags & 0xc1L) != 0) {
          ObservableInt viewModelImageCountVisibility = null;
          if (viewModel != null) {
              // read viewModel.imageCountVisibility
              viewModelImageCountVisibility = viewModel.imageCountVisibility;
          }
          // Moves slot 0's listener onto the current observable, or drops it when the model or
          // field is null, so the previous model's changes stop arriving.
          updateRegistration(0, viewModelImageCountVisibility);
          if (viewModelImageCountVisibility != null) {
              // read viewModel.imageCountVisibility.get()
              viewModelImageCountVisibilityGet = viewModelImageCountVisibility.get();
          }
      }
      if ((dirtyFlags & 0xc2L) != 0) {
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
      if ((dirtyFlags & 0xc4L) != 0) {
          ObservableBoolean viewModelIsLiked = null;
          if (viewModel != null) {
              // read viewModel.isLiked
              viewModelIsLiked = viewModel.isLiked;
          }
          updateRegistration(2, viewModelIsLiked);
          if (viewModelIsLiked != null) {
              // read viewModel.isLiked.get()
              viewModelIsLikedGet = viewModelIsLiked.get();
          }
      }
      // isGif is watched in slot 3 and turned into a visibility for ivRight.
      if ((dirtyFlags & 0xc8L) != 0) {
          ObservableBoolean viewModelVisible = null;
          if (viewModel != null) {
              // read viewModel.visible
              viewModelVisible = viewModel.isGif;
          }
          updateRegistration(3, viewModelVisible);
          boolean viewModelVisibleGet = false;
          if (viewModelVisible != null) {
              // read viewModel.visible.get()
              viewModelVisibleGet = viewModelVisible.get();
          }
          if ((dirtyFlags & 0xc8L) != 0) {
              // remember which side of the visibility choice was taken
              dirtyFlags |= viewModelVisibleGet ? 0x200L : 0x100L;
          }
          // true gives View.VISIBLE; false or a null field gives View.GONE.
          viewModelVisibleViewVisibleViewGone = viewModelVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
      }
      // titleText feeds tvContent, not tvTitle.
      if ((dirtyFlags & 0xd0L) != 0) {
          ObservableField<SpannableStringBuilder> viewModelContent = null;
          if (viewModel != null) {
              // read viewModel.content
              viewModelContent = viewModel.titleText;
          }
          updateRegistration(4, viewModelContent);
          if (viewModelContent != null) {
              // read viewModel.content.get()
              viewModelContentGet = viewModelContent.get();
          }
      }
      // likeCountText feeds tvComment.
      if ((dirtyFlags & 0xe0L) != 0) {
          ObservableField<java.lang.String> viewModelLikeCountText = null;
          if (viewModel != null) {
              // read viewModel.likeCountText
              viewModelLikeCountText = viewModel.likeCountText;
          }
          updateRegistration(5, viewModelLikeCountText);
          if (viewModelLikeCountText != null) {
              // read viewModel.likeCountText.get()
              viewModelLikeCountTextGet = viewModelLikeCountText.get();
          }
      }
    }
    // tvTitle's visibility comes from imageCountVisibility, while its text comes from
    // imageCountLabel in the next block.
    if ((dirtyFlags & 0xc1L) != 0) {
        this.tvTitle.setVisibility(viewModelImageCountVisibilityGet);
    }
    // These values come from plain fields, so they are pushed only with a new model or a full
    // refresh. userClickBinder is attached to both ivPicture and tvTime, and tvTime shows
    // userName.
    if ((dirtyFlags & 0xc0L) != 0) {
        TextViewBindingAdapter.setText(this.tvTitle, viewModelImageCountLabel);
        com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivPicture, viewModelCover, viewModelCoverPlaceholder);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPicture, viewModelUserClickBinder, false, null);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.likeButton, viewModelLikeButtonBinder);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeButton, viewModelLikeBinder, false, null);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, viewModelCommentClickBinder, false, null);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivLeft, viewModelLeftImageBinder);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivCover, viewModelCoverBinder);
        TextViewBindingAdapter.setText(this.tvTime, viewModelUname);
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTime, viewModelUserClickBinder, false, null);
    }
    // No observable feeds this, so it is applied only on a full refresh from invalidateAll.
    if ((dirtyFlags & 0x80L) != 0) {
        // translucent rounded background behind the title label
        com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tvTitle, ViewDataBinding.getColorFromResource(this.tvTitle, R.color.color_000_50), 0, 0, 0.0, 2, 2, 2, 2, false);
    }
    // A null isLiked leaves the default false.
    if ((dirtyFlags & 0xc4L) != 0) {
        this.likeButton.setLiked(viewModelIsLikedGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        this.ivRight.setVisibility(viewModelVisibleViewVisibleViewGone);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        this.ivVideo.setVisibility(viewModelVideoVisibilityGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        TextViewBindingAdapter.setText(this.tvComment, viewModelLikeCountTextGet);
    }
    // tvContent receives the SpannableStringBuilder from titleText, or null when it is absent.
    if ((dirtyFlags & 0xd0L) != 0) {
        TextViewBindingAdapter.setText(this.tvContent, viewModelContentGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.imageCountVisibility
      flag 1 (0x2L): viewModel.videoVisibility
      flag 2 (0x4L): viewModel.isLiked
      flag 3 (0x8L): viewModel.visible
      flag 4 (0x10L): viewModel.content
      flag 5 (0x20L): viewModel.likeCountText
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
