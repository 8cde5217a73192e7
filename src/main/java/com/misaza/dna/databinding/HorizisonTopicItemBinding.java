/*
 * Declares the binding type for the horizontal topic item layout, holding its two image views, its
 * title text view and the bindable topic view model. Subclasses implement setTopic to store the
 * model and schedule a rebind, while getTopic hands back whatever was last stored. The static
 * helpers inflate the layout or wrap an existing view. Each one resolves to
 * ViewDataBinding.inflateInternal or bind with the topic item layout id.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import com.misaza.dna.trend.ui.viewmodel.SelectTopicHorzionItemViewModel;

public abstract class HorizisonTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final ImageView topicImage;

  /**
   * Written by the subclass's setTopic. It is null until a topic is set, and again after
   * setTopic(null).
   */
  @Bindable
  public SelectTopicHorzionItemViewModel mTopic;

  public HorizisonTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topicIcon, TextView topicTitle, ImageView topicImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicIcon = topicIcon;
    this.topicTitle = topicTitle;
    this.topicImage = topicImage;
  }

  /**
   * The implementation shown stores the model in mTopic, marks it dirty and requests a rebind.
   */
  public abstract void setTopic(@Nullable SelectTopicHorzionItemViewModel topic);

  @Nullable
  public SelectTopicHorzionItemViewModel getTopic() {
    return mTopic;
  }

  @NonNull
  public static HorizisonTopicItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizisonTopicItemBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizisonTopicItemBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object component) {
    return (HorizisonTopicItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.horizison_topic_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HorizisonTopicItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return (HorizisonTopicItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.horizison_topic_item, null, false, component);
  }

  public static HorizisonTopicItemBinding bindView(@NonNull View view) {
    // Wraps a view that is already inflated; the cast assumes the view came from the topic item
    // layout.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizisonTopicItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (HorizisonTopicItemBinding)bind(component, view, R.layout.horizison_topic_item);
  }
}
