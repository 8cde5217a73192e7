/*
 * Keeps one reply row's views in step with a ReplyItemViewModel2 through a bit mask of pending
 * changes. setViewModel and invalidateAll set high bits that every refresh group tests.
 * onFieldChange maps the ten watched observables (local ids 0–9) to handlers that each set one low
 * bit. executeBindings takes and clears the mask under the object's lock, reads only the groups
 * whose bits are set, and pushes those values into the views. Its updateRegistration calls attach
 * the change listeners to whatever observables the current view model holds, so no field is
 * watched until a bind pass has run.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.view.CommonCommentView;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.LevelHelper;

public class ReplyItemBindingImpl extends ReplyItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the mask with 0x800.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no bound values but still need a slot: viewHead lands in
        // bindings[14] and text_comment in bindings[15], which the constructor passes to the
        // superclass as a View and a TextView.
        sViewsWithIds.put(R.id.viewHead, 14);
        sViewsWithIds.put(R.id.text_comment, 15);
    }

    public ReplyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 sizes the bindings array to indices 0–15, the highest index used by the
        // other constructor. With sIncludes null, no included layouts are mapped.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ReplyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the local field count and must match the observable ids 0–9 used by
        // onFieldChange and updateRegistration. Each argument's position must follow the
        // superclass constructor's parameter order, and its bindings index decides which view
        // fills that field; for example, commentView comes from bindings[10].
        super(bindingComponent, root, 10
            , (com.misaza.dna.home.ui.view.CommonCommentView) bindings[10]
            , (com.misaza.librarycommon.ui.view.AdapterImageView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            );
        // mapBindings found these views by their tags; the tags are cleared once every view is
        // held in a field.
        this.commentView.setTag(null);
        this.avatar.setTag(null);
        this.frameView.setTag(null);
        this.likeButton.setTag(null);
        this.genderIcon.setTag(null);
        this.vipIcon.setTag(null);
        this.levelIcon.setTag(null);
        // Indices 0, 5 and 6 are held only here, not in the superclass, because only this class
        // binds values to them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.contentLayout.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.countText.setTag(null);
        // Storing the binding on the root lets a later bind call on the same view return this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show layout defaults until a
        // variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x800 appears in every group mask in executeBindings
                // (for example, 0xc01 and 0xe00), so dropping any pending low bits loses nothing.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the -1 held before construction
            // finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.home.ui.viewmodel.ReplyItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.home.ui.viewmodel.ReplyItemViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every group mask (0xc00 = 0x800 | 0x400). A new view model
            // therefore re-reads all values and re-registers all ten observables, dropping
            // listeners on the old model's fields.
            mDirtyFlags |= 0x400L;
        }
        // Listeners on this binding hear of the change now, while the views update later in the
        // pass that requestRebind schedules.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings, so
        // case n must handle the same observable that is registered under n there; unknown ids
        // return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeFieldVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeReply((androidx.databinding.ObservableField<com.misaza.dna.home.entity.ReplyVosBean>) object, fieldId);
            case 6 :
                return onChangeBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeRowVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeOverlayVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the nine handlers after it, this marks dirty only for BR._all, the id the single-value
     * observables used here report on change. Returning true tells the base class to schedule a
     * rebind, while any other fieldId is ignored.
     */
    public final boolean onChangeBadgeVisibility(androidx.databinding.ObservableInt ViewModelPublisherVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiked(androidx.databinding.ObservableBoolean ViewModelLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIconVisibility(androidx.databinding.ObservableInt ViewModelIdentificationVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelModeratorIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFieldVisibility(androidx.databinding.ObservableInt ViewModelModeratorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeReply(androidx.databinding.ObservableField<com.misaza.dna.home.entity.ReplyVosBean> ViewModelReplyVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBackgroundColor(androidx.databinding.ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRowVisibility(androidx.databinding.ObservableInt ViewModelSelfVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOverlayVisibility(androidx.databinding.ObservableInt ViewModelLevelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a change that arrives while views
        // are being set adds fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPublisherVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelPublisherVisibility = null;
        androidx.databinding.ObservableBoolean viewModelLiked = null;
        boolean viewModelLikedGet = false;
        int viewModelIdentificationVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelIdentificationVisibility = null;
        java.lang.String viewModelReplyIdentificationUrl = null;
        android.graphics.drawable.Drawable viewModelModeratorIconGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelModeratorIcon = null;
        java.lang.String viewModelReplyUserName = null;
        int viewModelLevelVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelModeratorVisibility = null;
        int viewModelModeratorVisibilityGet = 0;
        com.misaza.dna.home.entity.ReplyVosBean viewModelReplyVoGet = null;
        androidx.databinding.ObservableField<com.misaza.dna.home.entity.ReplyVosBean> viewModelReplyVo = null;
        java.lang.String viewModelReplyUserHeadUrl = null;
        int viewModelBackgroundColorGet = 0;
        androidx.databinding.ObservableInt viewModelBackgroundColor = null;
        int viewModelSelfVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelSelfVisibility = null;
        androidx.databinding.ObservableInt viewModelLevelVisibility = null;
        BindingCommand viewModelLikeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeText = null;
        java.lang.String viewModelLikeTextGet = null;
        java.lang.String javaLangStringValueOfViewModelReplyViewModelReplyVoUserLevel = null;
        int viewModelReplyUserLevel = 0;
        BindingCommand<CustomLikeButton> viewModelLikeButtonBinding = null;
        // The view model is read into a local once, so every value in this pass comes from the
        // same instance even if setViewModel runs meanwhile.
        com.misaza.dna.home.ui.viewmodel.ReplyItemViewModel2 viewModel = this.viewModel;
        java.lang.String viewModelReplyTime = null;
        int viewModelLevelIcon = 0;
        BindingCommand viewModelTextClickCommand = null;
        BindingCommand<CommonCommentView> viewModelCommentViewBinding = null;
        BindingCommand viewModelReplyCommand = null;
        BindingCommand viewModelUserClickCommand = null;

        // 0xfff covers flags 0–11, so this read phase runs whenever any flag is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The commands and replyTime are plain fields, not observables, so they are re-read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    // With a null view model the commands stay null and are passed on to the
                    // adapters as null.
                    if (viewModel != null) {
                        // read viewModel.likeButtonBinding
                        viewModelLikeButtonBinding = viewModel.likeButtonBinding;
                        // read viewModel.textClickCommand
                        viewModelTextClickCommand = viewModel.textClickCommand;
                        // read viewModel.replyCommand
                        viewModelReplyCommand = viewModel.replyCommand;
                        // read viewModel.commentViewBinding
                        viewModelCommentViewBinding = viewModel.commentViewBinding;
                        // read viewModel.likeCommand
                        viewModelLikeCommand = viewModel.likeCommand;
                        // read viewModel.userClickCommand
                        viewModelUserClickCommand = viewModel.userClickCommand;
                        // read viewModel.replyTime
                        viewModelReplyTime = viewModel.replyTime;
                    }
            }
            // Each group mask is its own low bit plus 0xc00. For example,
            // publisherVisibility.set() sets 0x1; 0x1 & 0xc01 is non-zero, so this group reads
            // again and only genderIcon's visibility is refreshed.
            if ((dirtyFlags & 0xc01L) != 0) {


                    // read viewModel.publisherVisibility
                    viewModelPublisherVisibility = viewModel != null ? viewModel.publisherVisibility : null;
                    // Passing a null observable here removes the listener held under id 0, so a
                    // view model without this field stops delivering old changes.
                    updateRegistration(0, viewModelPublisherVisibility);


                    if (viewModelPublisherVisibility != null) {
                        // read viewModel.publisherVisibility.get()
                        viewModelPublisherVisibilityGet = viewModelPublisherVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {


                    // read viewModel.liked
                    viewModelLiked = viewModel != null ? viewModel.liked : null;
                    updateRegistration(1, viewModelLiked);


                    if (viewModelLiked != null) {
                        // read viewModel.liked.get()
                        viewModelLikedGet = viewModelLiked.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    // read viewModel.identificationVisibility
                    viewModelIdentificationVisibility = viewModel != null ? viewModel.identificationVisibility : null;
                    updateRegistration(2, viewModelIdentificationVisibility);


                    if (viewModelIdentificationVisibility != null) {
                        // read viewModel.identificationVisibility.get()
                        viewModelIdentificationVisibilityGet = viewModelIdentificationVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {


                    // read viewModel.moderatorIcon
                    viewModelModeratorIcon = viewModel != null ? viewModel.moderatorIcon : null;
                    updateRegistration(3, viewModelModeratorIcon);


                    if (viewModelModeratorIcon != null) {
                        // read viewModel.moderatorIcon.get()
                        viewModelModeratorIconGet = viewModelModeratorIcon.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {


                    // read viewModel.moderatorVisibility
                    viewModelModeratorVisibility = viewModel != null ? viewModel.moderatorVisibility : null;
                    updateRegistration(4, viewModelModeratorVisibility);


                    if (viewModelModeratorVisibility != null) {
                        // read viewModel.moderatorVisibility.get()
                        viewModelModeratorVisibilityGet = viewModelModeratorVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {


                    // read viewModel.replyVo
                    viewModelReplyVo = viewModel != null ? viewModel.replyVo : null;
                    updateRegistration(5, viewModelReplyVo);


                    if (viewModelReplyVo != null) {
                        // read viewModel.replyVo.get()
                        viewModelReplyVoGet = viewModelReplyVo.get();
                    }


                    // If replyVo or its value is null, the level stays 0 and the strings stay
                    // null; getLevelIcon(0) and String.valueOf(0) still run, so mboundView6 shows
                    // "0".
                    if (viewModelReplyVoGet != null) {
                        // read viewModel.replyVo.get().getUserLevel()
                        viewModelReplyUserLevel = viewModelReplyVoGet.getUserLevel();
                        // read viewModel.replyVo.get().getIdentificationUrl()
                        viewModelReplyIdentificationUrl = viewModelReplyVoGet.getIdentificationUrl();
                        // read viewModel.replyVo.get().getUserHeadUrl()
                        viewModelReplyUserHeadUrl = viewModelReplyVoGet.getUserHeadUrl();
                        // read viewModel.replyVo.get().getUserName()
                        viewModelReplyUserName = viewModelReplyVoGet.getUserName();
                    }


                    // read LevelHelper.getLevelIcon(viewModel.replyVo.get().getUserLevel())
                    viewModelLevelIcon = LevelHelper.getLevelIcon(viewModelReplyUserLevel);
                    // read String.valueOf(viewModel.replyVo.get().getUserLevel())
                    javaLangStringValueOfViewModelReplyViewModelReplyVoUserLevel = java.lang.String.valueOf(viewModelReplyUserLevel);
            }
            if ((dirtyFlags & 0xc40L) != 0) {


                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel != null ? viewModel.backgroundColor : null;
                    updateRegistration(6, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.get()
                        viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {


                    // read viewModel.selfVisibility
                    viewModelSelfVisibility = viewModel != null ? viewModel.selfVisibility : null;
                    updateRegistration(7, viewModelSelfVisibility);


                    if (viewModelSelfVisibility != null) {
                        // read viewModel.selfVisibility.get()
                        viewModelSelfVisibilityGet = viewModelSelfVisibility.get();
                    }
            }
            // 0xd00 is levelVisibility's bit 0x100 plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {


                    // read viewModel.levelVisibility
                    viewModelLevelVisibility = viewModel != null ? viewModel.levelVisibility : null;
                    updateRegistration(8, viewModelLevelVisibility);


                    if (viewModelLevelVisibility != null) {
                        // read viewModel.levelVisibility.get()
                        viewModelLevelVisibilityGet = viewModelLevelVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {


                    // read viewModel.likeText
                    viewModelLikeText = viewModel != null ? viewModel.likeText : null;
                    updateRegistration(9, viewModelLikeText);


                    if (viewModelLikeText != null) {
                        // read viewModel.likeText.get()
                        viewModelLikeTextGet = viewModelLikeText.get();
                    }
            }
        }
        // Write phase: each block repeats a read-phase mask, so a view is written only when the
        // values it depends on were re-read.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.commentView, viewModelCommentViewBinding);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.frameView, viewModelUserClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.likeButton, viewModelLikeButtonBinding);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeButton, viewModelLikeCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.vipIcon, viewModelUserClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.levelIcon, viewModelReplyCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelTextClickCommand, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelReplyTime);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentText, viewModelLikeCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.countText, viewModelUserClickCommand, false, null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // When an observable is missing, its visibility value stays 0, which equals
            // View.VISIBLE. The avatar's visibility and its image (0xc20) belong to different
            // groups, so changing one leaves the other untouched.
            this.avatar.setVisibility(viewModelIdentificationVisibilityGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatar, viewModelReplyIdentificationUrl, 0);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.frameView, viewModelReplyUserHeadUrl);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView5, viewModelLevelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringValueOfViewModelReplyViewModelReplyVoUserLevel);
            // The level number text and its style both come from viewModelReplyUserLevel, so they
            // always change together.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setLevelStyle(this.mboundView6, viewModelReplyUserLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelReplyUserName);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Without a liked observable, the button is set to not liked.
            this.likeButton.setLiked(viewModelLikedGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.genderIcon.setVisibility(viewModelPublisherVisibilityGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // vipIcon is fed by two observables, its drawable here (bit 0x8) and its visibility
            // below (bit 0x10), plus the user click command in the 0xc00 block.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vipIcon, viewModelModeratorIconGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.vipIcon.setVisibility(viewModelModeratorVisibilityGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.levelIcon.setVisibility(viewModelSelfVisibilityGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Without a backgroundColor observable the color stays 0, which is fully transparent.
            this.mboundView0.setBackgroundColor(viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.contentLayout.setVisibility(viewModelLevelVisibilityGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelLikeTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.publisherVisibility
        flag 1 (0x2L): viewModel.liked
        flag 2 (0x4L): viewModel.identificationVisibility
        flag 3 (0x8L): viewModel.moderatorIcon
        flag 4 (0x10L): viewModel.moderatorVisibility
        flag 5 (0x20L): viewModel.replyVo
        flag 6 (0x40L): viewModel.backgroundColor
        flag 7 (0x80L): viewModel.selfVisibility
        flag 8 (0x100L): viewModel.levelVisibility
        flag 9 (0x200L): viewModel.likeText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}
