/*
 * Declares the typed holder for the activity_image_brow layout: six final view fields, two
 * bindable variables (a pager adapter and an ImageViewPagerViewModel), and static inflate and bind
 * factories. Every factory resolves to R.layout.activity_image_brow and returns the concrete
 * subclass for that layout. Callers obtain an instance from a factory, then call setViewModel; the
 * subclass pushes the model's data into the views on the next rebind.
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
import androidx.viewpager.widget.ViewPager;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.viewmodel.ImageViewPagerViewModel;
import com.misaza.dna.home.ui.viewpager.adapter.ViewPagerBindingAdapter;

public abstract class ActivityImageBrowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clLoginContent;

  @NonNull
  public final TextView in;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvImgCurrentIndex;

  @NonNull
  public final TextView tvImgSumcount;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ViewPagerBindingAdapter mAdapter;

  @Bindable
  protected ImageViewPagerViewModel mViewModel;

  /**
   * Only stores the view references. _localFieldCount is forwarded so the base class can size its
   * table of observed fields.
   */
  protected ActivityImageBrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clLoginContent, TextView in, RelativeLayout rlTitle,
      TextView tvImgCurrentIndex, TextView tvImgSumcount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoginContent = clLoginContent;
    this.in = in;
    this.rlTitle = rlTitle;
    this.tvImgCurrentIndex = tvImgCurrentIndex;
    this.tvImgSumcount = tvImgSumcount;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract so the layout-specific subclass decides how assigning the variable is handled;
   * getAdapter just returns the stored field.
   */
  public abstract void setAdapter(@Nullable ViewPagerBindingAdapter adapter);

  @Nullable
  public ViewPagerBindingAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract for the same reason; the subclass records the change and requests a rebind, so views
   * are updated later rather than inside this call.
   */
  public abstract void setViewModel(@Nullable ImageViewPagerViewModel viewModel);

  @Nullable
  public ImageViewPagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImageBrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, so callers need not supply one; the
    // four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityImageBrowBinding>inflateInternal(inflater, R.layout.activity_image_brow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageBrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the top view are not turned into layout params
    // until the view is added somewhere.
    return ViewDataBinding.<ActivityImageBrowBinding>inflateInternal(inflater, R.layout.activity_image_brow, null, false, component);
  }

  public static ActivityImageBrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageBrowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_image_brow; the cast relies on the view coming
    // from that layout.
    return (ActivityImageBrowBinding)bind(component, view, R.layout.activity_image_brow);
  }
}
