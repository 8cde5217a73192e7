/*
 * Declares typed handles for the views of the activity_role_manage layout and a slot for a
 * RoleManageViewModel. It also provides static factories that inflate or bind that layout through
 * the data binding library. emptyPage is a nested binding for an included layout, not a plain
 * view. A concrete subclass fills the final fields through this constructor and implements
 * setViewModel; each factory casts the binding the library returns for this layout id.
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

public abstract class ActivityRoleManageBinding extends ViewDataBinding {

    /**
     * Gives access to the views inside the included empty-page layout through that layout's own
     * binding.
     */
    @NonNull
    public final com.misaza.librarycommon.databinding.CommonEmptyPageBinding emptyPage;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.ImageButton backButton;

    @NonNull
    public final android.widget.RelativeLayout headerLayout;

    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; it may be null.
     */
    @Bindable
    public com.misaza.dna.profile.ui.viewmodel.RoleManageViewModel mViewModel;

    /**
     * The view arguments must arrive in this order so each one lands in its matching field.
     */
    public ActivityRoleManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.misaza.librarycommon.databinding.CommonEmptyPageBinding emptyPage
        , android.widget.TextView titleText
        , android.widget.ImageButton backButton
        , android.widget.RelativeLayout headerLayout
        , android.widget.RelativeLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyPage = emptyPage;
        this.titleText = titleText;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.listView = listView;
    }
    public abstract void setViewModel(@Nullable com.misaza.dna.profile.ui.viewmodel.RoleManageViewModel viewModel);
    @Nullable
    public com.misaza.dna.profile.ui.viewmodel.RoleManageViewModel getViewModel() {
        // Returns null until a view model is set.
        return mViewModel;
    }
    @NonNull
    public static ActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated hierarchy to root only when attachToRoot is true.
        return (ActivityRoleManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_role_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRoleManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return (ActivityRoleManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_role_manage, null, false, component);
    }
    public static ActivityRoleManageBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRoleManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the activity_role_manage layout id and casts the result to this
        // type.
        return (ActivityRoleManageBinding)bind(component, view, R.layout.activity_role_manage);
    }
}
