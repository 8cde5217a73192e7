/*
 * Keeps the views of one two-image post item in step with a PostItemViewModel. Sixteen observable
 * fields of the model are each registered under a local id from 0 to 15, and a change reported for
 * one of them sets that id's bit in mDirtyFlags. setViewModel and invalidateAll set the higher
 * bits. Once any bit is set, the library later runs executeBindings, which takes and clears the
 * flags under a lock, rereads only the values whose masks match and writes them to their views.
 * The constructor must finish mapping every view before the first full bind that it schedules.
 */
package com.misaza.dna.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import unnamed.PostItemViewModel;

public class OffItemTwoImgBindingImpl extends OffItemTwoImgBinding {

    /**
     * No included layouts, so the id map below is the only extra input that mapBindings gets.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Lists views that are found by android:id rather than by binding tag, together with their
     * slot in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_home lands in slot 25, which the constructor passes up as layoutContainer.
        sViewsWithIds.put(R.id.rl_home, 25);
    }

    /**
     * Views held only by this class. Their field numbers do not match their array slots:
     * mboundView21 comes from slot 10, mboundView16 from slot 19 and mboundView3 from slot 11.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout mboundView16;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final TextView mboundView21;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final ImageView mboundView7;
    @NonNull
    public final ImageView mboundView8;
    @NonNull
    public final ImageView mboundView9;
    @NonNull
    public final ImageView imageExtra;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageUserLevel;
    @NonNull
    public final TextView textUserLevel;

    // bits 0-15 track the observed fields, bit 16 the view model, bit 17 a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Scans the root once into a 26-slot array (indices 0-25) of tagged and id-listed views, then
     * hands that array to the array constructor.
     */
    public OffItemTwoImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match the layout's binding tags. The 16 passed up is the number of
     * observable ids, 0 to 15, that onFieldChange can handle.
     */
    public OffItemTwoImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[3]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // The layout's binding tags were only needed by mapBindings, so each located view has its
        // tag reset to null.
        this.imageCover.setTag(null);
        this.imageRounded.setTag(null);
        this.likeButton.setTag(null);
        this.imageBackground.setTag(null);
        // Slot 0 is the item root, which receives the layoutTag command. Slot 1 receives
        // seeMoreCommand as its click command.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView21 = (TextView) bindings[10];
        this.mboundView21.setTag(null);
        this.mboundView3 = (ImageView) bindings[11];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[12];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[13];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[14];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[15];
        this.mboundView9.setTag(null);
        this.imageExtra = (ImageView) bindings[16];
        this.imageExtra.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[19];
        this.mboundView16.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.divider = (View) bindings[24];
        this.divider.setTag(null);
        this.imageUserLevel = (ImageView) bindings[7];
        this.imageUserLevel.setTag(null);
        this.textUserLevel = (TextView) bindings[8];
        this.textUserLevel.setTag(null);
        this.layoutLevel.setTag(null);
        this.textCount.setTag(null);
        this.textLevel.setTag(null);
        this.textLocation.setTag(null);
        this.textName.setTag(null);
        this.textPrice.setTag(null);
        this.textTag.setTag(null);
        // Tags the root with this binding so the library can look the binding up from the root
        // view later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, every view keeps its layout defaults and
        // no observable is registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 17 alone is enough, because every mask in
                // executeBindings contains 0x20000, so one pass rereads every value. This also
                // replaces the -1 the field starts with.
                mDirtyFlags = 0x20000L;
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
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.PostItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.PostItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 makes the next pass reread the commands and plain fields and re-register
            // every observable from the new model, because every mask includes 0x10000.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDividerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBean((androidx.databinding.ObservableField<com.misaza.dna.home.entity.PostListBean>) object, fieldId);
            case 7 :
                return onChangeViewModelTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelRowVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelFlagVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSecondaryVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelTertiaryVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelQuaternaryVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows this shape, with its own bit: here id 0 sets 0x1. It reacts only to a
     * whole-object change (BR._all), which is what set on ObservableInt, ObservableBoolean and
     * ObservableField reports; any other field id is ignored and returns false.
     */
    public final boolean onChangeViewModelDividerVisibility(androidx.databinding.ObservableInt ViewModelDividerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTextVisibility(androidx.databinding.ObservableInt ViewModelTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, bit 0x4. For example, after a like toggle only the 0x30004 mask matches in the next
     * pass, so likeButton.setLiked is the only view write.
     */
    public final boolean onChangeViewModelLiked(androidx.databinding.ObservableBoolean ViewModelLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, bit 0x40: a new post object. The level icon, the level number and layoutLevel's
     * visibility are all recomputed from it together.
     */
    public final boolean onChangeViewModelBean(androidx.databinding.ObservableField<com.misaza.dna.home.entity.PostListBean> ViewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTag(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLayoutVisibility(androidx.databinding.ObservableInt ViewModelLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRowVisibility(androidx.databinding.ObservableInt ViewModelRowVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ids 10, 12, 13 and 14 (bits 0x400, 0x1000, 0x2000, 0x4000) hold booleans. executeBindings
     * turns each into VISIBLE or GONE for one image view.
     */
    public final boolean onChangeViewModelFlagVisibility(androidx.databinding.ObservableBoolean ViewModelFlagVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondaryVisibility(androidx.databinding.ObservableBoolean ViewModelSecondaryVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTertiaryVisibility(androidx.databinding.ObservableBoolean ViewModelTertiaryVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQuaternaryVisibility(androidx.databinding.ObservableBoolean ViewModelQuaternaryVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, bit 0x8000: the drawable shown as imageBackground's background.
     */
    public final boolean onChangeViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both phases use the same model. A later setViewModel sets bit
        // 16 again and gets its own pass.
        unnamed.PostItemViewModel viewModel = mViewModel;
        // Every local starts at a default, so a null model or a clean bit still leaves a defined
        // value. Only the entries whose mask matches are filled below.
        BindingCommand viewModelCoverClickCommand = null;
        BindingCommand viewModelAvatarClickCommand = null;
        BindingCommand<CustomLikeButton> viewModelLikeViewCommand = null;
        BindingCommand viewModelLikeClickCommand = null;
        BindingCommand<LinearLayout> viewModelItemViewCommand = null;
        BindingCommand viewModelHeaderClickCommand = null;
        String viewModelContent = null;
        BindingCommand<ImageView> viewModelFirstImageViewCommand = null;
        BindingCommand viewModelFirstImageClickCommand = null;
        BindingCommand<ImageView> viewModelSecondImageViewCommand = null;
        BindingCommand<ImageView> viewModelThirdImageViewCommand = null;
        BindingCommand<ImageView> viewModelFourthImageViewCommand = null;
        BindingCommand viewModelFourthImageClickCommand = null;
        BindingCommand<ImageView> viewModelFifthImageViewCommand = null;
        BindingCommand<ImageView> viewModelSixthImageViewCommand = null;
        BindingCommand<ImageView> viewModelLayoutViewCommand = null;
        BindingCommand<TextView> viewModelLevelViewCommand = null;
        BindingCommand<TextView> viewModelPriceViewCommand = null;
        int viewModelDividerVisibilityGet = 0;
        int viewModelTextVisibilityGet = 0;
        boolean viewModelLikedGet = false;
        String viewModelTitleGet = null;
        String viewModelNameGet = null;
        String viewModelImageUrlGet = null;
        int levelImg = 0;
        String levelText = null;
        int levelVisibility = 0;
        String viewModelTagGet = null;
        int viewModelLayoutVisibilityGet = 0;
        int viewModelRowVisibilityGet = 0;
        int viewModelFlagVisibility = 0;
        String viewModelDescGet = null;
        int viewModelSecondaryVisibility = 0;
        int viewModelTertiaryVisibility = 0;
        int viewModelQuaternaryVisibility = 0;
        Drawable viewModelBackgroundGet = null;

        // Bits 0-17 cover every source. If none is set, the read phase is skipped, and because
        // every later mask lies inside 0x3ffff, nothing is written either.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Commands and showTime are plain fields, not observables, so they are reread only
            // when the model is replaced or everything is invalidated. Changing one of them
            // afterwards reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30000L) != 0) {
                    if (viewModel != null) {
                        viewModelFirstImageViewCommand = viewModel.firstImageLoad;
                        viewModelLayoutViewCommand = viewModel.postLayout;
                        viewModelLikeViewCommand = viewModel.likeButtonBind;
                        viewModelThirdImageViewCommand = viewModel.firstImageLayout;
                        viewModelHeaderClickCommand = viewModel.seeMoreCommand;
                        viewModelSixthImageViewCommand = viewModel.secondImageLayout;
                        viewModelFourthImageClickCommand = viewModel.openSecondImage;
                        viewModelSecondImageViewCommand = viewModel.firstPreviewBind;
                        viewModelContent = viewModel.showTime;
                        viewModelPriceViewCommand = viewModel.contentBinding;
                        viewModelItemViewCommand = viewModel.layoutTag;
                        viewModelFirstImageClickCommand = viewModel.openFirstImage;
                        viewModelFifthImageViewCommand = viewModel.secondPreviewBind;
                        viewModelLikeClickCommand = viewModel.likeCommand;
                        viewModelAvatarClickCommand = viewModel.profileCommand;
                        viewModelLevelViewCommand = viewModel.titleBinding;
                        viewModelFourthImageViewCommand = viewModel.secondImageLoad;
                        viewModelCoverClickCommand = viewModel.openComment;
                    }
            }
            // Each block below fetches one observable from the model (null without a model),
            // re-registers it under its local id, then reads its value with a default. For
            // example, a new model sets bit 16, so 0x30001 matches and the divider's visibility is
            // read from actionVisibility; a later actionVisibility.set raises bit 0x1, which also
            // matches here.
            if ((dirtyFlags & 0x30001L) != 0) {
                    ObservableInt viewModelDividerVisibility = (viewModel != null) ? viewModel.actionVisibility : null;
                    // updateRegistration moves this binding's listener to the current observable,
                    // so after a model swap the old model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelDividerVisibility);
                    // A missing model or field yields 0, which setVisibility treats as
                    // View.VISIBLE.
                    viewModelDividerVisibilityGet = (viewModelDividerVisibility != null) ? viewModelDividerVisibility.get() : 0;
            }
            // timeVisibility controls mboundView21, the view that also shows showTime.
            if ((dirtyFlags & 0x30002L) != 0) {
                    ObservableInt viewModelTextVisibility = (viewModel != null) ? viewModel.timeVisibility : null;
                    updateRegistration(1, viewModelTextVisibility);
                    viewModelTextVisibilityGet = (viewModelTextVisibility != null) ? viewModelTextVisibility.get() : 0;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    ObservableBoolean viewModelLiked = (viewModel != null) ? viewModel.isLiked : null;
                    updateRegistration(2, viewModelLiked);
                    viewModelLikedGet = (viewModelLiked != null) ? viewModelLiked.get() : false;
            }
            // userName is written to textName.
            if ((dirtyFlags & 0x30008L) != 0) {
                    ObservableField<String> viewModelTitle = (viewModel != null) ? viewModel.userName : null;
                    updateRegistration(3, viewModelTitle);
                    viewModelTitleGet = (viewModelTitle != null) ? viewModelTitle.get() : null;
            }
            // commentCountText is written to textCount, which shares openComment as its click
            // command with imageCover.
            if ((dirtyFlags & 0x30010L) != 0) {
                    ObservableField<String> viewModelName = (viewModel != null) ? viewModel.commentCountText : null;
                    updateRegistration(4, viewModelName);
                    viewModelNameGet = (viewModelName != null) ? viewModelName.get() : null;
            }
            // userHeadUrl is passed to setImageUri for imageRounded; a null model passes null.
            if ((dirtyFlags & 0x30020L) != 0) {
                    ObservableField<String> viewModelImageUrl = (viewModel != null) ? viewModel.userHeadUrl : null;
                    updateRegistration(5, viewModelImageUrl);
                    viewModelImageUrlGet = (viewModelImageUrl != null) ? viewModelImageUrl.get() : null;
            }
            // Example: a post with userLevel 3 gives levelText "3", the icon id from
            // LevelHelper.getLevelIcon(3) and layoutLevel VISIBLE. A null model or post, or level
            // 0, gives "0" and GONE; a negative level also gives GONE.
            if ((dirtyFlags & 0x30040L) != 0) {
                    ObservableField<PostListBean> viewModelBean = (viewModel != null) ? viewModel.post : null;
                    updateRegistration(6, viewModelBean);
                    PostListBean viewModelBeanGet = (viewModelBean != null) ? viewModelBean.get() : null;
                    int viewModelBeanGetUserLevel = (viewModelBeanGet != null) ? viewModelBeanGet.getUserLevel() : 0;

                levelImg = LevelHelper.getLevelIcon(viewModelBeanGetUserLevel);
                boolean viewModelLevel = viewModelBeanGetUserLevel > 0;
                levelText = java.lang.String.valueOf(viewModelBeanGetUserLevel);
                if ((dirtyFlags & 0x30040L) != 0) {
                    dirtyFlags |= viewModelLevel ? 0x800000L : 0x400000L;
                }
                levelVisibility = viewModelLevel ? View.VISIBLE : View.GONE;
            }
            // sourceTag is written to textTag, whose click command is profileCommand.
            if ((dirtyFlags & 0x30080L) != 0) {
                    ObservableField<String> viewModelTag = (viewModel != null) ? viewModel.sourceTag : null;
                    updateRegistration(7, viewModelTag);
                    viewModelTagGet = (viewModelTag != null) ? viewModelTag.get() : null;
            }
            // moderatorBadgeVisibility sets imageBackground's visibility, independently of the
            // drawable read at bit 0x8000.
            if ((dirtyFlags & 0x30100L) != 0) {
                    ObservableInt viewModelLayoutVisibility = (viewModel != null) ? viewModel.moderatorBadgeVisibility : null;
                    updateRegistration(8, viewModelLayoutVisibility);
                    viewModelLayoutVisibilityGet = (viewModelLayoutVisibility != null) ? viewModelLayoutVisibility.get() : 0;
            }
            // userInfoVisibility sets mboundView2's visibility.
            if ((dirtyFlags & 0x30200L) != 0) {
                    ObservableInt viewModelRowVisibility = (viewModel != null) ? viewModel.userInfoVisibility : null;
                    updateRegistration(9, viewModelRowVisibility);
                    viewModelRowVisibilityGet = (viewModelRowVisibility != null) ? viewModelRowVisibility.get() : 0;
            }
            // firstIsGif drives mboundView5: true shows it, while false or a missing field hides
            // it with GONE.
            if ((dirtyFlags & 0x30400L) != 0) {
                    ObservableBoolean viewModelFlagVisible = (viewModel != null) ? viewModel.firstIsGif : null;
                    updateRegistration(10, viewModelFlagVisible);
                    boolean viewModelFlagVisibleGet = (viewModelFlagVisible != null) ? viewModelFlagVisible.get() : false;

                if ((dirtyFlags & 0x30400L) != 0) {
                    dirtyFlags |= viewModelFlagVisibleGet ? 0x2000000L : 0x1000000L;
                }
                viewModelFlagVisibility = viewModelFlagVisibleGet ? View.VISIBLE : View.GONE;
            }
            // likeCountText is written to textLocation, which shares likeCommand as its click
            // command with likeButton.
            if ((dirtyFlags & 0x30800L) != 0) {
                    ObservableField<String> viewModelDesc = (viewModel != null) ? viewModel.likeCountText : null;
                    updateRegistration(11, viewModelDesc);
                    viewModelDescGet = (viewModelDesc != null) ? viewModelDesc.get() : null;
            }
            // secondIsGif drives mboundView9 the same way.
            if ((dirtyFlags & 0x31000L) != 0) {
                    ObservableBoolean viewModelSecondaryVisible = (viewModel != null) ? viewModel.secondIsGif : null;
                    updateRegistration(12, viewModelSecondaryVisible);
                    boolean viewModelSecondaryVisibleGet = (viewModelSecondaryVisible != null) ? viewModelSecondaryVisible.get() : false;

                if ((dirtyFlags & 0x31000L) != 0) {
                    dirtyFlags |= viewModelSecondaryVisibleGet ? 0x80000L : 0x40000L;
                }
                viewModelSecondaryVisibility = viewModelSecondaryVisibleGet ? View.VISIBLE : View.GONE;
            }
            // secondIsLong drives imageExtra the same way.
            if ((dirtyFlags & 0x32000L) != 0) {
                    ObservableBoolean viewModelTertiaryVisible = (viewModel != null) ? viewModel.secondIsLong : null;
                    updateRegistration(13, viewModelTertiaryVisible);
                    boolean viewModelTertiaryVisibleGet = (viewModelTertiaryVisible != null) ? viewModelTertiaryVisible.get() : false;

                if ((dirtyFlags & 0x32000L) != 0) {
                    dirtyFlags |= viewModelTertiaryVisibleGet ? 0x8000000L : 0x4000000L;
                }
                viewModelTertiaryVisibility = viewModelTertiaryVisibleGet ? View.VISIBLE : View.GONE;
            }
            // firstIsLong drives mboundView7 the same way.
            if ((dirtyFlags & 0x34000L) != 0) {
                    ObservableBoolean viewModelQuaternaryVisible = (viewModel != null) ? viewModel.firstIsLong : null;
                    updateRegistration(14, viewModelQuaternaryVisible);
                    boolean viewModelQuaternaryVisibleGet = (viewModelQuaternaryVisible != null) ? viewModelQuaternaryVisible.get() : false;

                if ((dirtyFlags & 0x34000L) != 0) {
                    dirtyFlags |= viewModelQuaternaryVisibleGet ? 0x200000L : 0x100000L;
                }
                viewModelQuaternaryVisibility = viewModelQuaternaryVisibleGet ? View.VISIBLE : View.GONE;
            }
            // moderatorBadge may hold null, and setBackground then removes imageBackground's
            // background.
            if ((dirtyFlags & 0x38000L) != 0) {
                    ObservableField<Drawable> viewModelBackground = (viewModel != null) ? viewModel.moderatorBadge : null;
                    updateRegistration(15, viewModelBackground);
                    viewModelBackgroundGet = (viewModelBackground != null) ? viewModelBackground.get() : null;
            }
        }
        // Runs only for bits 16 and 17. Every command is handed to its view, including nulls when
        // the model is null. Three click commands each serve two views: openComment for imageCover
        // and textCount, profileCommand for imageRounded and textTag, and likeCommand for
        // likeButton and textLocation.
        if ((dirtyFlags & 0x30000L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageCover, viewModelCoverClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageRounded, viewModelAvatarClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.likeButton, viewModelLikeViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeButton, viewModelLikeClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView0, viewModelItemViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelHeaderClickCommand, false, null);
            TextViewBindingAdapter.setText(this.mboundView21, viewModelContent);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView3, viewModelFirstImageViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelFirstImageClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView5, viewModelSecondImageViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView7, viewModelThirdImageViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView8, viewModelFourthImageViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelFourthImageClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView9, viewModelFifthImageViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.imageExtra, viewModelSixthImageViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView16, viewModelLayoutViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textCount, viewModelCoverClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.textLevel, viewModelLevelViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textLocation, viewModelLikeClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.textPrice, viewModelPriceViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textTag, viewModelAvatarClickCommand, false, null);
        }
        // Each block below writes one value under the same mask that read it, so a single field
        // change reaches only its own view; for example, a likeCountText change (bit 0x800)
        // updates textLocation alone.
        if ((dirtyFlags & 0x30020L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageRounded, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // The like state is written after the like button's command binding, within the same
            // pass.
            this.likeButton.setLiked(viewModelLikedGet);
        }
        // imageBackground's drawable (bit 0x8000) and its visibility (bit 0x100) are written in
        // separate blocks, so either can change without the other.
        if ((dirtyFlags & 0x38000L) != 0) {
            ViewBindingAdapter.setBackground(this.imageBackground, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.imageBackground.setVisibility(viewModelLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // timeVisibility hides or shows mboundView21 independently of the showTime text
            // written above.
            this.mboundView21.setVisibility(viewModelTextVisibilityGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.mboundView5.setVisibility(viewModelFlagVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.mboundView7.setVisibility(viewModelQuaternaryVisibility);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.mboundView9.setVisibility(viewModelSecondaryVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.imageExtra.setVisibility(viewModelTertiaryVisibility);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // The int comes straight from userInfoVisibility, so the model must supply View
            // constants such as VISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelRowVisibilityGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.divider.setVisibility(viewModelDividerVisibilityGet);
        }
        // All three level outputs are written together because they come from the same post read.
        if ((dirtyFlags & 0x30040L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageResource(this.imageUserLevel, levelImg);
            TextViewBindingAdapter.setText(this.textUserLevel, levelText);
            this.layoutLevel.setVisibility(levelVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.textCount, viewModelNameGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setText(this.textLocation, viewModelDescGet);
        }
        // Changing these texts leaves the click commands set in the bit-16 block untouched.
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.textName, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextViewBindingAdapter.setText(this.textTag, viewModelTagGet);
        }
    }
}
