/*
 * Declares the typed view fields and the view-model slot for the creative-score layout, with
 * static factories that inflate or bind that layout. The factories end in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id and cast the result to
 * this type. Subclasses fill the fields through the constructor and implement setViewModel.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.CreativeScoreViewModel;

public abstract class ActivityCreativeScoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDesc;
    
    @NonNull
    public final ImageButton ibBack;
    
    @NonNull
    public final TextView tvScore;
    
    @NonNull
    public final TextView tvAction;
    
    @NonNull
    public final TextView tvTitle;
    
    /**
     * Set by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    public CreativeScoreViewModel mViewModel;

    public ActivityCreativeScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDesc
        , ImageButton ibBack
        , TextView tvScore
        , TextView tvAction
        , TextView tvTitle
        ) {
        // Passes the count of observables that the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.ibBack = ibBack;
        this.tvScore = tvScore;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable CreativeScoreViewModel viewModel);

    @Nullable
    public CreativeScoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCreativeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreativeScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreativeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCreativeScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_creative_score, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCreativeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because this layout id always produces this binding type.
        return (ActivityCreativeScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_creative_score, root, attachToRoot, component);
    }
    public static ActivityCreativeScoreBinding bind(@NonNull View view) {
        // Binds an existing root view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreativeScoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCreativeScoreBinding)bind(component, view, R.layout.activity_creative_score);
    }
}
