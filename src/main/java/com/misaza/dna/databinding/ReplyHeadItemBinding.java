/*
 * Holds the typed view handles and the bindable view-model slot for the reply_head_item layout,
 * plus the static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.reply_head_item, and bind attaches to a view
 * already inflated from that layout. The value-to-view copying happens in a subclass that
 * implements setViewModel, such as ReplyHeadItemBindingImpl.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.view.CommonCommentView;
import com.misaza.dna.home.ui.viewmodel.ReplyItemViewModel;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

public abstract class ReplyHeadItemBinding extends ViewDataBinding {

    @NonNull
    public final CommonCommentView commentView;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final AppCompatImageView levelBadge;

    @NonNull
    public final CustomLikeButton likeButton;

    @NonNull
    public final AppCompatImageView genderIcon;

    @NonNull
    public final RoundTextView tagView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final View divider;

    /**
     * Holds whatever was last passed to setViewModel, including null; the subclass writes it
     * before scheduling a rebind, and getViewModel returns it as is.
     */
    @Bindable
    public ReplyItemViewModel viewModel;

    /**
     * The caller resolves the views and passes them in; this constructor only stores them.
     * _localFieldCount tells ViewDataBinding how many observable listener slots to reserve for
     * updateRegistration.
     */
    public ReplyHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonCommentView commentView, AppCompatImageView avatar, AppCompatImageView levelBadge,
        CustomLikeButton likeButton, AppCompatImageView genderIcon, RoundTextView tagView,
        TextView nameText, TextView timeText, TextView levelText, TextView contentText,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentView = commentView;
        this.avatar = avatar;
        this.levelBadge = levelBadge;
        this.likeButton = likeButton;
        this.genderIcon = genderIcon;
        this.tagView = tagView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.levelText = levelText;
        this.contentText = contentText;
        this.divider = divider;
    }

    /**
     * Implementations must store the value and mark it dirty so the next binding pass refreshes
     * the views.
     */
    public abstract void setViewModel(@Nullable ReplyItemViewModel viewModel);

    @Nullable
    public ReplyItemViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no parent layout params; the
     * default DataBindingComponent is used.
     */
    @NonNull
    public static ReplyHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated layout is added to root, which then must not be null.
     */
    @NonNull
    public static ReplyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a caller-chosen component straight through instead of the default one.
     */
    @NonNull
    @Deprecated
    public static ReplyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReplyHeadItemBinding>inflateInternal(inflater, R.layout.reply_head_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReplyHeadItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ReplyHeadItemBinding>inflateInternal(inflater, R.layout.reply_head_item, null, false, component);
    }

    /**
     * Expects the root of a view inflated from reply_head_item, and uses the default component.
     */
    public static ReplyHeadItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReplyHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReplyHeadItemBinding)bind(component, view, R.layout.reply_head_item);
    }
}
