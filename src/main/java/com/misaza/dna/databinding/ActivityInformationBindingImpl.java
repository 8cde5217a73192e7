/*
 * Keeps the activity_information views in step with an InformationViewModel, including a two-way
 * link between the nickname EditText and viewModel.nickName. mDirtyFlags uses 0x1 for a change to
 * the observed nickName field, 0x2 for a new view model and 0x4 for a full invalidation. Setters
 * and field callbacks set bits and request a rebind, and executeBindings takes and clears the bits
 * under the lock, then updates only the views those bits cover. Typing in etNick runs
 * editTextChangeListener, which writes the text into nickName. That field is registered as local
 * field 0, so its change returns as bit 0x1 and the text is written back through setText.
 */
package com.misaza.dna.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.userlogin.ui.viewmodel.InformationViewModel;

import com.misaza.basiclib.binding.command.BindingCommand;

public class ActivityInformationBindingImpl extends ActivityInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 15 hold views with ids but no binding expression; slots 0 to 6 are the bound
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_nick, 7);
        sViewsWithIds.put(R.id.nick_name_length, 8);
        sViewsWithIds.put(R.id.nick_name_sum, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.tv_sex, 11);
        sViewsWithIds.put(R.id.rg_sex, 12);
        sViewsWithIds.put(R.id.rb1, 13);
        sViewsWithIds.put(R.id.rb2, 14);
        sViewsWithIds.put(R.id.rb3, 15);
    }

    // Inverse Binding Event Handlers
    // viewModel.nickName
    public InverseBindingListener editTextChangeListener = new InverseBindingListener() {
        // Installed only on a full invalidation, yet it reads the current viewModel on every call,
        // so it keeps working after the view model is replaced.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName.get()
            String nickName = TextViewBindingAdapter.getTextString(etNick);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel.nickName
            ObservableField<java.lang.String> viewModelNickName = null;
            // viewModel
            InformationViewModel viewModel = ActivityInformationBindingImpl.this.viewModel;


            // Nothing is written when the view model or its nickName field is null, so text typed
            // before a view model is set is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.nickName;

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    // Setting the field fires its change callback, which reaches onNickChanged and
                    // marks 0x1 for the next pass.
                    viewModelNickName.set(((java.lang.String) nickName));
                }
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;
    /**
     * Holds the watcher added on the last pass so it can be removed when the view model supplies a
     * different one.
     */
    private TextWatcher mOldNickNameWatcher;

    public ActivityInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Sixteen slots, one per view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityInformationBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // One local field, index 0, reserved for viewModel.nickName.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (EditText) bindings[5]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[14]
                , (RadioButton) bindings[15]
                , (RadioGroup) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (View) bindings[10]
        );
        this.tvNick.setTag(null);
        this.ivClear.setTag(null);
        this.rootLayout.setTag(null);
        this.tvNickLength.setTag(null);
        this.etNick.setTag(null);
        this.ivAvatar.setTag(null);
        this.nickLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also applies the one-time styling under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Plain assignment, since the full-invalidation bit already covers every other bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void setViewModel(@Nullable InformationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 reruns the command, listener and watcher wiring as well as the nickname
            // read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * @return true if the data binding should be invalidated, false otherwise
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists, so any other id reports no change.
                return onNickChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onNickChanged(ObservableField<String> nick, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change signal; other ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nickValue = null;
        ObservableField<String> nick = null;
        InformationViewModel viewModel = this.viewModel;
        TextWatcher nickNameWatcher = null;
        BindingCommand closeCommand = null;
        View.OnClickListener backClickListener = null;
        BindingCommand submitCommand = null;

        // 0x7 is all three bits, so any pending change rereads the nickname.
        if ((dirtyFlags & 0x7L) != 0) {


            // Commands and the watcher are reread only for a new view model or a full invalidation
            // (0x2 or 0x4); a nickname change alone (0x1) skips them because 0x1 & 0x6 is 0.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read closeCommand
                    closeCommand = viewModel.closeCommand;
                    // read backClickListener
                    backClickListener = viewModel.backClickListener;
                    // read submitCommand
                    submitCommand = viewModel.submitCommand;
                    // read nickNameWatcher
                    nickNameWatcher = viewModel.nickNameWatcher;
                }
            }

            // read viewModel.nickName
            if (viewModel != null) {
                nick = viewModel.nickName;
            }

            // Moves the nickname listener to the current field, or drops it when there is none.
            updateRegistration(0, nick);


            if (nick != null) {
                // read viewModel.nickName.get()
                nickValue = nick.get();
            }
        }
        // Runs only on a full invalidation, because the font weights, the inverse-binding watcher
        // and the nickLayout background do not depend on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvNick, 1);
            com.misaza.basiclib.binding.viewadapter.textview.ViewAdapter.setFontWeight(this.tvNickLength, 1);
            // Passing editTextChangeListener as the last argument makes every text change in
            // etNick run the inverse binding.
            TextViewBindingAdapter.setTextWatcher(this.etNick, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextChangeListener);
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.nickLayout, ViewDataBinding.getColorFromResource(nickLayout, R.color.color_gray_line), 6, 0, 0.0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // tvNick runs submitCommand, tvNickLength and ivAvatar both run closeCommand, and
            // ivClear gets the plain listener.
            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNick, submitCommand, false, null);
            this.ivClear.setOnClickListener(backClickListener);

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNickLength, closeCommand, false, null);
            // The previous watcher is removed before the current one is added, so etNick holds at
            // most one listener from this binding.
            if (mOldNickNameWatcher != null) {
                this.etNick.removeTextChangedListener(mOldNickNameWatcher);
            }
            if (nickNameWatcher != null) {
                this.etNick.addTextChangedListener(nickNameWatcher);
            }
            mOldNickNameWatcher = nickNameWatcher;

            com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAvatar, closeCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: typing "ab" sets nickName to "ab" through the inverse listener, the next
            // pass sees only 0x1 and writes nickName's value back here; nickValue stays null when
            // the view model or its field is null.
            TextViewBindingAdapter.setText(this.etNick, nickValue);
        }
    }

}
