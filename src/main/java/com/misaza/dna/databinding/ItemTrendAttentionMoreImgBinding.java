/*
 * Gives typed access to the item_trend_attention_more_img layout: one text view and three rounded
 * image views. No bindable variables are declared, so callers fill these views in directly. The
 * static inflate and bind methods create or wrap the layout and return the binding with all four
 * view fields set.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;

public abstract class ItemTrendAttentionMoreImgBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreText;

  @NonNull
  public final RoundedImageView imageOne;

  @NonNull
  public final RoundedImageView imageTwo;

  @NonNull
  public final RoundedImageView imageThree;

  /**
   * The subclass finds the four views in the inflated layout and passes them here; being final,
   * they never change for the life of this binding.
   */
  public ItemTrendAttentionMoreImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView moreText, RoundedImageView imageOne,
      RoundedImageView imageTwo, RoundedImageView imageThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreText = moreText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
  }

  @NonNull
  public static ItemTrendAttentionMoreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so the four-argument overload holds the only
    // inflation call for this signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendAttentionMoreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id through inflateInternal, which returns the matching binding
    // subclass.
    return ViewDataBinding.<ItemTrendAttentionMoreImgBinding>inflateInternal(inflater, R.layout.item_trend_attention_more_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendAttentionMoreImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendAttentionMoreImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built with a null parent and not attached, so layout params from a parent are not applied
    // and the caller must attach the root.
    return ViewDataBinding.<ItemTrendAttentionMoreImgBinding>inflateInternal(inflater, R.layout.item_trend_attention_more_img, null, false, component);
  }

  public static ItemTrendAttentionMoreImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendAttentionMoreImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a root already inflated from item_trend_attention_more_img, looked up by that layout
    // id.
    return (ItemTrendAttentionMoreImgBinding)bind(component, view, R.layout.item_trend_attention_more_img);
  }
}
