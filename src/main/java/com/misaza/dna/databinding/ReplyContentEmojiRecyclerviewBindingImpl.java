/*
 * Binds one reply-content emoji list item to its ReplyContentEmojiItemViewModel. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes those bits, rereads and re-registers just the affected view-model parts, and updates the
 * views. Unlike the comment-detail binding, slot 1 here is contentVisibility and slot 2 is isGif,
 * so bits 0x2 and 0x4 swap meanings. There is no progress bar.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReplyContentEmojiRecyclerviewBindingImpl extends ReplyContentEmojiRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts or id-only views exist, so mapBindings relies on the five tagged
        // views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.misaza.librarycommon.ui.view.HackyTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * Maps five views, indices 0 to 4, from root in a single pass.
     */
    public ReplyContentEmojiRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReplyContentEmojiRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots follow: 0 entity, 1 contentVisibility and 2 isGif. Index 2 of the
        // mapped array is the card kept by the parent class.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared after it is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.misaza.librarycommon.ui.view.HackyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.postItem.setTag(null);
        setRootTag(root);
        // The field initializer of all ones has already run, so this leaves exactly 0x10 pending
        // for a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which every mask in executeBindings contains, so
                // the next pass redoes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 22 is the only variable this layout accepts. Other ids return false without side
        // effects.
        if (22 == variableId) {
            setViewModel((com.misaza.dna.home.ui.viewmodel.ReplyContentEmojiItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.home.ui.viewmodel.ReplyContentEmojiItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model refreshes every
            // view and re-registers all three slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls in executeBindings. That order
        // differs from the comment-detail binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.misaza.dna.home.entity.CommentContentEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsGif((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.misaza.dna.home.entity.CommentContentEntity> ViewModelEntity, int fieldId) {
        // Only a BR._all notification counts. Other field ids return false and schedule nothing.
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    // In this layout 0x2 belongs to contentVisibility, tested by the 0x1a masks.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGif(androidx.databinding.ObservableBoolean ViewModelIsGif, int fieldId) {
        if (fieldId == com.misaza.dna.BR._all) {
            synchronized(this) {
                    // Here 0x4 belongs to isGif, tested by the 0x1c masks.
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
            // Copying and clearing under the lock means a change during binding leaves new bits
            // and is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: no commands, the text view visible (0
        // is View.VISIBLE), the GIF marker gone and the card's visibility computed as GONE.
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnImgClickCommand = null;
        androidx.databinding.ObservableInt viewModelContentVisibilityField = null;
        int viewModelContentVisibility = 0;
        androidx.databinding.ObservableField<com.misaza.dna.home.entity.CommentContentEntity> viewModelEntity = null;
        int postItemVisibility = 0;
        com.misaza.dna.home.entity.CommentContentEntity viewModelEntityGet = null;
        boolean viewModelEntityIsImage = false;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelDrawableImg = null;
        androidx.databinding.ObservableBoolean viewModelIsGif = null;
        boolean viewModelIsGifBoolean = false;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.TextView> viewModelContentText = null;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnTextClickCommand = null;

        com.misaza.dna.home.ui.viewmodel.ReplyContentEmojiItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are plain fields with no listener, so they refresh only for 0x8 or
            // 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContentText = viewModel.contentText;
                        // read viewModel.onImgClickCommand
                        viewModelOnImgClickCommand = viewModel.onImgClickCommand;
                        // read viewModel.drawableImg
                        viewModelDrawableImg = viewModel.drawableImg;
                        // read viewModel.onTextClickCommand
                        viewModelOnTextClickCommand = viewModel.onTextClickCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Registering slot 0 before reading means a later set() on entity arrives as
                    // slot 0 and sets 0x1.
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


                    // Example: content type 2 gives VISIBLE. Type 1, or a null bean or field
                    // (taken as 0), gives GONE.
                    postItemVisibility = ((viewModelEntityIsImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibilityField = viewModel.contentVisibility;
                    }
                    // Slot 1 here follows contentVisibility. Its int goes to setVisibility
                    // unchanged.
                    updateRegistration(1, viewModelContentVisibilityField);


                    if (viewModelContentVisibilityField != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibility = viewModelContentVisibilityField.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGif
                        viewModelIsGif = viewModel.isGif;
                    }
                    // Slot 2 here follows isGif, which drives the visibility of the image at index
                    // 4.
                    updateRegistration(2, viewModelIsGif);


                    if (viewModelIsGif != null) {
                        // read viewModel.isGif.get()
                        viewModelIsGifBoolean = viewModelIsGif.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsGifBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Commands reach the text view and the image at index 3 only when the view model changes
        // or a full rebind runs.
        if ((dirtyFlags & 0x18L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView1, viewModelContentText);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnTextClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView3, viewModelDrawableImg);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnImgClickCommand, false, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setVisibility(viewModelIsGifBoolean ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The card shows only for image content, as decided in the 0x19 block.
            this.postItem.setVisibility(postItemVisibility);
        }
    }
    // dirty flag bits: 0x1 entity, 0x2 contentVisibility, 0x4 isGif, 0x8 viewModel, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
