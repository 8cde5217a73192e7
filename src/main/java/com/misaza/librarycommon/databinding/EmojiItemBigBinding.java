/*
 * Exposes the emoji_item_big layout: one TextView and one slot for an
 * EmojiSoftKeyBoardItemViewModel. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.emoji_item_big. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoardItemViewModel;

public abstract class EmojiItemBigBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;
  @Bindable
  public EmojiSoftKeyBoardItemViewModel mViewModel;

  public EmojiItemBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = iv;
  }

  public abstract void setViewModel(
      @Nullable EmojiSoftKeyBoardItemViewModel viewmodel);

  @Nullable
  public EmojiSoftKeyBoardItemViewModel getViewModel() {
    return mViewModel;
  }

  public static EmojiItemBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiItemBigBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to build for an already inflated view, and the
    // result is cast to this type.
    return (EmojiItemBigBinding)bind(bindingComponent, view, R.layout.emoji_item_big);
  }

  @NonNull
  public static EmojiItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmojiItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojiItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (EmojiItemBigBinding)inflateInternal(inflater, R.layout.emoji_item_big, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EmojiItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it.
    return (EmojiItemBigBinding)inflateInternal(inflater, R.layout.emoji_item_big, null, false, bindingComponent);
  }
}
