/*
 * Abstract binding type for the admin refresh-time dialog. It holds final references to two
 * buttons, a title, three WheelView columns, a LinearLayout and a RelativeLayout, plus static
 * factories that inflate or bind R.layout.dialog_admin_refresh_time_post. Overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated Object-typed
 * ones, which do the work through inflateInternal or the static bind. Several field names differ
 * from the constructor's parameter names, so the constructor's assignments are the mapping to rely
 * on.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.R;

public abstract class DialogAdminRefreshTimePostBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView adminAdjustCancel;

  @NonNull
  public final RoundTextView adminAdjustSure;

  /**
   * Filled from the options1 parameter, which the concrete binding takes from the view with id
   * options1.
   */
  @NonNull
  public final WheelView wheelOptions1;

  @NonNull
  public final WheelView wheelOptions2;

  @NonNull
  public final WheelView wheelOptions3;

  /**
   * Filled from the optionspicker parameter, the LinearLayout with id optionspicker in the
   * concrete binding.
   */
  @NonNull
  public final LinearLayout optionsPicker;

  /**
   * Filled from the pickerRl parameter, the RelativeLayout with id picker_rl in the concrete
   * binding.
   */
  @NonNull
  public final RelativeLayout pickerLayout;

  @NonNull
  public final TextView title;

  /**
   * options1 to options3 go to wheelOptions1 to wheelOptions3 in that order. Reordering these
   * parameters without changing the caller would put the wrong wheel behind each field, and the
   * compiler would not catch it because all three have the same type.
   */
  public DialogAdminRefreshTimePostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView adminAdjustCancel, RoundTextView adminAdjustSure,
      WheelView options1, WheelView options2, WheelView options3,
      LinearLayout optionspicker, RelativeLayout pickerRl, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminAdjustCancel = adminAdjustCancel;
    this.adminAdjustSure = adminAdjustSure;
    this.wheelOptions1 = options1;
    this.wheelOptions2 = options2;
    this.wheelOptions3 = options3;
    this.optionsPicker = optionspicker;
    this.pickerLayout = pickerRl;
    this.title = title;
  }

  @NonNull
  public static DialogAdminRefreshTimePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes are not
    // applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAdminRefreshTimePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding made for it, typed as
    // this class.
    return ViewDataBinding.<DialogAdminRefreshTimePostBinding>inflateInternal(inflater, R.layout.dialog_admin_refresh_time_post, null, false, component);
  }

  @NonNull
  public static DialogAdminRefreshTimePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAdminRefreshTimePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdminRefreshTimePostBinding>inflateInternal(inflater, R.layout.dialog_admin_refresh_time_post, root, attachToRoot, component);
  }

  public static DialogAdminRefreshTimePostBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogAdminRefreshTimePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the static bind returns a general ViewDataBinding for the given
    // layout id.
    return (DialogAdminRefreshTimePostBinding)bind(component, view, R.layout.dialog_admin_refresh_time_post);
  }
}
