/*
 * Copies values from a ReplyItemViewModel into the views of reply_head_item and keeps them
 * current. A nine-bit dirty mask drives it: bits 0–6 belong to the seven observables registered
 * through updateRegistration, bit 7 to the view model itself, and bit 8 to invalidateAll. Each
 * change sets its bit and leads to a requested rebind. executeBindings then takes and clears the
 * mask and refreshes only the views whose masks overlap it. Apart from its initial value,
 * mDirtyFlags is only read or written inside synchronized(this), because notifications and the
 * binding pass can run on different threads.
 */
package com.misaza.dna.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.PostCommentBean;
import com.misaza.dna.home.ui.view.CommonCommentView;
import com.misaza.dna.home.ui.viewmodel.ReplyItemViewModel;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.LevelHelper;

public class ReplyHeadItemBindingImpl extends ReplyHeadItemBinding  {

    /**
     * No layouts are included through include tags, so this stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has no expression, so mapBindings finds it by id and places it in slot 13.
        sViewsWithIds.put(R.id.viewHead, 13);
    }
    /**
     * Root layout and two unnamed views that have expressions but no id, so they are kept only
     * here and never exposed on the base class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.ImageView mboundView4;

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array, indices 0 to 13. The second
     * constructor then casts each slot to its view type.
     */
    public ReplyHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ReplyHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots handled in onFieldChange. The cast order maps array
        // slots onto the base-class fields, so slot 7 becomes commentView, slot 1 becomes
        // levelBadge, and so on.
        super(bindingComponent, root, 7
            , (com.misaza.dna.home.ui.view.CommonCommentView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find each view. The divider (slot 13)
        // was found by id, so it is not in this list.
        this.commentView.setTag(null);
        this.avatar.setTag(null);
        this.levelBadge.setTag(null);
        this.likeButton.setTag(null);
        this.genderIcon.setTag(null);
        this.tagView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.levelText.setTag(null);
        this.contentText.setTag(null);
        // Records this binding on the root so a later bind on the same view can reuse it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 8 (0x100) is part of every mask tested in
                // executeBindings, so it alone forces every view to refresh, and any earlier bits
                // add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. For any other id the method returns false so
        // the caller can tell the variable was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.home.ui.viewmodel.ReplyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.home.ui.viewmodel.ReplyItemViewModel ViewModel) {
        // The field is written before the bit is set, so a binding pass that sees bit 7 also sees
        // the new value. Passing null is allowed and makes the pass clear the views to empty or
        // zero values.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding about the property, then asks the framework to
        // schedule executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings. Slot 0 is
        // publisherVisibility, 1 liked, 2 comment, 3 lookAllReplyVisibility, 4
        // moderatorIconVisibility, 5 likeText and 6 moderatorIcon. Unknown ids return false, and
        // nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onBadgeVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onLikedStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onBeanChanged((androidx.databinding.ObservableField<com.misaza.dna.home.entity.PostCommentBean>) object, fieldId);
            case 3 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onIconVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onDrawableChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onBadgeVisibilityChanged(androidx.databinding.ObservableInt ViewModelBadgeVisibility, int fieldId) {
        // Observable primitives and ObservableField report a set() as a whole-object change with
        // BR._all. Only that change sets the bit; returning true tells the framework to schedule a
        // rebind. The other handlers below follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLikedStateChanged(androidx.databinding.ObservableBoolean ViewModelLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBeanChanged(androidx.databinding.ObservableField<com.misaza.dna.home.entity.PostCommentBean> ViewModelBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconVisibilityChanged(androidx.databinding.ObservableInt ViewModelIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDrawableChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock. A notification that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        ReplyItemViewModel viewModel = this.viewModel;
        boolean likedGet;
        String levelString;
        int levelIconRes;
        int lookAllReplyVisibilityGet;
        Drawable drawableGet;
        String nameGet;
        int viewModelContentWidth;
        int badgeVisibilityGet;
        BindingCommand tagViewViewModelToggleLockCommand;
        String viewModelContent;
        String avatarUrl;
        BindingCommand viewModelHeadClickCommand;
        BindingCommand likeButtonViewModelLikeCommand;
        String viewModelCommentTime;
        BindingCommand likeButtonViewModelLookAllReplyCommand;
        BindingCommand<CustomLikeButton> viewModelLikeButtonCommand;
        BindingCommand<CommonCommentView> viewModelCommentViewCommand;
        int iconVisibilityGet;

        // 0x1ff covers all nine bits. With no bit set, every local falls back to its default and
        // every view update below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each group mask is its own observable bit plus 0x180 (view-model and invalidate
            // bits). A new view model or a full invalidate recomputes every group, while a single
            // observable change recomputes only its own group.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableInt badgeVisibility;
                if (viewModel != null) {
                    badgeVisibility = viewModel.publisherVisibility;
                } else {
                    badgeVisibility = null;
                }
                // Moves listener slot 0 to the current observable, or empties it when the view
                // model is null, so changes to a replaced view model's field no longer mark this
                // binding dirty.
                updateRegistration(0, badgeVisibility);
                if (badgeVisibility != null) {
                    badgeVisibilityGet = badgeVisibility.get();
                } else {
                    // 0 is View.VISIBLE, so a missing observable leaves the view shown.
                    badgeVisibilityGet = 0;
                }
            } else {
                badgeVisibilityGet = 0;
            }
            // Plain fields are not observable, so they are re-read only when the view model itself
            // changes or on a full invalidate. A null view model yields null commands, null texts
            // and a width of 0.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                viewModelLikeButtonCommand = viewModel.likeButtonCommand;
                avatarUrl = viewModel.avatarUrl;
                tagViewViewModelToggleLockCommand = viewModel.toggleLockCommand;
                viewModelContent = viewModel.userName;
                viewModelCommentViewCommand = viewModel.commentViewCommand;
                likeButtonViewModelLikeCommand = viewModel.likeCommand;
                likeButtonViewModelLookAllReplyCommand = viewModel.lookAllReplyCommand;
                viewModelHeadClickCommand = viewModel.headClickCommand;
                viewModelCommentTime = viewModel.commentTime;
                viewModelContentWidth = viewModel.contentWidth;
            } else {
                viewModelContentWidth = 0;
                avatarUrl = null;
                viewModelLikeButtonCommand = null;
                likeButtonViewModelLikeCommand = null;
                likeButtonViewModelLookAllReplyCommand = null;
                viewModelContent = null;
                viewModelCommentViewCommand = null;
                viewModelHeadClickCommand = null;
                viewModelCommentTime = null;
                tagViewViewModelToggleLockCommand = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableBoolean liked;
                if (viewModel != null) {
                    liked = viewModel.liked;
                } else {
                    liked = null;
                }
                updateRegistration(1, liked);
                if (liked != null) {
                    likedGet = liked.get();
                } else {
                    likedGet = false;
                }
            } else {
                likedGet = false;
            }
            // The level is derived from the comment bean. With no bean the level is 0, so
            // levelString is "0"; with a level of 12 it is "12". The same number selects the icon
            // resource through LevelHelper.getLevelIcon.
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<PostCommentBean> bean;
                if (viewModel != null) {
                    bean = viewModel.comment;
                } else {
                    bean = null;
                }
                updateRegistration(2, bean);
                PostCommentBean beanGet;
                if (bean != null) {
                    beanGet = bean.get();
                } else {
                    beanGet = null;
                }
                int userLevel;
                if (beanGet != null) {
                    // A null bean and a bean reporting level 0 give the same result here.
                    userLevel = beanGet.getUserLevel();
                } else {
                    userLevel = 0;
                }
                levelIconRes = LevelHelper.getLevelIcon(userLevel);
                levelString = String.valueOf(userLevel);
            } else {
                levelString = null;
                levelIconRes = 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableInt lookAllReplyVisibility;
                if (viewModel != null) {
                    lookAllReplyVisibility = viewModel.lookAllReplyVisibility;
                } else {
                    lookAllReplyVisibility = null;
                }
                updateRegistration(3, lookAllReplyVisibility);
                if (lookAllReplyVisibility != null) {
                    lookAllReplyVisibilityGet = lookAllReplyVisibility.get();
                } else {
                    lookAllReplyVisibilityGet = 0;
                }
            } else {
                lookAllReplyVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableInt iconVisibility;
                if (viewModel != null) {
                    iconVisibility = viewModel.moderatorIconVisibility;
                } else {
                    iconVisibility = null;
                }
                updateRegistration(4, iconVisibility);
                if (iconVisibility != null) {
                    iconVisibilityGet = iconVisibility.get();
                } else {
                    iconVisibilityGet = 0;
                }
            } else {
                iconVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> name;
                if (viewModel != null) {
                    name = viewModel.likeText;
                } else {
                    name = null;
                }
                updateRegistration(5, name);
                if (name != null) {
                    nameGet = name.get();
                } else {
                    nameGet = null;
                }
            } else {
                nameGet = null;
            }
            // The drawable comes from an ObservableField and may be null, which
            // ImageViewBindingAdapter passes on as no image.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<Drawable> drawable;
                if (viewModel != null) {
                    drawable = viewModel.moderatorIcon;
                } else {
                    drawable = null;
                }
                updateRegistration(6, drawable);
                if (drawable != null) {
                    drawableGet = drawable.get();
                } else {
                    drawableGet = null;
                }
            } else {
                drawableGet = null;
            }
        } else {
            // Reached only when the mask is zero. These defaults exist to satisfy definite
            // assignment; no setter below runs in this case.
            drawableGet = null;
            viewModelContentWidth = 0;
            iconVisibilityGet = 0;
            tagViewViewModelToggleLockCommand = null;
            viewModelHeadClickCommand = null;
            viewModelCommentViewCommand = null;
            viewModelCommentTime = null;
            badgeVisibilityGet = 0;
            avatarUrl = null;
            viewModelLikeButtonCommand = null;
            likeButtonViewModelLikeCommand = null;
            likeButtonViewModelLookAllReplyCommand = null;
            viewModelContent = null;
            nameGet = null;
            likedGet = false;
            levelString = null;
            levelIconRes = 0;
            lookAllReplyVisibilityGet = 0;
        }
        // Applies the values read from plain view-model fields. Commands and click handlers are
        // rebound together, so a new view model replaces every listener in one pass.
        if ((dirtyFlags & 0x180L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.commentView, viewModelCommentViewCommand);
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.levelBadge, avatarUrl);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.levelBadge, viewModelHeadClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.likeButton, viewModelLikeButtonCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeButton, likeButtonViewModelLikeCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tagView, tagViewViewModelToggleLockCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, likeButtonViewModelLookAllReplyCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nameText, likeButtonViewModelLikeCommand, false, null);
            TextViewBindingAdapter.setText(this.timeText, viewModelCommentTime);
            // Uses the view model's contentWidth directly as a pixel limit. With no view model
            // this is 0.
            this.contentText.setMaxWidth(viewModelContentWidth);
            TextViewBindingAdapter.setText(this.contentText, viewModelContent);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentText, viewModelHeadClickCommand, false, null);
        }
        // Worked example: if only liked fires, the mask is 0x2. 0x182 & 0x2 is non-zero, so only
        // likeButton.setLiked runs. 0x181, 0x184 and the others are zero, so every other setter is
        // skipped.
        if ((dirtyFlags & 0x181L) != 0) {
            this.avatar.setVisibility(badgeVisibilityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.likeButton.setLiked(likedGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, drawableGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.genderIcon.setVisibility(iconVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView12.setVisibility(lookAllReplyVisibilityGet);
        }
        // The level icon and the level text come from the same bean bit, so they always update
        // together.
        if ((dirtyFlags & 0x184L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView4, levelIconRes);
            TextViewBindingAdapter.setText(this.levelText, levelString);
        }
        // nameText takes the likeText observable and refreshes only when bit 5 or a view-model or
        // full change is set.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameGet);
        }
    }
    // dirty flag: bits 0-6 observable fields, bit 7 viewModel, bit 8 invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
