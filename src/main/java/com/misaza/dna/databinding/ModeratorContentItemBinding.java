/*
 * Abstract base for the binding, exposing the avatar and name views and holding the current
 * ModeratorGridItemViewModel. Its static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the moderator_content_item layout
 * id. The generated subclass produced there supplies setViewModel and performs the actual view
 * updates.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;

import com.misaza.dna.home.ui.viewmodel.ModeratorGridItemViewModel;

/**
 * Binding for the moderator_content_item layout: avatar, name and a click on the root, all fed by
 * a ModeratorGridItemViewModel.
 */
public abstract class ModeratorContentItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @Bindable
    public ModeratorGridItemViewModel mViewModel;

    /**
     * The avatar and name views come in already located by the subclass from the inflated layout;
     * _localFieldCount passes through to ViewDataBinding unchanged.
     */
    public ModeratorContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RoundedImageView avatarImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    public abstract void setViewModel(@Nullable ModeratorGridItemViewModel viewModel);

    @Nullable
    public ModeratorGridItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModeratorContentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModeratorContentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout params and the inflated root view is not
        // added to it.
        return ViewDataBinding.<ModeratorContentItemBinding>inflateInternal(inflater, R.layout.moderator_content_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModeratorContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component to the parentless form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModeratorContentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // No parent is passed, so the root view has no parent layout params until it is added
        // somewhere.
        return ViewDataBinding.<ModeratorContentItemBinding>inflateInternal(inflater, R.layout.moderator_content_item, null, false, bindingComponent);
    }

    public static ModeratorContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModeratorContentItemBinding bind(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        // The cast relies on the layout id mapping to this layout's generated binding class.
        return (ModeratorContentItemBinding)bind(bindingComponent, view, R.layout.moderator_content_item);
    }
}
