/*
 * Exposes the views of the postshiled_text_item layout together with a bindable
 * SettingPostShiledTextItemViewModel slot. The static helpers inflate or bind that layout through
 * the ViewDataBinding base and cast the result to this type. The implementing class's constructor
 * passes its looked-up views to the constructor here, which stores them in final fields. Callers
 * attach a model through setViewModel, whose implementation stores it in the viewModel field and
 * schedules a rebind. getViewModel reads the same field back.
 */
package com.misaza.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.setting.R;

import com.misaza.setting.ui.viewmodel.SettingPostShiledTextItemViewModel;

public abstract class PostshiledTextItemBinding extends ViewDataBinding {
    /**
     * Public so the implementing class can write it. notifyPropertyChanged(BR2.viewModel) in that
     * class signals a change to this field.
     */
    @Bindable
    public SettingPostShiledTextItemViewModel viewModel;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final RoundedImageView avatarIv;

    @NonNull
    public final RoundedImageView iconIv;

    @NonNull
    public final RelativeLayout titleContentLayout;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView subtitleTv;

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final TextView valueTv;

    /**
     * _localFieldCount tells the base how many observable slots to track. The implementation
     * passes 7, one per observable view-model field it listens to.
     */
    public PostshiledTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView titleTv, RoundedImageView avatarIv, RoundedImageView iconIv, RelativeLayout titleContentLayout,
                                        TextView nameTv, TextView subtitleTv, RelativeLayout headLayout, TextView valueTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.avatarIv = avatarIv;
        this.iconIv = iconIv;
        this.titleContentLayout = titleContentLayout;
        this.nameTv = nameTv;
        this.subtitleTv = subtitleTv;
        this.headLayout = headLayout;
        this.valueTv = valueTv;
    }

    /**
     * Every helper follows the same pattern: the non-deprecated variant supplies the default
     * binding component and delegates to the deprecated one. That variant casts the result of the
     * base inflate or bind call for postshiled_text_item.
     */
    @NonNull
    public static PostshiledTextItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostshiledTextItemBinding inflateWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (PostshiledTextItemBinding) inflateInternal(inflater, R.layout.postshiled_text_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the layout's root parameters are not applied against a
     * container.
     */
    @NonNull
    public static PostshiledTextItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostshiledTextItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent) {
        return (PostshiledTextItemBinding) inflateInternal(inflater, R.layout.postshiled_text_item, null, false, bindingComponent);
    }

    public static PostshiledTextItemBinding bindView(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostshiledTextItemBinding bindWithComponent(@NonNull View view,
                                                              @Nullable Object bindingComponent) {
        return (PostshiledTextItemBinding) bind(bindingComponent, view, R.layout.postshiled_text_item);
    }

    /**
     * The implementation also marks the view-model dirty bit and requests a rebind. Assigning the
     * public field directly would skip both.
     */
    public abstract void setViewModel(@Nullable SettingPostShiledTextItemViewModel viewModel);

    /**
     * Returns the last stored model, which is null until one is set.
     */
    @Nullable
    public SettingPostShiledTextItemViewModel getViewModel() {
        return viewModel;
    }
}
