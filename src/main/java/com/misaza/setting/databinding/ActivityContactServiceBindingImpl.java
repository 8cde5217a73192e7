/*
 * Connects the contact-service screen's views to a ContactServiceViewModel. Setting the view
 * model, a change in its wordCount field and a full invalidation each set a bit in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views that depend on them. wordCount is observed as local field 0, so its changes reach
 * onFieldChange and refresh labelOne. The text watchers and the back icon's click command come
 * from the view model, while the submit font weight and two backgrounds are fixed styling applied
 * only on a full invalidation.
 */
package com.misaza.setting.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.librarycommon.imageeditor.ImageEditor;
import com.misaza.librarycommon.ui.view.ClearEditText;
import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.ContactServiceViewModel;

import unnamed.BR2;
import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityContactServiceBindingImpl extends ActivityContactServiceBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have an id but no binding expression to bindings slots 7
     * through 15; slots 0 to 6 hold the root and the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_register, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.cl_parent, 9);
        sViewsWithIds.put(R.id.desc, 10);
        sViewsWithIds.put(R.id.tv_max_index, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.pic_desc, 13);
        sViewsWithIds.put(R.id.image_editor, 14);
        sViewsWithIds.put(R.id.commit_hint, 15);
    }

    /**
     * The root RelativeLayout is kept here from slot 0 rather than passed to the base class.
     */
    public final RelativeLayout rootLayout;


    /**
     * Bit 0x1 means wordCount changed, 0x2 means the view model was replaced and 0x4 means
     * everything must be rebound; the starting -1 is overwritten by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1;
    /**
     * Watchers last attached to inputEdit and clearInput, kept so the next rebind can detach them
     * before attaching new ones.
     */
    private TextWatcher mOldContentWatcher;
    private TextWatcher mOldContactWatcher;

    public ActivityContactServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityContactServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single wordCount
        // registration at id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (EditText) bindings[3]
            , (ClearEditText) bindings[5]
            , (ImageEditor) bindings[14]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[2]
            , (NestedScrollView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            );
        // Slots 0 to 6 are the views carrying binding expressions; their tags are cleared once the
        // views are mapped.
        this.backIcon.setTag(null);
        this.submitButton.setTag(null);
        this.inputEdit.setTag(null);
        this.clearInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.labelOne.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the watchers, click
        // command, styling and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x4, which passes the
                // 0x6 and 0x7 checks in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR2.viewModel is accepted; any other id leaves the binding unchanged and returns false,
     * and a value of the wrong type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR2.viewModel == variableId) {
            setViewModel((ContactServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContactServiceViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind requested below reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWordCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR2._all sets bit 0x1; a notification for any other field id
     * returns false and schedules nothing.
     */
    public final boolean onChangeViewModelWordCount(ObservableField<String> ViewModelWordCount, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so bits set by another thread during
        // this pass wait for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelWordCountGet = null;
        TextWatcher viewModelContentWatcher = null;
        ObservableField<String> viewModelWordCount = null;
        TextWatcher viewModelContactWatcher = null;
        BindingCommand viewModelFinishCommand = null;
        ContactServiceViewModel viewModel = mViewModel;

        // Example: after a wordCount change alone the flags are 0x1, so this block runs and
        // re-reads the text, but the 0x6 block inside is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // Watchers and the finish command are read only when the view model was replaced
                // or everything was invalidated, since a wordCount change cannot alter them.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.contentWatcher
                    viewModelContentWatcher = viewModel.contentWatcher;
                    // read viewModel.contactWatcher
                    viewModelContactWatcher = viewModel.contactWatcher;
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand;
                }
                if (viewModel != null) {
                    // read viewModel.wordCount
                    viewModelWordCount = viewModel.wordCount;
                }
                // Re-registers local field 0 on the current wordCount, so replacing the view model
                // moves observation to the new field; with a null view model, null is passed.
                updateRegistration(0, viewModelWordCount);


                // With no view model or no wordCount field the text stays null, and null is passed
                // to labelOne below.
                if (viewModelWordCount != null) {
                    // read viewModel.wordCount.get()
                    viewModelWordCountGet = viewModelWordCount.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the back icon receives a null command.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, viewModelFinishCommand, false, null);
            // Each time the view model changes, the earlier listeners are removed before the
            // current ones are added, so only the current watchers fire.
            if (mOldContentWatcher != null) {
                this.inputEdit.removeTextChangedListener(mOldContentWatcher);
            }
            if (viewModelContentWatcher != null) {
                this.inputEdit.addTextChangedListener(viewModelContentWatcher);
            }
            // Stored even when null, so a later rebind knows there is nothing to remove.
            mOldContentWatcher = viewModelContentWatcher;
            if (mOldContactWatcher != null) {
                this.clearInput.removeTextChangedListener(mOldContactWatcher);
            }
            if (viewModelContactWatcher != null) {
                this.clearInput.addTextChangedListener(viewModelContactWatcher);
            }
            mOldContactWatcher = viewModelContactWatcher;
        }
        // Only a full invalidation restyles, because these values do not come from the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.submitButton, 1);
            // clearInput and headerLayout take their background color from the same resource and
            // differ only in the third argument, 6 versus 4.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.clearInput, getColorFromResource(this.clearInput, R.color.color_gray_line), 6, 0, 0.0, 0, 0, 0, 0, false);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.headerLayout, getColorFromResource(this.headerLayout, R.color.color_gray_line), 4, 0, 0.0, 0, 0, 0, 0, false);
        }
        // Same 0x7 mask as the read above, so labelOne is set on every pass that re-read
        // wordCount.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.labelOne, viewModelWordCountGet);
        }
    }
}
