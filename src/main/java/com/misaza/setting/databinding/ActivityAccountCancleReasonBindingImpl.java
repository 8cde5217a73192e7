/*
 * Binds the cancellation-reason screen to AccountCancleReasonViewModel using two dirty bits: 0x1
 * when the model is replaced and 0x2 for fixed styling. This binding registers no observables, so
 * views refresh only through setViewModel or invalidateAll. executeBindings takes and clears the
 * bits under the lock. It then rebinds the back-button command and the reason text watcher from
 * the model, and applies font weight and background on full passes.
 */
package com.misaza.setting.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.AccountCancleReasonViewModel;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.BR;

public class ActivityAccountCancleReasonBindingImpl extends ActivityAccountCancleReasonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids fill slots 5 to 11; slots 0 to 4 are the views whose tags the constructor
        // clears, 12 in all as passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 5);
        sViewsWithIds.put(R.id.tv_reason, 6);
        sViewsWithIds.put(R.id.rg_report, 7);
        sViewsWithIds.put(R.id.rb1, 8);
        sViewsWithIds.put(R.id.rb2, 9);
        sViewsWithIds.put(R.id.rb3, 10);
        sViewsWithIds.put(R.id.rb4, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccountCancleReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityAccountCancleReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 reserves no observable slots, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.backImage.setTag(null);
        this.submitButton.setTag(null);
        this.reasonEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.inputLayout.setTag(null);
        // Lets the binding be found later from its root view.
        setRootTag(root);
        // Bit 0x2 is inside mask 0x3 as well, so the first pass runs both blocks.
        invalidateAll();
    }

    /**
     * Overwriting drops any pending 0x1, which is harmless because 0x2 alone also selects the
     * model block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Any id other than BR.viewModel returns false without side effects.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.setting.ui.viewmodel.AccountCancleReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 selects only the 0x3 block, so a new model swaps command and watcher without
     * reapplying styling.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.setting.ui.viewmodel.AccountCancleReasonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with no registered observables no slot can report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set during the pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountCancleReasonViewModel viewModel = mViewModel;
        BindingCommand viewModelCloseCommand = null;
        TextWatcher viewModelReasonWatcher = null;

        // With a null model both stay null: the back button gets a null command and the old
        // watcher is removed without a replacement.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.reasonWatcher
            viewModelReasonWatcher = viewModel.reasonWatcher;
            // read viewModel.closeCommand
            viewModelCloseCommand = viewModel.closeCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, viewModelCloseCommand, false, null);
            // Replaces the watcher on every pass through this block; the earlier one is removed
            // first.
            if (mOldReasonWatcher != null) {
                this.reasonEdit.removeTextChangedListener(mOldReasonWatcher);
            }
            if (viewModelReasonWatcher != null) {
                this.reasonEdit.addTextChangedListener(viewModelReasonWatcher);
            }
            mOldReasonWatcher = viewModelReasonWatcher;
        }
        // Runs only on constructor or invalidateAll passes; the background color is resolved
        // through inputLayout's context.
        if ((dirtyFlags & 0x2L) != 0) {
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.submitButton, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.inputLayout, getColorFromResource(this.inputLayout, R.color.color_gray_line), 4, 0, 0.0, 0, 0, 0, 0, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The watcher last added to reasonEdit, kept so it can be removed on the next model change;
     * starts null.
     */
    private TextWatcher mOldReasonWatcher;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
