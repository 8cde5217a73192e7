/*
 * Declares the abstract binding for the item_message_list layout. It holds the iconImage view and
 * a bindable MessageItemViewModel, and leaves setItem to a concrete subclass. The static inflate
 * and bind methods build an instance from R.layout.item_message_list through ViewDataBinding. When
 * no component is given, they use DataBindingUtil's default component.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.libraryim.R;

import com.misaza.libraryim.information.ui.viewmodel.MessageItemViewModel;

public abstract class ItemMessageListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    /**
     * Holds the item last given to setItem, and is null until one is set.
     */
    @Bindable
    public MessageItemViewModel mItem;

    /**
     * _localFieldCount is the number of observable slots the subclass can register;
     * ItemMessageListBindingImpl passes 3.
     */
    public ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }

    public abstract void setItem(@Nullable MessageItemViewModel Item);

    @Nullable
    public MessageItemViewModel getItem() {
        return mItem;
    }

    /**
     * Inflates the row with no parent, unattached, using the default component.
     */
    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMessageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemMessageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message_list, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_message_list, using the default component.
     */
    public static ItemMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMessageListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_message_list);
    }
}
