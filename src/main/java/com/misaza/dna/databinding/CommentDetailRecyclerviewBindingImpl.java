/*
 * Keeps the comment-detail list item in step with its CommentItemRecyclerViewModel through a
 * bitmask of dirty flags. setViewModel, invalidateAll and the three onChange handlers only set
 * bits and request a rebind. executeBindings later takes the bits, reads just the view-model parts
 * those bits cover, re-registers listeners on the three observables, and pushes values to the
 * views. The slot numbers used in updateRegistration and onFieldChange must agree, because each
 * slot maps to one dirty bit.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommentDetailRecyclerviewBindingImpl extends CommentDetailRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null: the layout has no included layouts and no id-only views, so mapBindings
        // finds just the six tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.misaza.librarycommon.ui.view.HackyTextView mboundView1;
    @NonNull
    private final com.misaza.basiclib.widget.roundview.RoundedImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * Collects the six mapped views, indices 0 to 5, into one array and passes it to the private
     * constructor.
     */
    public CommentDetailRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommentDetailRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observable slot count: slot 0 is entity, slot 1 is isGif and slot 2 is
        // contentVisibility. Index 2 is the card and index 5 is the progress bar, and both are
        // stored by the parent class.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is reset to null once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.misaza.librarycommon.ui.view.HackyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.postItem.setTag(null);
        this.progressBar1.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // The all-ones initializer on mDirtyFlags runs before this body, so this call replaces it
        // with 0x10 and the first pass is a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 falls inside every mask that executeBindings
                // tests (0x1f, 0x18, 0x19, 0x1a, 0x1c), so the next pass rereads and reapplies
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the 0x10 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted, and it is routed to setViewModel. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (22 == variableId) {
            setViewModel((com.misaza.dna.home.ui.viewmodel.CommentItemRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.home.ui.viewmodel.CommentItemRecyclerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone matches all four inner masks. So replacing the view model rereads
            // every command and re-registers all three observables, even when the same instance is
            // passed again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. If this
        // mapping and that order disagree, a change would set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.misaza.librarycommon.common.entity.CommentContentBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGif((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.misaza.librarycommon.common.entity.CommentContentBean> ViewModelEntity, int fieldId) {
        // Only a whole-object notification (BR._all) marks the entity dirty. Any other field id
        // returns false, so the base class does not rebind.
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGif(androidx.databinding.ObservableBoolean ViewModelIsGif, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    // 0x2 is tested only by the 0x1a masks, so an isGif change redoes just the GIF
                    // marker's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    // 0x4 reaches only the 0x1c masks, so just the text view's visibility is
                    // reapplied.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change arriving during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or an observable is null. With a null view
        // model, the commands stay null, the text view gets visibility 0 (View.VISIBLE) and the
        // GIF marker is hidden.
        androidx.databinding.ObservableField<com.misaza.librarycommon.common.entity.CommentContentBean> viewModelEntity = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ProgressBar> viewModelProgress = null;
        androidx.databinding.ObservableBoolean viewModelIsGifField = null;
        boolean viewModelIsGif = false;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelDrawableImg = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnTextClickCommand = null;
        boolean viewModelEntityIsImage = false;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.TextView> viewModelContentText = null;
        int postItemVisibility = 0;
        com.misaza.librarycommon.common.entity.CommentContentBean viewModelEntityGet = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnImgClickCommand = null;
        androidx.databinding.ObservableInt viewModelContentVisibilityField = null;
        int viewModelContentVisibility = 0;

        com.misaza.dna.home.ui.viewmodel.CommentItemRecyclerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The command fields are plain, not observable, so they have no slot. They are reread
            // only for bit 0x8 (new view model) or 0x10 (full rebind).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                        // read viewModel.onTextClickCommand
                        viewModelOnTextClickCommand = viewModel.onTextClickCommand;
                        // read viewModel.contentText
                        viewModelContentText = viewModel.contentText;
                        // read viewModel.onImgClickCommand
                        viewModelOnImgClickCommand = viewModel.onImgClickCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Registers slot 0 on the current entity field before reading it. A later
                    // set() on that field then comes back through onFieldChange as slot 0 and sets
                    // bit 0x1.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // content type 2 shows the image card
                    viewModelEntityIsImage = ((viewModelEntityGet != null) ? viewModelEntityGet.getContentType() : 0) == 2;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEntityIsImage) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // Example: a bean with content type 2 gives VISIBLE. A bean of type 1, a null
                    // bean or a null entity field (taken as type 0) gives GONE.
                    postItemVisibility = ((viewModelEntityIsImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGif
                        viewModelIsGifField = viewModel.isGif;
                    }
                    // Slot 1 follows isGif. Its changes set 0x2, which reruns only this read and
                    // the marker's visibility.
                    updateRegistration(1, viewModelIsGifField);


                    if (viewModelIsGifField != null) {
                        // read viewModel.isGif.get()
                        viewModelIsGif = viewModelIsGifField.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsGif) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibilityField = viewModel.contentVisibility;
                    }
                    // Slot 2 follows contentVisibility. The int read below goes to setVisibility
                    // unchanged.
                    updateRegistration(2, viewModelContentVisibilityField);


                    if (viewModelContentVisibilityField != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibility = viewModelContentVisibilityField.get();
                    }
            }
        }
        // Reapplies the commands to the text view, the rounded image and the progress bar only on
        // a new view model or a full rebind, never on an observable change alone.
        if ((dirtyFlags & 0x18L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView1, viewModelContentText);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnTextClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView3, viewModelDrawableImg);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnImgClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.progressBar1, viewModelProgress);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(viewModelIsGif ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // postItem is the card passed up to the parent class. It appears only for image
            // content, as worked out in the 0x19 block.
            this.postItem.setVisibility(postItemVisibility);
        }
    }
    // dirty flag bits: 0x1 entity, 0x2 isGif, 0x4 contentVisibility, 0x8 viewModel, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
