/*
 * Declares the binding type for one row layout. It keeps typed references to the row's four views
 * and the bindable view model. Its static inflate and bind methods all funnel into ViewDataBinding
 * with the setting_msg_shiled_item_viewmodel layout id, and they pick DataBindingUtil's default
 * component when none is given. A concrete subclass supplies setViewModel and the actual binding
 * logic.
 */
package com.misaza.setting.databinding;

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

import com.misaza.setting.R;

import com.misaza.setting.ui.viewmodel.SettingMsgShiledItemViewModel;

public abstract class SettingMsgShiledItemViewmodelBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setViewModel; getViewModel returns it, and it is null until one
     * is set.
     */
    @Bindable
    public SettingMsgShiledItemViewModel viewModel;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RelativeLayout container;

    /**
     * The parameter order (title, icon, container, subtitle) differs from the field order; the
     * implementation passes bindings[2], [1], [0] and [3] to match it.
     */
    public SettingMsgShiledItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
          , @NonNull TextView titleView
          , @NonNull ImageView iconView
          , @NonNull RelativeLayout container
          , @NonNull TextView subtitleView
    ) {
        // _localFieldCount sets how many observer slots ViewDataBinding allocates; the
        // implementation passes 2.
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(@Nullable SettingMsgShiledItemViewModel viewModel);
    @Nullable
    public SettingMsgShiledItemViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static SettingMsgShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingMsgShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SettingMsgShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater

          , @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding, which is cast to this
        // type.
        return ((SettingMsgShiledItemViewmodelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_msg_shiled_item_viewmodel,
              null, false, component));
    }

    @NonNull
    @Deprecated
    public static SettingMsgShiledItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
          , @Nullable Object component) {
        return ((SettingMsgShiledItemViewmodelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.setting_msg_shiled_item_viewmodel,
              root, attachToRoot, component));
    }

    /**
     * Binds to an already inflated view of this layout, using the default component.
     */
    public static SettingMsgShiledItemViewmodelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBindingUtil class to avoid a hard dependency on DataBindingComponent.
     */
    @Deprecated
    public static SettingMsgShiledItemViewmodelBinding bind(@NonNull View view
          , @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id.
        return (SettingMsgShiledItemViewmodelBinding)bind(component, view, R.layout.setting_msg_shiled_item_viewmodel);
    }
}
