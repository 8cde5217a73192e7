/*
 * Holds typed references to the views of the activity_game_push_setting layout: a root container,
 * a title, two text options and a NoFlingRecyclerView list. It also holds bindable adapter and
 * GamePushSettingViewModel variables. The static inflate and bind factories delegate to
 * ViewDataBinding with R.layout.activity_game_push_setting to create the concrete binding. The
 * abstract setters are implemented in ActivityGamePushSettingBindingImpl.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.game.ui.viewmodel.GamePushSettingViewModel;
import com.misaza.dna.game.utils.NoFlingRecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityGamePushSettingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final NoFlingRecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView itemOneText;
    @NonNull
    public final TextView itemTwoText;
    @Bindable
    public BindingRecyclerViewAdapter mAdapter;
    @Bindable
    public GamePushSettingViewModel mViewModel;
    /**
     * Receives views the subclass has already mapped; there, container is the layout's root view
     * rather than a child.
     */
    public ActivityGamePushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, NoFlingRecyclerView recyclerView, TextView titleText,
            TextView itemOneText, TextView itemTwoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.itemOneText = itemOneText;
        this.itemTwoText = itemTwoText;
    }

    /**
     * Uses no parent and the default component from DataBindingUtil, like inflate(inflater, null,
     * false).
     */
    @NonNull
    public static ActivityGamePushSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGamePushSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated overloads let a caller pass its own component in place of the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityGamePushSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGamePushSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_push_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityGamePushSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityGamePushSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_push_setting, null, false, component);
    }

    /**
     * Rebinds an existing view tree, which must have been inflated from
     * activity_game_push_setting.
     */
    public static ActivityGamePushSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGamePushSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityGamePushSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_game_push_setting);
    }

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() { return mAdapter; }

    /**
     * Implemented in the subclass by storing the field only.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public GamePushSettingViewModel getViewModel() { return mViewModel; }

    /**
     * The subclass sets the model bit and requests a rebind of the list and the click commands.
     */
    public abstract void setViewModel(@Nullable GamePushSettingViewModel viewModel);
}
