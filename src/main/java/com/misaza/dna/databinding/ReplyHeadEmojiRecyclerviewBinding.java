/*
 * Defines the typed binding for the reply_head_emoji_recyclerview layout. It exposes the card view
 * and the bound ReplyHeadEmojiItemViewModel. The inflate overloads all end in inflateInternal with
 * this layout id, and bind attaches to a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default component. A subclass implements setViewModel and keeps
 * mViewModel, which getViewModel returns.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.viewmodel.ReplyHeadEmojiItemViewModel;

public abstract class ReplyHeadEmojiRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView postItem;

  /**
   * Filled only via the subclass's setViewModel, and null before the first call.
   */
  @Bindable
  protected ReplyHeadEmojiItemViewModel mViewModel;

  /**
   * Takes the card already found by the subclass. _localFieldCount is its observable slot count.
   */
  protected ReplyHeadEmojiRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView postItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postItem = postItem;
  }

  public abstract void setViewModel(@Nullable ReplyHeadEmojiItemViewModel viewModel);

  @Nullable
  public ReplyHeadEmojiItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReplyHeadEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyHeadEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplyHeadEmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.reply_head_emoji_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ReplyHeadEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyHeadEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReplyHeadEmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.reply_head_emoji_recyclerview, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from reply_head_emoji_recyclerview.
   */
  public static ReplyHeadEmojiRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyHeadEmojiRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout.
    return (ReplyHeadEmojiRecyclerviewBinding)bind(component, view, R.layout.reply_head_emoji_recyclerview);
  }
}
