/*
 * Abstract binding for the post_body layout that exposes its PostView and a bindable
 * PostHeaderViewModel. It also offers static factories that inflate or bind that layout. Each
 * short factory passes the default DataBindingUtil component to its longer overload, which casts
 * the binding the library returns for R.layout.post_body.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.view.postview.PostView;
import com.misaza.dna.home.ui.viewmodel.PostHeaderViewModel;

public abstract class PostBodyBinding extends ViewDataBinding {
    @NonNull
    public final PostView postView;
    /**
     * Meant to be set through the subclass's setViewModel, which also marks a dirty bit and
     * schedules the rebind; writing the field directly skips both.
     */
    @Bindable
    public PostHeaderViewModel mViewModel;
    public PostBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       PostView postView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.postView = postView;
    }
    public abstract void setViewModel(@Nullable PostHeaderViewModel ViewModel);
    @Nullable
    public PostHeaderViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PostBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostBodyBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the view is inflated on its own, and the
        // caller must add getRoot() to a hierarchy.
        return (PostBodyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_body, null, false, bindingComponent);
    }
    @NonNull
    public static PostBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PostBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PostBodyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.post_body, root, attachToRoot, bindingComponent);
    }
    public static PostBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PostBodyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view already inflated from post_body; the cast relies on that layout resolving
        // to this binding type.
        return (PostBodyBinding)bind(bindingComponent, view, R.layout.post_body);
    }
}
