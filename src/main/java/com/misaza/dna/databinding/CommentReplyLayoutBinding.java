/*
 * Holds typed references to the five id-bearing views of comment_reply_layout and offers inflate
 * and bind entry points that return this binding type. Every inflate overload ends in
 * inflateInternal with R.layout.comment_reply_layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The bind overloads attach to an already inflated view the
 * same way.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class CommentReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llAllReply;

  @NonNull
  public final LinearLayoutCompat llReply;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView tvAllReply;

  @NonNull
  public final View view;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks. The views are
   * stored once here and never reassigned.
   */
  public CommentReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llAllReply, LinearLayoutCompat llReply, LinearLayoutCompat rootLayout,
      TextView tvAllReply, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAllReply = llAllReply;
    this.llReply = llReply;
    this.rootLayout = rootLayout;
    this.tvAllReply = tvAllReply;
    this.view = view;
  }

  @NonNull
  public static CommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and without a parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CommentReplyLayoutBinding>inflateInternal(inflater, R.layout.comment_reply_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentReplyLayoutBinding>inflateInternal(inflater, R.layout.comment_reply_layout, null, false, component);
  }

  public static CommentReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from comment_reply_layout, whose layout id is passed
    // along for the lookup.
    return (CommentReplyLayoutBinding)bind(component, view, R.layout.comment_reply_layout);
  }
}
