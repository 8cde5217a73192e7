/*
 * Abstract binding for the search screen's layout, holding its search box, cancel text, rounded
 * container and fragment host as fields and an optional BaseViewModel variable. The static inflate
 * and bind methods all resolve to the activity_search_main layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * The concrete subclass supplies the views and implements setViewModel.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.widget.roundview.RoundLinearLayout;
import com.misaza.dna.R;
import com.misaza.librarycommon.ui.view.ClearEditText;

public abstract class ActivitySearchMainBinding extends ViewDataBinding {

  /**
   * Held here for getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  public BaseViewModel mViewModel;
  @NonNull
  public final ClearEditText etSearchContent;
  @NonNull
  public final FrameLayout fragmentContain;
  @NonNull
  public final RoundLinearLayout searchParent;
  @NonNull
  public final TextView tvCancel;

  /**
   * The subclass passes views it has already looked up; this constructor only stores them.
   */
  public ActivitySearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearchContent, FrameLayout fragmentContain, RoundLinearLayout searchParent,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchContent = etSearchContent;
    this.fragmentContain = fragmentContain;
    this.searchParent = searchParent;
    this.tvCancel = tvCancel;
  }

  @Deprecated
  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the given parent and returns the binding built for it; the cast to
    // this type relies on the layout id.
    return ViewDataBinding.<ActivitySearchMainBinding>inflateInternal(inflater, R.layout.activity_search_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchMainBinding>inflateInternal(inflater, R.layout.activity_search_main, null, false, component);
  }

  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view, checking it against this layout id and casting the result.
    return (ActivitySearchMainBinding)bind(component, view, R.layout.activity_search_main);
  }

  public static ActivitySearchMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
