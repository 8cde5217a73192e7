/*
 * Binds one user row of the search results to a UserItemViewModel. Each of the view model's nine
 * observables owns one bit of mDirtyFlags (0x1 to 0x100). Setting the view model sets 0x200, and
 * invalidateAll sets 0x400. The onFieldChange handlers only set bits, and requestRebind then
 * schedules executeBindings. executeBindings takes a snapshot of the flags and clears them under
 * the lock, re-reads only the observables whose bits are set, moves listeners to the current
 * observables through updateRegistration, and then pushes each value to its view behind the same
 * mask. mDirtyFlags is the only shared state, and it is always touched inside synchronized (this).
 */
package com.misaza.dna.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.UserListBean;
import com.misaza.dna.home.ui.searchviewmodel.UserItemViewModel;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.LevelHelper;

public class SearchUserItemViewmodelBindingImpl extends SearchUserItemViewmodelBinding {

    /**
     * Passing null for both tables to mapBindings means the views are located only by their
     * binding tags, with no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final TextView mboundView6;
    // one bit per observed field (0x1..0x100), 0x200 for the view model, 0x400 for a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Maps the ten tagged views of the layout, indices 0 to 9, from the root before delegating.
     */
    public SearchUserItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public SearchUserItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed local fields, matching ids 0 to 8 in onFieldChange and
        // updateRegistration; indices 5 and 6 are not passed up and are kept here as mboundView5
        // and mboundView6.
        super(bindingComponent, root, 9
                , (ImageView) bindings[9]
                , (TextView) bindings[8]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to find each view, now that the references are
        // held in fields.
        this.avatarImage.setTag(null);
        this.genderImage.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.infoText.setTag(null);
        this.summaryText.setTag(null);
        this.vipImage.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first pass to set every view, since no bits are dirty yet from the view
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because every mask tested in executeBindings includes
            // 0x400, so this one bit refreshes all views and re-registers all nine observables.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set while a pass is running, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and the binding is
        // left unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((UserItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every mask in executeBindings also includes 0x200, so a new view model re-reads all
            // observables and moves every listener off the old model's fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration: 0 userBean,
        // 1 followVisible, 2 moderatorVisible, 3 fansAndPostText, 4 headUrl, 5 signature, 6
        // followIcon, 7 moderatorIcon, 8 signatureVisible. Each id sets bit 1 << id, whatever the
        // handler's name says.
        switch (localFieldId) {
            case 0:
                return onUserChanged((ObservableField<UserListBean>) object, fieldId);
            case 1:
                return onVisibilityChanged((ObservableInt) object, fieldId);
            case 2:
                return onSecondVisibilityChanged((ObservableInt) object, fieldId);
            case 3:
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onAvatarDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 7:
                return onBackgroundDrawableChanged((ObservableField<Drawable>) object, fieldId);
            case 8:
                return onLevelChanged((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onUserChanged(ObservableField<UserListBean> ViewModelUser, int fieldId) {
        // ObservableField and ObservableInt report a set() with BR._all; any other fieldId is
        // ignored and returns false, so it schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onVisibilityChanged(ObservableInt ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSecondVisibilityChanged(ObservableInt ViewModelSecondVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onNameChanged(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSubtitleChanged(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onAvatarDrawableChanged(ObservableField<Drawable> ViewModelAvatarDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onBackgroundDrawableChanged(ObservableField<Drawable> ViewModelBackgroundDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLevelChanged(ObservableInt ViewModelLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a field change that arrives while views
        // are being set marks fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once and may be null; every read below then falls back to null or
        // 0.
        UserItemViewModel viewModel = mViewModel;
        Drawable viewModelFollowIconGet;
        String userLevelText;
        BindingCommand viewModelAvatarClickCommand;
        BindingCommand<TextView> viewModelIntoDiyClick;
        BindingCommand viewModelFollowClickCommand;
        int viewModelFollowVisibleGet;
        int viewModelModeratorVisibleGet;
        int levelLayoutVisibility;
        String viewModelHeadUrlGet;
        Drawable viewModelModeratorIconGet;
        String viewModelNameGet;
        int viewModelSignatureVisibleGet;
        int levelIconRes;
        String viewModelSignatureGet;
        // 0x7ff covers all eleven bits from 0x1 to 0x400; if none is set, no observable is read
        // and no view below is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x601 is the userBean bit plus the view model and full rebind bits; the same mask
            // gates the level views at the end.
            long userDirtyFlags = dirtyFlags & 0x601L;
            if (userDirtyFlags != 0) {
                // read viewModel.user
                ObservableField<UserListBean> viewModelUser = viewModel != null ? viewModel.userBean : null;
                // Moves the id 0 listener to the current userBean field, so a later set on it
                // reaches onUserChanged.
                updateRegistration(0, viewModelUser);
                UserListBean viewModelUserGet = viewModelUser != null ? viewModelUser.get() : null;
                // A missing view model, field or bean all give level 0.
                int userLevel = viewModelUserGet != null ? viewModelUserGet.getUserLevel() : 0;
                userLevelText = String.valueOf(userLevel);
                levelIconRes = LevelHelper.levelIcon(userLevel);
                boolean hasLevel = userLevel > 0;
                if (userDirtyFlags != 0) {
                    dirtyFlags |= hasLevel ? 0x1000L : 0x800L;
                }
                // Level 3 gives text "3" and a VISIBLE rootLayout. Level 0 gives text "0" and a
                // GONE rootLayout.
                levelLayoutVisibility = hasLevel ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never pushed, because the update at the end is gated by the
                // same 0x601 mask.
                levelLayoutVisibility = 0;
                levelIconRes = 0;
                userLevelText = null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.followVisible
                ObservableInt viewModelFollowVisible = viewModel != null ? viewModel.followVisible : null;
                updateRegistration(1, viewModelFollowVisible);
                // A null view model yields 0, which equals View.VISIBLE, so avatarImage is shown
                // rather than hidden.
                viewModelFollowVisibleGet = viewModelFollowVisible != null ? viewModelFollowVisible.get() : 0;
            } else {
                viewModelFollowVisibleGet = 0;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read viewModel.moderatorVisible
                ObservableInt viewModelModeratorVisible = viewModel != null ? viewModel.moderatorVisible : null;
                updateRegistration(2, viewModelModeratorVisible);
                viewModelModeratorVisibleGet = viewModelModeratorVisible != null ? viewModelModeratorVisible.get() : 0;
            } else {
                viewModelModeratorVisibleGet = 0;
            }
            // The three commands are plain fields, not observables, so only a new view model or a
            // full rebind refreshes them. A null view model under these bits pushes null commands
            // to the views.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                viewModelAvatarClickCommand = viewModel.avatarClickCommand;
                viewModelFollowClickCommand = viewModel.followClickCommand;
                // nameHtml is a BindingCommand<TextView> that later goes to summaryText through
                // replyCurrentView.
                viewModelIntoDiyClick = viewModel.nameHtml;
            } else {
                viewModelFollowClickCommand = null;
                viewModelIntoDiyClick = null;
                viewModelAvatarClickCommand = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read viewModel.name
                ObservableField<String> viewModelName = viewModel != null ? viewModel.fansAndPostText : null;
                updateRegistration(3, viewModelName);
                viewModelNameGet = viewModelName != null ? viewModelName.get() : null;
            } else {
                viewModelNameGet = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.headUrl
                ObservableField<String> viewModelHeadUrl = viewModel != null ? viewModel.headUrl : null;
                updateRegistration(4, viewModelHeadUrl);
                viewModelHeadUrlGet = viewModelHeadUrl != null ? viewModelHeadUrl.get() : null;
            } else {
                viewModelHeadUrlGet = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.signature
                ObservableField<String> viewModelSignature = viewModel != null ? viewModel.signature : null;
                updateRegistration(5, viewModelSignature);
                viewModelSignatureGet = viewModelSignature != null ? viewModelSignature.get() : null;
            } else {
                viewModelSignatureGet = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read viewModel.followIcon
                ObservableField<Drawable> viewModelFollowIcon = viewModel != null ? viewModel.followIcon : null;
                updateRegistration(6, viewModelFollowIcon);
                viewModelFollowIconGet = viewModelFollowIcon != null ? viewModelFollowIcon.get() : null;
            } else {
                viewModelFollowIconGet = null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read viewModel.moderatorIcon
                ObservableField<Drawable> viewModelModeratorIcon = viewModel != null ? viewModel.moderatorIcon : null;
                updateRegistration(7, viewModelModeratorIcon);
                viewModelModeratorIconGet = viewModelModeratorIcon != null ? viewModelModeratorIcon.get() : null;
            } else {
                viewModelModeratorIconGet = null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // read viewModel.signatureVisible
                ObservableInt viewModelSignatureVisible = viewModel != null ? viewModel.signatureVisible : null;
                updateRegistration(8, viewModelSignatureVisible);
                viewModelSignatureVisibleGet = viewModelSignatureVisible != null ? viewModelSignatureVisible.get() : 0;
            } else {
                viewModelSignatureVisibleGet = 0;
            }
        } else {
            // Nothing is dirty, so these defaults exist only to satisfy definite assignment; every
            // update below needs a bit inside 0x7ff.
            levelIconRes = 0;
            viewModelNameGet = null;
            viewModelModeratorIconGet = null;
            viewModelHeadUrlGet = null;
            levelLayoutVisibility = 0;
            viewModelModeratorVisibleGet = 0;
            viewModelFollowVisibleGet = 0;
            viewModelFollowClickCommand = null;
            viewModelIntoDiyClick = null;
            viewModelAvatarClickCommand = null;
            userLevelText = null;
            viewModelSignatureGet = null;
            viewModelFollowIconGet = null;
            viewModelSignatureVisibleGet = 0;
        }
        // From here on, each view is updated only under the mask of the value it shows, which is
        // the same mask its read used above.
        if ((dirtyFlags & 0x602L) != 0) {
            this.avatarImage.setVisibility(viewModelFollowVisibleGet);
        }
        // View.setBackground exists only from API 16, so on older builds the follow icon is not
        // applied.
        if ((dirtyFlags & 0x640L) != 0 && getBuildSdkInt() >= 16) {
            this.avatarImage.setBackground(viewModelFollowIconGet);
        }
        // Click handlers are re-attached whenever the view model changes or all views are
        // invalidated, and cleared when the new commands are null.
        if ((dirtyFlags & 0x600L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.avatarImage, viewModelFollowClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, viewModelAvatarClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.summaryText, viewModelIntoDiyClick);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.genderImage, viewModelHeadUrlGet);
        }
        // Tested against 0x400 alone, so the gray line background of genderImage is set on full
        // rebinds only, not when the view model changes.
        if ((dirtyFlags & 0x400L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.genderImage, getColorFromResource(this.genderImage, R.color.color_gray_line), 0, 0, 0.0, 0, 0, 0, 0, true);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewBindingAdapter.setBackground(this.vipImage, viewModelModeratorIconGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.vipImage.setVisibility(viewModelModeratorVisibleGet);
        }
        // The level icon, the level text and rootLayout's visibility always change together, all
        // derived from the same userLevel.
        if ((dirtyFlags & 0x601L) != 0) {
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageResource(this.mboundView5, levelIconRes);
            TextViewBindingAdapter.setText(this.mboundView6, userLevelText);
            this.rootLayout.setVisibility(levelLayoutVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, viewModelSignatureGet);
        }
        // Visibility is applied after the signature text, each under its own bit, so either can
        // change without the other.
        if ((dirtyFlags & 0x700L) != 0) {
            this.infoText.setVisibility(viewModelSignatureVisibleGet);
        }
    }

}
