/*
 * Abstract binding type for the admin move-post dialog layout, holding final references to eleven
 * of its views and offering static factories. Each inflate overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the deprecated Object-typed
 * overload, which inflates R.layout.dialog_admin_move_post through inflateInternal. bind follows
 * the same chain for a view that is already inflated. The concrete subclass supplies the views, so
 * the constructor's parameter order is the contract it must follow.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DialogAdminMovePostBinding extends ViewDataBinding {
  @NonNull
  public final Space adminBtnSpace;

  @NonNull
  public final RoundTextView adminMoveCancel;

  @NonNull
  public final RoundTextView adminMoveSure;

  /**
   * A separate view from the layout root: the concrete binding keeps the root in its own field and
   * fills this one from the view with id parent_cl.
   */
  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final RelativeLayout progressRl;

  @NonNull
  public final TagFlowLayout rvPlate;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView strPlate;

  @NonNull
  public final TextView strTopic;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topicLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the shown
   * subclass passes 0. Each field is assigned from the parameter at the same position, so a new
   * view must be added at the same position in both this list and the subclass's argument list.
   */
  public DialogAdminMovePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space adminBtnSpace, RoundTextView adminMoveCancel, RoundTextView adminMoveSure,
      ConstraintLayout parentCl, RelativeLayout progressRl, TagFlowLayout rvPlate,
      NestedScrollView scrollView, TextView strPlate, TextView strTopic, TextView title,
      LinearLayout topicLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminBtnSpace = adminBtnSpace;
    this.adminMoveCancel = adminMoveCancel;
    this.adminMoveSure = adminMoveSure;
    this.parentCl = parentCl;
    this.progressRl = progressRl;
    this.rvPlate = rvPlate;
    this.scrollView = scrollView;
    this.strPlate = strPlate;
    this.strTopic = strTopic;
    this.title = title;
    this.topicLayout = topicLayout;
  }

  @NonNull
  public static DialogAdminMovePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes are not
    // applied against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAdminMovePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding made for it, typed as
    // this class.
    return ViewDataBinding.<DialogAdminMovePostBinding>inflateInternal(inflater, R.layout.dialog_admin_move_post, null, false, component);
  }

  @NonNull
  public static DialogAdminMovePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies the layout parameters, and attachToRoot decides whether the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAdminMovePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdminMovePostBinding>inflateInternal(inflater, R.layout.dialog_admin_move_post, root, attachToRoot, component);
  }

  public static DialogAdminMovePostBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogAdminMovePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding for this layout id over the view; the
    // cast is needed because it returns a general ViewDataBinding.
    return (DialogAdminMovePostBinding)bind(component, view, R.layout.dialog_admin_move_post);
  }
}
