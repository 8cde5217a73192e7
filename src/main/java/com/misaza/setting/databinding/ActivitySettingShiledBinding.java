/*
 * Holds typed references to the shield-settings screen's back image, title bar and four text
 * views, plus its bindable view model. It also provides the static factories that inflate or bind
 * R.layout.activity_setting_shiled. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent() and cast what inflateInternal or bind returns. The
 * subclass's setViewModel decides how a new view model is applied.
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
import androidx.databinding.ViewDataBinding;

import com.misaza.setting.R;

/**
 *
 *   设置屏蔽
 *
 */
public abstract class ActivitySettingShiledBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView textLeft;
    @NonNull
    public final TextView textRight;
    @NonNull
    public final TextView textMiddle;
    @NonNull
    public final TextView registerText;
    @Bindable
    public com.misaza.setting.ui.viewmodel.SettingShiledViewModel mViewModel;
    /**
     * The views arrive already resolved from the mapped layout, and the constructor only stores
     * them in final fields.
     */
    public ActivitySettingShiledBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , RelativeLayout titleLayout
        , TextView textLeft
        , TextView textRight
        , TextView textMiddle
        , TextView registerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleLayout = titleLayout;
        this.textLeft = textLeft;
        this.textRight = textRight;
        this.textMiddle = textMiddle;
        this.registerText = registerText;
    }
    /**
     * Abstract so that the concrete binding can mark itself dirty and request a rebind when the
     * view model is set.
     */
    public abstract void setViewModel(@Nullable com.misaza.setting.ui.viewmodel.SettingShiledViewModel ViewModel);
    @Nullable
    public com.misaza.setting.ui.viewmodel.SettingShiledViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivitySettingShiledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingShiledBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and not attached, so the caller places the root view.
        return (ActivitySettingShiledBinding)inflateInternal(inflater, R.layout.activity_setting_shiled, null, false, component);
    }
    @NonNull
    public static ActivitySettingShiledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingShiledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingShiledBinding)inflateInternal(inflater, R.layout.activity_setting_shiled, root, attachToRoot, component);
    }
    public static ActivitySettingShiledBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingShiledBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_setting_shiled for the cast to hold.
        return (ActivitySettingShiledBinding)bind(component, view, R.layout.activity_setting_shiled);
    }
}
