/*
 * Declares the view references and bindable variables for the item_publish_topic layout, plus the
 * static factories that inflate or bind it. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with that layout id and casts the result to this type. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The setters are abstract, so updating views when a
 * new block or topic arrives is left to the concrete subclass.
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

public abstract class ItemPublishTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final TextView tvTopicName;

  /**
   * mBlock carries the BlockToBean item and mTopic carries the BindingCommand; the getters return
   * these fields as last set, which is null before any setter runs.
   */
  @Bindable
  public BlockToBean mBlock;

  @Bindable
  public BindingCommand mTopic;

  public ItemPublishTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopic, TextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopic = ivTopic;
    this.tvTopicName = tvTopicName;
  }

  /**
   * The concrete setter stores the value, marks it dirty and schedules a rebind, so assigning
   * mBlock directly would not update the views.
   */
  public abstract void setBlock(@Nullable BlockToBean block);

  @Nullable
  public BlockToBean getBlock() {
    return mBlock;
  }

  public abstract void setTopic(@Nullable BindingCommand topic);

  @Nullable
  public BindingCommand getTopic() {
    return mTopic;
  }

  @NonNull
  public static ItemPublishTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPublishTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPublishTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root is returned unattached and no container supplies its
    // layout params.
    return (ItemPublishTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_publish_topic, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemPublishTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated view is added to root as a child.
    return (ItemPublishTopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_publish_topic, root, attachToRoot, bindingComponent);
  }

  public static ItemPublishTopicBinding bind(@NonNull View view) {
    // view must be the root of an item_publish_topic inflation, because bind resolves it against
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishTopicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemPublishTopicBinding)bind(bindingComponent, view, R.layout.item_publish_topic);
  }
}
