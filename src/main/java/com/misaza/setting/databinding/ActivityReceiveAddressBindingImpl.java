/*
 * Binds a ReceiveAddressViewModel to the receive-address form in both directions. Five observable
 * string fields of the view model fill three EditTexts and two labels. Each field is registered in
 * its own slot, so a change to it calls onFieldChange, sets one dirtyFlags bit and requests a
 * rebind. executeBindings takes and clears the mask and re-reads only the fields whose own bit, or
 * the new-view-model or full-rebind bit, is set. It swaps the TextWatchers and submit command when
 * the view model changes, then writes text. Typing flows back through three
 * InverseBindingListeners that copy each EditText's text into its matching field.
 */
package com.misaza.setting.databinding;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.ReceiveAddressViewModel;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.BR2;

public class ActivityReceiveAddressBindingImpl extends ActivityReceiveAddressBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdsSparseArray;

    static {
        includedLayouts = null;
        // Slots 7 to 13 hold views found by id. Slots 0 to 6 come from views tagged for binding,
        // whose tags the constructor clears.
        viewIdsSparseArray = new android.util.SparseIntArray();
        viewIdsSparseArray.put(R.id.btn_close, 7);
        viewIdsSparseArray.put(R.id.tv_register, 8);
        viewIdsSparseArray.put(R.id.rl_name, 9);
        viewIdsSparseArray.put(R.id.tv_max_index, 10);
        viewIdsSparseArray.put(R.id.rl_phone, 11);
        viewIdsSparseArray.put(R.id.rl_address, 12);
        viewIdsSparseArray.put(R.id.tv_max_index2, 13);
    }
    // 0x1L: viewModel.nameLength, 0x2L: viewModel.phone, 0x4L: viewModel.detail,
    // 0x8L: viewModel.name, 0x10L: viewModel.detailLength, 0x20L: viewModel, 0x40L: full rebind
    public long dirtyFlags = -1;
    /**
     * Each field remembers the watcher last added to one EditText, so the next view-model change
     * can remove it before adding the new one. Without this, an old view model's watcher would
     * keep receiving edits.
     */
    private TextWatcher mOldNameEditWatcher;
    private TextWatcher mOldPhoneEditWatcher;
    private TextWatcher mOldAddressEditWatcher;
    /**
     * Slot 5 is a label outside the base class's fields; it shows the view model's detailLength.
     */
    @NonNull
    public final android.widget.TextView titleText;

    public ActivityReceiveAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, 0 to 13, one for each view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdsSparseArray));
    }
    public ActivityReceiveAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4. It must cover every index passed to
        // updateRegistration and handled in onFieldChange. Slot 4 becomes nameEditText, slot 1
        // phoneEditText and slot 3 addressEditText.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.saveButton.setTag(null);
        this.rootLayout.setTag(null);
        this.nameEditText.setTag(null);
        this.phoneEditText.setTag(null);
        this.addressEditText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.maxIndexText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass writes every view and attaches the inverse
        // listeners, which only the 0x40 branch does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x40, so this
                // bit alone makes the next pass touch every view.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is known; any other id returns false and changes nothing.
        if (BR2.viewModel == variableId) {
            setViewModel((com.misaza.setting.ui.viewmodel.ReceiveAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.setting.ui.viewmodel.ReceiveAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read all five fields, the three watchers and the
            // submit command from the new view model.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR2.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one executeBindings gave to updateRegistration: 0 nameLength, 1
        // phone, 2 detail, 3 name, 4 detailLength. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDetailLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNameLength(androidx.databinding.ObservableField<java.lang.String> ViewModelNameLength, int fieldId) {
        // As in the four handlers below, only the BR2._all id sets the bit; any other id returns
        // false and triggers no rebind.
        if (fieldId == BR2._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelDetail, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDetailLength(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailLength, int fieldId) {
        if (fieldId == BR2._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock; a field that changes during this pass sets
            // a bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelNameLengthGet = null;
        BindingCommand viewModelSubmitCommand = null;
        ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        TextWatcher viewModelNameWatcher = null;
        String viewModelPhoneGet = null;
        ReceiveAddressViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelNameLength = null;
        ObservableField<String> viewModelDetailLength = null;
        ObservableField<String> viewModelPhone = null;
        String viewModelDetailLengthGet = null;
        TextWatcher viewModelPhoneWatcher = null;
        String viewModelDetailGet = null;
        ObservableField<String> viewModelDetail = null;
        TextWatcher viewModelDetailWatcher = null;

        // 0x7f covers all seven bits. Each field below is read under its own bit plus 0x60, the
        // new-view-model and full-rebind bits.
        if ((dirtyFlags & 0x7fL) != 0) {
                // The watchers and the command are re-read only for a new view model or a full
                // rebind, never for a field change alone.
                if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameWatcher
                        viewModelNameWatcher = viewModel.nameWatcher;
                        // read viewModel.phoneWatcher
                        viewModelPhoneWatcher = viewModel.phoneWatcher;
                        // read viewModel.detailWatcher
                        viewModelDetailWatcher = viewModel.detailWatcher;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
                }
                // Example: the name length field changes, so flags are 0x1. 0x1 & 0x61 is nonzero,
                // so nameLength is re-read and maxIndexText updated. 0x1 & 0x60 is 0, so the
                // watchers and command stay in place.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameLength
                        viewModelNameLength = viewModel.nameLength;
                    }
                    // Ties slot 0 to the current field so its changes reach
                    // onChangeViewModelNameLength; a field from a new view model replaces the old
                    // registration.
                    updateRegistration(0, viewModelNameLength);

                    // With no view model or a null field, the value stays null and the label is
                    // given null text.
                    if (viewModelNameLength != null) {
                        // read viewModel.nameLength.get()
                        viewModelNameLengthGet = viewModelNameLength.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // The same pattern fills slots 1 to 4; each index must match its case in
                    // onFieldChange.
                    updateRegistration(1, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.detail;
                    }
                    updateRegistration(2, viewModelDetail);

                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGet = viewModelDetail.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(3, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.detailLength
                        viewModelDetailLength = viewModel.detailLength;
                    }
                    updateRegistration(4, viewModelDetailLength);

                    if (viewModelDetailLength != null) {
                        // read viewModel.detailLength.get()
                        viewModelDetailLengthGet = viewModelDetailLength.get();
                    }
                }
        }
        // Runs on a new view model or a full rebind. Each EditText loses the watcher it got last
        // time, gets the new one if it is not null, and records it. A null view model therefore
        // leaves all three without a view-model watcher.
        if ((dirtyFlags & 0x60L) != 0) {
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.saveButton, viewModelSubmitCommand, false, null);
            if (mOldNameEditWatcher != null) {
                this.nameEditText.removeTextChangedListener(mOldNameEditWatcher);
            }
            if (viewModelDetailWatcher != null) {
                // nameEditText takes the detail watcher, matching its text binding to detail;
                // likewise phoneEditText pairs with name and addressEditText with phone.
                this.nameEditText.addTextChangedListener(viewModelDetailWatcher);
            }
            mOldNameEditWatcher = viewModelDetailWatcher;
            if (mOldPhoneEditWatcher != null) {
                this.phoneEditText.removeTextChangedListener(mOldPhoneEditWatcher);
            }
            if (viewModelNameWatcher != null) {
                this.phoneEditText.addTextChangedListener(viewModelNameWatcher);
            }
            mOldPhoneEditWatcher = viewModelNameWatcher;
            if (mOldAddressEditWatcher != null) {
                this.addressEditText.removeTextChangedListener(mOldAddressEditWatcher);
            }
            if (viewModelPhoneWatcher != null) {
                this.addressEditText.addTextChangedListener(viewModelPhoneWatcher);
            }
            mOldAddressEditWatcher = viewModelPhoneWatcher;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its contents already
            // match, so text copied back by the inverse listener does not reset the field or loop.
            TextViewBindingAdapter.setText(this.nameEditText, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full rebind: the listeners read the view model when they fire, so
            // a new view model needs no re-attachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.addressEditText, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // titleText shows detailLength and is updated by that field's own bit, 0x10.
            TextViewBindingAdapter.setText(this.titleText, viewModelDetailLengthGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // maxIndexText shows nameLength; maxIndex2Text gets no text in this method.
            TextViewBindingAdapter.setText(this.maxIndexText, viewModelNameLengthGet);
        }
    }
    // inverse binding: nameEditText text -> viewModel.detail
    public InverseBindingListener nameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edited text as a String each time the view's text changes.
            String callbackArg0 = TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            ReceiveAddressViewModel viewModel = ActivityReceiveAddressBindingImpl.this.viewModel;
            // With no view model or no detail field, the edit is dropped. Setting detail notifies
            // slot 2, sets bit 0x4 and schedules a pass that writes the same text back, which the
            // adapter skips.
            if (viewModel != null) {
                ObservableField<String> viewModelDetail = viewModel.detail;
                if (viewModelDetail != null) {
                    viewModelDetail.set(callbackArg0);
                }
            }
        }
    };
    // inverse binding: phoneEditText text -> viewModel.name
    public InverseBindingListener phoneEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works as above for phoneEditText: its text goes into name, slot 3, and returns to
            // this view through bit 0x8.
            String callbackArg0 = TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            ReceiveAddressViewModel viewModel = ActivityReceiveAddressBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.set(callbackArg0);
                }
            }
        }
    };
    // inverse binding: addressEditText text -> viewModel.phone
    public InverseBindingListener addressEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Its text goes into phone, slot 1, which the 0x2 branch writes back to this same
            // view.
            String callbackArg0 = TextViewBindingAdapter.getTextString(addressEditText);
            // localize variables for thread safety
            ReceiveAddressViewModel viewModel = ActivityReceiveAddressBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(callbackArg0);
                }
            }
        }
    };
}
