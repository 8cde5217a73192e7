/*
 * Binds a ReplyHeadEmojiItemViewModel to a row whose views are a LinearLayout root, a
 * HackyTextView, two ImageViews and the CardView postItem from the superclass. Replacing the view
 * model, or a change in one of its three observables (entity, contentVisibility, isGif), sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * reads only the values they cover. It re-registers listeners on the current observables, then
 * applies text and image commands, a click command and visibilities to the views. Every access to
 * mDirtyFlags is guarded by synchronizing on this.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;

public class ReplyHeadEmojiRecyclerviewBindingImpl extends ReplyHeadEmojiRecyclerviewBinding  {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts or id-only views to
     * resolve and fills the array from tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mContainer;
    @NonNull
    private final com.misaza.librarycommon.ui.view.HackyTextView mContentText;
    @NonNull
    private final android.widget.ImageView mDrawableImage;
    @NonNull
    private final android.widget.ImageView mGifImage;

    public ReplyHeadEmojiRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots; the private constructor reads indexes 0 to 4, with index 2 going
        // to the superclass as postItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReplyHeadEmojiRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, local ids 0 to 2, which match the cases in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping leaves the views' tags free; postItem is cleared the
        // same way below.
        this.mContainer.setTag(null);
        this.mContentText = (com.misaza.librarycommon.ui.view.HackyTextView) bindings[1];
        this.mContentText.setTag(null);
        this.mDrawableImage = (android.widget.ImageView) bindings[3];
        this.mDrawableImage.setTag(null);
        this.mGifImage = (android.widget.ImageView) bindings[4];
        this.mGifImage.setTag(null);
        this.postItem.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value 0x10 (flag 4). That bit is in every mask
                // tested in executeBindings (0x18, 0x19, 0x1a, 0x1c), so the next pass recomputes
                // and applies every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so a bit set on another thread is seen here.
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
        // The id 22 is the viewModel variable; it is also passed to notifyPropertyChanged in
        // setViewModel. Any other id leaves the binding unchanged and returns false.
        if (22 == variableId) {
            setViewModel((com.misaza.dna.home.ui.viewmodel.ReplyHeadEmojiItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.home.ui.viewmodel.ReplyHeadEmojiItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in all four view-model masks, so replacing the view model re-reads every
            // field and moves all three listener registrations to the new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration: 0 for entity, 1 for
        // contentVisibility, 2 for isGif. Unknown slots report no change.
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
        // Only whole-value notifications (BR._all, which the observables' set() sends) mark the
        // entity dirty. Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGif(androidx.databinding.ObservableBoolean ViewModelIsGif, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset in one locked step. A change that arrives while this pass
        // runs sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.TextView> viewModelContentText = null;
        boolean viewModelEntityContentTypeInt2Value = false;
        com.misaza.basiclib.binding.command.BindingCommand viewModelOnImgClickCommand = null;
        com.misaza.basiclib.binding.command.BindingCommand<android.widget.ImageView> viewModelDrawableImg = null;
        int viewModelEntityContentTypeInt2 = 0;
        int viewModelContentVisibilityGet = 0;
        androidx.databinding.ObservableField<com.misaza.dna.home.entity.CommentContentEntity> viewModelEntity = null;
        int viewModelEntityContentTypeInt2ValueViewVISIBLEViewGONE = 0;
        com.misaza.dna.home.ui.viewmodel.ReplyHeadEmojiItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        com.misaza.dna.home.entity.CommentContentEntity viewModelEntityGet = null;
        androidx.databinding.ObservableBoolean viewModelIsGif = null;
        int viewModelIsGifGetViewVISIBLEViewGONE = 0;
        boolean viewModelIsGifGet = false;

        // 0x1f covers flags 0 to 4. Flags 5 to 8 are only ever set in the local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


                // contentText, onImgClickCommand and drawableImg are read as plain fields, not
                // observables, so they are refreshed only when the view model is replaced or
                // everything is invalidated (0x18).
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.contentText
                            viewModelContentText = viewModel.contentText;
                            // read viewModel.onImgClickCommand
                            viewModelOnImgClickCommand = viewModel.onImgClickCommand;
                            // read viewModel.drawableImg
                            viewModelDrawableImg = viewModel.drawableImg;
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        // Moves slot 0's listener to the current entity observable. With a null
                        // view model this passes null, leaving slot 0 with no observable to watch.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // A null view model, entity observable or entity leaves contentType at 0,
                        // which hides postItem. For example, contentType 2 gives View.VISIBLE and
                        // contentType 1 gives View.GONE.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().contentType
                            viewModelEntityContentTypeInt2 = viewModelEntityGet.getContentType();
                        }


                        // read viewModel.entity.get().contentType == 2
                        viewModelEntityContentTypeInt2Value = (viewModelEntityContentTypeInt2) == (2);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelEntityContentTypeInt2Value) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.entity.get().contentType == 2 ? View.VISIBLE : View.GONE
                        viewModelEntityContentTypeInt2ValueViewVISIBLEViewGONE = ((viewModelEntityContentTypeInt2Value) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contentVisibility
                            viewModelContentVisibility = viewModel.contentVisibility;
                        }
                        // Slot 1 follows contentVisibility the same way slot 0 follows entity.
                        updateRegistration(1, viewModelContentVisibility);


                        // With no observable the value stays 0, which equals View.VISIBLE, so the
                        // text view is shown rather than hidden.
                        if (viewModelContentVisibility != null) {
                            // read viewModel.contentVisibility.get()
                            viewModelContentVisibilityGet = viewModelContentVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isGif
                            viewModelIsGif = viewModel.isGif;
                        }
                        // Slot 2 watches isGif. A missing observable leaves viewModelIsGifGet
                        // false, so the GIF image is hidden.
                        updateRegistration(2, viewModelIsGif);


                        if (viewModelIsGif != null) {
                            // read viewModel.isGif.get()
                            viewModelIsGifGet = viewModelIsGif.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsGifGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.isGif.get() ? View.VISIBLE : View.GONE
                        viewModelIsGifGetViewVISIBLEViewGONE = ((viewModelIsGifGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Each view is written under the same mask that computed its value, so a view is touched
        // only when its inputs changed. For example, a lone isGif change (0x4) matches only the
        // 0x1c block and updates just mGifImage.
        if ((dirtyFlags & 0x18L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mContentText, viewModelContentText);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mDrawableImage, viewModelDrawableImg);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mDrawableImage, viewModelOnImgClickCommand, false, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The integer from contentVisibility is passed straight to setVisibility, so it is
            // expected to be one of View.VISIBLE, INVISIBLE or GONE.
            this.mContentText.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mGifImage.setVisibility(viewModelIsGifGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // postItem is shown only when the current entity's contentType is 2, and is otherwise
            // hidden.
            this.postItem.setVisibility(viewModelEntityContentTypeInt2ValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.contentVisibility
        flag 2 (0x4L): viewModel.isGif
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.entity.get().contentType == 2 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.entity.get().contentType == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isGif.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isGif.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
