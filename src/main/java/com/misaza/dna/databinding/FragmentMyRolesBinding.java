/*
 * Gathers the views of the fragment_my_roles layout, including two nested layout bindings, and a
 * bindable RoleDetailViewModel slot. A subclass passes every view and nested binding into the
 * constructor in a fixed order and implements setViewModel, and getViewModel returns the stored
 * model. Callers obtain instances only through the static inflate and bindView factories. These
 * give the fragment_my_roles resource to the data binding library, and the overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.widget.roundview.RoundLinearLayout;
import com.misaza.dna.R;
import com.misaza.dna.game.ui.viewmodel.RoleDetailViewModel;

public abstract class FragmentMyRolesBinding extends ViewDataBinding {
  /**
   * 我的角色共有布局
   */
  @NonNull
  public final CommonMzxLayoutBinding commonLayout;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * 分享我的角色布局
   */
  @NonNull
  public final LayoutShareMyRoleBinding shareLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final LinearLayoutCompat roleListLayout;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  /**
   * The empty-state container and emptyText are plain view references; nothing in this type
   * changes their visibility or text.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  //圆角的布局
  @NonNull
  public final RoundLinearLayout roundLayout;

  @NonNull
  public final NestedScrollView scrollView;


  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView emptyText;

  /**
   * Returned as is by getViewModel; it is null until the subclass stores a model.
   */
  @Bindable
  public RoleDetailViewModel mViewModel;

  /**
   * commonLayout and shareLayout are whole nested bindings rather than views, so their inner views
   * are reached through them. The argument order must match the field assignments below, because
   * same-typed arguments such as the three LinearLayoutCompat ones would still compile if swapped.
   */
  public FragmentMyRolesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMzxLayoutBinding commonLayout, LinearLayoutCompat headerLayout,
      ConstraintLayout contentLayout, LayoutShareMyRoleBinding shareLayout,
      AppCompatImageView avatarImage, AppCompatImageView backgroundImage,
      LinearLayoutCompat roleListLayout, LinearLayoutCompat tabLayout,
      LinearLayoutCompat actionLayout, LinearLayout emptyLayout, RoundLinearLayout roundLayout,
      NestedScrollView scrollView, TextView titleText, TextView countText, TextView emptyText) {
    // Passes the count of observable slots the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLayout = commonLayout;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.shareLayout = shareLayout;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.roleListLayout = roleListLayout;
    this.tabLayout = tabLayout;
    this.actionLayout = actionLayout;
    this.emptyLayout = emptyLayout;
    this.roundLayout = roundLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.countText = countText;
    this.emptyText = emptyText;
  }

  /**
   * The concrete binding decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RoleDetailViewModel viewModel);

  @Nullable
  public RoleDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyRolesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent through so the inflater can apply its layout parameters, attaching the
    // tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the binding component explicitly; the other overloads exist to
    // pass DataBindingUtil's default component.
    return ViewDataBinding.<FragmentMyRolesBinding>inflateInternal(inflater, R.layout.fragment_my_roles, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so no container layout parameters apply.
    return ViewDataBinding.<FragmentMyRolesBinding>inflateInternal(inflater, R.layout.fragment_my_roles, null, false, component);
  }

  public static FragmentMyRolesBinding bindView(@NonNull View view) {
    // Wraps an already inflated fragment_my_roles root instead of inflating a new tree.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRolesBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind returns the base type, so the result is cast; the layout id tells the library which
    // binding to build for view.
    return (FragmentMyRolesBinding)bind(component, view, R.layout.fragment_my_roles);
  }
}
