/*
 * Gives typed access to the root and text views of the item_choose_forum layout and provides
 * static factories that inflate or bind it. The factories without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class ItemChooseForumBinding extends ViewDataBinding {

    /**
     * The layout's root. The inflate overloads use the same name for a ViewGroup parameter, which
     * is the parent and not this view.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Mapped by the subclass from the view with id item_tv.
     */
    @NonNull
    public final TextView itemText;

    public ItemChooseForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.itemText = itemText;
    }

    /**
     * Detached inflation: no parent, and the view is not attached.
     */
    @NonNull
    public static ItemChooseForumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChooseForumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemChooseForumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_forum, null, false, bindingComponent);
    }

    @NonNull
    public static ItemChooseForumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChooseForumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemChooseForumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_forum, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an existing item_choose_forum view with the default component.
     */
    public static ItemChooseForumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChooseForumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemChooseForumBinding)bind(bindingComponent, view, R.layout.item_choose_forum);
    }
}
