/*
 * Declares the typed handle for post_manager_layout: fifteen view references filled once by the
 * constructor, plus two bindable variables, mEntity and mPresenter. A subclass supplies the
 * abstract setters that store those variables and schedule a rebind. The static inflate and bind
 * methods turn a LayoutInflater or an existing View into an instance, using DataBindingUtil's
 * default component unless one is given.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.common.postmanager.entity.PostManagerEntity;

import unnamed.PostMenuViewModel;

public abstract class PostManagerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View bg;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final RecyclerView share;
    @NonNull
    public final RoundedImageView avatarImg;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvQq;
    @NonNull
    public final TextView tvQqSpace;
    @NonNull
    public final TextView toLogin;
    @NonNull
    public final TextView tvSina;
    @NonNull
    public final TextView tvWechat;
    @NonNull
    public final TextView tvWechatCircle;
    @NonNull
    public final View view;
    @NonNull
    public final View view2;
    /**
     * Exposed through getEntity; it changes only through the subclass's setEntity, so assigning
     * the field directly would skip the rebind.
     */
    @Bindable
    public PostManagerEntity mEntity;
    /**
     * Read back by getPresenter; set it through setPresenter so that the subclass can register its
     * list observation and mark its flags.
     */
    @Bindable
    public PostMenuViewModel mPresenter;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; each view
     * argument is kept in a final field for the life of the binding.
     */
    public PostManagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bg
        , ConstraintLayout infoLayout
        , ConstraintLayout headerLayout
        , RecyclerView share
        , RoundedImageView avatarImg
        , TextView title
        , TextView tvCancel
        , TextView tvQq
        , TextView tvQqSpace
        , TextView toLogin
        , TextView tvSina
        , TextView tvWechat
        , TextView tvWechatCircle
        , View view
        , View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.infoLayout = infoLayout;
        this.headerLayout = headerLayout;
        this.share = share;
        this.avatarImg = avatarImg;
        this.title = title;
        this.tvCancel = tvCancel;
        this.tvQq = tvQq;
        this.tvQqSpace = tvQqSpace;
        this.toLogin = toLogin;
        this.tvSina = tvSina;
        this.tvWechat = tvWechat;
        this.tvWechatCircle = tvWechatCircle;
        this.view = view;
        this.view2 = view2;
    }
    /**
     * Implementations store the value and schedule a rebind; null is allowed.
     */
    public abstract void setEntity(@Nullable PostManagerEntity Entity);
    @Nullable
    public PostManagerEntity getEntity() {
        return mEntity;
    }
    public abstract void setPresenter(@Nullable PostMenuViewModel Presenter);
    @Nullable
    public PostMenuViewModel getPresenter() {
        return mPresenter;
    }
    /**
     * Inflates without a parent, so the root's layout params are not resolved against any
     * container.
     */
    @NonNull
    public static PostManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Pass a parent with attachToRoot false to get correct layout params without adding the view,
     * as a RecyclerView holder needs.
     */
    @NonNull
    public static PostManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PostManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal builds the concrete binding for post_manager_layout; the cast holds only
        // while that layout maps to a subclass of this type.
        return (PostManagerLayoutBinding)inflateInternal(inflater, com.misaza.dna.R.layout.post_manager_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PostManagerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PostManagerLayoutBinding)inflateInternal(inflater, com.misaza.dna.R.layout.post_manager_layout, root, attachToRoot, component);
    }
    /**
     * Binds to a view that is already inflated from post_manager_layout; any other layout makes
     * the cast fail.
     */
    public static PostManagerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PostManagerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PostManagerLayoutBinding)bind(component, view, com.misaza.dna.R.layout.post_manager_layout);
    }
}
