/*
 * Abstract binding for the post_empty layout, holding its image, root RelativeLayout and text view
 * plus a bindable PostEmptyViewModel. The inflate and bind overloads without a component use
 * DataBindingUtil's default one. They delegate to the overloads that name R.layout.post_empty,
 * which cast the library's result to this type.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import com.misaza.dna.home.ui.viewmodel.PostEmptyViewModel;

public abstract class PostEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final TextView contentText;
    /**
     * Holds whatever setViewModel stores; getViewModel returns it unchanged and may return null.
     */
    @Bindable
    public PostEmptyViewModel mViewModel;
    public PostEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView emptyImage, RelativeLayout emptyLayout, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
        this.contentText = contentText;
    }
    public abstract void setViewModel(@Nullable PostEmptyViewModel ViewModel);
    @Nullable
    public PostEmptyViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PostEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object bindingComponent) {
        return (PostEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_empty, null, false, bindingComponent);
    }
    @NonNull
    public static PostEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root at once; otherwise root
        // only supplies layout parameters.
        return (PostEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_empty, root, attachToRoot, bindingComponent);
    }
    public static PostEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PostEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from post_empty, since the cast relies on that layout resolving to
        // this binding type.
        return (PostEmptyBinding)bind(bindingComponent, view, R.layout.post_empty);
    }
}
