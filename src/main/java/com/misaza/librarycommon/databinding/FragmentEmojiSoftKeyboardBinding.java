/*
 * Exposes the fragment_emoji_soft_keyboard layout: a RecyclerView and a RelativeLayout, plus slots
 * for a BindingRecyclerViewAdapter and an EmojiSoftKeyBoardFragmentViewModel. Static bind and
 * inflate overloads route through ViewDataBinding.bind or inflateInternal with that layout id,
 * using the default component when none is given. The subclass implements both setters.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoardFragmentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentEmojiSoftKeyboardBinding extends ViewDataBinding {
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RelativeLayout postDetailLayout;
  @Bindable
  public EmojiSoftKeyBoardFragmentViewModel mViewModel;

  public FragmentEmojiSoftKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewEmoji, RelativeLayout rlPostDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerviewEmoji;
    this.postDetailLayout = rlPostDetail;
  }

  public abstract void setAdapter(
      @Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(
      @Nullable EmojiSoftKeyBoardFragmentViewModel viewModel);

  @Nullable
  public EmojiSoftKeyBoardFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentEmojiSoftKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiSoftKeyboardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id picks the binding for a view already inflated from
    // fragment_emoji_soft_keyboard, and the result is cast to this type.
    return (FragmentEmojiSoftKeyboardBinding)bind(bindingComponent, view, R.layout.fragment_emoji_soft_keyboard);
  }

  @NonNull
  public static FragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentEmojiSoftKeyboardBinding)inflateInternal(inflater, R.layout.fragment_emoji_soft_keyboard, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent means no container layout params are applied and the view is returned detached.
    return (FragmentEmojiSoftKeyboardBinding)inflateInternal(inflater, R.layout.fragment_emoji_soft_keyboard, null, false, bindingComponent);
  }
}
