/*
 * Gives typed access to the sixteen views of the activity_information layout and holds an
 * InformationViewModel variable for them. The constructor takes the superclass arguments followed
 * by the views in a fixed order, and each parameter is stored into the field of the same name. A
 * subclass must therefore pass its resolved views in exactly that order. Every static bind and
 * inflate method reaches ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_information, using DataBindingUtil's default component when none is given.
 * setViewModel is abstract, so how a new view model reaches the views is up to the subclass.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.userlogin.ui.viewmodel.InformationViewModel;

public abstract class ActivityInformationBinding extends ViewDataBinding {


    @NonNull
    public final TextView tvNick;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvNickLength;
    @NonNull
    public final EditText etNick;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ConstraintLayout nickLayout;
    @NonNull
    public final TextView tvNickSum;
    @NonNull
    public final TextView tvSexTitle;
    @NonNull
    public final RadioButton rbFirst;
    @NonNull
    public final RadioButton rbSecond;
    @NonNull
    public final RadioButton rbThird;
    @NonNull
    public final RadioGroup rgSex;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSexValue;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * Null until the subclass setter assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    public InformationViewModel viewModel;

    public ActivityInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvNick, ImageView ivClear, ConstraintLayout rootLayout, TextView tvNickLength,
            EditText etNick, ImageView ivAvatar, ConstraintLayout nickLayout, TextView tvNickSum,
            TextView tvSexTitle, RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird,
            RadioGroup rgSex, TextView tvSex, TextView tvSexValue, View divider) {
        // _localFieldCount sets how many observable fields the superclass keeps listener slots
        // for.
        super(_bindingComponent, _root, _localFieldCount);

        this.tvNick = tvNick;
        this.ivClear = ivClear;
        this.rootLayout = rootLayout;
        this.tvNickLength = tvNickLength;
        this.etNick = etNick;
        this.ivAvatar = ivAvatar;
        this.nickLayout = nickLayout;
        this.tvNickSum = tvNickSum;
        this.tvSexTitle = tvSexTitle;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.rbThird = rbThird;
        this.rgSex = rgSex;
        this.tvSex = tvSex;
        this.tvSexValue = tvSexValue;
        this.divider = divider;
    }


    public abstract void setViewModel(@Nullable InformationViewModel viewModel);

    @Nullable
    public InformationViewModel getViewModel() {
        return viewModel;
    }

    public static ActivityInformationBinding bind(@NonNull View view) {
        // The result is cast to this type, so the view must come from activity_information.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInformationBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityInformationBinding) ViewDataBinding.bind(component, view, R.layout.activity_information);
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInformationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with root null the root view's XML
        // layout params are not applied.
        return (ActivityInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_information,
                root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ActivityInformationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller adds the returned root view
        // itself.
        return (ActivityInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_information,
                null, false, component);
    }


}
