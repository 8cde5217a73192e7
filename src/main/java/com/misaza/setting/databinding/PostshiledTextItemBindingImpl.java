/*
 * Binds a SettingPostShiledTextItemViewModel to the text item layout. The constructor maps the
 * hierarchy into a 12-slot array, hands views to the base class, keeps four extra views of its
 * own, then invalidates everything. setViewModel and the seven observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later snapshots those bits, re-reads the
 * observable fields whose bits are set, re-registers listeners on them, and pushes the values into
 * visibility, text, image and click adapters. Each field's mask also contains the view-model and
 * invalidate-all bits, so replacing the model refreshes every view.
 */
package com.misaza.setting.databinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;

import unnamed.BR2;

public class PostshiledTextItemBindingImpl extends PostshiledTextItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the two RelativeLayouts are found by id, at slots 10 and 11. Slots 0 to 9 are views
        // located through their binding tags, which is why each of those has its tag cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_head, 10);
        sViewsWithIds.put(R.id.rl_titleContent, 11);
    }
    /**
     * These four views have no field on the base class, so this class holds them itself: slots 0,
     * 1, 8 and 9 of the mapped array.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView arrowIv;
    @NonNull
    public final android.view.View dividerView;

    // All bits set until invalidateAll() resets the pending flags.
    public long mDirtyFlags = 0xffffffffffffffffL;

    public PostshiledTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots match the indices 0 through 11 used in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PostshiledTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 reserves local field ids 0 to 6, the same ids onFieldChange switches on and
        // updateRegistration registers under.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[6]
                , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[7]
                , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[3]
                );
        this.titleTv.setTag(null);
        this.avatarIv.setTag(null);
        this.iconIv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.arrowIv = (android.widget.ImageView) bindings[8];
        this.arrowIv.setTag(null);
        this.dividerView = (android.view.View) bindings[9];
        this.dividerView.setTag(null);
        this.nameTv.setTag(null);
        this.subtitleTv.setTag(null);
        this.valueTv.setTag(null);

        setRootTag(root);
        // Leaves only bit 0x100 set, which lies in every mask tested in executeBindings. The first
        // pass therefore writes every view; with no model yet, visibilities get 0 and texts get
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from construction until an executeBindings pass takes and clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR2.viewModel. Any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR2.viewModel == variableId) {
            // A non-null value of another type makes this cast throw, while null is accepted and
            // clears the model.
            setViewModel((com.misaza.setting.ui.viewmodel.SettingPostShiledTextItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.setting.ui.viewmodel.SettingPostShiledTextItemViewModel viewModel) {
        // Bit 0x80 lies inside every field mask. The next pass therefore re-reads all seven
        // observables and the three commands, and moves the listeners to the new model's fields.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id the observable was registered under in executeBindings.
        // An id outside 0 to 6 returns false and triggers nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTopVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelMidVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelBottomVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelFirstText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelSecondText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelThirdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR2._all notification marks the bit and returns true, which lets the base schedule a
     * rebind; any other field id is ignored. Bit 0x1 drives dividerView visibility, and the six
     * handlers below follow the same rule with their own bit.
     */
    public final boolean onChangeViewModelTopVisibility(androidx.databinding.ObservableInt ViewModelTopVisibility, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives subtitleTv visibility.
     */
    public final boolean onChangeViewModelMidVisibility(androidx.databinding.ObservableInt ViewModelMidVisibility, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives arrowIv visibility.
     */
    public final boolean onChangeViewModelBottomVisibility(androidx.databinding.ObservableInt ViewModelBottomVisibility, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives nameTv text.
     */
    public final boolean onChangeViewModelFirstText(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstText, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives subtitleTv text.
     */
    public final boolean onChangeViewModelSecondText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondText, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives valueTv text.
     */
    public final boolean onChangeViewModelThirdText(androidx.databinding.ObservableField<java.lang.String> ViewModelThirdText, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the image set on iconIv.
     */
    public final boolean onChangeViewModelIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIconUrl, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock before reading the model. A change landing
        // mid-pass then sets a fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null: visibility 0 and null text, which the
        // writes below still apply.
        int viewModelTopVisibilityGet = 0;
        int viewModelMidVisibilityGet = 0;
        int viewModelBottomVisibilityGet = 0;
        java.lang.String viewModelFirstTextGet = null;
        com.misaza.setting.ui.viewmodel.SettingPostShiledTextItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelSecondTextGet = null;
        BindingCommand<android.widget.ImageView> viewModelHeadClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelThirdText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconUrl = null;
        BindingCommand viewModelContentClickCommand = null;
        BindingCommand<android.widget.TextView> viewModelContent = null;
        androidx.databinding.ObservableInt viewModelTopVisibility = null;
        java.lang.String viewModelThirdTextGet = null;
        androidx.databinding.ObservableInt viewModelMidVisibility = null;
        java.lang.String viewModelIconUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondText = null;
        androidx.databinding.ObservableInt viewModelBottomVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstText = null;

        // 0x1ff covers all nine bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: if only the name field changed, dirtyFlags is 0x8. ANDing 0x8 with 0x181,
            // 0x182, 0x184, 0x180, 0x190, 0x1a0 and 0x1c0 gives zero each time, so only the 0x188
            // block reads name and only nameTv's text is reset.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topVisibility
                        viewModelTopVisibility = viewModel.lineVibilty;
                    }
                    // Registers a listener on the current lineVibilty under id 0, replacing one
                    // held on an earlier model's field. With a null model or field it only removes
                    // the old listener.
                    updateRegistration(0, viewModelTopVisibility);


                    if (viewModelTopVisibility != null) {
                        // read viewModel.topVisibility.get()
                        viewModelTopVisibilityGet = viewModelTopVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.midVisibility
                        viewModelMidVisibility = viewModel.titleVibilty;
                    }
                    updateRegistration(1, viewModelMidVisibility);


                    if (viewModelMidVisibility != null) {
                        // read viewModel.midVisibility.get()
                        viewModelMidVisibilityGet = viewModelMidVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomVisibility
                        viewModelBottomVisibility = viewModel.iconplayVibilty;
                    }
                    updateRegistration(2, viewModelBottomVisibility);


                    if (viewModelBottomVisibility != null) {
                        // read viewModel.bottomVisibility.get()
                        viewModelBottomVisibilityGet = viewModelBottomVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstText
                        viewModelFirstText = viewModel.name;
                    }
                    updateRegistration(3, viewModelFirstText);


                    if (viewModelFirstText != null) {
                        // read viewModel.firstText.get()
                        viewModelFirstTextGet = viewModelFirstText.get();
                    }
            }
            // The three commands are plain references, not observables. They are re-read only when
            // the model itself is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headClickCommand
                        viewModelHeadClickCommand = viewModel.drawableImg;
                        // read viewModel.contentClickCommand
                        viewModelContentClickCommand = viewModel.itemClick;
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondText
                        viewModelSecondText = viewModel.title;
                    }
                    updateRegistration(4, viewModelSecondText);


                    if (viewModelSecondText != null) {
                        // read viewModel.secondText.get()
                        viewModelSecondTextGet = viewModelSecondText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdText
                        viewModelThirdText = viewModel.time;
                    }
                    updateRegistration(5, viewModelThirdText);


                    if (viewModelThirdText != null) {
                        // read viewModel.thirdText.get()
                        viewModelThirdTextGet = viewModelThirdText.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconUrl
                        viewModelIconUrl = viewModel.headUrl;
                    }
                    updateRegistration(6, viewModelIconUrl);


                    if (viewModelIconUrl != null) {
                        // read viewModel.iconUrl.get()
                        viewModelIconUrlGet = viewModelIconUrl.get();
                    }
            }
        }
        // All values are gathered before any view is touched. Each write block reuses the mask of
        // the read block it depends on.
        if ((dirtyFlags & 0x180L) != 0) {

            // titleTv receives content and avatarIv receives drawableImg, while contentLayout gets
            // itemClick with the extra arguments false and null passed as they are.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.titleTv, viewModelContent);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.avatarIv, viewModelHeadClickCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentLayout, viewModelContentClickCommand, false, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Runs whenever headUrl changes, including to null, so the adapter can receive a null
            // url.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.iconIv, viewModelIconUrlGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.arrowIv.setVisibility(viewModelBottomVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.dividerView.setVisibility(viewModelTopVisibilityGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelFirstTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // subtitleTv is written under two masks, 0x182 for visibility from titleVibilty and
            // 0x190 for text from title, so either field can change alone.
            this.subtitleTv.setVisibility(viewModelMidVisibilityGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTv, viewModelSecondTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTv, viewModelThirdTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.topVisibility
        flag 1 (0x2L): viewModel.midVisibility
        flag 2 (0x4L): viewModel.bottomVisibility
        flag 3 (0x8L): viewModel.firstText
        flag 4 (0x10L): viewModel.secondText
        flag 5 (0x20L): viewModel.thirdText
        flag 6 (0x40L): viewModel.iconUrl
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
