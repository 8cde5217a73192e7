/*
 * Declares the typed view fields and the view-model slot for the choose-publish-type layout, with
 * static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout's resource id, so the concrete binding
 * object comes back cast to this type. Subclasses supply setViewModel and fill the view fields
 * through the constructor.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.trend.ui.viewmodel.ChoosePublishTypeViewModel;

public abstract class ActivityChoosePublishTypeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clChoosePublish;
    
    @NonNull
    public final ConstraintLayout clRoot;
    
    @NonNull
    public final LinearLayout clType;
    
    @NonNull
    public final RelativeLayout rlImg;
    
    @NonNull
    public final RelativeLayout rlPost;
    
    @NonNull
    public final RelativeLayout rlVideo;
    
    @NonNull
    public final AppCompatTextView tvTitle;
    
    @NonNull
    public final View viewBg;
    
    /**
     * Set by the subclass's setViewModel and returned by getViewModel; null until a view model is
     * given.
     */
    @Bindable
    public ChoosePublishTypeViewModel mViewModel;

    public ActivityChoosePublishTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clChoosePublish
        , ConstraintLayout clRoot
        , LinearLayout clType
        , RelativeLayout rlImg
        , RelativeLayout rlPost
        , RelativeLayout rlVideo
        , AppCompatTextView tvTitle
        , View viewBg
        ) {
        // The local field count tells the base class how many observables this binding can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clChoosePublish = clChoosePublish;
        this.clRoot = clRoot;
        this.clType = clType;
        this.rlImg = rlImg;
        this.rlPost = rlPost;
        this.rlVideo = rlVideo;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    public abstract void setViewModel(@Nullable ChoosePublishTypeViewModel viewModel);

    @Nullable
    public ChoosePublishTypeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChoosePublishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChoosePublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller has to add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChoosePublishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChoosePublishTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_publish_type, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityChoosePublishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id always yields this binding type.
        return (ActivityChoosePublishTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_publish_type, root, attachToRoot, component);
    }
    public static ActivityChoosePublishTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChoosePublishTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view given must be the root of this layout.
        return (ActivityChoosePublishTypeBinding)bind(component, view, R.layout.activity_choose_publish_type);
    }
}
