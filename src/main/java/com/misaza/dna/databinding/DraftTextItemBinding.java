/*
 * Gives typed handles to the views of the draft_text_item layout and keeps the DraftItemViewModel
 * bound to them. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout resource. The constructor stores each view once. A model
 * is stored through the abstract setViewModel, whose implementation also marks the views for
 * refresh.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundedImageView;
import com.misaza.dna.R;
import com.misaza.dna.profile.ui.viewmodel.DraftItemViewModel;

public abstract class DraftTextItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  /**
   * Null until setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  public DraftItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks; the views arrive
   * already cast.
   */
  public DraftTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clTitle, TextView tvTitle, TextView tvSubtitle, RoundedImageView ivAvatar,
      TextView tvTime, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.ivAvatar = ivAvatar;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
  }

  public abstract void setViewModel(@Nullable DraftItemViewModel viewModel);

  @Nullable
  public DraftItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DraftTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DraftTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the draft_text_item layout.
    return ViewDataBinding.<DraftTextItemBinding>inflateInternal(inflater, R.layout.draft_text_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DraftTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DraftTextItemBinding>inflateInternal(inflater, R.layout.draft_text_item, null, false, component);
  }

  public static DraftTextItemBinding bind(@NonNull View view) {
    // Expects a view inflated from draft_text_item, since the overload below casts to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DraftTextItemBinding)bind(component, view, R.layout.draft_text_item);
  }
}
