/*
 * Declares the binding type for the notice detail layout. It holds the back button and the title,
 * content, date and author text views, plus a bindable NoticeDetailViewModel, and offers static
 * factories. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding.inflateInternal with
 * R.layout.activity_notice_detail. bind(view) returns the binding for a view that is already
 * inflated, cast to this type. setViewModel is abstract, so a concrete subclass decides how
 * assigning the view model marks bindings for refresh.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.libraryim.R;
import com.misaza.libraryim.information.ui.viewmodel.NoticeDetailViewModel;

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView authorView;

    /**
     * Returned by getViewModel; the abstract setViewModel is the path for changing it.
     */
    @Bindable
    public NoticeDetailViewModel viewModel;

    /**
     * The five views are stored in the given order; callers pass them already located in the
     * inflated layout.
     */
    public ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, TextView titleView, TextView contentView, TextView dateView,
        TextView authorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.contentView = contentView;
        this.dateView = dateView;
        this.authorView = authorView;
    }

    public abstract void setViewModel(@Nullable NoticeDetailViewModel viewModel);

    @Nullable
    public NoticeDetailViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
    }

    /**
     * Always inflates with no parent and attachToRoot false, so no parent's layout parameters are
     * applied to the root.
     */
    @NonNull
    @Deprecated
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
    }

    public static ActivityNoticeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding the base lookup returns for this view, so the view should be the root
     * of activity_notice_detail.
     */
    @Deprecated
    public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNoticeDetailBinding)bind(component, view, R.layout.activity_notice_detail);
    }
}
