/*
 * Abstract binding for the multiple_status_no_login_view layout that holds its rootLayout, icon,
 * button and contentText views and declares no bindable variables. The inflate and bind overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those either inflate through inflateInternal or wrap an existing view through the
 * inherited bind, both keyed on R.layout.multiple_status_no_login_view.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

public abstract class MultipleStatusNoLoginViewBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The four views are resolved from the inflated hierarchy before this call. _localFieldCount is
   * forwarded to ViewDataBinding as the number of observable slots.
   */
  public MultipleStatusNoLoginViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView icon, Button button,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.button = button;
    this.contentText = contentText;
  }

  /**
   * No parent and no attach, so the caller places the returned root view.
   */
  @NonNull
  public static MultipleStatusNoLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.multiple_status_no_login_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MultipleStatusNoLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultipleStatusNoLoginViewBinding>inflateInternal(inflater, R.layout.multiple_status_no_login_view, null, false, component);
  }

  /**
   * root gives layout parameters, and the view is added to root only when attachToRoot is true, as
   * with LayoutInflater.
   */
  @NonNull
  public static MultipleStatusNoLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.multiple_status_no_login_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MultipleStatusNoLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultipleStatusNoLoginViewBinding>inflateInternal(inflater, R.layout.multiple_status_no_login_view, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout rather than inflating a new one.
   */
  public static MultipleStatusNoLoginViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MultipleStatusNoLoginViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the plain ViewDataBinding that the inherited bind returns.
    return (MultipleStatusNoLoginViewBinding)bind(component, view, R.layout.multiple_status_no_login_view);
  }
}
