/*
 * Fills a follow list row's views from a MineFollowItemViewModel and keeps them current as its
 * observable fields change. setViewModel and the nine slot handlers set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock, re-reads and
 * re-registers only the flagged observables, and updates only the views they feed. Bits 0x1 to
 * 0x100 are slots 0 to 8, 0x200 marks a new view model and 0x400 a full invalidation.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.profile.ui.viewmodel.MineFollowItemViewModel;

import com.misaza.basiclib.binding.command.BindingCommand;

public class MineFollowItemViewmodelBindingImpl extends MineFollowItemViewmodelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as -1, every bit set, until invalidateAll in the constructor replaces it with 0x400.
     * It is accessed only under the object lock.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView followButton;

    public MineFollowItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 7 tagged views under root into an array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MineFollowItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Allows 9 observable slots. By the base constructor's parameter order, bindings[5]
        // becomes captionText, [2] badgeImage, [1] avatarImage, [0] container, [4] subtitleText
        // and [3] nameText.
        super(bindingComponent, root, 9
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate the views, now that each view is held in a
        // field.
        this.captionText.setTag(null);
        this.badgeImage.setTag(null);
        this.avatarImage.setTag(null);
        this.followButton = (ImageView) bindings[6];
        this.followButton.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; every read mask in executeBindings contains
                // 0x400, so every view is rewritten on the next pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has cleared every flagged bit.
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
            setViewModel((MineFollowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineFollowItemViewModel ViewModel) {
        // Storing the model before flagging 0x200 ensures the rebind that follows reads from the
        // new model, since every read mask contains 0x200.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the view model fields read in executeBindings: 0 followButtonBackground, 1
        // selfVisibility, 2 moderatorVisibility, 3 fansPostCountText, 4 avatarUrl, 5 signature, 6
        // nickname, 7 moderatorIcon, 8 signatureVisibility. Each handler sets bit 1 << slot and
        // returns true, which makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onCoverBackgroundChanged((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onCoverVisibilityChanged((ObservableInt) object, fieldId);
            case 2 :
                return onBadgeVisibilityChanged((ObservableInt) object, fieldId);
            case 3 :
                return onNameChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onCaptionChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onFooterChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onBadgeBackgroundChanged((ObservableField<Drawable>) object, fieldId);
            case 8 :
                return onCaptionVisibilityChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, reported when an ObservableField or ObservableInt value is set, flags the
     * slot. Other property ids return false and leave the flags unchanged.
     */
    public final boolean onCoverBackgroundChanged(ObservableField<Drawable> ViewModelCoverBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCoverVisibilityChanged(ObservableInt ViewModelCoverVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBadgeVisibilityChanged(ObservableInt ViewModelBadgeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCaptionChanged(ObservableField<String> ViewModelCaption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFooterChanged(ObservableField<String> ViewModelFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBadgeBackgroundChanged(ObservableField<Drawable> ViewModelBadgeBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCaptionVisibilityChanged(ObservableInt ViewModelCaptionVisibility, int fieldId) {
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
        // Taking and zeroing the flags together keeps any change flagged during the view writes
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so a null view model leaves text and backgrounds null and
        // visibilities at View.VISIBLE.
        Drawable viewModelBadgeBackgroundGet = null;
        Drawable viewModelCoverBackgroundGet = null;
        String viewModelCaptionGet = null;
        int viewModelCoverVisibilityGet = 0;
        String viewModelNameGet = null;
        MineFollowItemViewModel viewModel = this.viewModel;
        int viewModelCaptionVisibilityGet = 0;
        BindingCommand toProfileCommandValue = null;
        BindingCommand followClickCommandValue = null;
        String viewModelFooterGet = null;
        int viewModelBadgeVisibilityGet = 0;
        String viewModelSubtitleGet = null;
        ObservableField<String> viewModelFooter = null;
        ObservableField<Drawable> viewModelCoverBackground1 = null;
        ObservableInt viewModelCoverVisibility1 = null;
        ObservableInt viewModelBadgeVisibility = null;
        ObservableField<String> viewModelName1 = null;
        ObservableField<String> viewModelSubtitle1 = null;
        ObservableField<String> viewModelCaption1 = null;
        ObservableField<Drawable> viewModelBadgeBackground1 = null;
        ObservableInt viewModelCaptionVisibility = null;

        // 0x7ff covers every bit; if none is set, no observable is read and no view is written.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is slot 0's bit plus 0x200 and 0x400. For example, if only nickname changed
            // the flags are 0x40: only the 0x640 branch reads, and only nameText is written.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverBackground
                        viewModelCoverBackground1 = viewModel.followButtonBackground;
                    }
                    // Re-points slot 0's listener at the current observable. With a null view
                    // model this passes null, which drops the previous listener.
                    updateRegistration(0, viewModelCoverBackground1);


                    if (viewModelCoverBackground1 != null) {
                        // read viewModel.coverBackground.get()
                        viewModelCoverBackgroundGet = viewModelCoverBackground1.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverVisibility
                        viewModelCoverVisibility1 = viewModel.selfVisibility;
                    }
                    updateRegistration(1, viewModelCoverVisibility1);


                    if (viewModelCoverVisibility1 != null) {
                        // read viewModel.coverVisibility.get()
                        viewModelCoverVisibilityGet = viewModelCoverVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeVisibility
                        viewModelBadgeVisibility = viewModel.moderatorVisibility;
                    }
                    updateRegistration(2, viewModelBadgeVisibility);


                    if (viewModelBadgeVisibility != null) {
                        // read viewModel.badgeVisibility.get()
                        viewModelBadgeVisibilityGet = viewModelBadgeVisibility.get();
                    }
            }
            // The commands are plain fields with no slot, so they are re-read only on a new view
            // model or a full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toProfileCommand
                        toProfileCommandValue = viewModel.toProfileCommand;
                        // read viewModel.followClickCommand
                        followClickCommandValue = viewModel.followClickCommand;
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName1 = viewModel.fansPostCountText;
                    }
                    updateRegistration(3, viewModelName1);


                    if (viewModelName1 != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName1.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle1 = viewModel.avatarUrl;
                    }
                    updateRegistration(4, viewModelSubtitle1);


                    if (viewModelSubtitle1 != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle1.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.caption
                        viewModelCaption1 = viewModel.signature;
                    }
                    updateRegistration(5, viewModelCaption1);


                    if (viewModelCaption1 != null) {
                        // read viewModel.caption.get()
                        viewModelCaptionGet = viewModelCaption1.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footer
                        viewModelFooter = viewModel.nickname;
                    }
                    updateRegistration(6, viewModelFooter);


                    if (viewModelFooter != null) {
                        // read viewModel.footer.get()
                        viewModelFooterGet = viewModelFooter.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.badgeBackground
                        viewModelBadgeBackground1 = viewModel.moderatorIcon;
                    }
                    updateRegistration(7, viewModelBadgeBackground1);


                    if (viewModelBadgeBackground1 != null) {
                        // read viewModel.badgeBackground.get()
                        viewModelBadgeBackgroundGet = viewModelBadgeBackground1.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captionVisibility
                        viewModelCaptionVisibility = viewModel.signatureVisibility;
                    }
                    updateRegistration(8, viewModelCaptionVisibility);


                    if (viewModelCaptionVisibility != null) {
                        // read viewModel.captionVisibility.get()
                        viewModelCaptionVisibilityGet = viewModelCaptionVisibility.get();
                    }
            }
        }
        // captionText shows fansPostCountText. Each write uses the same mask as its read, so a
        // local left at its default is never written to a view.
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.captionText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.badgeImage, viewModelBadgeBackgroundGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            this.badgeImage.setVisibility(viewModelBadgeVisibilityGet);
        }
        // Loads avatarUrl into avatarImage through the library's image adapter.
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarImage, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            this.followButton.setVisibility(viewModelCoverVisibilityGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                // View.setBackground needs API 16; on older builds followButton keeps its current
                // background.
                if (getBuildSdkInt() >= 16) {
                    // api target 16

                    this.followButton.setBackground(viewModelCoverBackgroundGet);
                }
        }
        // The follow command goes on followButton and the profile command on the whole container
        // row, both refreshed together.
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.followButton, followClickCommandValue, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.container, toProfileCommandValue, false, null);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.subtitleText, viewModelCaptionGet);
        }
        // signatureVisibility is slot 8, bit 0x100, hence the 0x700 mask.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            this.subtitleText.setVisibility(viewModelCaptionVisibilityGet);
        }
        // nameText shows nickname, from slot 6, bit 0x40.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.nameText, viewModelFooterGet);
        }
    }
}
