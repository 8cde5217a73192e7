/*
 * Declares the views and the bindable view model of the receive-address layout, and offers static
 * factories that inflate or bind that layout. The subclass finds the views in its bindings array,
 * supplies them through the constructor, and implements setViewModel. getViewModel returns the
 * last view model that was stored. The inflate and bind overloads that take no component use the
 * default DataBindingComponent and funnel into inflateInternal or ViewDataBinding's bind.
 */
package com.misaza.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.ReceiveAddressViewModel;

public abstract class ActivityReceiveAddressBinding extends ViewDataBinding {
    @NonNull
    public final Button saveButton;
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final RelativeLayout addressLayout;
    @NonNull
    public final RelativeLayout nameLayout;
    @NonNull
    public final TextView maxIndexText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final EditText addressEditText;
    @NonNull
    public final RelativeLayout phoneLayout;
    @NonNull
    public final TextView maxIndex2Text;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etAddress;
    @Bindable
    public ReceiveAddressViewModel viewModel;
    public abstract void setViewModel(@Nullable ReceiveAddressViewModel viewModel);
    @Nullable
    public ReceiveAddressViewModel getViewModel() {
        return viewModel;
    }
    /**
     * _localFieldCount is how many observable fields the subclass can listen to at once; the
     * subclass passes 5. The parameter order is the one the subclass's casts follow, not the order
     * of the fields.
     */
    public ActivityReceiveAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , Button saveButton
        , LinearLayout rootLayout
        , EditText nameEditText
        , EditText phoneEditText
        , EditText addressEditText
        , RelativeLayout addressLayout
        , RelativeLayout nameLayout
        , RelativeLayout phoneLayout
        , TextView maxIndexText
        , TextView registerText
        , TextView maxIndex2Text
        , TextView tipText
          ) {
        // The super constructor runs first. Each view is then stored once, and the three et fields
        // below reuse the same EditText objects rather than separate views.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.rootLayout = rootLayout;
        this.nameEditText = nameEditText;
        this.addressLayout = addressLayout;
        this.nameLayout = nameLayout;
        this.maxIndexText = maxIndexText;
        this.tipText = tipText;
        this.closeButton = closeButton;
        this.phoneEditText = phoneEditText;
        this.addressEditText = addressEditText;
        this.phoneLayout = phoneLayout;
        this.maxIndex2Text = maxIndex2Text;
        this.registerText = registerText;
        // The fields by their layout ids (et_name, et_phone, et_address), as the screen names them:
        // the subclass binds the name to the view it passes as phoneEditText, the phone to
        // addressEditText and the address to nameEditText.
        this.etName = phoneEditText;
        this.etPhone = addressEditText;
        this.etAddress = nameEditText;
    }
    @NonNull
    public static ActivityReceiveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated layout is added to the
        // given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReceiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityReceiveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only when the layout's binding class extends this type; otherwise it
        // throws ClassCastException.
        return (ActivityReceiveAddressBinding)ViewDataBinding.inflateInternal(inflater, com.misaza.setting.R.layout.activity_receive_address, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityReceiveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityReceiveAddressBinding)ViewDataBinding.inflateInternal(inflater, com.misaza.setting.R.layout.activity_receive_address, root, attachToRoot, bindingComponent);
    }
    public static ActivityReceiveAddressBinding bind(@NonNull View view) {
        // The view should be the root of an inflated activity_receive_address layout, since the
        // binding is looked up under that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReceiveAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityReceiveAddressBinding)bind(bindingComponent, view, R.layout.activity_receive_address);
    }
}
