/*
 * Declares the twelve typed view references of the common_comment layout, among them the
 * EmojiEditText postContent, the EmojiSoftKeyBoard rlEmoji and an ImageEditor, and provides static
 * inflate and bind entry points. The constructor only stores views handed in by a concrete
 * subclass, which resolves them from the inflated tree. The inflate overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). All of them end in inflateInternal with
 * R.layout.common_comment, so every overload yields the same binding type.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.dna.R;
import com.misaza.dna.common.view.EmojiEditText;
import com.misaza.librarycommon.imageeditor.ImageEditor;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;

public abstract class CommonCommentBinding extends ViewDataBinding {
  @NonNull
  public final View alphaEmojiView;

  @NonNull
  public final ConstraintLayout clEmojiKeyboard;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final ImageEditor imageEditor;

  @NonNull
  public final AppCompatImageView ivBigEditor;

  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final ConstraintLayout llEditPage;

  @NonNull
  public final EmojiEditText postContent;

  @NonNull
  public final EmojiSoftKeyBoard rlEmoji;

  @NonNull
  public final RelativeLayout rlSetmargin;

  @NonNull
  public final View view;

  /**
   * The fields are final and assigned once here. Subclasses pass the views in parameter order, so
   * a swapped argument of the same type (the three AppCompatImageView, two ConstraintLayout or two
   * View parameters) would compile but wire the wrong view.
   */
  public CommonCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alphaEmojiView, ConstraintLayout clEmojiKeyboard, RoundTextView roundTextView,
      ImageEditor imageEditor, AppCompatImageView ivBigEditor, AppCompatImageView ivEmoji,
      AppCompatImageView ivImg, ConstraintLayout llEditPage, EmojiEditText postContent,
      EmojiSoftKeyBoard rlEmoji, RelativeLayout rlSetmargin, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaEmojiView = alphaEmojiView;
    this.clEmojiKeyboard = clEmojiKeyboard;
    this.roundTextView = roundTextView;
    this.imageEditor = imageEditor;
    this.ivBigEditor = ivBigEditor;
    this.ivEmoji = ivEmoji;
    this.ivImg = ivImg;
    this.llEditPage = llEditPage;
    this.postContent = postContent;
    this.rlEmoji = rlEmoji;
    this.rlSetmargin = rlSetmargin;
    this.view = view;
  }

  @NonNull
  public static CommonCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes that need a parent's layout
    // parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only to build layout parameters.
    return ViewDataBinding.<CommonCommentBinding>inflateInternal(inflater, R.layout.common_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonCommentBinding>inflateInternal(inflater, R.layout.common_comment, null, false, component);
  }

  /**
   * Looks up the binding for a view already inflated from common_comment rather than inflating
   * anything.
   */
  public static CommonCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this abstract type the concrete binding that the data-binding mapper associates
    // with R.layout.common_comment.
    return (CommonCommentBinding)bind(component, view, R.layout.common_comment);
  }
}
