/*
 * Keeps the search topic row in step with a SearchTopicItemViewModel. setViewModel and
 * invalidateAll mark bits and request a rebind, and a change in the one observable text field
 * comes back through onFieldChange. executeBindings then takes the bits, reads the model,
 * registers that field in slot 0 and writes the text and the three commands to the views.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.BR;
import com.misaza.dna.home.ui.searchviewmodel.SearchTopicItemViewModel;

/**
 * Binds a SearchTopicItemViewModel to the search topic row. Bit 0x1 is the title field, 0x2 is the view
 * model and 0x4 is a full refresh.
 */
public class SearchTopicItemViewmodelBindingImpl extends SearchTopicItemViewmodelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; mapBindings gathers the four bound views at indexes 0
        // to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts fully set, but invalidateAll in the constructor replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public SearchTopicItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchTopicItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable slots; index 3 becomes titleText, index 2 subtitleText, and
        // the root at index 0 is kept here as mboundView0.
        super(bindingComponent, root, 1
            , (com.misaza.basiclib.widget.roundview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks executeBindings tests, so the next pass rewrites every
                // view.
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
            setViewModel((SearchTopicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchTopicItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies in both masks, so a new model reloads the commands and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only BR._all marks bit 0x1; since 0x1 is outside the 0x6 mask, a text change rewrites
        // titleText but leaves the commands as they were.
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        SearchTopicItemViewModel viewModel = mViewModel;
        // viewModel.subtitleViewCommand
        BindingCommand<TextView> viewModelSubtitleViewCommand = null;
        // viewModel.coverViewCommand
        BindingCommand<ImageView> viewModelCoverViewCommand = null;
        // viewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.itemClickCommand
        BindingCommand viewModelItemClickCommand = null;
        // viewModelTitleGet
        java.lang.String viewModelTitleGet = null;

        // The text field is read and re-registered on any pass with a bit set, while the commands
        // need 0x2 or 0x4. Example: dirtyFlags 0x1 skips the command block, reads topicDesc,
        // registers it in slot 0 and updates only titleText.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {
                    // itemClick, topicName and drawableImg are copied out together and all stay
                    // null when the model is null.
                    if (viewModel != null) {
                        // read viewModel.subtitleViewCommand
                        viewModelSubtitleViewCommand = viewModel.topicName;
                        // read viewModel.coverViewCommand
                        viewModelCoverViewCommand = viewModel.drawableImg;
                        // read viewModel.itemClickCommand
                        viewModelItemClickCommand = viewModel.itemClick;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.topicDesc;
                }
                // Slot 0 is the one onFieldChange sends to onChangeViewModelTitle; a null model
                // unregisters it and titleText gets null text.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // drawableImg goes with the cover image and topicName with subtitleText through
            // replyCurrentView, and itemClick is the click command of the root view mboundView0.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.coverImage, viewModelCoverViewCommand);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.subtitleText, viewModelSubtitleViewCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
