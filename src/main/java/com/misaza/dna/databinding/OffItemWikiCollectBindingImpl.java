/*
 * Keeps one list row in step with an OffItemWikiCollectViewModel. The PostListBean in its entity
 * field fills the cover image and the title and content texts, its lineVibilty value sets the
 * divider's visibility, and its itemClick command is attached to the root layout. Setters and
 * observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates just the views whose mask they hit. The two observables
 * are registered as local fields 0 and 1, which onFieldChange maps back to bits 0x1 and 0x2.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.home.entity.PostListBean;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.home.ui.viewmodel.OffItemWikiCollectViewModel;

/**
 * Binds a OffItemWikiCollectViewModel to a row of cover image, title, content text, a status view and a
 * clickable root; bits 0x1 status, 0x2 post, 0x4 the view model itself, 0x8 full rebind.
 */
public class OffItemWikiCollectBindingImpl extends OffItemWikiCollectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * mapBindings fills five slots, and the casts below place the root at 0, the cover at 1, the
     * title at 2, the content text at 3 and the divider at 4.
     */
    public OffItemWikiCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OffItemWikiCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageFilterView) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.cover.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, which lies inside every mask
        // executeBindings tests, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (31 == variableId) {
            setItem((OffItemWikiCollectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OffItemWikiCollectViewModel ViewModel) {
        this.item = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xd, 0xe and 0xc, so a new item re-reads status, post and
            // click command but skips the 0x8-only font weight.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indexes match the updateRegistration calls in executeBindings; any other index returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onStatusFieldChange((ObservableInt) object, fieldId);
            case 1 :
                return onPostFieldChange((ObservableField<PostListBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onStatusFieldChange(ObservableInt ViewModelStatus, int fieldId) {
        // Only a whole-value notification marks the bit; returning true makes the base class
        // request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPostFieldChange(ObservableField<PostListBean> ViewModelPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the item, an observable or the bean is null:
        // visibility 0, null texts, a null cover and a null click command.
        int viewModelStatusGetVisibility = 0;
        String viewModelPostPostContent = null;
        BindingCommand viewModelClickCommand = null;
        String viewModelPostPostCover = null;
        ObservableInt viewModelStatus = null;
        ObservableField<PostListBean> viewModelPost = null;
        OffItemWikiCollectViewModel viewModel = item;
        String viewModelPostPostTitle = null;
        PostListBean viewModelPostGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8. Example: a lone 0x1 change passes here but fails 0xe
                // (0x1&0xe is 0) and 0xc, so only the divider is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus = viewModel.lineVibilty;
                        }
                        // Registering runs even for a null observable, so listening on index 0
                        // follows the current item's field.
                        updateRegistration(0, viewModelStatus);


                        if (viewModelStatus != null) {
                            // read viewModel.status.get()
                            viewModelStatusGetVisibility = viewModelStatus.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.post
                            viewModelPost = viewModel.entity;
                        }
                        updateRegistration(1, viewModelPost);


                        if (viewModelPost != null) {
                            // read viewModel.post.get()
                            viewModelPostGet = viewModelPost.get();
                        }


                        // All three strings come from one get() snapshot and stay null when the
                        // field holds no bean.
                        if (viewModelPostGet != null) {
                            // read viewModel.post.get().postCover
                            viewModelPostPostCover = viewModelPostGet.getPostCover();
                            // read viewModel.post.get().postTitle
                            viewModelPostPostTitle = viewModelPostGet.getPostTitle();
                            // read viewModel.post.get().postContent
                            viewModelPostPostContent = viewModelPostGet.getPostContent();
                        }
                }
                // The click command is a plain field with no listener, so only a new item (0x4) or
                // a full rebind (0x8) reads it again.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.itemClick;
                        }
                }
        }
        // Each write block tests the same mask as its read block, so a view is written only in a
        // pass that freshly read its value.
        if ((dirtyFlags & 0xeL) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.cover, viewModelPostPostCover, 0);
            TextViewBindingAdapter.setText(this.countText, viewModelPostPostContent);
            TextViewBindingAdapter.setText(this.titleText, viewModelPostPostTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.divider.setVisibility(viewModelStatusGetVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false, null);
        }
        // Only bit 0x8 passes, so the title's font weight is set on full rebinds alone, not on
        // item or field changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.titleText, 1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.status
        0x2L: viewModel.post
        0x4L: viewModel
        0x8L: all
    */
}
