/*
 * Provides typed access to the layout_emoji_soft_keyboard layout: its root ConstraintLayout, a
 * delete ImageView, a TabLayout and a ViewPager2. The bind path wraps an existing view from that
 * layout, and the inflate path builds one from a LayoutInflater. The overloads without a component
 * argument insert DataBindingUtil.getDefaultComponent() and pass through to deprecated overloads,
 * which issue the one ViewDataBinding call keyed by the layout id. Unlike some layouts, the root
 * itself is exposed as a field here.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.misaza.librarycommon.R;

public abstract class LayoutEmojiSoftKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TabLayout tabEmoji;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Saves each view in a final field. rootLayout is the top of the tree, so it is the same view
   * the parent records as the binding root.
   */
  public LayoutEmojiSoftKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView ivDelete, TabLayout tabEmoji,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivDelete = ivDelete;
    this.tabEmoji = tabEmoji;
    this.viewPager = viewPager;
  }

  public static LayoutEmojiSoftKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutEmojiSoftKeyboardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view given must be inflated from layout_emoji_soft_keyboard, because the lookup is keyed
    // by that layout id and the result is cast to this type.
    return (LayoutEmojiSoftKeyboardBinding)bind(bindingComponent, view, R.layout.layout_emoji_soft_keyboard);
  }

  @NonNull
  public static LayoutEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated keyboard is added to root. With false, root only
    // supplies layout params.
    return (LayoutEmojiSoftKeyboardBinding)inflateInternal(inflater, R.layout.layout_emoji_soft_keyboard, root, attachToRoot, bindingComponent);
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutEmojiSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root element's layout params are not applied and the view is
    // returned unattached.
    return (LayoutEmojiSoftKeyboardBinding)inflateInternal(inflater, R.layout.layout_emoji_soft_keyboard, null, false, bindingComponent);
  }
}
