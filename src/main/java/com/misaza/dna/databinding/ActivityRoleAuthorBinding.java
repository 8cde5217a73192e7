/*
 * Abstract binding for the role-author layout. It holds final references to the layout's text
 * views, image views and two relative layouts, plus a bindable RoleAuthorViewModel. A subclass
 * must implement setViewModel. The static bind and inflate factories build the binding from
 * R.layout.activity_role_author or attach it to a view inflated from that layout. The factories
 * without a component argument pass DataBindingUtil's default component on.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.profile.ui.viewmodel.RoleAuthorViewModel;

public abstract class ActivityRoleAuthorBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView actionText;
    /**
     * Read by getViewModel; holds the value the subclass's setViewModel last stored, null before
     * that.
     */
    @Bindable
    public RoleAuthorViewModel mViewModel;

    /**
     * A subclass must pass each view in this parameter order; _localFieldCount is the number of
     * observable listener slots it will register.
     */
    public ActivityRoleAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText, TextView roleText, TextView levelText, TextView scoreText,
        ImageView avatarImage, ImageView badgeImage, TextView descriptionText,
        RelativeLayout topLayout, RelativeLayout bottomLayout, TextView followText,
        TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.roleText = roleText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.descriptionText = descriptionText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.followText = followText;
        this.actionText = actionText;
    }

    public abstract void setViewModel(@Nullable RoleAuthorViewModel viewModel);

    @Nullable
    public RoleAuthorViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityRoleAuthorBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRoleAuthorBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for R.layout.activity_role_author, and the
        // result is cast to this type.
        return (ActivityRoleAuthorBinding) ViewDataBinding.bind(component, view, R.layout.activity_role_author);
    }

    @NonNull
    public static ActivityRoleAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoleAuthorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater adds the root to parent during inflation; with
        // false, parent only supplies layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRoleAuthorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        int resId = R.layout.activity_role_author;
        return (ActivityRoleAuthorBinding) ViewDataBinding.inflateInternal(inflater, resId, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRoleAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        int resId = R.layout.activity_role_author;
        // A null parent and false give a root view attached to nothing, which the caller must
        // attach itself.
        return (ActivityRoleAuthorBinding) ViewDataBinding.inflateInternal(inflater, resId, null, false, component);
    }
}
