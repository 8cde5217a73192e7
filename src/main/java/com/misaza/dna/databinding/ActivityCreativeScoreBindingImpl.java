/*
 * Binds the creative-score view model to a back button, an action text, a score text and one
 * styled label. Dirty bits are 0x1 for the gold-text observable, 0x2 for a new view model and 0x4
 * for a full rebind. Setters and the observable callback only set bits and request a rebind, and
 * executeBindings applies just the groups those bits cover. The gold-text observable is
 * re-registered on each pass, so its later changes return through onTextChanged.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityCreativeScoreBindingImpl extends ActivityCreativeScoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Title and description are found only by id, in slots 5 and 6, so their tags are not
        // cleared below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.desc, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView4;

    public ActivityCreativeScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 the tagged views and 5 to 6 the id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityCreativeScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass constructor: description, back button,
        // score, action, title.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ibBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvScore.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask used in executeBindings, so the first pass binds all views.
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
            setViewModel((com.misaza.dna.usergrowing.ui.viewmodel.CreativeScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.usergrowing.ui.viewmodel.CreativeScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model re-binds both commands and the score text but not the font weight,
            // which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles the gold-text observable; any field id other than a whole-object change is ignored.
     */
    public final boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelgoldText, int fieldId) {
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
            // Copied and cleared under the lock, so updates during the pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoldTextGet = null;
        com.misaza.dna.usergrowing.ui.viewmodel.CreativeScoreViewModel viewModel = mViewModel;
        BindingCommand viewModelCloseAction = null;
        BindingCommand viewModelGoldRecordAction = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoldText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a gold-text change sets only 0x1; 0x1 & 0x6 is 0, so the commands are
            // skipped while the score text is re-read and set.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeAction
                        viewModelCloseAction = viewModel.closeAction;
                        // read viewModel.goldRecordAction
                        viewModelGoldRecordAction = viewModel.goldRecordAction;
                    }
            }

            if (viewModel != null) {
                // read viewModel.goldText
                viewModelGoldText = viewModel.goldText;
            }
            // Passing null here, when there is no view model, removes any earlier listener.
            updateRegistration(0, viewModelGoldText);


            if (viewModelGoldText != null) {
                // read viewModel.goldText.get()
                viewModelGoldTextGet = viewModelGoldText.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ibBack, viewModelCloseAction, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAction, viewModelGoldRecordAction, false, null);
        }
        // Font weight does not depend on the view model, so it is applied only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView4, 1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The score text is set on every pass; with no view model or no value it becomes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, viewModelGoldTextGet);
        }
    }
    // dirty bits: 0x1 goldText, 0x2 viewModel, 0x4 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
