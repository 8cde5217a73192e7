package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import com.misaza.dna.usergrowing.ui.viewmodel.UserDailyTaskItemViewModel;

/**
 * Base binding for item_daily_task; it holds task views and one UserDailyTaskItemViewModel variable.
 */
public abstract class ItemDailyTaskBinding extends ViewDataBinding {

    /**
     * Layout root; not the same as the ViewGroup parent taken by the inflate overloads.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * These views are handed in by the generated subclass from its bindings array, in the
     * constructor's parameter order.
     */
    @NonNull
    public final ConstraintLayout layoutTask;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivIcon;

    /**
     * progressBar, tvProgress, tvReward and tvStatus are plain view references; this class never
     * writes to them.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvStatus;

    /**
     * Null until setModel runs; getModel returns it as is.
     */
    @Bindable
    public UserDailyTaskItemViewModel model;

    /**
     * _localFieldCount tells the base how many observable registrations to reserve for the
     * subclass's bindings.
     */
    public ItemDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, ConstraintLayout layoutTask, TextView tvTitle, ImageView ivIcon,
            ProgressBar progressBar, TextView tvProgress, TextView tvReward, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.layoutTask = layoutTask;
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
        this.tvReward = tvReward;
        this.tvStatus = tvStatus;
    }

    /**
     * Implemented by the generated subclass; this class only declares the field that getModel
     * reads back.
     */
    public abstract void setModel(@Nullable UserDailyTaskItemViewModel model);

    @Nullable
    public UserDailyTaskItemViewModel getModel() {
        return model;
    }

    /**
     * Inflates a detached view, with no parent and attachToRoot false, using DataBindingUtil's
     * default component.
     */
    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // inflateInternal creates the binding class registered for R.layout.item_daily_task, so
        // the cast holds only while that layout maps to a subclass of this type.
        return (ItemDailyTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_task, null, false, bindingComponent);
    }

    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDailyTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_task, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated item_daily_task view with the default component.
     */
    public static ItemDailyTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDailyTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemDailyTaskBinding)bind(bindingComponent, view, R.layout.item_daily_task);
    }
}
