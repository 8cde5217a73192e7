/*
 * Gives typed access to the three views of the reply_layout layout: an avatar image and two text
 * views. Each inflate overload ends in inflateInternal with R.layout.reply_layout, and the
 * overloads without a component argument fill in the default component. The bind overloads attach
 * to a view that has already been inflated instead of creating new views.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class ReplyLayoutBinding extends ViewDataBinding {
    /**
     * The field count and the three views are passed in by the concrete subclass, which finds the
     * views in the inflated tree.
     */
    public ReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView avatarView
        , TextView contentText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.contentText = contentText;
        this.nameText = nameText;
    }

    @NonNull
    public final ImageFilterView avatarView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nameText;

    @NonNull
    public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false, as the single-inflater overloads pass, gives views
        // that are not yet attached to any parent.
        return androidx.databinding.ViewDataBinding.<ReplyLayoutBinding>inflateInternal(inflater, R.layout.reply_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ReplyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ReplyLayoutBinding>inflateInternal(inflater, R.layout.reply_layout, null, false, bindingComponent);
    }

    public static ReplyLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReplyLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from reply_layout; the layout id is
        // passed so the lookup can check which binding applies.
        return (ReplyLayoutBinding)bind(bindingComponent, view, R.layout.reply_layout);
    }
}
