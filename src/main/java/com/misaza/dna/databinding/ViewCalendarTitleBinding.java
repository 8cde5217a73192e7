/*
 * Declares the binding for the calendar title layout, which holds seven text views, and offers
 * static helpers that inflate that layout or bind an already inflated view to it. Each helper
 * without a component argument forwards to its sibling with DataBindingUtil's default component,
 * so every inflate path ends in inflateInternal with the same layout resource.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class ViewCalendarTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView1;

    @NonNull
    public final TextView titleView2;

    @NonNull
    public final TextView titleView3;

    @NonNull
    public final TextView titleView4;

    @NonNull
    public final TextView titleView5;

    @NonNull
    public final TextView titleView6;

    @NonNull
    public final TextView titleView7;

    /**
     * The parameter order decides which view becomes which field, so a subclass must pass the
     * views in the order titleView1 through titleView7.
     */
    public ViewCalendarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView1, TextView titleView2, TextView titleView3, TextView titleView4,
        TextView titleView5, TextView titleView6, TextView titleView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView1 = titleView1;
        this.titleView2 = titleView2;
        this.titleView3 = titleView3;
        this.titleView4 = titleView4;
        this.titleView5 = titleView5;
        this.titleView6 = titleView6;
        this.titleView7 = titleView7;
    }

    @NonNull
    public static ViewCalendarTitleBinding inflateTitle(@NonNull LayoutInflater inflater) {
        return inflateTitle(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCalendarTitleBinding inflateTitle(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false yields a detached root view, so no parent
        // supplies layout parameters for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_calendar_title, null, false, component);
    }

    @NonNull
    public static ViewCalendarTitleBinding inflateTitle(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflateTitle(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCalendarTitleBinding inflateTitle(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_calendar_title, root, attachToParent, component);
    }

    public static ViewCalendarTitleBinding bindTitle(@NonNull View view) {
        return bindTitle(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewCalendarTitleBinding bindTitle(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the view_calendar_title
        // layout.
        return (ViewCalendarTitleBinding) ViewDataBinding.bind(component, view, R.layout.view_calendar_title);
    }
}
