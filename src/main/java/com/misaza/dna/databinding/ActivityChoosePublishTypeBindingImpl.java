/*
 * Binds the choose-publish-type view model to four clickable text views and one draft-text
 * observable. Dirty bits record what changed: 0x1 for the draft text, 0x2 for a new view model and
 * 0x4 for a full rebind. executeBindings reads the matching view-model members and applies text,
 * click commands and, on a full rebind only, fixed styling. The draft-text observable is
 * re-registered on each pass, so its later changes come back through onTextChanged.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityChoosePublishTypeBindingImpl extends ActivityChoosePublishTypeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 5 to 10 hold views found only by id, so they carry no tag to
        // clear.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.cl_choose_publish, 6);
        sViewsWithIds.put(R.id.cl_type, 7);
        sViewsWithIds.put(R.id.rl_img, 8);
        sViewsWithIds.put(R.id.rl_post, 9);
        sViewsWithIds.put(R.id.rl_video, 10);
    }
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ActivityChoosePublishTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 4 the tagged text views and 5 to 10 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityChoosePublishTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the draft-text observable, at id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.clRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 drives every branch in executeBindings, including the one-time
                // styling.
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
            setViewModel((com.misaza.dna.trend.ui.viewmodel.ChoosePublishTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.trend.ui.viewmodel.ChoosePublishTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 and 0x6 masks but not the styling-only 0x4 mask, so a new view
            // model re-reads commands and text without reapplying fonts and background.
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
     * Handles the draft-text observable; only a whole-object change marks it dirty.
     */
    public final boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModeldraftText, int fieldId) {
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
            // Flags are copied and cleared under the lock so changes that land during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDraftTextGet = null;
        com.misaza.dna.trend.ui.viewmodel.ChoosePublishTypeViewModel viewModel = mViewModel;
        BindingCommand<Object> viewModelArticleCommand = null;
        BindingCommand<Object> viewModelVideoCommand = null;
        BindingCommand<Object> viewModelDraftCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDraftText = null;
        BindingCommand<Object> viewModelImageCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a draft-text change sets only 0x1; 0x1 & 0x6 is 0, so the commands are
            // skipped, yet the draft text below is still re-read.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.articleCommand
                        viewModelArticleCommand = viewModel.articleCommand;
                        // read viewModel.videoCommand
                        viewModelVideoCommand = viewModel.videoCommand;
                        // read viewModel.draftCommand
                        viewModelDraftCommand = viewModel.draftCommand;
                        // read viewModel.imageCommand
                        viewModelImageCommand = viewModel.imageCommand;
                    }
            }

            // The draft text is read on any dirty bit, because the text setter at the end runs for
            // every one of them.
            if (viewModel != null) {
                // read viewModel.draftText
                viewModelDraftText = viewModel.draftText;
            }
            // With no view model this passes null and drops any earlier draft-text listener.
            updateRegistration(0, viewModelDraftText);


            if (viewModelDraftText != null) {
                // read viewModel.draftText.get()
                viewModelDraftTextGet = viewModelDraftText.get();
            }
        }
        // Font weight and the title background are set only on a full rebind, as they do not
        // depend on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView1, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView2, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.mboundView3, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvTitle, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.tvTitle, ViewDataBinding.getColorFromResource(this.tvTitle, R.color.color_gray_line), 48, 0, 0.0d, 0, 0, 0, 0, false);
        }
        // Each text view gets its own command; null commands are passed when there is no view
        // model.
        if ((dirtyFlags & 0x6L) != 0) {

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelVideoCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelImageCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelArticleCommand, false, null);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, viewModelDraftCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title text is refreshed on every pass that has any dirty bit; a missing view
            // model or draft value gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelDraftTextGet);
        }
    }
    // dirty bits: 0x1 draftText, 0x2 viewModel, 0x4 rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
