/*
 * Gives typed handles to the views of the discuss_area_staggered_item layout and keeps the
 * DiscussAreaPostViewModel bound to them. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout resource. The
 * constructor receives the views the binding found and stores each one once. A view model is
 * stored through the abstract setViewModel, whose implementation also marks the views for refresh.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaPostViewModel;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

public abstract class DiscussAreaStaggeredItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout interiorLayout;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final CustomLikeButton likeButton;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until setViewModel runs, and getViewModel returns it unchanged, so callers must handle
   * null.
   */
  @Bindable
  public DiscussAreaPostViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks; the views arrive
   * already looked up and cast.
   */
  public DiscussAreaStaggeredItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, ConstraintLayout interiorLayout,
      ConstraintLayout coverLayout, ImageView ivPicture, CustomLikeButton likeButton,
      TextView tvComment, TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.interiorLayout = interiorLayout;
    this.coverLayout = coverLayout;
    this.ivPicture = ivPicture;
    this.likeButton = likeButton;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable DiscussAreaPostViewModel viewModel);

  @Nullable
  public DiscussAreaPostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DiscussAreaStaggeredItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and creates the view with no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscussAreaStaggeredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, paired with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscussAreaStaggeredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, always with the discuss_area_staggered_item layout.
    return ViewDataBinding.<DiscussAreaStaggeredItemBinding>inflateInternal(inflater, R.layout.discuss_area_staggered_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DiscussAreaStaggeredItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscussAreaStaggeredItemBinding>inflateInternal(inflater, R.layout.discuss_area_staggered_item, null, false, component);
  }

  public static DiscussAreaStaggeredItemBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscussAreaStaggeredItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from discuss_area_staggered_item.
    return (DiscussAreaStaggeredItemBinding)bind(component, view, R.layout.discuss_area_staggered_item);
  }
}
