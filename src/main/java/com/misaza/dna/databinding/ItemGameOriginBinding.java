/*
 * Declares the typed binding for the item_game_origin layout, holding its icon, status and name
 * views and the bindable TraceBean. Static helpers inflate the layout or bind an existing view,
 * then cast the result to this type. A subclass implements setTrace to store the bean and schedule
 * a rebind.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.misaza.dna.R;
import com.misaza.dna.game.entity.TraceBean;

public abstract class ItemGameOriginBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView nameText;
    /**
     * Read by the subclass during binding; assign it through setTrace, because a direct assignment
     * sets no dirty bit and requests no rebind.
     */
    @Bindable
    public TraceBean mTrace;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the item binding
     * passes 0.
     */
    public ItemGameOriginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , android.widget.TextView statusText
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.statusText = statusText;
        this.nameText = nameText;
    }
    public abstract void setTrace(@Nullable TraceBean Trace);

    @Nullable
    public TraceBean getTrace() {
        return mTrace;
    }

    @NonNull
    public static ItemGameOriginBinding inflateFrom(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component; with no parent given, the inflated view is
        // not attached anywhere.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameOriginBinding inflateWithComponent(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        return (ItemGameOriginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_game_origin, null, false, bindingComponent);
    }
    @NonNull
    public static ItemGameOriginBinding inflateFromWith(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameOriginBinding inflateWith(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root
        , boolean attachToRoot
        , @Nullable Object bindingComponent) {
        return (ItemGameOriginBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_game_origin, root, attachToRoot, bindingComponent);
    }
    public static ItemGameOriginBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGameOriginBinding bindViewWith(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_game_origin.
        return (ItemGameOriginBinding)bind(bindingComponent, view, R.layout.item_game_origin);
    }
}
