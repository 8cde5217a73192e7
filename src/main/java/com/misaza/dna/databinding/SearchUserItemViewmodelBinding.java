/*
 * Exposes the search user row's eight views as final fields and holds a UserItemViewModel, for the
 * layout R.layout.search_user_item_viewmodel. A subclass passes the views to the constructor and
 * implements setViewModel. The static inflate overloads reach ViewDataBinding.inflateInternal and
 * the bind overloads reach ViewDataBinding.bind, with the shorter ones adding
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.searchviewmodel.UserItemViewModel;

public abstract class SearchUserItemViewmodelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView genderImage;
    @NonNull
    public final ImageView vipImage;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView summaryText;
    /**
     * Null until setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    public UserItemViewModel mViewModel;

    /**
     * The subclass supplies the eight views in parameter order, each stored unchanged in its final
     * field.
     */
    public SearchUserItemViewmodelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, TextView nameText, ImageView genderImage, ImageView vipImage
        , RelativeLayout rootLayout, ConstraintLayout contentLayout, TextView infoText
        , TextView summaryText) {
        // _localFieldCount sets how many observable slots ViewDataBinding keeps for the subclass
        // to register.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.genderImage = genderImage;
        this.vipImage = vipImage;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.infoText = infoText;
        this.summaryText = summaryText;
    }

    public abstract void setViewModel(@Nullable UserItemViewModel ViewModel);

    @Nullable
    public UserItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchUserItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchUserItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot to the four-argument overload with the default component;
        // with attachToRoot true the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchUserItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_user_item_viewmodel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchUserItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_user_item_viewmodel, null, false, component);
    }

    public static SearchUserItemViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchUserItemViewmodelBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout to this type.
        return (SearchUserItemViewmodelBinding) ViewDataBinding.bind(component, view, R.layout.search_user_item_viewmodel);
    }
}
