/*
 * Holds typed references to the views of the fragment_post_profile layout and two bindable
 * variables: a recycler adapter and a ProfilePostViewModel, which a subclass applies to those
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_post_profile. Every bind overload ends in ViewDataBinding.bind with the same
 * layout id. When no binding component is given, both use the default from DataBindingUtil. The
 * setters are abstract so the implementation decides what a change triggers. The getters return
 * the last value stored.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.profile.ui.viewmodel.ProfilePostViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentPostProfileBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView postRecyclerView;

  @Bindable
  public BindingRecyclerViewAdapter mRecyclerViewAdapter;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is public, but in FragmentPostProfileBindingImpl only setViewModel marks the
   * binding dirty and requests a rebind. Assigning the field directly leaves the views unchanged
   * until something else causes a rebind.
   */
  @Bindable
  public ProfilePostViewModel mViewModel;

  @NonNull
  public final TextView emptyTextView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments arrive already located in the inflated tree and are stored as they are.
   */
  public FragmentPostProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter classicsFooter, ImageView emptyImage, RecyclerView postRecyclerView,
      RelativeLayout emptyContainer, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
      TextView emptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.emptyImage = emptyImage;
    this.postRecyclerView = postRecyclerView;
    this.emptyContainer = emptyContainer;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyTextView = emptyTextView;
  }

  @NonNull
  public static FragmentPostProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes only the inflater, so this resolves to the (inflater, Object) overload. That overload
    // inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPostProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the standard LayoutInflater rules: with attachToRoot true the inflated root is added
    // to root, and with a null root the XML root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<FragmentPostProfileBinding>inflateInternal(inflater, R.layout.fragment_post_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPostProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching here, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentPostProfileBinding>inflateInternal(inflater, R.layout.fragment_post_profile, null, false, component);
  }

  public static FragmentPostProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_post_profile layout. The layout
    // id lets the library choose the matching binding class.
    return (FragmentPostProfileBinding)bind(component, view, R.layout.fragment_post_profile);
  }

  @Nullable
  public BindingRecyclerViewAdapter getRecyclerViewAdapter() {
    return mRecyclerViewAdapter;
  }

  /**
   * The implementation decides whether storing the adapter also marks anything for rebinding.
   */
  public abstract void setRecyclerViewAdapter(@Nullable BindingRecyclerViewAdapter recyclerViewAdapter);

  @Nullable
  public ProfilePostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the implementation can mark its dirty state and request a rebind when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable ProfilePostViewModel viewModel);
}
