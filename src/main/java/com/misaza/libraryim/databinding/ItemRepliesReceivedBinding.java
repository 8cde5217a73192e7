/*
 * Declares the abstract binding for the item_replies_received layout. It holds fifteen final view
 * references and a bindable RepliesReceivedItemViewModel, and leaves setItem to a concrete
 * subclass. The static inflate and bind methods build an instance from
 * R.layout.item_replies_received through ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * When no component is passed, they use DataBindingUtil's default component. A subclass
 * constructor must hand over the views in the constructor's parameter order, which differs from
 * the order the fields are declared in.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.libraryim.R;

import com.misaza.libraryim.information.ui.viewmodel.RepliesReceivedItemViewModel;

public abstract class ItemRepliesReceivedBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final LinearLayoutCompat actionsLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final RelativeLayout quoteLayout;

    @NonNull
    public final RelativeLayout replyLayout;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final RoundedImageView thumbImage;

    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView replyText;

    @NonNull
    public final TextView likeText;

    /**
     * Set through setItem. getItem returns it, and it is null before any item is set.
     */
    @Bindable
    public RepliesReceivedItemViewModel mItem;

    /**
     * Parameters arrive as avatarImage, contentLayout, bodyLayout, nameText, badgeIcon,
     * thumbImage, moreIcon, actionsLayout, the three RelativeLayouts, then the four TextViews.
     * Swapping two views of the same type still compiles but stores the wrong view in each field.
     */
    public ItemRepliesReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatarImage, androidx.constraintlayout.widget.ConstraintLayout contentLayout, androidx.constraintlayout.widget.ConstraintLayout bodyLayout, TextView nameText, ImageView badgeIcon, RoundedImageView thumbImage, AppCompatImageView moreIcon, LinearLayoutCompat actionsLayout, RelativeLayout quoteLayout, RelativeLayout replyLayout, RelativeLayout imageLayout, TextView timeText, TextView contentText, TextView likeText, TextView replyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.bodyLayout = bodyLayout;
        this.nameText = nameText;
        this.badgeIcon = badgeIcon;
        this.thumbImage = thumbImage;
        this.moreIcon = moreIcon;
        this.actionsLayout = actionsLayout;
        this.quoteLayout = quoteLayout;
        this.replyLayout = replyLayout;
        this.imageLayout = imageLayout;
        this.timeText = timeText;
        this.contentText = contentText;
        this.likeText = likeText;
        this.replyText = replyText;
    }

    public abstract void setItem(@Nullable RepliesReceivedItemViewModel Item);

    @Nullable
    public RepliesReceivedItemViewModel getItem() {
        return mItem;
    }

    /**
     * Inflates the row with no parent, so the layout params on the root view of
     * item_replies_received are not applied.
     */
    @NonNull
    public static ItemRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Pass the intended parent with attachToRoot false to get that parent's layout params without
     * adding the row to it.
     */
    @NonNull
    public static ItemRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRepliesReceivedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_replies_received, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRepliesReceivedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_replies_received, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_replies_received, using the default component.
     */
    public static ItemRepliesReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRepliesReceivedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRepliesReceivedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_replies_received);
    }
}
