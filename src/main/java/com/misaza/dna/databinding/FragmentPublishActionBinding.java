/*
 * Declares the typed holder for the fragment_publish_action layout. It holds twenty final view
 * fields (an AppCompatEditText, a RecyclerView, an EmojiSoftKeyBoard, an ImageEditor, and a set of
 * constraint layouts, icons, labels and a Space) plus one bindable PublishActionViewModel. The
 * static inflate and bind factories all resolve to R.layout.fragment_publish_action. setViewModel
 * is left abstract for the layout-specific subclass. Callers create an instance through a factory,
 * then assign the view model.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.trend.ui.viewmodel.PublishActionViewModel;
import com.misaza.imageeditor.ImageEditor;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;

public abstract class FragmentPublishActionBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so a reference to a view
   * stays the same for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView actionTopicFlow;

  @NonNull
  public final View alphaEmojiView;

  @NonNull
  public final ConstraintLayout clEmoji;

  @NonNull
  public final ConstraintLayout clForum;

  @NonNull
  public final ConstraintLayout clSelectTopic;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final View editContentClickView;

  @NonNull
  public final EmojiSoftKeyBoard emojiSoftKeyBoard;

  @NonNull
  public final ImageView iconPublishArrow;

  @NonNull
  public final ImageView iconPublishForum;

  @NonNull
  public final ImageView iconSelectTopic;

  @NonNull
  public final ImageView iconTopicArrow;

  @NonNull
  public final ImageEditor imageEditor;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final Space spaceViewBottom;

  @NonNull
  public final TextView strChooseForum;

  @NonNull
  public final TextView strSelectTopic;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIndex2;

  @NonNull
  public final TextView tvMaxIndex2;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored.
   */
  @Bindable
  protected PublishActionViewModel mViewModel;

  /**
   * Views are taken positionally, in the same order the fields are declared. Swapping two
   * arguments of the same type would silently put a view in the wrong field.
   */
  protected FragmentPublishActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actionTopicFlow, View alphaEmojiView, ConstraintLayout clEmoji,
      ConstraintLayout clForum, ConstraintLayout clSelectTopic, AppCompatEditText editContent,
      View editContentClickView, EmojiSoftKeyBoard emojiSoftKeyBoard, ImageView iconPublishArrow,
      ImageView iconPublishForum, ImageView iconSelectTopic, ImageView iconTopicArrow,
      ImageEditor imageEditor, ImageView ivEmoji, Space spaceViewBottom, TextView strChooseForum,
      TextView strSelectTopic, TextView tvHint, TextView tvIndex2, TextView tvMaxIndex2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTopicFlow = actionTopicFlow;
    this.alphaEmojiView = alphaEmojiView;
    this.clEmoji = clEmoji;
    this.clForum = clForum;
    this.clSelectTopic = clSelectTopic;
    this.editContent = editContent;
    this.editContentClickView = editContentClickView;
    this.emojiSoftKeyBoard = emojiSoftKeyBoard;
    this.iconPublishArrow = iconPublishArrow;
    this.iconPublishForum = iconPublishForum;
    this.iconSelectTopic = iconSelectTopic;
    this.iconTopicArrow = iconTopicArrow;
    this.imageEditor = imageEditor;
    this.ivEmoji = ivEmoji;
    this.spaceViewBottom = spaceViewBottom;
    this.strChooseForum = strChooseForum;
    this.strSelectTopic = strSelectTopic;
    this.tvHint = tvHint;
    this.tvIndex2 = tvIndex2;
    this.tvMaxIndex2 = tvMaxIndex2;
  }

  /**
   * Left abstract so the layout-specific subclass decides how assigning the model reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable PublishActionViewModel viewModel);

  @Nullable
  public PublishActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPublishActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the caller must add getRoot() to a parent itself, for example by
    // returning it from a fragment's onCreateView.
    return ViewDataBinding.<FragmentPublishActionBinding>inflateInternal(inflater, R.layout.fragment_publish_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublishActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the top view are not turned into layout params
    // until the view is added to a parent.
    return ViewDataBinding.<FragmentPublishActionBinding>inflateInternal(inflater, R.layout.fragment_publish_action, null, false, component);
  }

  public static FragmentPublishActionBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_publish_action; the cast in the two-argument form
    // relies on that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPublishActionBinding)bind(component, view, R.layout.fragment_publish_action);
  }
}
