/*
 * Holds typed references to the replies-received screen's views, together with the bindable
 * RepliesReceivedViewModel, and provides static factories for the activity_replies_received
 * layout. The inflate overloads all reach inflateInternal with that layout id. The bind overloads
 * cast the base class's bind result for the same id. Overloads without a component use
 * DataBindingUtil's default. setViewModel is left to the implementing class, which stores the
 * model in mViewModel and schedules a rebind.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.librarycommon.databinding.CommonEmptyPageBinding;
import com.misaza.libraryim.R;
import com.misaza.libraryim.information.ui.viewmodel.RepliesReceivedViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRepliesReceivedBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter classicsFooter;

  /**
   * This is the binding of an included layout. Its view is reached through getRoot(), not used
   * directly.
   */
  @NonNull
  public final CommonEmptyPageBinding emptyPage;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by setViewModel. It is null until a model has been set.
   */
  @Bindable
  public RepliesReceivedViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable sources the implementing class registers.
   * ActivityRepliesReceivedBindingImpl passes 3.
   */
  public ActivityRepliesReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter classicsFooter, CommonEmptyPageBinding emptyPage,
      ImageButton backButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsFooter = classicsFooter;
    this.emptyPage = emptyPage;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable RepliesReceivedViewModel viewModel);

  @Nullable
  public RepliesReceivedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, and the caller decides the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_replies_received and returns its binding. The view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityRepliesReceivedBinding>inflateInternal(inflater, R.layout.activity_replies_received, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRepliesReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityRepliesReceivedBinding>inflateInternal(inflater, R.layout.activity_replies_received, null, false, component);
  }

  public static ActivityRepliesReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepliesReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from activity_replies_received, the layout id handed to
    // the base bind.
    return (ActivityRepliesReceivedBinding)bind(component, view, R.layout.activity_replies_received);
  }
}
