/*
 * Declares the binding for item_publish_recommend_topic, exposing an icon, a title view and two
 * bindable variables: a BindingCommand state and a BlockToBean topic. The setters are left
 * abstract so a concrete binding can record each change and rebind, while the getters only return
 * the stored fields. The static inflate and bind methods create instances from
 * R.layout.item_publish_recommend_topic. The overloads without a component forward to the
 * deprecated ones, passing DataBindingUtil's default component.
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
import com.misaza.dna.trend.entity.BlockToBean;

import com.misaza.basiclib.binding.command.BindingCommand;

public abstract class ItemPublishRecommendTopicBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  /**
   * Change this through setState; writing the field directly does not by itself request a rebind.
   */
  @Bindable
  public BindingCommand mState;

  /**
   * The same rule as for mState applies: go through setTopic so the layout is refreshed.
   */
  @Bindable
  public BlockToBean mTopic;

  @NonNull
  public final TextView title;

  /**
   * Only the two views are passed in; both variables stay null until their setters run.
   */
  public ItemPublishRecommendTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  /**
   * The annotation allows null.
   */
  public abstract void setState(@Nullable BindingCommand state);

  @Nullable
  public BindingCommand getState() {
    return mState;
  }

  public abstract void setTopic(@Nullable BlockToBean topic);

  @Nullable
  public BlockToBean getTopic() {
    return mTopic;
  }

  @NonNull
  public static ItemPublishRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Creates a tree with no parent; the caller adds the returned root to its container.
    return ViewDataBinding.<ItemPublishRecommendTopicBinding>inflateInternal(inflater, R.layout.item_publish_recommend_topic, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPublishRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublishRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the new tree is added to root immediately; with false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<ItemPublishRecommendTopicBinding>inflateInternal(inflater, R.layout.item_publish_recommend_topic, root, attachToRoot, bindingComponent);
  }

  public static ItemPublishRecommendTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishRecommendTopicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing item_publish_recommend_topic tree instead of inflating a new one.
    return (ItemPublishRecommendTopicBinding)bind(bindingComponent, view, R.layout.item_publish_recommend_topic);
  }
}
