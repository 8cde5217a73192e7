/*
 * Declares typed handles for the views of the activity_role_bind layout and a slot for a
 * RoleBindViewModel. It also provides static factories that inflate or bind that layout through
 * the data binding library. A concrete subclass fills the final view fields through this
 * constructor and implements setViewModel. Each factory passes the layout id to the library and
 * casts the binding it returns to this type.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

/**
 * Holds one final field per view with an id, so callers reach views without findViewById.
 */
public abstract class ActivityRoleBindBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button submitButton;

    @NonNull
    public final android.widget.EditText accountEdit;

    @NonNull
    public final android.widget.EditText codeEdit;

    @NonNull
    public final android.widget.ImageView clearIcon;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.view.View lineView;

    @NonNull
    public final android.widget.LinearLayout bottomLayout;

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.RelativeLayout codeLayout;

    @NonNull
    public final android.widget.RelativeLayout verifyCodeLayout;

    @NonNull
    public final android.widget.TextView leftDescText;

    @NonNull
    public final android.widget.TextView verifyText;
    /**
     * Written by the subclass's setViewModel and read by getViewModel and the binding logic. It
     * may be null.
     */
    @Bindable
    public com.misaza.dna.profile.ui.viewmodel.RoleBindViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The view
     * arguments come in this fixed order, and the subclass must pass them in the same order.
     */
    public ActivityRoleBindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , android.widget.EditText accountEdit
        , android.widget.EditText codeEdit
        , android.widget.ImageView clearIcon
        , android.widget.TextView titleText
        , android.view.View lineView
        , android.widget.LinearLayout bottomLayout
        , android.widget.RelativeLayout rootLayout
        , android.widget.RelativeLayout codeLayout
        , android.widget.RelativeLayout verifyCodeLayout
        , android.widget.TextView leftDescText
        , android.widget.TextView verifyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.accountEdit = accountEdit;
        this.codeEdit = codeEdit;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
        this.lineView = lineView;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.codeLayout = codeLayout;
        this.verifyCodeLayout = verifyCodeLayout;
        this.leftDescText = leftDescText;
        this.verifyText = verifyText;
    }
    public abstract void setViewModel(@Nullable com.misaza.dna.profile.ui.viewmodel.RoleBindViewModel viewModel);
    @Nullable
    public com.misaza.dna.profile.ui.viewmodel.RoleBindViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityRoleBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, which is null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRoleBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_role_bind under root. The new hierarchy is added to root only when
        // attachToRoot is true.
        return (ActivityRoleBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_role_bind, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRoleBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root is never attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRoleBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the layout parameters on the layout's root
        // element.
        return (ActivityRoleBindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_role_bind, null, false, component);
    }
    public static ActivityRoleBindBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRoleBindBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the activity_role_bind layout id and casts the result to this
        // type.
        return (ActivityRoleBindBinding)bind(component, view, R.layout.activity_role_bind);
    }
}
