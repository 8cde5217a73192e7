/*
 * Exposes the id-bearing views of activity_publish and a bindable PublishViewModel slot. All
 * static inflate and bind overloads route to calls that name R.layout.activity_publish, so the
 * data binding library builds the concrete subclass with the views already cast. Unlike the
 * profile bindings, the view model here is typed to PublishViewModel. That typing lets the
 * subclass read the model's publish command for the text view's click handling.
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
import com.misaza.dna.trend.ui.viewmodel.PublishViewModel;
import com.misaza.librarycommon.ui.view.ParentViewPager;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;

public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final SlidingTabLayout tabs;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ParentViewPager viewPager;

  /**
   * Stored by the subclass's setViewModel, which also schedules a rebind so the click command
   * follows the new model.
   */
  @Bindable
  public PublishViewModel mViewModel;

  public ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView tvText, SlidingTabLayout tabs, View viewLine,
      ParentViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvText = tvText;
    this.tabs = tabs;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable PublishViewModel viewModel);

  @Nullable
  public PublishViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent lets root supply layout params even when attachToRoot is false.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  public static ActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to the library lookup; the single-argument bind passes the
   * default component instead.
   */
  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
