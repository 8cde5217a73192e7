/*
 * Declares the typed view fields and the single roleParam variable for the role_data_layout
 * layout: a rounded container holding a value text and a key text. inflate and bind overloads
 * create or attach the binding with the default component unless one is given. setRoleParam is
 * left abstract so the concrete class can mark its views stale and schedule a rebind whenever the
 * parameter changes.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class RoleDataLayoutBinding extends ViewDataBinding {
    public RoleDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.misaza.basiclib.widget.roundview.RoundLinearLayout roundLayout
        , com.misaza.librarycommon.ui.view.GradientStrokeTextView valueText
        , TextView keyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundLayout = roundLayout;
        this.valueText = valueText;
        this.keyText = keyText;
    }

    @NonNull
    public final com.misaza.basiclib.widget.roundview.RoundLinearLayout roundLayout;
    @NonNull
    public final com.misaza.librarycommon.ui.view.GradientStrokeTextView valueText;
    @NonNull
    public final TextView keyText;
    /**
     * Holds the last value given to setRoleParam. Writing this field directly skips the dirty
     * marking, so the views would not refresh.
     */
    @Bindable
    public com.misaza.dna.game.entity.RoleParamBean roleParam;


    @NonNull
    public static RoleDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoleDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoleDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate paths end here with R.layout.role_data_layout, which decides the concrete
        // binding class that is created.
        return androidx.databinding.ViewDataBinding.<RoleDataLayoutBinding>inflateInternal(inflater, R.layout.role_data_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static RoleDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<RoleDataLayoutBinding>inflateInternal(inflater, R.layout.role_data_layout, null, false, bindingComponent);
    }

    public static RoleDataLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoleDataLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RoleDataLayoutBinding)bind(bindingComponent, view, R.layout.role_data_layout);
    }

    /**
     * Implementations must store the value in roleParam and request a rebind so getRoleParam and
     * the shown texts stay in agreement.
     */
    public abstract void setRoleParam(@Nullable com.misaza.dna.game.entity.RoleParamBean roleParam);
    @Nullable
    public com.misaza.dna.game.entity.RoleParamBean getRoleParam() {
        // Returns whatever was last set, possibly null; nothing is computed here.
        return roleParam;
    }
}
