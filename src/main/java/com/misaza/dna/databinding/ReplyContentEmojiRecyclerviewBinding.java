/*
 * Defines the typed binding for the reply_content_emoji_recyclerview layout. It exposes the card
 * view taken from that layout and the bound ReplyContentEmojiItemViewModel. The static inflate
 * overloads all end in inflateInternal with this one layout id, while bind attaches to an existing
 * view. Overloads without a component use DataBindingUtil's default component, and the concrete
 * subclass supplies setViewModel, which fills mViewModel for getViewModel.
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
import com.misaza.dna.home.ui.viewmodel.ReplyContentEmojiItemViewModel;

public abstract class ReplyContentEmojiRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView postItem;

  /**
   * Set only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected ReplyContentEmojiItemViewModel mViewModel;

  /**
   * The subclass passes in the card it found, together with its observable slot count.
   */
  protected ReplyContentEmojiRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView postItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postItem = postItem;
  }

  public abstract void setViewModel(@Nullable ReplyContentEmojiItemViewModel viewModel);

  @Nullable
  public ReplyContentEmojiItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReplyContentEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that holds the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyContentEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplyContentEmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.reply_content_emoji_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static ReplyContentEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyContentEmojiRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReplyContentEmojiRecyclerviewBinding>inflateInternal(inflater, R.layout.reply_content_emoji_recyclerview, null, false, component);
  }

  /**
   * Binds to a view already inflated from reply_content_emoji_recyclerview.
   */
  public static ReplyContentEmojiRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyContentEmojiRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast on the assumption that the view came from this layout.
    return (ReplyContentEmojiRecyclerviewBinding)bind(component, view, R.layout.reply_content_emoji_recyclerview);
  }
}
