/*
 * Holds typed references to the views of the activity_edit_nick_name layout, plus one bindable
 * EditNickNameViewModel. The layout is a nickname editor with a text field, a clear icon, a hint,
 * a back button and a confirm button. The inflate and bind factories resolve through
 * ViewDataBinding with R.layout.activity_edit_nick_name, which builds the concrete binding.
 * ActivityEditNickNameBindingImpl implements setViewModel and applies the model to the views.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.dna.R;
import com.misaza.dna.userlogin.ui.viewmodel.EditNickNameViewModel;

public abstract class ActivityEditNickNameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final TextView editNickNameHint;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RoundTextView confirmButton;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    public EditNickNameViewModel mViewModel;
    /**
     * Stores views the subclass has located; _localFieldCount is the number of observable slots
     * the subclass may register, and that subclass passes zero.
     */
    public ActivityEditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView clearButton, TextView editNickNameHint, AppCompatEditText editText,
            ImageButton backButton, RoundTextView confirmButton, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.editNickNameHint = editNickNameHint;
        this.editText = editText;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default binding component and no parent, as inflate(inflater, null, false) does.
     */
    @NonNull
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is passed straight through; the non-deprecated overloads supply DataBindingUtil's
     * default instead.
     */
    @Deprecated
    @NonNull
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEditNickNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nick_name, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityEditNickNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_nick_name, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_edit_nick_name tree, since the layout id
     * picks the binding.
     */
    public static ActivityEditNickNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditNickNameBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityEditNickNameBinding)ViewDataBinding.bind(component, view, R.layout.activity_edit_nick_name);
    }

    @Nullable
    public EditNickNameViewModel getViewModel() { return mViewModel; }

    /**
     * The subclass sets its model bit and requests a rebind, which reattaches the back-button
     * command.
     */
    public abstract void setViewModel(@Nullable EditNickNameViewModel viewModel);
}
