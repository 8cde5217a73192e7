/*
 * Binds a ReplyListViewModel to the reply-list screen: a title string, three visibility ints, an
 * item list for the RecyclerView and three click commands. The observable members sit in listener
 * slots 0–4, and each slot sets one low dirty bit. setViewModel sets 0x40 and invalidateAll sets
 * 0x80. executeBindings copies and clears the bits, re-reads only the members whose masks match,
 * then pushes the values to the views. Fixed font-weight and background styling is applied only on
 * the 0x80 full pass.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityReplyListBindingImpl extends ActivityReplyListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by layout id rather than by tag, mapped to bindings slots 10–14; slots 0–9
        // are tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 10);
        sViewsWithIds.put(R.id.smart_refresh_layout, 11);
        sViewsWithIds.put(R.id.classics_footer, 12);
        sViewsWithIds.put(R.id.bottom_dialog, 13);
        sViewsWithIds.put(R.id.empty_img_nore, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.RelativeLayout replyLayout;
    @NonNull
    public final android.widget.ImageView moreImage;

    public ActivityReplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array, one slot per view, which the chained constructor
        // casts and hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityReplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of listener slots used by updateRegistration: 0 ownerVisibility, 1
        // replyTitle2, 2 items, 3 errorVisibility, 4 emptyVisibility.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Only views that came from tagged slots have their tags cleared; the id-found views from
        // slots 10–14 are skipped.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.backImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.replyLayout = (android.widget.RelativeLayout) bindings[7];
        this.replyLayout.setTag(null);
        this.moreImage = (android.widget.ImageView) bindings[8];
        this.moreImage.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and the only bit that triggers the fixed styling
                // block in executeBindings; assigning it replaces the all-ones starting value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller knows this layout lacks them; a wrongly
        // typed value throws ClassCastException at the cast.
        if (BR.adapter == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.home.ui.viewmodel.ReplyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.dna.home.ui.viewmodel.ReplyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask except the 0x80-only styling check, so a new view model
            // re-reads all its members without reapplying the fixed styling.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10. These slot numbers must match the
        // updateRegistration calls in executeBindings, or a change would set the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onPageChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onItemsChanged((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 3 :
                return onReplyCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onLikeCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onPageChanged(androidx.databinding.ObservableInt ViewModelPage, int fieldId) {
        // Only a BR._all notification sets the bit and returns true; any other property id leaves
        // the flags untouched, so no rebind is triggered.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemsChanged(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelEntities, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReplyCountChanged(androidx.databinding.ObservableInt ViewModelReplyCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLikeCountChanged(androidx.databinding.ObservableInt ViewModelLikeCount, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a bit set after this point stays set for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.misaza.dna.home.ui.viewmodel.ReplyListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPage = null;
        BindingCommand viewModelHeadOnClick = null;
        int viewModelPageInt4Int8Int0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableInt viewModelReplyCount = null;
        BindingCommand viewModelRefreshCommand = null;
        int viewModelLikeCountInt8Int0Int0 = 0;
        ItemBinding viewModelEntity = null;
        androidx.databinding.ObservableInt viewModelLikeCount = null;
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableList viewModelEntities = null;
        BindingCommand viewModelLoadMoreCommand = null;
        int viewModelReplyCountInt8Int0Int0 = 0;

        // 0xdf is the union of every read-related bit: 0x1, 0x2, 0x4, 0x8, 0x10, 0x40 and 0x80.
        if ((dirtyFlags & 0xdfL) != 0) {

                // Command locals hold deleteCommand, headerClickCommand and dismissCommand, in
                // that order; they are plain fields, so they are re-read only when the view model
                // changes or on a full refresh.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelRefreshCommand = viewModel.deleteCommand;
                        // read viewModel.headOnClick
                        viewModelHeadOnClick = viewModel.headerClickCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelLoadMoreCommand = viewModel.dismissCommand;
                    }
                }


                // The item binding and list are read together so the RecyclerView always gets a
                // matching pair; the list is watched through slot 2.
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelEntity = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelEntities = viewModel.items;
                    }
                    updateRegistration(2, viewModelEntities);
                }


                // Example: an ownerVisibility change sets 0x1; 0x1 & 0xc1 passes here, while 0x1
                // masked with 0xc0, 0xc2, 0xc4, 0xc8 and 0xd0 is zero, so only backImage's
                // visibility is reapplied.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.page
                        viewModelPage = viewModel.ownerVisibility;
                    }
                    updateRegistration(0, viewModelPage);


                    // A null ObservableInt leaves the value at 0, which setVisibility treats as
                    // View.VISIBLE; the same holds for the other two visibility ints below.
                    if (viewModelPage != null) {
                        // read viewModel.page.get()
                        viewModelPageInt4Int8Int0 = viewModelPage.get();
                    }
                }
                // replyTitle2 is watched through slot 1; when it or the view model is null, the
                // text passed on is null.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.replyTitle2;
                    }
                    updateRegistration(1, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
                }
                // errorVisibility is watched through slot 3 and ends up controlling linearLayout.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.replyCount
                        viewModelReplyCount = viewModel.errorVisibility;
                    }
                    updateRegistration(3, viewModelReplyCount);


                    if (viewModelReplyCount != null) {
                        // read viewModel.replyCount.get()
                        viewModelReplyCountInt8Int0Int0 = viewModelReplyCount.get();
                    }
                }
                // emptyVisibility is watched through slot 4 and ends up controlling replyLayout.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.emptyVisibility;
                    }
                    updateRegistration(4, viewModelLikeCount);


                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.get()
                        viewModelLikeCountInt8Int0Int0 = viewModelLikeCount.get();
                    }
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // titleText clicks run headerClickCommand and backImage clicks run dismissCommand;
            // avatarImage and moreImage both run deleteCommand.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelHeadOnClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, viewModelLoadMoreCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarImage, viewModelRefreshCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreImage, viewModelRefreshCommand, false, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The font-weight and background calls use only constant arguments, not view-model
            // values, so they are applied once after construction or invalidateAll rather than on
            // every change.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.subtitleText, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.linearLayout, ViewDataBinding.getColorFromResource(this.linearLayout, R.color.white), 12, 0, 0.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.replyLayout, ViewDataBinding.getColorFromResource(this.replyLayout, R.color.white), 12, 0, 0.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.emptyText, 1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Visibilities: backImage follows ownerVisibility, linearLayout follows
            // errorVisibility, and replyLayout follows emptyVisibility.
            this.backImage.setVisibility(viewModelPageInt4Int8Int0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.linearLayout.setVisibility(viewModelReplyCountInt8Int0Int0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.replyLayout.setVisibility(viewModelLikeCountInt8Int0Int0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Rebinds the RecyclerView to the current item binding and list, with the other
            // optional arguments passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelEntity, viewModelEntities, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.page
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.replyCount
        flag 4 (0x10L): viewModel.likeCount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
