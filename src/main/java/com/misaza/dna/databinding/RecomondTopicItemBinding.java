/*
 * An abstract binding base for the recommended topic row. It exposes the rounded image, title and
 * subtitle views and the bound SelectTopicRecomondItemViewModel. The constructor stores the three
 * views it is given. The inflate and bind overloads without a component forward DataBindingUtil's
 * default component. The deprecated overloads then inflate R.layout.recomond_topic_item, or attach
 * to a view of that layout that is already inflated. Subclasses implement setItem, and getItem
 * returns whatever was last stored.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;

import com.misaza.dna.trend.ui.viewmodel.SelectTopicRecomondItemViewModel;

public abstract class RecomondTopicItemBinding extends ViewDataBinding {
  /**
   * Holds the last model given to setItem; it may be null.
   */
  @Bindable
  public SelectTopicRecomondItemViewModel mItem;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSub;

  /**
   * The views arrive in a fixed order (image, title, sub), and the subclass must match it when it
   * passes mapped slots.
   */
  public RecomondTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageView, TextView tvTitle, TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvTitle = tvTitle;
    this.tvSub = tvSub;
  }

  public abstract void setItem(@Nullable SelectTopicRecomondItemViewModel item);

  @Nullable
  public SelectTopicRecomondItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static RecomondTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecomondTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached, with no parent
    // layout parameters.
    return ViewDataBinding.<RecomondTopicItemBinding>inflateInternal(inflater, R.layout.recomond_topic_item, null, false, component);
  }

  @NonNull
  public static RecomondTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecomondTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecomondTopicItemBinding>inflateInternal(inflater, R.layout.recomond_topic_item, root, attachToRoot, component);
  }

  public static RecomondTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecomondTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from recomond_topic_item.
    return (RecomondTopicItemBinding)bind(component, view, R.layout.recomond_topic_item);
  }
}
