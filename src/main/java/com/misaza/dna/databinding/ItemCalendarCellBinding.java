/*
 * Holds typed references to the views of the item_calendar_cell layout and provides static
 * factories that inflate or bind that layout. It declares no bindable variables, so the views are
 * reached only through these fields. The factories without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * bind with R.layout.item_calendar_cell and cast the result to this type.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import org.libpag.PAGImageView;

public abstract class ItemCalendarCellBinding extends ViewDataBinding {

    /**
     * The subclass fills this from the view with id iv_background; ivBigIcon and ivIcon map in the
     * same way to iv_big_icon and iv_icon.
     */
    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivBigIcon;

    @NonNull
    public final ImageView ivIcon;

    /**
     * The PAGImageView fields are mapped from the ids pag_background, pag_big_icon and pag_icon.
     */
    @NonNull
    public final PAGImageView pagBackground;

    @NonNull
    public final PAGImageView pagBigIcon;

    @NonNull
    public final PAGImageView pagIcon;

    /**
     * tvDay is the only child found by binding tag rather than by id, and the only view the
     * subclass styles in executeBindings.
     */
    @NonNull
    public final TextView tvDay;

    /**
     * tvLine1 to tvLine4 map to ids tv_line_1 to tv_line_4, and viewDay1 to viewDay4 below map to
     * view_1 to view_4.
     */
    @NonNull
    public final TextView tvLine1;

    @NonNull
    public final TextView tvLine2;

    @NonNull
    public final TextView tvLine3;

    @NonNull
    public final TextView tvLine4;

    @NonNull
    public final View viewDay1;

    @NonNull
    public final View viewDay2;

    @NonNull
    public final View viewDay3;

    @NonNull
    public final View viewDay4;

    @NonNull
    public final View viewMaskOtherMonth;

    @NonNull
    public final View viewSelected;

    @NonNull
    public final View viewTodayBackground;

    /**
     * Takes eighteen views in declaration order. The subclass supplies them from its bindings
     * array, so reordering these parameters needs the same change in its super call.
     */
    public ItemCalendarCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBackground, ImageView ivBigIcon, ImageView ivIcon,
            PAGImageView pagBackground, PAGImageView pagBigIcon, PAGImageView pagIcon,
            TextView tvDay, TextView tvLine1, TextView tvLine2, TextView tvLine3, TextView tvLine4,
            View viewDay1, View viewDay2, View viewDay3, View viewDay4, View viewMaskOtherMonth,
            View viewSelected, View viewTodayBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivBigIcon = ivBigIcon;
        this.ivIcon = ivIcon;
        this.pagBackground = pagBackground;
        this.pagBigIcon = pagBigIcon;
        this.pagIcon = pagIcon;
        this.tvDay = tvDay;
        this.tvLine1 = tvLine1;
        this.tvLine2 = tvLine2;
        this.tvLine3 = tvLine3;
        this.tvLine4 = tvLine4;
        this.viewDay1 = viewDay1;
        this.viewDay2 = viewDay2;
        this.viewDay3 = viewDay3;
        this.viewDay4 = viewDay4;
        this.viewMaskOtherMonth = viewMaskOtherMonth;
        this.viewSelected = viewSelected;
        this.viewTodayBackground = viewTodayBackground;
    }

    /**
     * Inflates a detached view, with root null and attachToRoot false.
     */
    @NonNull
    public static ItemCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemCalendarCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_cell, null, false, bindingComponent);
    }

    @NonNull
    public static ItemCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCalendarCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_cell, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated item_calendar_cell view with the default component.
     */
    public static ItemCalendarCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCalendarCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCalendarCellBinding)bind(bindingComponent, view, R.layout.item_calendar_cell);
    }
}
