/*
 * Exposes the emoji_item_small layout: a single TextView plus a slot for an
 * EmojiSoftKeyBoardItemViewModel. All static bind and inflate overloads reach ViewDataBinding.bind
 * or inflateInternal with R.layout.emoji_item_small. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel.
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

public abstract class EmojiItemSmallBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;
  @Bindable
  public EmojiSoftKeyBoardItemViewModel mViewModel;

  public EmojiItemSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static EmojiItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiItemSmallBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the library choose the binding for a view inflated from emoji_item_small,
    // and the returned binding is cast to this type.
    return (EmojiItemSmallBinding)bind(bindingComponent, view, R.layout.emoji_item_small);
  }

  @NonNull
  public static EmojiItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmojiItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojiItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (EmojiItemSmallBinding)inflateInternal(inflater, R.layout.emoji_item_small, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EmojiItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so no container layout params are applied and the view is returned
    // detached.
    return (EmojiItemSmallBinding)inflateInternal(inflater, R.layout.emoji_item_small, null, false, bindingComponent);
  }
}
