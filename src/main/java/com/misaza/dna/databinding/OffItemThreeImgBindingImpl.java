/*
 * Binds one list item showing a post with up to three images to a PostItemViewModel6. The
 * constructors pull the item's views out of the inflated layout, and setViewModel and the
 * field-change callbacks record what changed as bits in mDirtyFlags. executeBindings then clears
 * those bits and writes only the affected values into the views. Nineteen observables of the view
 * model are registered under local ids 0 to 18, each owning one dirty bit from 0x1 to 0x40000. Bit
 * 0x80000 marks a newly set view model and 0x100000 a full rebind. Every access to mDirtyFlags
 * takes the instance lock, while view writes run outside it.
 */
package com.misaza.dna.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.LevelHelper;
import unnamed.PostItemViewModel6;

/**
 * Keeps the views the parent binding does not expose, and implements the dirty-bit bookkeeping and
 * the read-then-write binding pass for this layout.
 */
public class OffItemThreeImgBindingImpl extends OffItemThreeImgBinding  {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still find them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_home lands in slot 29, which the second constructor casts to RelativeLayout and hands
        // to the parent binding.
        sViewsWithIds.put(R.id.rl_home, 29);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llFirstRow;
    /**
     * Slot 1 of the bindings array; receives viewModel.shareAction through onClickCommand.
     */
    @NonNull
    public final android.widget.LinearLayout llSecondRow;
    /**
     * Slot 10; shows viewModel.showTime as text, and its visibility comes from the int in
     * timeVisibility.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Slot 11; gets both firstImageBinder and firstImageClick.
     */
    @NonNull
    public final android.widget.ImageView ivImage1;
    /**
     * Slot 12; only its visibility is bound, VISIBLE when gifSecond is true and GONE otherwise.
     */
    @NonNull
    public final android.widget.ImageView ivImage2;
    /**
     * Slot 13; gets firstImageLayoutBinder, and its visibility follows tallFirst.
     */
    @NonNull
    public final android.widget.ImageView ivImage3;
    /**
     * Slot 14; gets secondImageBinder and secondImageClick.
     */
    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundedImageView ivRoundedImage;
    /**
     * Slot 15; visibility follows gifFirst.
     */
    @NonNull
    public final android.widget.ImageView ivImage4;
    /**
     * Slot 16; gets secondImageLayoutBinder, and its visibility follows tallSecond.
     */
    @NonNull
    public final android.widget.ImageView ivImage5;
    /**
     * Slot 17; gets thirdImageBinder and thirdImageClick.
     */
    @NonNull
    public final android.widget.ImageView ivImage6;
    /**
     * Slot 18; visibility follows gifThird.
     */
    @NonNull
    public final android.widget.ImageView ivImage7;
    /**
     * Slot 19; gets thirdImageLayoutBinder, and its visibility follows tallThird.
     */
    @NonNull
    public final android.widget.ImageView ivImage8;
    /**
     * Slot 2; its visibility is the raw int held in userInfoVisibility.
     */
    @NonNull
    public final android.widget.RelativeLayout rlLayoutA;
    /**
     * Slot 23; gets layoutBinder.
     */
    @NonNull
    public final android.widget.RelativeLayout rlLayoutB;
    /**
     * Slot 28; its visibility is the raw int held in footerVisibility.
     */
    @NonNull
    public final android.view.View viewDivider;
    /**
     * Slot 7; shows the drawable resource that LevelHelper returns for the post's user level, not
     * an image loaded from a URL.
     */
    @NonNull
    public final android.widget.ImageView ivAvatar;
    /**
     * Slot 8; shows the user level as a decimal string, so a level of 3 becomes "3".
     */
    @NonNull
    public final android.widget.TextView tvLevel;
    // bits 0-18: observable fields of the view model, bit 19: view model, bit 20: full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree from root and fills an array of 30 slots, 0 to 29. Each slot
     * index decides which field below receives the view, so the casts in the second constructor
     * must match the layout.
     */
    public OffItemThreeImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public OffItemThreeImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed up is the number of local observable ids, matching cases 0 to 18 in
        // onFieldChange and the updateRegistration ids in executeBindings.
        super(bindingComponent, root, 19
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[3]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            );
        // Each captured view has its tag reset to null, since the tag only served mapBindings in
        // finding the view.
        this.textTitle.setTag(null);
        this.imageAvatar.setTag(null);
        this.imageCover.setTag(null);
        this.buttonLike.setTag(null);
        this.imageBadge.setTag(null);
        this.llFirstRow = (android.widget.LinearLayout) bindings[0];
        this.llFirstRow.setTag(null);
        this.llSecondRow = (android.widget.LinearLayout) bindings[1];
        this.llSecondRow.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[10];
        this.tvTitle.setTag(null);
        this.ivImage1 = (android.widget.ImageView) bindings[11];
        this.ivImage1.setTag(null);
        this.ivImage2 = (android.widget.ImageView) bindings[12];
        this.ivImage2.setTag(null);
        this.ivImage3 = (android.widget.ImageView) bindings[13];
        this.ivImage3.setTag(null);
        this.ivRoundedImage = (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[14];
        this.ivRoundedImage.setTag(null);
        this.ivImage4 = (android.widget.ImageView) bindings[15];
        this.ivImage4.setTag(null);
        this.ivImage5 = (android.widget.ImageView) bindings[16];
        this.ivImage5.setTag(null);
        this.ivImage6 = (android.widget.ImageView) bindings[17];
        this.ivImage6.setTag(null);
        this.ivImage7 = (android.widget.ImageView) bindings[18];
        this.ivImage7.setTag(null);
        this.ivImage8 = (android.widget.ImageView) bindings[19];
        this.ivImage8.setTag(null);
        this.rlLayoutA = (android.widget.RelativeLayout) bindings[2];
        this.rlLayoutA.setTag(null);
        this.rlLayoutB = (android.widget.RelativeLayout) bindings[23];
        this.rlLayoutB.setTag(null);
        this.viewDivider = (android.view.View) bindings[28];
        this.viewDivider.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[7];
        this.ivAvatar.setTag(null);
        this.tvLevel = (android.widget.TextView) bindings[8];
        this.tvLevel.setTag(null);
        this.layoutBottom.setTag(null);
        this.textNickname.setTag(null);
        this.textTime.setTag(null);
        this.textContent.setTag(null);
        this.textCount.setTag(null);
        this.textLevel.setTag(null);
        this.textSubtitle.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first complete bind; until it runs, every view keeps its layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100000 alone is enough because every mask tested
                // in executeBindings contains it, so the next pass rereads every value and also
                // applies the background that depends only on this bit.
                mDirtyFlags = 0x100000L;
        }
        // Only schedules a pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. A fresh instance starts at -1 with all bits set, so
            // it reports pending until its first pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel. Any other id returns false so the caller knows the variable
        // was not handled. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PostItemViewModel6) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostItemViewModel6 ViewModel) {
        // The field is stored before the dirty bit is set, so the pass that the bit triggers reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80000 is part of every read mask (0x18xxxx and similar), so a new model
            // rereads all observables and re-registers listeners on the new model's objects
            // through updateRegistration.
            mDirtyFlags |= 0x80000L;
        }
        // Tells anything observing this binding that its viewModel property changed, then
        // schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBooleanBit1Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onStringBit2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIntBit4Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onBooleanBit8Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onBooleanBit10Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onBooleanBit20Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onIntBit40Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onIntBit80Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onBooleanBit100Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onStringBit200Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onStringBit400Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onIntBit800Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onBooleanBit1000Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onPostBit2000Changed((androidx.databinding.ObservableField<com.misaza.dna.home.entity.PostListBean>) object, fieldId);
            case 14 :
                return onStringBit4000Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onIntBit8000Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onStringBit10000Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onBooleanBit20000Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onDrawableBit40000Changed((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0, which executeBindings registers on viewModel.gifThird. The observable primitives
     * report changes with BR._all, so a real change sets 0x1, and the next pass toggles ivImage7
     * between VISIBLE and GONE.
     */
    public final boolean onBooleanBit1Changed(androidx.databinding.ObservableBoolean ViewModelVisibleContentLiner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, registered on viewModel.timeText. Bit 0x2 leads to the mask 0x180002 block and a
     * new text for textCount.
     */
    public final boolean onStringBit2Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelUname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, registered on viewModel.userInfoVisibility. Bit 0x4 makes the next pass copy the
     * int into rlLayoutA's visibility.
     */
    public final boolean onIntBit4Changed(androidx.databinding.ObservableInt ViewModelEnablePost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, registered on viewModel.gifSecond. Bit 0x8 drives ivImage2's visibility.
     */
    public final boolean onBooleanBit8Changed(androidx.databinding.ObservableBoolean ViewModelGifThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, registered on viewModel.tallSecond. Bit 0x10 drives ivImage5's visibility.
     */
    public final boolean onBooleanBit10Changed(androidx.databinding.ObservableBoolean ViewModelTallTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, registered on viewModel.tallFirst. For example, tallFirst.set(false) sets 0x20,
     * so the 0x180020 block yields GONE for ivImage3.
     */
    public final boolean onBooleanBit20Changed(androidx.databinding.ObservableBoolean ViewModelTallOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, registered on viewModel.footerVisibility. Bit 0x40 updates viewDivider's
     * visibility.
     */
    public final boolean onIntBit40Changed(androidx.databinding.ObservableInt ViewModelFooterLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, registered on viewModel.timeVisibility. Bit 0x80 updates tvTitle's visibility.
     */
    public final boolean onIntBit80Changed(androidx.databinding.ObservableInt ViewModelTimeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, registered on viewModel.liked. Bit 0x100 makes the next pass call
     * buttonLike.setLiked with the new value.
     */
    public final boolean onBooleanBit100Changed(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, registered on viewModel.commentCountText. Bit 0x200 rewrites textNickname's
     * text.
     */
    public final boolean onStringBit200Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, registered on viewModel.avatarUrl. Bit 0x400 passes the new string to the image
     * adapter for imageCover.
     */
    public final boolean onStringBit400Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, registered on viewModel.moreImgVisibility. Bit 0x800 updates textTitle's
     * visibility.
     */
    public final boolean onIntBit800Changed(androidx.databinding.ObservableInt ViewModelMoreImgVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, registered on viewModel.tallThird. Bit 0x1000 drives ivImage8's visibility.
     */
    public final boolean onBooleanBit1000Changed(androidx.databinding.ObservableBoolean ViewModelTallThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, registered on viewModel.post. Bit 0x2000 refreshes the level icon, the level
     * text and layoutBottom's visibility together. Only a new post reference counts:
     * ObservableField.set ignores the same instance, so mutating the bean and setting it again
     * changes nothing.
     */
    public final boolean onPostBit2000Changed(androidx.databinding.ObservableField<com.misaza.dna.home.entity.PostListBean> ViewModelPost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, registered on viewModel.userName. Bit 0x4000 rewrites textSubtitle.
     */
    public final boolean onStringBit4000Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, registered on viewModel.moderatorVisibility. Bit 0x8000 updates only
     * imageBadge's visibility, leaving its background alone.
     */
    public final boolean onIntBit8000Changed(androidx.databinding.ObservableInt ViewModelModerator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, registered on viewModel.likeCountText. Bit 0x10000 rewrites textContent.
     */
    public final boolean onStringBit10000Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelLikes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, registered on viewModel.gifFirst. Bit 0x20000 drives ivImage4's visibility.
     */
    public final boolean onBooleanBit20000Changed(androidx.databinding.ObservableBoolean ViewModelGifTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, registered on viewModel.moderatorIcon. Bit 0x40000 resets imageBadge's
     * background drawable.
     */
    public final boolean onDrawableBit40000Changed(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelModeratorIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setViewModel on another thread cannot switch
        // models halfway through the pass.
        PostItemViewModel6 viewModel = this.mViewModel;
        // These defaults are what the views get when the model or an observable is null. Int
        // visibilities stay 0, which equals View.VISIBLE, while boolean-derived ones fall to false
        // and become GONE.
        String viewModelTitle = null;
        BindingCommand<LinearLayout> viewModelItemView = null;
        BindingCommand<android.widget.RelativeLayout> viewModelRelativeLayoutView = null;
        int viewModelTimeVisibleGet = 0;
        boolean viewModelIsLikeGet = false;
        BindingCommand viewModelLikeClick = null;
        BindingCommand<ImageView> viewModelTallThreeView = null;
        BindingCommand<ImageView> viewModelImageThreeView = null;
        BindingCommand<TextView> viewModelTimeTextView = null;
        BindingCommand viewModelCommentClick = null;
        int viewModelLevelVisibility = 0;
        int viewModelUserInfoGet = 0;
        int viewModelGifTwoGetValue = 0;
        int viewModelTallTwoGetValue = 0;
        int viewModelFooterLineGet = 0;
        String viewModelCommentsGet = null;
        int viewModelTallThreeGetValue = 0;
        int levelResId = 0;
        String viewModelLevelString = null;
        Drawable viewModelModeratorIconGetValue = null;
        int viewModelGifOneGetValue = 0;
        BindingCommand<TextView> viewModelLevelTextView = null;
        BindingCommand viewModelImageThreeClick = null;
        BindingCommand<ImageView> viewModelImageOneView = null;
        String viewModelMoreImgText = null;
        BindingCommand<ImageView> viewModelTallOneView = null;
        BindingCommand<ImageView> viewModelTallTwoView = null;
        BindingCommand viewModelImageTwoClick = null;
        BindingCommand viewModelUserClick = null;
        int viewModelGifThreeGetValue = 0;
        String viewModelTimeTextGet = null;
        String viewModelAvatarGet = null;
        int viewModelTallOneGetValue = 0;
        String viewModelUnameGet = null;
        String viewModelLikesGet = null;
        BindingCommand viewModelImageOneClick = null;
        BindingCommand<CustomLikeButton> viewModelLikeButtonView = null;
        BindingCommand viewModelItemClick = null;
        int viewModelMoreImgVisibleGet = 0;
        int viewModelModeratorGet = 0;
        BindingCommand<ImageView> viewModelImageTwoView = null;

        // 0x1fffff covers bits 0 to 20. When none is set, every read is skipped and the later
        // masked writes do nothing.
        if ((dirtyFlags & 0x1fffffL) != 0) {

                // These commands and strings are plain fields rather than observables, so they are
                // reread only on a new model or a full rebind. Reassigning them on the same model
                // reaches the views only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x180000L) != 0 && viewModel != null) {
                    // read the commands and plain texts of the view model
                    viewModelRelativeLayoutView = viewModel.layoutBinder;
                    viewModelImageThreeClick = viewModel.thirdImageClick;
                    viewModelTitle = viewModel.showTime;
                    viewModelLevelTextView = viewModel.contentBinder;
                    viewModelItemView = viewModel.layoutTagBinder;
                    viewModelImageOneClick = viewModel.firstImageClick;
                    viewModelMoreImgText = viewModel.moreImgText;
                    viewModelImageTwoView = viewModel.secondImageBinder;
                    viewModelImageOneView = viewModel.firstImageBinder;
                    viewModelLikeButtonView = viewModel.likeButtonBinder;
                    viewModelTallOneView = viewModel.firstImageLayoutBinder;
                    viewModelItemClick = viewModel.shareAction;
                    viewModelTallTwoView = viewModel.secondImageLayoutBinder;
                    viewModelImageTwoClick = viewModel.secondImageClick;
                    viewModelLikeClick = viewModel.likeClick;
                    viewModelTallThreeView = viewModel.thirdImageLayoutBinder;
                    viewModelUserClick = viewModel.profileClick;
                    viewModelImageThreeView = viewModel.thirdImageBinder;
                    viewModelTimeTextView = viewModel.titleBinder;
                    viewModelCommentClick = viewModel.commentClick;
                }
                // Every observable block follows this pattern: fetch the observable from the
                // model, register it under its local id, then read it. Passing null to
                // updateRegistration drops the listener kept for that id, so a null model leaves
                // nothing observed.
                if ((dirtyFlags & 0x180001L) != 0) {
                        ObservableBoolean viewModelGifThree = null;
                        if (viewModel != null) {
                            // read ViewModel.gifThree
                            viewModelGifThree = viewModel.gifThird;
                        }
                        // Registering before reading ensures a change made right after the read
                        // still sets bit 0x1 and triggers another pass.
                        updateRegistration(0, viewModelGifThree);

                        boolean viewModelGifThreeGet = false;
                        if (viewModelGifThree != null) {
                            // read ViewModel.gifThree.get()
                            viewModelGifThreeGet = viewModelGifThree.get();
                        }
                    if((dirtyFlags & 0x180001L) != 0) {
                        if(viewModelGifThreeGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }

                        // read ViewModel.gifThree.get() ? View.VISIBLE : View.GONE
                        viewModelGifThreeGetValue = viewModelGifThreeGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // When the model or timeText is null, viewModelTimeTextGet stays null and that
                // null is what textCount receives.
                if ((dirtyFlags & 0x180002L) != 0) {
                        ObservableField<String> viewModelTimeText = null;
                        if (viewModel != null) {
                            // read ViewModel.timeText
                            viewModelTimeText = viewModel.timeText;
                        }
                        updateRegistration(1, viewModelTimeText);

                        if (viewModelTimeText != null) {
                            // read ViewModel.timeText.get()
                            viewModelTimeTextGet = viewModelTimeText.get();
                        }
                }
                // userInfoVisibility is copied into rlLayoutA as a raw int, so the model must hold
                // a View visibility constant rather than a boolean-like 0 or 1.
                if ((dirtyFlags & 0x180004L) != 0) {
                        ObservableInt viewModelUserInfo = null;
                        if (viewModel != null) {
                            // read ViewModel.userInfo
                            viewModelUserInfo = viewModel.userInfoVisibility;
                        }
                        updateRegistration(2, viewModelUserInfo);

                        if (viewModelUserInfo != null) {
                            // read ViewModel.userInfo.get()
                            viewModelUserInfoGet = viewModelUserInfo.get();
                        }
                }
                if ((dirtyFlags & 0x180008L) != 0) {
                        ObservableBoolean viewModelGifTwo = null;
                        if (viewModel != null) {
                            // read ViewModel.gifTwo
                            viewModelGifTwo = viewModel.gifSecond;
                        }
                        updateRegistration(3, viewModelGifTwo);

                        boolean viewModelGifTwoGet = false;
                        if (viewModelGifTwo != null) {
                            // read ViewModel.gifTwo.get()
                            viewModelGifTwoGet = viewModelGifTwo.get();
                        }
                    if((dirtyFlags & 0x180008L) != 0) {
                        if(viewModelGifTwoGet) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }

                        // read ViewModel.gifTwo.get() ? View.VISIBLE : View.GONE
                        viewModelGifTwoGetValue = viewModelGifTwoGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x180010L) != 0) {
                        ObservableBoolean viewModelTallTwo = null;
                        if (viewModel != null) {
                            // read ViewModel.tallTwo
                            viewModelTallTwo = viewModel.tallSecond;
                        }
                        updateRegistration(4, viewModelTallTwo);

                        boolean viewModelTallTwoGet = false;
                        if (viewModelTallTwo != null) {
                            // read ViewModel.tallTwo.get()
                            viewModelTallTwoGet = viewModelTallTwo.get();
                        }
                    if((dirtyFlags & 0x180010L) != 0) {
                        if(viewModelTallTwoGet) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }

                        // read ViewModel.tallTwo.get() ? View.VISIBLE : View.GONE
                        viewModelTallTwoGetValue = viewModelTallTwoGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x180020L) != 0) {
                        ObservableBoolean viewModelTallOne = null;
                        if (viewModel != null) {
                            // read ViewModel.tallOne
                            viewModelTallOne = viewModel.tallFirst;
                        }
                        updateRegistration(5, viewModelTallOne);

                        boolean viewModelTallOneGet = false;
                        if (viewModelTallOne != null) {
                            // read ViewModel.tallOne.get()
                            viewModelTallOneGet = viewModelTallOne.get();
                        }
                    if((dirtyFlags & 0x180020L) != 0) {
                        if(viewModelTallOneGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                        // read ViewModel.tallOne.get() ? View.VISIBLE : View.GONE
                        viewModelTallOneGetValue = viewModelTallOneGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x180040L) != 0) {
                        ObservableInt viewModelFooterLine = null;
                        if (viewModel != null) {
                            // read ViewModel.footerLine
                            viewModelFooterLine = viewModel.footerVisibility;
                        }
                        updateRegistration(6, viewModelFooterLine);

                        if (viewModelFooterLine != null) {
                            // read ViewModel.footerLine.get()
                            viewModelFooterLineGet = viewModelFooterLine.get();
                        }
                }
                if ((dirtyFlags & 0x180080L) != 0) {
                        ObservableInt viewModelTimeVisible = null;
                        if (viewModel != null) {
                            // read ViewModel.timeVisible
                            viewModelTimeVisible = viewModel.timeVisibility;
                        }
                        updateRegistration(7, viewModelTimeVisible);

                        if (viewModelTimeVisible != null) {
                            // read ViewModel.timeVisible.get()
                            viewModelTimeVisibleGet = viewModelTimeVisible.get();
                        }
                }
                if ((dirtyFlags & 0x180100L) != 0) {
                        ObservableBoolean viewModelIsLike = null;
                        if (viewModel != null) {
                            // read ViewModel.isLike
                            viewModelIsLike = viewModel.liked;
                        }
                        updateRegistration(8, viewModelIsLike);

                        if (viewModelIsLike != null) {
                            // read ViewModel.isLike.get()
                            viewModelIsLikeGet = viewModelIsLike.get();
                        }
                }
                if ((dirtyFlags & 0x180200L) != 0) {
                        ObservableField<String> viewModelComments = null;
                        if (viewModel != null) {
                            // read ViewModel.comments
                            viewModelComments = viewModel.commentCountText;
                        }
                        updateRegistration(9, viewModelComments);

                        if (viewModelComments != null) {
                            // read ViewModel.comments.get()
                            viewModelCommentsGet = viewModelComments.get();
                        }
                }
                if ((dirtyFlags & 0x180400L) != 0) {
                        ObservableField<String> viewModelAvatar = null;
                        if (viewModel != null) {
                            // read ViewModel.avatar
                            viewModelAvatar = viewModel.avatarUrl;
                        }
                        updateRegistration(10, viewModelAvatar);

                        if (viewModelAvatar != null) {
                            // read ViewModel.avatar.get()
                            viewModelAvatarGet = viewModelAvatar.get();
                        }
                }
                if ((dirtyFlags & 0x180800L) != 0) {
                        ObservableInt viewModelMoreImgVisible = null;
                        if (viewModel != null) {
                            // read ViewModel.moreImgVisible
                            viewModelMoreImgVisible = viewModel.moreImgVisibility;
                        }
                        updateRegistration(11, viewModelMoreImgVisible);

                        if (viewModelMoreImgVisible != null) {
                            // read ViewModel.moreImgVisible.get()
                            viewModelMoreImgVisibleGet = viewModelMoreImgVisible.get();
                        }
                }
                if ((dirtyFlags & 0x181000L) != 0) {
                        ObservableBoolean viewModelTallThree = null;
                        if (viewModel != null) {
                            // read ViewModel.tallThree
                            viewModelTallThree = viewModel.tallThird;
                        }
                        updateRegistration(12, viewModelTallThree);

                        boolean viewModelTallThreeGet = false;
                        if (viewModelTallThree != null) {
                            // read ViewModel.tallThree.get()
                            viewModelTallThreeGet = viewModelTallThree.get();
                        }
                    if((dirtyFlags & 0x181000L) != 0) {
                        if(viewModelTallThreeGet) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }

                        // read ViewModel.tallThree.get() ? View.VISIBLE : View.GONE
                        viewModelTallThreeGetValue = viewModelTallThreeGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Level values come from the post bean, not from an observable of their own, so
                // only bit 0x2000 or a model change refreshes them.
                if ((dirtyFlags & 0x182000L) != 0) {
                        ObservableField<PostListBean> viewModelPost = null;
                        if (viewModel != null) {
                            // read ViewModel.post
                            viewModelPost = viewModel.post;
                        }
                        updateRegistration(13, viewModelPost);

                        PostListBean viewModelPostGet = null;
                        if (viewModelPost != null) {
                            // read ViewModel.post.get()
                            viewModelPostGet = viewModelPost.get();
                        }

                        // Stays 0 when post or its value is null, which yields the text "0", GONE,
                        // and whatever icon getLevelIconRes returns for 0.
                        int userLevel = 0;
                        if (viewModelPostGet != null) {
                            // read ViewModel.post.get().getUserLevel()
                            userLevel = viewModelPostGet.getUserLevel();
                        }
                        // For example, level 4 gives levelResId = LevelHelper.getLevelIconRes(4),
                        // the text "4" and VISIBLE. Any level of 0 or below gives GONE, although
                        // the icon and text are still written.
                        levelResId = LevelHelper.getLevelIconRes(userLevel);
                        // read ViewModel.post.get().getUserLevel() > 0
                        boolean hasLevel = userLevel > 0;
                        viewModelLevelString = java.lang.String.valueOf(userLevel);
                    if((dirtyFlags & 0x182000L) != 0) {
                        if(hasLevel) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }

                        // read ViewModel.post.get().getUserLevel() > 0 ? View.VISIBLE : View.GONE
                        viewModelLevelVisibility = hasLevel ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // userName feeds textSubtitle; a null model leaves the text null.
                if ((dirtyFlags & 0x184000L) != 0) {
                        ObservableField<String> viewModelUname = null;
                        if (viewModel != null) {
                            // read ViewModel.uname
                            viewModelUname = viewModel.userName;
                        }
                        updateRegistration(14, viewModelUname);

                        if (viewModelUname != null) {
                            // read ViewModel.uname.get()
                            viewModelUnameGet = viewModelUname.get();
                        }
                }
                // Like userInfoVisibility, this int goes straight to setVisibility, so a null
                // model or observable leaves imageBadge VISIBLE.
                if ((dirtyFlags & 0x188000L) != 0) {
                        ObservableInt viewModelModerator = null;
                        if (viewModel != null) {
                            // read ViewModel.moderator
                            viewModelModerator = viewModel.moderatorVisibility;
                        }
                        updateRegistration(15, viewModelModerator);

                        if (viewModelModerator != null) {
                            // read ViewModel.moderator.get()
                            viewModelModeratorGet = viewModelModerator.get();
                        }
                }
                // likeCountText feeds textContent; the string is used as is, with no formatting
                // here.
                if ((dirtyFlags & 0x190000L) != 0) {
                        ObservableField<String> viewModelLikes = null;
                        if (viewModel != null) {
                            // read ViewModel.likes
                            viewModelLikes = viewModel.likeCountText;
                        }
                        updateRegistration(16, viewModelLikes);

                        if (viewModelLikes != null) {
                            // read ViewModel.likes.get()
                            viewModelLikesGet = viewModelLikes.get();
                        }
                }
                // gifFirst uses bit 0x20000 and id 17, so its mask is 0x1a0000 rather than the
                // 0x18xxxx form of the lower ids.
                if ((dirtyFlags & 0x1a0000L) != 0) {
                        ObservableBoolean viewModelGifOne = null;
                        if (viewModel != null) {
                            // read ViewModel.gifOne
                            viewModelGifOne = viewModel.gifFirst;
                        }
                        updateRegistration(17, viewModelGifOne);

                        boolean viewModelGifOneGet = false;
                        if (viewModelGifOne != null) {
                            // read ViewModel.gifOne.get()
                            viewModelGifOneGet = viewModelGifOne.get();
                        }
                    if((dirtyFlags & 0x1a0000L) != 0) {
                        if(viewModelGifOneGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                        // read ViewModel.gifOne.get() ? View.VISIBLE : View.GONE
                        viewModelGifOneGetValue = viewModelGifOneGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // A null drawable, from a null model or an empty field, is passed on to
                // setBackground unchanged.
                if ((dirtyFlags & 0x1c0000L) != 0) {
                        ObservableField<Drawable> viewModelModeratorIcon = null;
                        if (viewModel != null) {
                            // read ViewModel.moderatorIcon
                            viewModelModeratorIcon = viewModel.moderatorIcon;
                        }
                        updateRegistration(18, viewModelModeratorIcon);

                        if (viewModelModeratorIcon != null) {
                            // read ViewModel.moderatorIcon.get()
                            viewModelModeratorIconGetValue = viewModelModeratorIcon.get();
                        }
                }
        }
        // moreImgVisibility has its own mask, so textTitle's visibility can change without its
        // text or command being rewritten.
        if ((dirtyFlags & 0x180800L) != 0) {
            this.textTitle.setVisibility(viewModelMoreImgVisibleGet);
        }
        // The same mask as the plain-field reads. Commands are wired to views only when the model
        // changes or on a full rebind. commentClick goes to both imageAvatar and textNickname,
        // profileClick to both imageCover and textSubtitle, and likeClick to both buttonLike and
        // textContent.
        if ((dirtyFlags & 0x180000L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, viewModelMoreImgText);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageAvatar, viewModelCommentClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageCover, viewModelUserClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.buttonLike, viewModelLikeButtonView);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.buttonLike, viewModelLikeClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.llFirstRow, viewModelItemView);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llSecondRow, viewModelItemClick, false, null);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivImage1, viewModelImageOneView);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivImage1, viewModelImageOneClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivImage3, viewModelTallOneView);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivRoundedImage, viewModelImageTwoView);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRoundedImage, viewModelImageTwoClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivImage5, viewModelTallTwoView);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivImage6, viewModelImageThreeView);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivImage6, viewModelImageThreeClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.ivImage8, viewModelTallThreeView);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.rlLayoutB, viewModelRelativeLayoutView);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textNickname, viewModelCommentClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.textTime, viewModelTimeTextView);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textContent, viewModelLikeClick, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.textLevel, viewModelLevelTextView);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textSubtitle, viewModelUserClick, false, null);
        }
        // Tests only bit 0x100000, so this fixed-colour background is applied at construction and
        // after invalidateAll but not when setViewModel is called, since it does not depend on the
        // model.
        if ((dirtyFlags & 0x100000L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.textTitle, ViewDataBinding.getColorFromResource(this.textTitle, R.color.color_000_50), 0, 0, 0.0d, 2, 2, 2, 2, false);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            // Rerun only when avatarUrl changes or the model is replaced; a null string goes to
            // the adapter as is.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageCover, viewModelAvatarGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            // The like state is pushed directly onto the CustomLikeButton; the like command wiring
            // above stays as it is.
            this.buttonLike.setLiked(viewModelIsLikeGet);
        }
        // The badge's background and visibility sit on separate bits, 0x40000 and 0x8000, so
        // updating one leaves the other as it was.
        if ((dirtyFlags & 0x1c0000L) != 0) {
            ViewBindingAdapter.setBackground(this.imageBadge, viewModelModeratorIconGetValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            this.imageBadge.setVisibility(viewModelModeratorGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            this.tvTitle.setVisibility(viewModelTimeVisibleGet);
        }
        // The image-flag writes below apply the VISIBLE or GONE values derived from gifSecond,
        // tallFirst, gifFirst, tallSecond, gifThird and tallThird.
        if ((dirtyFlags & 0x180008L) != 0) {
            this.ivImage2.setVisibility(viewModelGifTwoGetValue);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            this.ivImage3.setVisibility(viewModelTallOneGetValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            this.ivImage4.setVisibility(viewModelGifOneGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            this.ivImage5.setVisibility(viewModelTallTwoGetValue);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.ivImage7.setVisibility(viewModelGifThreeGetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            this.ivImage8.setVisibility(viewModelTallThreeGetValue);
        }
        // rlLayoutA and viewDivider take ints straight from the model, unlike the boolean-derived
        // image visibilities above.
        if ((dirtyFlags & 0x180004L) != 0) {
            this.rlLayoutA.setVisibility(viewModelUserInfoGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            this.viewDivider.setVisibility(viewModelFooterLineGet);
        }
        // All three level writes share bit 0x2000, so the icon, text and visibility always come
        // from the same post read.
        if ((dirtyFlags & 0x182000L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageResource(this.ivAvatar, levelResId);
            TextViewBindingAdapter.setText(this.tvLevel, viewModelLevelString);
            this.layoutBottom.setVisibility(viewModelLevelVisibility);
        }
        // The comment-count string goes to textNickname, the view that also received commentClick.
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(this.textNickname, viewModelCommentsGet);
        }
        // The like-count string goes to textContent, which also received likeClick.
        if ((dirtyFlags & 0x190000L) != 0) {
            TextViewBindingAdapter.setText(this.textContent, viewModelLikesGet);
        }
        // textCount takes the string read from timeText.
        if ((dirtyFlags & 0x180002L) != 0) {
            TextViewBindingAdapter.setText(this.textCount, viewModelTimeTextGet);
        }
        // textSubtitle takes userName, alongside the profileClick command wired to it above.
        if ((dirtyFlags & 0x184000L) != 0) {
            TextViewBindingAdapter.setText(this.textSubtitle, viewModelUnameGet);
        }
    }
}
