/*
 * Declares the typed view fields and the bindable GamePushSettingItemViewModel for the item_black
 * layout, plus static factories that inflate or bind that layout and cast the generated subclass
 * to this type. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_black. The model is replaced through the abstract setModel, so the subclass can
 * mark its bindings dirty.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.SwitchButton;

import unnamed.GamePushSettingItemViewModel;

public abstract class ItemBlackBinding extends ViewDataBinding {

    @NonNull
    public final SwitchButton switchButton;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView titleView;

    /**
     * Read back by getModel; it is written only through the subclass's setModel, which also
     * schedules a rebind.
     */
    @Bindable
    public GamePushSettingItemViewModel model;

    /**
     * The views arrive already resolved and cast by the subclass from its bindings array;
     * _localFieldCount tells the base how many observable registrations to reserve.
     */
    public ItemBlackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchButton switchButton, RelativeLayout itemLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
        this.itemLayout = itemLayout;
        this.titleView = titleView;
    }

    public abstract void setModel(@Nullable GamePushSettingItemViewModel model);

    @Nullable
    public GamePushSettingItemViewModel getModel() {
        return model;
    }

    /**
     * Inflates a detached view, with root null and attachToRoot false.
     */
    @NonNull
    public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemBlackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_black, null, false, bindingComponent);
    }

    @NonNull
    public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBlackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_black, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated view, using R.layout.item_black to select the binding class.
     */
    public static ItemBlackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBlackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemBlackBinding)bind(bindingComponent, view, R.layout.item_black);
    }
}
