/*
 * Defines the typed binding for the comment_detail_recyclerview layout. It holds the card and
 * progress bar views taken from that layout, plus the bound CommentItemRecyclerViewModel, and
 * offers static ways to create it. Every inflate overload ends in inflateInternal with this one
 * layout id. Both bind overloads attach to a view that is already inflated. The overloads that
 * take no component fill in DataBindingUtil's default component, and the concrete subclass
 * implements setViewModel and stores into mViewModel.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.viewmodel.CommentItemRecyclerViewModel;

public abstract class CommentDetailRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView postItem;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected CommentItemRecyclerViewModel mViewModel;

  /**
   * Takes views the subclass has already located. _localFieldCount is the number of observable
   * slots the subclass registers, and it is handed to the base class.
   */
  protected CommentDetailRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView postItem, ProgressBar progressBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postItem = postItem;
    this.progressBar1 = progressBar1;
  }

  public abstract void setViewModel(@Nullable CommentItemRecyclerViewModel viewModel);

  @Nullable
  public CommentItemRecyclerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommentDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so the layout id appears in one place for
    // parent-aware inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentDetailRecyclerviewBinding>inflateInternal(inflater, R.layout.comment_detail_recyclerview, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent and attachToRoot false, so the new root view is returned without
   * being added to any parent.
   */
  @NonNull
  public static CommentDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDetailRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentDetailRecyclerviewBinding>inflateInternal(inflater, R.layout.comment_detail_recyclerview, null, false, component);
  }

  /**
   * Wraps a view already inflated from comment_detail_recyclerview instead of inflating a new one.
   */
  public static CommentDetailRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentDetailRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base lookup returns a binding for this layout id.
    return (CommentDetailRecyclerviewBinding)bind(component, view, R.layout.comment_detail_recyclerview);
  }
}
