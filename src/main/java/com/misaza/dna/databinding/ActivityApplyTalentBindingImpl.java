/*
 * Keeps the four text inputs of the apply-talent form in step with an ApplyTalentViewModel. Four
 * observable strings supply the text of the title, description, phone and name inputs, and four
 * TextWatchers from the model are attached to the same inputs, replaced whenever the model
 * changes. setViewModel and changes to a registered observable set bits in mDirtyFlags.
 * executeBindings consumes those bits and updates only the matching inputs. The submit button's
 * flag is set only on a full invalidation.
 */
package com.misaza.dna.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.dna.BR;
import com.misaza.dna.R;

public class ActivityApplyTalentBindingImpl extends ActivityApplyTalentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The 23 slots split into bound views at indexes 0–5 and
        // the id-only views below at 6–22.
        sIncludes = null;
        // Maps the ids of unbound views to their slots; e.g. R.id.btn_close goes to slot 7, which
        // the constructor hands over as backImage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.btn_close, 7);
        sViewsWithIds.put(R.id.rl_desc, 8);
        sViewsWithIds.put(R.id.cl_info, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.tv4, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.cl_image, 18);
        sViewsWithIds.put(R.id.tv5, 19);
        sViewsWithIds.put(R.id.tv6, 20);
        sViewsWithIds.put(R.id.image_editor, 21);
        sViewsWithIds.put(R.id.tv7, 22);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityApplyTalentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityApplyTalentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit fields come from slots 4 (titleEdit), 1 (descEdit), 2 (phoneEdit) and 3
        // (nameEdit). The separate count argument of 4 is the number of watched observables, local
        // field ids 0–3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.misaza.librarycommon.imageeditor.ImageEditor) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[17]
            );
        // Bound views lose the tag that mapBindings used to find them.
        this.titleEdit.setTag(null);
        this.descEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills the inputs, attaches the watchers and
        // sets the button flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, and it is the only bit
                // that reaches the submit-button step.
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.misaza.dna.usergrowing.ui.viewmodel.ApplyTalentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.dna.usergrowing.ui.viewmodel.ApplyTalentViewModel ViewModel) {
        // The model is stored before bit 0x10 is set, so the next pass reads it. Bit 0x10 re-reads
        // all four inputs and reattaches the watchers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot is the id given to updateRegistration: 0 is inputFour (title), 1 is inputTwo
        // (phone), 2 is inputThree (name) and 3 is inputOne (description). The handler names
        // follow a different order, so go by the bit each handler sets.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> InputFour, int fieldId) {
        // Only whole-value changes count, which ObservableField.set reports as BR._all. Returning
        // true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 selects the 0x31 block, which copies inputFour into titleEdit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescChanged(androidx.databinding.ObservableField<java.lang.String> InputOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 selects the 0x32 block, which copies inputTwo into phoneEdit.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> InputThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 selects the 0x34 block, which copies inputThree into nameEdit.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> InputTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 selects the 0x38 block, which copies inputOne into descEdit.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock; a change made during the pass sets a new
            // bit, which leads to a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputOneGet = null;
        android.text.TextWatcher viewModelFirstWatcher = null;
        android.text.TextWatcher viewModelSecondWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> inputThree = null;
        androidx.databinding.ObservableField<java.lang.String> inputOne = null;
        java.lang.String inputFourGet = null;
        java.lang.String inputTwoGet = null;
        androidx.databinding.ObservableField<java.lang.String> inputFour = null;
        android.text.TextWatcher viewModelFourthWatcher = null;
        android.text.TextWatcher viewModelThirdWatcher = null;
        java.lang.String inputThreeGet = null;
        androidx.databinding.ObservableField<java.lang.String> inputTwo = null;
        com.misaza.dna.usergrowing.ui.viewmodel.ApplyTalentViewModel viewModel = mViewModel;

        // 0x3f covers every bit, so any pending change reads the model. The watchers are read here
        // on every pass but are applied only under 0x30.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.first
                    viewModelFirstWatcher = viewModel.firstWatcher;
                    // read viewModel.second
                    viewModelSecondWatcher = viewModel.secondWatcher;
                    // read viewModel.third
                    viewModelThirdWatcher = viewModel.thirdWatcher;
                    // read viewModel.fourth
                    viewModelFourthWatcher = viewModel.fourthWatcher;
                }

                // Runs for bit 0x1 or for a model or full refresh (0x30). E.g. dirty 0x1 gives 0x1
                // & 0x31 = 0x1, while masking with 0x38, 0x32 and 0x34 gives 0, so only the title
                // is refreshed.
                if((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.InputFour
                            inputFour = viewModel.inputFour;
                        }
                        // Moves the slot-0 listener to the current inputFour; when there is no
                        // model, null is registered and the old listener is dropped.
                        updateRegistration(0, inputFour);


                        if (inputFour != null) {
                            // read viewModel.InputFour.get()
                            inputFourGet = inputFour.get();
                        }
                }
                if((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.InputOne
                            inputOne = viewModel.inputOne;
                        }
                        updateRegistration(3, inputOne);


                        if (inputOne != null) {
                            // read viewModel.InputOne.get()
                            inputOneGet = inputOne.get();
                        }
                }
                if((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.InputTwo
                            inputTwo = viewModel.inputTwo;
                        }
                        updateRegistration(1, inputTwo);


                        if (inputTwo != null) {
                            // read viewModel.InputTwo.get()
                            inputTwoGet = inputTwo.get();
                        }
                }
                if((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.InputThree
                            inputThree = viewModel.inputThree;
                        }
                        updateRegistration(2, inputThree);


                        if (inputThree != null) {
                            // read viewModel.InputThree.get()
                            inputThreeGet = inputThree.get();
                        }
                }
        }
        // Watchers change only when the model is replaced or everything is invalidated. Each old
        // watcher is removed before the new one is added, so replacing the model never leaves two
        // watchers on one input. The mOld fields remember what was last added.
        if ((dirtyFlags & 0x30L) != 0) {

            if (mOldTitleWatcher != null) {
                this.titleEdit.removeTextChangedListener(mOldTitleWatcher);
            }
            if (viewModelFourthWatcher != null) {
                // titleEdit takes the fourth watcher, while descEdit, phoneEdit and nameEdit take
                // the first, second and third.
                this.titleEdit.addTextChangedListener(viewModelFourthWatcher);
            }
            mOldTitleWatcher = viewModelFourthWatcher;
            if (mOldDescWatcher != null) {
                this.descEdit.removeTextChangedListener(mOldDescWatcher);
            }
            if (viewModelFirstWatcher != null) {
                this.descEdit.addTextChangedListener(viewModelFirstWatcher);
            }
            mOldDescWatcher = viewModelFirstWatcher;
            if (mOldPhoneWatcher != null) {
                this.phoneEdit.removeTextChangedListener(mOldPhoneWatcher);
            }
            if (viewModelSecondWatcher != null) {
                this.phoneEdit.addTextChangedListener(viewModelSecondWatcher);
            }
            mOldPhoneWatcher = viewModelSecondWatcher;
            if (mOldNameWatcher != null) {
                this.nameEdit.removeTextChangedListener(mOldNameWatcher);
            }
            if (viewModelThirdWatcher != null) {
                this.nameEdit.addTextChangedListener(viewModelThirdWatcher);
            }
            mOldNameWatcher = viewModelThirdWatcher;
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged,
            // so an equal value does not replace the text being edited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, inputFourGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descEdit, inputOneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, inputTwoGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, inputThreeGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the full-refresh bit reaches this step, and the value is always true, so
            // replacing the model does not repeat it.
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setButtonFlag(this.submitButton, java.lang.Boolean.parseBoolean("true"));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The watcher last added to titleEdit, kept so it can be removed when the model changes. It is
     * null before the first pass, or when the model supplied no watcher.
     */
    private android.text.TextWatcher mOldTitleWatcher;
    private android.text.TextWatcher mOldDescWatcher;
    private android.text.TextWatcher mOldPhoneWatcher;
    private android.text.TextWatcher mOldNameWatcher;
    /* flag mapping
        flag 0 (0x1L): InputFour
        flag 1 (0x2L): InputTwo
        flag 2 (0x4L): InputThree
        flag 3 (0x8L): InputOne
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
