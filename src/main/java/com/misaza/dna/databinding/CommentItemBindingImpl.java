/*
 * Binds one comment row to a CommentItemViewModel. setViewModel, or a change in one of nine
 * observable view-model fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * then reads those bits and pushes only the affected values into the views. onFieldChange routes
 * each registered observable, by its slot number 0–8, to a handler that sets that slot's bit.
 * executeBindings re-registers each observable slot while reading it, so swapping the view model
 * moves the listeners to the new model's fields. Each method that touches mDirtyFlags does so
 * under the instance lock, while the view updates happen outside it.
 */
package com.misaza.dna.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.PostCommentListBean;
import com.misaza.dna.home.ui.view.CommonCommentView;
import com.misaza.dna.home.ui.view.CommonReplyView;
import com.misaza.dna.home.ui.viewmodel.CommentItemViewModel;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.LevelHelper;

public class CommentItemBindingImpl extends CommentItemBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Views found by resource id rather than by binding tag: viewHead goes to slot 13 and
     * tvComment to slot 14 of the bindings array. mapBindings fills the other slots from the
     * views' binding tags.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewHead, 13);
        viewsWithIds.put(R.id.tvComment, 14);
    }

    /**
     * Taken from slot 0; it receives the item click command and the lineColor background.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Taken from slot 12, not slot 1; it receives the reply view command and the
     * lookAllReplyVisible visibility.
     */
    @NonNull
    public final CommonReplyView mboundView1;
    /**
     * Taken from slot 4; it shows the level icon resource.
     */
    @NonNull
    public final AppCompatImageView mboundView10;
    // bits 0x1..0x100 mark changed observables, 0x200 the view model, 0x400 a full rebind
    public long mDirtyFlags = -1L;

    public CommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14, which covers the highest index 14
        // used by viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching localFieldIds 0–8 handled in
        // onFieldChange. The view arguments must follow the base constructor's parameter order,
        // because several share a type and a swap would still compile.
        super(bindingComponent, root, 9
                , (CommonCommentView) bindings[8]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (CustomLikeButton) bindings[10]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (View) bindings[13]
        );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.commentView.setTag(null);
        this.avatarImage.setTag(null);
        this.moreImage.setTag(null);
        this.likeButton.setTag(null);
        this.replyImage.setTag(null);
        this.shareImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CommonReplyView) bindings[12];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatImageView) bindings[4];
        this.mboundView10.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.replyCountText.setTag(null);
        this.likeCountText.setTag(null);
        // setRootTag records this binding on the root view so it can be found from the view later.
        // invalidateAll must come after every field is assigned, because it schedules
        // executeBindings, which reads them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs. Bits set earlier don't matter, because 0x400 is
                    // part of every test in executeBindings and the pass rebinds everything
                    // anyway.
                    mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any field change, view-model swap or full rebind is flagged and
            // executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentItemViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the rebind reads the new model.
        // 0x200 is in every mask in executeBindings, so a new model (or null) refreshes all views,
        // re-registers all nine observables and rebinds the commands.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. For example,
        // slot 2 is viewModel.liked, so its change lands in onChangeViewModelLiked and sets 0x4.
        // Returning true makes the base class schedule a rebind; false, for an unknown slot or an
        // ignored notification, does not.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelReplyVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLiked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelImage((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelComment((ObservableField<PostCommentListBean>) object, fieldId);
            case 5 :
                return onChangeViewModelBackgroundColor((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelFooterVisibility((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelImageVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * The same pattern holds for all nine handlers. Only a BR._all notification marks the slot's
     * bit, and ObservableInt, ObservableBoolean and ObservableField send that notification when
     * set changes the value. Notifications for a specific property id are ignored and return
     * false.
     */
    public final boolean onChangeViewModelVisibility(ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReplyVisibility(ObservableInt ViewModelReplyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiked(ObservableBoolean ViewModelLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelImage(ObservableField<Drawable> ViewModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelComment(ObservableField<PostCommentListBean> ViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBackgroundColor(ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFooterVisibility(ObservableInt ViewModelFooterVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelImageVisibility(ObservableInt ViewModelImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags raised while the views are being
            // updated stay set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        CommentItemViewModel viewModel = this.viewModel;
        // These defaults stay in place when the view model or an observable is null: false, 0 and
        // null. A visibility of 0 equals View.VISIBLE, so the views stay visible when there is no
        // model.
        boolean viewModelLikedGet = false;
        int levelIconRes = 0;
        int viewModelFooterVisibilityGet = 0;
        int viewModelImageVisibilityGet = 0;
        String commentUserHeadUrl = null;
        int viewModelBackgroundColorGet = 0;
        Drawable viewModelImageGet = null;
        int viewModelReplyVisibilityGet = 0;
        String viewModelTextGet = null;
        int viewModelVisibilityGet = 0;
        BindingCommand viewModelLikeClickCommand = null;
        BindingCommand viewModelShareButtonCommand = null;
        BindingCommand viewModelItemClickCommand = null;
        String viewModelName = null;
        BindingCommand<CommonCommentView> viewModelCommentViewCommand = null;
        BindingCommand<CustomLikeButton> viewModelLikeButtonCommand = null;
        BindingCommand viewModelUserClickCommand = null;
        BindingCommand<CommonReplyView> viewModelReplyViewCommand = null;
        String commentUserName = null;
        String commentUserLevelText = null;

        // 0x7ff covers all eleven flag bits, so this guards the whole read phase. Each inner test
        // combines one observable bit with 0x600. For example, 0x601 runs when publisherVisible
        // changed, the model was replaced, or a full rebind was requested.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableInt viewModelVisibility = null;
                if (viewModel != null) {
                    viewModelVisibility = viewModel.publisherVisible;
                }
                // Re-registers slot 0 to the current publisherVisible. Passing null, when there is
                // no model, drops the old listener, so a discarded model's field no longer
                // triggers rebinds.
                updateRegistration(0, viewModelVisibility);
                if (viewModelVisibility != null) {
                    viewModelVisibilityGet = viewModelVisibility.get();
                }
            }
            if ((dirtyFlags & 0x600L) != 0) {
                // The commands and commentTime are plain fields with no listener, so they are read
                // only when the model itself changes or a full rebind runs.
                if (viewModel != null) {
                    viewModelLikeButtonCommand = viewModel.likeButtonCommand;
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                    viewModelShareButtonCommand = viewModel.replyCommand;
                    viewModelCommentViewCommand = viewModel.commentViewCommand;
                    viewModelLikeClickCommand = viewModel.likeCommand;
                    viewModelReplyViewCommand = viewModel.replyViewCommand;
                    viewModelUserClickCommand = viewModel.contentClickCommand;
                    viewModelName = viewModel.commentTime;
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableInt viewModelReplyVisibility = null;
                if (viewModel != null) {
                    viewModelReplyVisibility = viewModel.lookAllReplyVisible;
                }
                updateRegistration(1, viewModelReplyVisibility);
                if (viewModelReplyVisibility != null) {
                    viewModelReplyVisibilityGet = viewModelReplyVisibility.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableBoolean viewModelLiked = null;
                if (viewModel != null) {
                    viewModelLiked = viewModel.liked;
                }
                updateRegistration(2, viewModelLiked);
                if (viewModelLiked != null) {
                    viewModelLikedGet = viewModelLiked.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Drawable> viewModelImage = null;
                if (viewModel != null) {
                    viewModelImage = viewModel.moderatorIcon;
                }
                updateRegistration(3, viewModelImage);
                if (viewModelImage != null) {
                    viewModelImageGet = viewModelImage.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<PostCommentListBean> viewModelComment = null;
                if (viewModel != null) {
                    viewModelComment = viewModel.commentBean;
                }
                updateRegistration(4, viewModelComment);
                PostCommentListBean comment = null;
                if (viewModelComment != null) {
                    comment = viewModelComment.get();
                }
                // With no comment the level stays 0, so the level text becomes "0" and the icon is
                // looked up for level 0, while the head URL and name stay null. A level of 12
                // gives the text "12".
                int commentUserLevel = 0;
                if (comment != null) {
                    commentUserLevel = comment.getUserLevel();
                    commentUserHeadUrl = comment.getUserHeadUrl();
                    commentUserName = comment.getUserName();
                }
                levelIconRes = LevelHelper.getLevelIconRes(commentUserLevel);
                commentUserLevelText = String.valueOf(commentUserLevel);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableInt viewModelBackgroundColor = null;
                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.lineColor;
                }
                updateRegistration(5, viewModelBackgroundColor);
                if (viewModelBackgroundColor != null) {
                    viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableInt viewModelFooterVisibility = null;
                if (viewModel != null) {
                    viewModelFooterVisibility = viewModel.mineVisible;
                }
                updateRegistration(6, viewModelFooterVisibility);
                if (viewModelFooterVisibility != null) {
                    viewModelFooterVisibilityGet = viewModelFooterVisibility.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelText = null;
                if (viewModel != null) {
                    viewModelText = viewModel.likeText;
                }
                updateRegistration(7, viewModelText);
                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableInt viewModelImageVisibility = null;
                if (viewModel != null) {
                    viewModelImageVisibility = viewModel.moderatorVisible;
                }
                updateRegistration(8, viewModelImageVisibility);
                if (viewModelImageVisibility != null) {
                    viewModelImageVisibilityGet = viewModelImageVisibility.get();
                }
            }
        }

        // Runs only on a model change or a full rebind. The same likeCommand goes to likeButton
        // and timeText, and contentClickCommand goes to moreImage and likeCountText. Null commands
        // from a missing model are passed through as they are.
        if ((dirtyFlags & 0x600L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.commentView, viewModelCommentViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreImage, viewModelUserClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.likeButton, viewModelLikeButtonCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeButton, viewModelLikeClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareImage, viewModelShareButtonCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView1, viewModelReplyViewCommand);
            TextViewBindingAdapter.setText(this.nameText, viewModelName);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.timeText, viewModelLikeClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeCountText, viewModelUserClickCommand, false, null);
        }
        // The write phase mirrors the read phase mask by mask. A change to liked alone leaves 0x4
        // in dirtyFlags, which matches only 0x604, so setLiked is the only view call made.
        if ((dirtyFlags & 0x601L) != 0) {
            this.avatarImage.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // moreImage gets the commenter's head image URL, mboundView10 the level icon resource,
            // replyCountText the level number and likeCountText the user name.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.moreImage, commentUserHeadUrl);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView10, levelIconRes);
            TextViewBindingAdapter.setText(this.replyCountText, commentUserLevelText);
            TextViewBindingAdapter.setText(this.likeCountText, commentUserName);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.likeButton.setLiked(viewModelLikedGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.replyImage, viewModelImageGet);
        }
        // moderatorVisible (bit 0x100) and moderatorIcon (bit 0x8) both target replyImage, in
        // separate sections, so each change updates only its own property.
        if ((dirtyFlags & 0x700L) != 0) {
            this.replyImage.setVisibility(viewModelImageVisibilityGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.shareImage.setVisibility(viewModelFooterVisibilityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.mboundView0.setBackgroundColor(viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.mboundView1.setVisibility(viewModelReplyVisibilityGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, viewModelTextGet);
        }
    }
}
