/*
 * Declares the typed handle for post_view_layout: it holds nineteen view references set once by
 * the constructor and declares no bindable variables. The static inflate and bind methods create
 * an instance from a LayoutInflater or an existing view, using DataBindingUtil's default component
 * unless one is passed. A concrete subclass chosen by inflateInternal or bind fills in the view
 * arguments.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.webeditor.RichEditor;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Has no variables or setters, so callers drive these views directly through the public fields.
 */
public abstract class PostViewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView attachmentList;
    @NonNull
    public final TagFlowLayout categoryList;
    @NonNull
    public final AppCompatImageView coverView;
    @NonNull
    public final RoundedImageView ivHead;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final ImageView shareBuy;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RichEditor topicBody;
    @NonNull
    public final RelativeLayout toolbarBar;
    @NonNull
    public final ConstraintLayout topicHeadline;
    @NonNull
    public final Space topicSpace;
    @NonNull
    public final ConstraintLayout topicSubtitle;
    @NonNull
    public final RoundTextView tvHead;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView viewCount;
    @NonNull
    public final Group viewGroup;
    @NonNull
    public final View view2;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The arguments arrive already resolved from the inflated hierarchy; _localFieldCount is the
     * number of observable slots passed on to ViewDataBinding.
     */
    public PostViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView attachmentList
        , TagFlowLayout categoryList
        , AppCompatImageView coverView
        , RoundedImageView ivHead
        , AppCompatImageView ivMore
        , ImageView shareBuy
        , TextView titleView
        , RichEditor topicBody
        , RelativeLayout toolbarBar
        , ConstraintLayout topicHeadline
        , Space topicSpace
        , ConstraintLayout topicSubtitle
        , RoundTextView tvHead
        , TextView tvTime
        , TextView tvUserName
        , TextView viewCount
        , Group viewGroup
        , View view2
        , ViewPager2 viewPager
    ) {
        // The base class must be set up before any field is assigned, so this call comes first.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentList = attachmentList;
        this.categoryList = categoryList;
        this.coverView = coverView;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.shareBuy = shareBuy;
        this.titleView = titleView;
        this.topicBody = topicBody;
        this.toolbarBar = toolbarBar;
        this.topicHeadline = topicHeadline;
        this.topicSpace = topicSpace;
        this.topicSubtitle = topicSubtitle;
        this.tvHead = tvHead;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.viewCount = viewCount;
        this.viewGroup = viewGroup;
        this.view2 = view2;
        this.viewPager = viewPager;
    }
    /**
     * Inflates with no parent, so layout params are not resolved against a container.
     */
    @NonNull
    public static PostViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent and attachToRoot false, layout params are resolved but the view is not added,
     * which suits list items.
     */
    @NonNull
    public static PostViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing null as component falls back to no custom binding component.
     */
    @Deprecated
    @NonNull
    public static PostViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PostViewLayoutBinding)inflateInternal(inflater, com.misaza.dna.R.layout.post_view_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PostViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type; the cast holds only while post_view_layout maps to a
        // subclass of it.
        return (PostViewLayoutBinding)inflateInternal(inflater, com.misaza.dna.R.layout.post_view_layout, root, attachToRoot, component);
    }
    /**
     * Use this for a view that is already inflated from post_view_layout; a view from any other
     * layout makes the cast fail.
     */
    public static PostViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PostViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PostViewLayoutBinding)bind(component, view, com.misaza.dna.R.layout.post_view_layout);
    }
}
