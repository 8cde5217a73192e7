/*
 * Gives typed access to the views of the fragment_information layout and holds the InfoViewModel
 * that drives them. The views include a top bar, two RecyclerViews, empty-state layouts and a tip
 * area. setViewModel is abstract: the subclass stores the model in mViewModel and schedules the
 * rebind that pushes its values into these views, and getViewModel reads the field back. Instances
 * come from the static inflate overloads or from bind on an existing tree. Each overload without a
 * component argument forwards with DataBindingUtil's default component, and every path uses
 * R.layout.fragment_information.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.libraryim.R;
import com.misaza.libraryim.information.ui.viewmodel.InfoViewModel;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  @NonNull
  public final View viewEmptyBg;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final ImageView ivPushClose;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final RecyclerView rvNotices;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final View view;

  /**
   * Written by the subclass's setViewModel and read in its executeBindings. It stays null until a
   * model is set, and while it is null the views receive null lists and commands and a visibility
   * of 0.
   */
  @Bindable
  public InfoViewModel mViewModel;

  /**
   * Stores the located views. _localFieldCount tells ViewDataBinding how many observable listener
   * slots to reserve; the subclass passes five.
   */
  public FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewEmptyBg, ConstraintLayout layoutTop, ImageView ivBack, ImageView ivEmpty,
      ImageView ivEmpty2, ImageView ivPushClose, LinearLayout llTip,
      ConstraintLayout llEmpty, Button btnDisconnect, RecyclerView rvMessages,
      RecyclerView rvNotices, RelativeLayout layoutEmpty, TextView tvTitle, TextView title,
      TextView tvContent, TextView tvDisconnect, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewEmptyBg = viewEmptyBg;
    this.layoutTop = layoutTop;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivEmpty2 = ivEmpty2;
    this.ivPushClose = ivPushClose;
    this.llTip = llTip;
    this.llEmpty = llEmpty;
    this.btnDisconnect = btnDisconnect;
    this.rvMessages = rvMessages;
    this.rvNotices = rvNotices;
    this.layoutEmpty = layoutEmpty;
    this.tvTitle = tvTitle;
    this.title = title;
    this.tvContent = tvContent;
    this.tvDisconnect = tvDisconnect;
    this.view = view;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Passing null is
   * allowed and takes effect on the next pass.
   */
  public abstract void setViewModel(@Nullable InfoViewModel viewModel);

  @Nullable
  public InfoViewModel getViewModel() {
    // Returns the field as stored, with no copy, so the result is null when no model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. A null root
    // gives no parent layout params.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
  }

  public static FragmentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of fragment_information, the layout id passed
    // with it.
    return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
  }
}
