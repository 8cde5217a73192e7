/*
 * Binds a RoleItemViewModel to a role row and writes its values into the row's views. Changes
 * reach it three ways: setViewModel marks bit 0x40, a change to one of six ObservableFields comes
 * back through onFieldChange and marks that field's bit from 0x1 to 0x20, and invalidateAll sets
 * 0x80 for a full refresh. Each path ends in a rebind request, and executeBindings then takes and
 * clears the collected bits under the object lock. It rereads only the values whose mask matches
 * those bits, re-registers listeners on the fields it read, and pushes the results through view
 * adapters and setters.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;

public class RoleItemViewmodelBindingImpl extends RoleItemViewmodelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rl_level has an id but no binding expression, so mapBindings finds it by id and stores
        // it at index 8 of the nine-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_level, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView6;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x80
     * before the first pass.
     */
    public long mDirtyFlags = -1L;
    public RoleItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects views 0 to 8 into the array that the
        // three-argument constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RoleItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one per local field id 0 to 5 in onFieldChange;
        // each bindings index is cast to the view type the base constructor expects in that
        // position.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.misaza.librarycommon.ui.view.GradientStrokeTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to locate that bound view;
        // bindings[8], found by id, is left alone.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.gradientText.setTag(null);
        // The ImageView at index 6 has no id, so only this class keeps a field for it; it later
        // receives the check icon and set-default commands.
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, dropping any partial bits; 0x80 is in every mask
        // executeBindings tests, so the next pass rewrites every view, including the font weight
        // that is applied only then.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting; executeBindings is what clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.profile.ui.viewmodel.RoleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.profile.ui.viewmodel.RoleItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every value mask but not in the font weight one, so the next pass
            // rereads all six fields and three commands from the new model; a null model leaves
            // them all null.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs observers of this binding that viewModel changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // routes the object to the handler for the field registered there; an unknown id marks
        // nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUidText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLevelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCreateTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRoleName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoleName, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1, and returning true makes
        // ViewDataBinding request a rebind; any other fieldId returns false. The five handlers
        // below follow the same pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUidText(androidx.databinding.ObservableField<java.lang.String> ViewModelUidText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLevelText(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCreateTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelCreateTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the bits under the lock means a change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelUidText
        androidx.databinding.ObservableField<java.lang.String> viewModelUidText = null;
        // viewModelLevelText
        androidx.databinding.ObservableField<java.lang.String> viewModelLevelText = null;
        // viewModel
        com.misaza.dna.profile.ui.viewmodel.RoleItemViewModel viewModel = this.viewModel;
        // viewModelRoleName
        androidx.databinding.ObservableField<java.lang.String> viewModelRoleName = null;
        // viewModelCreateTimeText
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTimeText = null;
        // viewModelBackgroundColor
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBackgroundColor = null;
        // viewModel.avatarUrl
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        // viewModelUidTextGet
        java.lang.String viewModelUidTextGet = null;
        // viewModelAvatarUrlGet
        java.lang.String viewModelAvatarUrlGet = null;
        // viewModel.longClickCommand
        BindingCommand<RelativeLayout> viewModelLongClickOnCommand = null;
        // viewModelCreateTimeTextGet
        java.lang.String viewModelCreateTimeTextGet = null;
        // viewModelRoleNameGet
        java.lang.String viewModelRoleNameGet = null;
        // viewModel.setDefaultCommand
        BindingCommand viewModelSetDefaultCommand = null;
        // viewModelLevelTextGet
        java.lang.String viewModelLevelTextGet = null;
        // viewModel.checkIconCommand
        BindingCommand<ImageView> viewModelCheckIconCommand = null;
        // viewModelBackgroundColorGet
        int viewModelBackgroundColorGet = 0;

        // Each field's mask joins its own bit with 0x40 and 0x80. Example: a set on roleName of
        // the current model gives dirtyFlags 0x1; only the 0xc1 tests pass, so roleName is reread
        // and only gradientText gets new text.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.roleName
                    viewModelRoleName = viewModel.roleName;
                }
                // Registering the field just read replaces whatever slot 0 held, so a replaced
                // model no longer drives this row; with a null model the slot is unregistered and
                // the text stays null.
                updateRegistration(0, viewModelRoleName);
                if (viewModelRoleName != null) {
                    // read viewModelRoleName.get()
                    viewModelRoleNameGet = viewModelRoleName.get();
                }
            }
            // The three commands are plain fields rather than observables, so they are reread only
            // for a new model or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.setDefaultCommand
                    viewModelSetDefaultCommand = viewModel.setDefaultCommand;
                    // read viewModel.checkIconCommand
                    viewModelCheckIconCommand = viewModel.checkIconCommand;
                    // read viewModel.longClickCommand
                    viewModelLongClickOnCommand = viewModel.longClickCommand;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uidText
                    viewModelUidText = viewModel.uidText;
                }
                updateRegistration(1, viewModelUidText);
                if (viewModelUidText != null) {
                    // read viewModelUidText.get()
                    viewModelUidTextGet = viewModelUidText.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                updateRegistration(2, viewModelAvatarUrl);
                if (viewModelAvatarUrl != null) {
                    // read viewModelAvatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.levelText
                    viewModelLevelText = viewModel.levelText;
                }
                updateRegistration(3, viewModelLevelText);
                if (viewModelLevelText != null) {
                    // read viewModelLevelText.get()
                    viewModelLevelTextGet = viewModelLevelText.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.createTimeText
                    viewModelCreateTimeText = viewModel.createTimeText;
                }
                updateRegistration(4, viewModelCreateTimeText);
                if (viewModelCreateTimeText != null) {
                    // read viewModelCreateTimeText.get()
                    viewModelCreateTimeTextGet = viewModelCreateTimeText.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.backgroundColor;
                }
                updateRegistration(5, viewModelBackgroundColor);
                // read viewModelBackgroundColor.get(), 0 when missing
                viewModelBackgroundColorGet = safeUnbox(viewModelBackgroundColor != null ? viewModelBackgroundColor.get() : null);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // titleText and mboundView6 both get setDefaultCommand as their click command; every
            // command, null included, is passed unchanged to the library adapters.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleText, viewModelSetDefaultCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView6, viewModelCheckIconCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSetDefaultCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.contentLayout, viewModelLongClickOnCommand);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Runs for an avatarUrl change, a new model or a full refresh; with a null model the
            // adapter gets a null URL.
            com.misaza.basiclib.binding.viewadapter.image.ViewAdapter.setImageUri(this.iconImage, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The weight value is constant, so it is applied only on a full refresh such as the
            // one the constructor schedules.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.gradientText, 1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradientText, viewModelRoleNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // contentLayout also carries the long-click command set above; this step changes only
            // its background.
            this.contentLayout.setBackgroundColor(viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelUidTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelCreateTimeTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelLevelTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.roleName
        flag 1 (0x2L): viewModel.uidText
        flag 2 (0x4L): viewModel.avatarUrl
        flag 3 (0x8L): viewModel.levelText
        flag 4 (0x10L): viewModel.createTimeText
        flag 5 (0x20L): viewModel.backgroundColor
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
