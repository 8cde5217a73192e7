/*
 * Abstract binding holding the main layout's views as final fields, plus a protected bindable
 * MainViewModel; the concrete subclass implements setViewModel and passes the views up. The static
 * inflate and bind methods reach inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_main, and the overloads without a component just forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.MainViewModel;
import com.misaza.dna.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binding for activity_main: the main content with the bottom bar, the launch-ad layer and the
 * MainViewModel variable. Fields follow the view ids; the two views without an id are named as
 * ActivityMainBindingImpl uses them.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivName;

  /**
   * ivClose is an AppCompatImageView while ivLogo, ivName and ivScreen are ImageViews; those
   * three, like the two ConstraintLayouts, can be swapped in the constructor call without a
   * compile error.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PageNavigationView pagerBottomTab;

  /**
   * Typed only as View, so callers need a cast for anything beyond View's own methods.
   */
  @NonNull
  public final View popView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final ConstraintLayout rlLogoBottom;

  @NonNull
  public final ConstraintLayout rlMain;

  /**
   * Protected: code outside this package and its subclasses reads it through getViewModel and sets
   * it through setViewModel. It is null until set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The views come in the order ActivityMainBindingImpl passes them.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, FrameLayout frameLayout, ImageView ivLogo, ImageView ivName,
      AppCompatImageView ivClose, ImageView ivScreen, TextView tvTitle,
      PageNavigationView pagerBottomTab, View popView, RelativeLayout rlBg,
      ConstraintLayout rlLogoBottom, ConstraintLayout rlMain) {
    // _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.frameLayout = frameLayout;
    this.ivLogo = ivLogo;
    this.ivName = ivName;
    this.ivClose = ivClose;
    this.ivScreen = ivScreen;
    this.tvTitle = tvTitle;
    this.pagerBottomTab = pagerBottomTab;
    this.popView = popView;
    this.rlBg = rlBg;
    this.rlLogoBottom = rlLogoBottom;
    this.rlMain = rlMain;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; only the parent and the attach flag vary.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false, so the caller must add the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class ViewDataBinding.bind creates for the view; the
    // cast holds only if that class extends ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
