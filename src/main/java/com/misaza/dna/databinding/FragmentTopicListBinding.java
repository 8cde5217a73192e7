/*
 * Declares the typed view holder for the fragment_topic_list layout. The subclass constructor
 * supplies the footer, the included multiple-status binding, the recycler view and the refresh
 * layout, and these are kept as final fields. The two bindable variables, the list adapter and the
 * TopicListViewModel, are written through abstract setters that the subclass implements and are
 * read back by plain getters. The static inflate and bind overloads fill in DataBindingUtil's
 * default component and the fragment_topic_list layout id.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.discussviewmodel.TopicListViewModel;
import com.misaza.librarycommon.databinding.MultipleStatusViewBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentTopicListBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  /**
   * Binding of an included layout rather than a plain view, so its own variables are set on it and
   * not on this class.
   */
  @NonNull
  public final MultipleStatusViewBinding multipleStatusBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both bindable fields are written by the abstract setters. Assigning a field directly skips
   * whatever rebind those setters schedule.
   */
  @Bindable
  public BindingRecyclerViewAdapter mAdapter;

  @Bindable
  public TopicListViewModel mViewModel;

  /**
   * Stores the four arguments unchanged, in the order the subclass passes them. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  public FragmentTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, MultipleStatusViewBinding multipleStatusBinding,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.multipleStatusBinding = multipleStatusBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TopicListViewModel viewModel);

  @Nullable
  public TopicListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicListBinding>inflateInternal(inflater, R.layout.fragment_topic_list, root, attachToRoot, component);
  }

  /**
   * No parent: inflates with null root and attachToRoot false, so the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicListBinding>inflateInternal(inflater, R.layout.fragment_topic_list, null, false, component);
  }

  public static FragmentTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_topic_list. The result of the base bind call is
   * cast to this type.
   */
  @Deprecated
  public static FragmentTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicListBinding)bind(component, view, R.layout.fragment_topic_list);
  }
}
