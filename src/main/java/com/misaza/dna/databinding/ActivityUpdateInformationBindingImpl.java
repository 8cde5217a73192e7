/*
 * Binds UpdateInforViewModel to the profile-editing screen. The view model's headUrl is loaded
 * into the avatar image through setImageUri. Five commands from the view model become click
 * handlers on six views: the avatar, nickname arrow, nickname text, avatar edit label, photo and
 * album views. Only headUrl is observed, in local slot 0, and a change to it sets 0x1, which
 * refreshes only the image. setViewModel sets 0x2, which refreshes the image and every click
 * handler. invalidateAll sets 0x4, which also applies the fixed backgrounds and font weights.
 */
package com.misaza.dna.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;


public class ActivityUpdateInformationBindingImpl extends ActivityUpdateInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen views are found by id at indices 8 to 20; the remaining indices 0 to 7 are not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_bg_iv, 8);
        sViewsWithIds.put(R.id.profile_bg_main_color_view, 9);
        sViewsWithIds.put(R.id.profile_bg_mask, 10);
        sViewsWithIds.put(R.id.btn_close, 11);
        sViewsWithIds.put(R.id.user_information_cl, 12);
        sViewsWithIds.put(R.id.nick_tv, 13);
        sViewsWithIds.put(R.id.view_line1, 14);
        sViewsWithIds.put(R.id.textSex, 15);
        sViewsWithIds.put(R.id.sex_arrow, 16);
        sViewsWithIds.put(R.id.view_line2, 17);
        sViewsWithIds.put(R.id.sign_cl, 18);
        sViewsWithIds.put(R.id.textSign, 19);
        sViewsWithIds.put(R.id.sign_arrow, 20);
    }
    // views
    @NonNull
    public final android.widget.TextView tvSubtitle;

    public ActivityUpdateInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 21 slots, one per index 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityUpdateInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot for headUrl. Each position is cast to the type the
        // base constructor expects, so these indices must agree with sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            );
        this.ivAvatar.setTag(null);
        this.ivNickArrow.setTag(null);
        this.layoutRoot.setTag(null);
        // Assigned after super returns because the base constructor does not take this view.
        this.tvSubtitle = (android.widget.TextView) bindings[7];
        this.tvSubtitle.setTag(null);
        this.tvAlbum.setTag(null);
        this.tvAvatarEdit.setTag(null);
        this.tvNickName.setTag(null);
        this.tvPhoto.setTag(null);
        setRootTag(root);
        // Sets only 0x4. Because 0x4 falls inside both the 0x7 and 0x6 masks, the first pass reads
        // headUrl, binds all commands and applies the styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((com.misaza.dna.userlogin.ui.viewmodel.UpdateInforViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.userlogin.ui.viewmodel.UpdateInforViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone: the next pass rereads the commands and headUrl but skips the 0x4
            // styling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, and it holds viewModel.headUrl.
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
        // Only a whole-field change (BR._all) marks headUrl dirty with 0x1. Other property ids are
        // ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The snapshot and reset happen under the lock, so bits set after this point wait for
            // the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHeadUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        BindingCommand viewModelAlbumCommand = null;
        com.misaza.dna.userlogin.ui.viewmodel.UpdateInforViewModel viewModel = this.viewModel;
        BindingCommand viewModelNickNameCommand = null;
        BindingCommand viewModelProfileBgCommand = null;
        BindingCommand viewModelPhotoCommand = null;
        BindingCommand<android.widget.ImageView> viewModelAvatarCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Example: after a headUrl change the flags are 0x1, so this test fails, the
                // commands are not reread, and the final 0x6 block does not reassign clicks.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.albumCommand
                            viewModelAlbumCommand = viewModel.albumCommand;
                            // read viewModel.photoCommand
                            viewModelPhotoCommand = viewModel.photoCommand;
                            // read viewModel.nickNameCommand
                            viewModelNickNameCommand = viewModel.nickNameCommand;
                            // read viewModel.profileBgCommand
                            viewModelProfileBgCommand = viewModel.profileBgCommand;
                            // read viewModel.avatarCommand
                            viewModelAvatarCommand = viewModel.avatarCommand;
                        }
                }

                if (viewModel != null) {
                    // read viewModel.headUrl
                    viewModelHeadUrl = viewModel.headUrl;
                }
                // Re-registering on each pass moves the slot-0 observation onto the current view
                // model's headUrl. A null view model leaves no field observed.
                updateRegistration(0, viewModelHeadUrl);


                if (viewModelHeadUrl != null) {
                    // read viewModel.headUrl.get()
                    viewModelHeadUrlGet = viewModelHeadUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or an unset headUrl passes null to setImageUri.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivAvatar, viewModelHeadUrlGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Applied only on the 0x4 pass; each color is resolved from its view's resources at
            // that time.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.ivAvatar, getColorFromResource(this.ivAvatar, R.color.color_gray_line), 0x00, 0x00, 0.0, 0, 0, 0, 0, true);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvSubtitle, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvAvatarEdit, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tvAvatarEdit, getColorFromResource(this.tvAvatarEdit, R.color.color_000_20), 0x4, getColorFromResource(this.tvAvatarEdit, R.color.white),0.5,0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar image runs profileBgCommand and tvAvatarEdit runs avatarCommand.
            // nickNameCommand serves both the arrow and the nickname text. With a null view model
            // every handler here receives null.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAvatar, viewModelProfileBgCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivNickArrow, viewModelNickNameCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAvatarEdit, viewModelAvatarCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNickName, viewModelNickNameCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhoto, viewModelPhotoCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAlbum, viewModelAlbumCommand, false, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
