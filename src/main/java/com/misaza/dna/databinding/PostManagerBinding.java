/*
 * Abstract binding for the post_manager layout, holding an icon, four text views and a divider. It
 * declares seven bindable values: four BindingCommands, an ObservableBoolean, an ObservableInt and
 * a PostManagerViewModel. Each value has an abstract setter left to a subclass and a getter that
 * returns the stored field. The static factories pass DataBindingUtil's default component to the
 * overloads that inflate or bind R.layout.post_manager and cast the result.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.home.ui.viewmodel.PostManagerViewModel;

public abstract class PostManagerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View divider;
    /**
     * The getters below only return these fields; new values are meant to arrive through the
     * abstract setters that a subclass implements.
     */
    @Bindable
    public BindingCommand mReportAction;
    @Bindable
    public BindingCommand mFollowAction;
    @Bindable
    public BindingCommand mDeleteAction;
    /**
     * Stores the holder object itself, not a snapshot of its boolean, and getSelectable returns
     * that same holder.
     */
    @Bindable
    public ObservableBoolean mSelectable;
    @Bindable
    public BindingCommand mShareAction;
    @Bindable
    public ObservableInt mCount;
    @Bindable
    public PostManagerViewModel mViewModel;
    /**
     * The six views arrive from the subclass already cast; this constructor only stores them after
     * the base class records the root and local field count.
     */
    public PostManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatImageView iconImage, TextView titleText, TextView subtitleText,
                                          TextView countText, TextView actionText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.actionText = actionText;
        this.divider = divider;
    }
    public abstract void setReportAction(@Nullable BindingCommand ReportAction);
    @Nullable
    public BindingCommand getReportAction() {
        return mReportAction;
    }
    public abstract void setFollowAction(@Nullable BindingCommand FollowAction);
    @Nullable
    public BindingCommand getFollowAction() {
        return mFollowAction;
    }
    public abstract void setDeleteAction(@Nullable BindingCommand DeleteAction);
    @Nullable
    public BindingCommand getDeleteAction() {
        return mDeleteAction;
    }
    public abstract void setSelectable(@Nullable ObservableBoolean Selectable);
    @Nullable
    public ObservableBoolean getSelectable() {
        return mSelectable;
    }
    public abstract void setShareAction(@Nullable BindingCommand ShareAction);
    @Nullable
    public BindingCommand getShareAction() {
        return mShareAction;
    }
    public abstract void setCount(@Nullable ObservableInt Count);
    @Nullable
    public ObservableInt getCount() {
        return mCount;
    }
    public abstract void setViewModel(@Nullable PostManagerViewModel ViewModel);
    @Nullable
    public PostManagerViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PostManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostManagerBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // Inflating without a parent gives an unattached root with no layout parameters taken from
        // a container.
        return (PostManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_manager, null, false, bindingComponent);
    }
    @NonNull
    public static PostManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Supplies the default component so callers need not name the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PostManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_manager, root, attachToRoot, bindingComponent);
    }
    public static PostManagerBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from post_manager instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PostManagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PostManagerBinding)bind(bindingComponent, view, R.layout.post_manager);
    }
}
