/*
 * Gives typed access to the views of the activity_apply_mall layout and holds its single variable,
 * an ApplyMallViewModel. The views include an app bar inside a coordinator layout, a
 * pull-to-refresh layout with a classic footer, a sliding tab layout paired with a ViewPager, and
 * the binding of an included message layout. The subclass implements setViewModel, while
 * getViewModel reads the stored field back. The static inflate and bind overloads pass this
 * layout's id to the base class, using the default binding component when none is given.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.ApplyMallViewModel;
import com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityApplyMallBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * A nested binding for an included layout, not a plain view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final IncludeLookMsgBinding includeLookMsg;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public ApplyMallViewModel mViewModel;

  /**
   * Each argument is stored unchanged in the same-named field. Callers must supply them in exactly
   * this order, since several share the same type, such as the two ConstraintLayouts and the
   * TextViews.
   */
  public ActivityApplyMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView ivBanner, ConstraintLayout clHeader, ClassicsFooter footer,
      CoordinatorLayout coordinator, ConstraintLayout clContent, SlidingTabLayout tabLayout,
      IncludeLookMsgBinding includeLookMsg, ImageButton btnBack, ImageView ivShare, TextView tvTitle,
      TextView tvSubtitle, SmartRefreshLayout refreshLayout, TextView tvLeft, TextView tvRight,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivBanner = ivBanner;
    this.clHeader = clHeader;
    this.footer = footer;
    this.coordinator = coordinator;
    this.clContent = clContent;
    this.tabLayout = tabLayout;
    this.includeLookMsg = includeLookMsg;
    this.btnBack = btnBack;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.refreshLayout = refreshLayout;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ApplyMallViewModel viewModel);

  @Nullable
  public ApplyMallViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityApplyMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and reaches the overload that inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view joins root only when attachToRoot is true. A null root means no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivityApplyMallBinding>inflateInternal(inflater, R.layout.activity_apply_mall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityApplyMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyMallBinding>inflateInternal(inflater, R.layout.activity_apply_mall, null, false, component);
  }

  public static ActivityApplyMallBinding bind(@NonNull View view) {
    // Uses the default binding component. The view must be the root of an inflated
    // activity_apply_mall layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so it is cast here to this layout's type.
    return (ActivityApplyMallBinding)bind(component, view, R.layout.activity_apply_mall);
  }
}
