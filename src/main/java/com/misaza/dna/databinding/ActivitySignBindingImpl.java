/*
 * Drives the sign screen's binding. It copies a click listener, a save command and a text watcher
 * from SignViewModel onto the back image, submit button and input field, and shows wordCount's
 * text in tvAgreement. It also styles the submit button and input box from color resources. State
 * lives in mDirtyFlags: 0x1 marks a wordCount change, 0x2 a new view model and 0x4 the one-time
 * styling. setViewModel, onChangeViewModelWordCount and invalidateAll set these bits, and
 * executeBindings later reads and clears them under the same lock.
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


public class ActivitySignBindingImpl extends ActivitySignBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views found by resource id are listed, at indices 6 and 7; the other six
        // indices, 0 to 5, are not looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_register, 6);
        sViewsWithIds.put(R.id.tv_max_index, 7);
    }

    public ActivitySignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates an 8-slot array, one slot per view index 0 to 7, then hands it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the wordCount observable. Array positions must
        // match sViewsWithIds, so tvMaxIndex takes bindings[7] and tvRegister takes bindings[6].
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears tags only on the six views at indices 0 to 5, the ones not located through
        // sViewsWithIds.
        this.btnSubmit.setTag(null);
        this.etInput.setTag(null);
        this.ivBack.setTag(null);
        this.layoutInput.setTag(null);
        this.layoutTop.setTag(null);
        this.tvAgreement.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Leaves only bit 0x4 set. Because executeBindings tests masks 0x6 and 0x7, that single
        // bit also runs the view model and wordCount blocks on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which also discards the initial all-ones value of the
            // field.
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
        // Returns false for any id other than BR.viewModel. A value that is not a SignViewModel,
        // passed for that id, throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.userlogin.ui.viewmodel.SignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.userlogin.ui.viewmodel.SignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 makes the next executeBindings reread all four view model members while leaving
        // the 0x4 styling untouched.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWordCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelWordCount(androidx.databinding.ObservableField<java.lang.String> ViewModelWordCount, int fieldId) {
        // Only a whole-field notification (BR._all) marks wordCount dirty. Any other property id
        // returns false and schedules nothing.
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
            // The snapshot and reset happen inside the lock, so a change arriving during the rest
            // of this method sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.dna.userlogin.ui.viewmodel.SignViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelTextWatcher = null;
        BindingCommand viewModelSaveCommand = null;
        java.lang.String viewModelWordCountGet = null;
        android.view.View.OnClickListener viewModelCancelClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWordCount = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: after wordCount alone changes, flags are 0x1, so this test fails and
                // the listeners are not reread. The outer 0x7 block still rereads wordCount.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textWatcher
                            viewModelTextWatcher = viewModel.textWatcher;
                            // read viewModel.saveCommand
                            viewModelSaveCommand = viewModel.saveCommand;
                            // read viewModel.cancelClickListener
                            viewModelCancelClickListener = viewModel.cancelClickListener;
                        }
                }

                if (viewModel != null) {
                    // read viewModel.wordCount
                    viewModelWordCount = viewModel.wordCount;
                }
                // Runs on every pass through this block, so a replaced view model moves the slot-0
                // observation onto its own wordCount field. A null field leaves slot 0 empty.
                updateRegistration(0, viewModelWordCount);


                if (viewModelWordCount != null) {
                    // read viewModel.wordCount.get()
                    viewModelWordCountGet = viewModelWordCount.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model these all receive null, so the back image gets a null click
            // listener.
            this.ivBack.setOnClickListener(viewModelCancelClickListener);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSubmit, viewModelSaveCommand, false, null);
            // Runs again every time viewModel is set; the watcher added before is removed first.
            if (mOldTextWatcher != null) {
                this.etInput.removeTextChangedListener(mOldTextWatcher);
            }
            if (viewModelTextWatcher != null) {
                this.etInput.addTextChangedListener(viewModelTextWatcher);
            }
            mOldTextWatcher = viewModelTextWatcher;
        }
        // Runs only on passes where invalidateAll set 0x4; setViewModel and wordCount changes
        // never restyle.
        if ((dirtyFlags & 0x4L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.btnSubmit, 1);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.btnSubmit, getColorFromResource(this.btnSubmit, R.color.color_gray07), 0x4, 0x00,0.0,0,0,0,0, false);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.layoutInput, getColorFromResource(this.layoutInput, R.color.color_gray_line), 0x4, 0x00,0.0,0,0,0,0, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null wordCount value sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, viewModelWordCountGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The watcher currently attached to etInput, kept so the next 0x6 pass can detach it.
     */
    private android.text.TextWatcher mOldTextWatcher;
    /* flag mapping
        flag 0 (0x1L): viewModel.wordCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
