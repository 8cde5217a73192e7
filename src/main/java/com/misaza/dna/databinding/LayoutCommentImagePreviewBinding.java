/*
 * Exposes the views of layout_comment_image_preview as public final fields and provides static
 * ways to create the binding. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads wrap a view that is already inflated. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * view references handed in by the concrete subclass, so all dirty-flag and rebind logic lives
 * there.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

public abstract class LayoutCommentImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final CustomLikeButton likeButton;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final FrameLayout customContainer;
    @NonNull
    public final ImageView reportImage;
    @NonNull
    public final ImageView scaleResetImage;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView imageIndicatorText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView saySomethingText;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it;
     * the concrete subclass passes 0 because this layout observes nothing.
     */
    public LayoutCommentImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomLikeButton likeButton, ConstraintLayout bottomLayout, FrameLayout customContainer
        , ImageView reportImage, ImageView scaleResetImage, RelativeLayout titleLayout
        , TextView contentText, TextView headerText, TextView imageIndicatorText, TextView footerText
        , TextView saySomethingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeButton = likeButton;
        this.bottomLayout = bottomLayout;
        this.customContainer = customContainer;
        this.reportImage = reportImage;
        this.scaleResetImage = scaleResetImage;
        this.titleLayout = titleLayout;
        this.contentText = contentText;
        this.headerText = headerText;
        this.imageIndicatorText = imageIndicatorText;
        this.footerText = footerText;
        this.saySomethingText = saySomethingText;
    }

    @NonNull
    public static LayoutCommentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the XML root's layout params are not applied until the
        // caller adds the view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCommentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view, and with attachToRoot true the view
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCommentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is cast to this abstract type; the data binding mapper picks the
        // concrete class from the layout id.
        return ViewDataBinding.<LayoutCommentImagePreviewBinding>inflateInternal(inflater, R.layout.layout_comment_image_preview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutCommentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutCommentImagePreviewBinding>inflateInternal(inflater, R.layout.layout_comment_image_preview, null, false, component);
    }

    public static LayoutCommentImagePreviewBinding bind(@NonNull View view) {
        // The view must be the root of layout_comment_image_preview, for example one inflated by
        // setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCommentImagePreviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets data binding match the view to this layout before building the
        // binding; the cast relies on the mapper returning this type for that id.
        return (LayoutCommentImagePreviewBinding)bind(component, view, R.layout.layout_comment_image_preview);
    }
}
