/*
 * Holds the typed view handles and the bindable view-model slot for the reply_item layout, plus
 * static factories that inflate or attach to it. Its view model is a ReplyItemViewModel2 rather
 * than the ReplyItemViewModel used by the head binding, and it exposes more views, including the
 * frame, VIP and level icons, a content container and a count label. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.reply_item. Copying values into the views is
 * left to a subclass that implements setViewModel.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.view.CommonCommentView;
import com.misaza.dna.home.ui.viewmodel.ReplyItemViewModel2;
import com.misaza.librarycommon.ui.view.AdapterImageView;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

public abstract class ReplyItemBinding extends ViewDataBinding {

    @NonNull
    public final CommonCommentView commentView;

    @NonNull
    public final AdapterImageView avatar;

    @NonNull
    public final ImageFilterView frameView;

    @NonNull
    public final CustomLikeButton likeButton;

    @NonNull
    public final AppCompatImageView genderIcon;

    @NonNull
    public final AppCompatImageView vipIcon;

    @NonNull
    public final AppCompatImageView levelIcon;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View divider;

    /**
     * Holds whatever was last passed to setViewModel, including null; getViewModel returns it
     * unchanged.
     */
    @Bindable
    public ReplyItemViewModel2 viewModel;

    /**
     * The caller resolves the thirteen views and passes them in, and this constructor only stores
     * them. _localFieldCount sizes the table of observable listener slots used by the subclass.
     */
    public ReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonCommentView commentView, AdapterImageView avatar, ImageFilterView frameView,
        CustomLikeButton likeButton, AppCompatImageView genderIcon, AppCompatImageView vipIcon,
        AppCompatImageView levelIcon, RelativeLayout contentLayout, TextView nameText,
        TextView timeText, TextView contentText, TextView countText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentView = commentView;
        this.avatar = avatar;
        this.frameView = frameView;
        this.likeButton = likeButton;
        this.genderIcon = genderIcon;
        this.vipIcon = vipIcon;
        this.levelIcon = levelIcon;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.countText = countText;
        this.divider = divider;
    }

    /**
     * Implementations must store the value and mark the binding dirty so the next pass refreshes
     * the views.
     */
    public abstract void setViewModel(@Nullable ReplyItemViewModel2 viewModel);

    @Nullable
    public ReplyItemViewModel2 getViewModel() {
        return viewModel;
    }

    /**
     * Inflates without a parent, so the root is not attached; the default DataBindingComponent is
     * used.
     */
    @NonNull
    public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root, which then must be non-null.
     */
    @NonNull
    public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument overload, except that the caller supplies the component.
     */
    @NonNull
    @Deprecated
    public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReplyItemBinding>inflateInternal(inflater, R.layout.reply_item, root, attachToRoot, component);
    }

    /**
     * Uses no parent and does not attach, with a caller-chosen component.
     */
    @NonNull
    @Deprecated
    public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ReplyItemBinding>inflateInternal(inflater, R.layout.reply_item, null, false, component);
    }

    /**
     * Expects the root of a view inflated from reply_item, and uses the default component.
     */
    public static ReplyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReplyItemBinding)bind(component, view, R.layout.reply_item);
    }
}
