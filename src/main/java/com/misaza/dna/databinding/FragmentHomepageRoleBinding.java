/*
 * Holds final references to the views of the fragment_homepage_role layout and a bindable
 * ProfileHomepageViewModel slot. A subclass passes every view into the constructor in a fixed
 * order and implements setViewModel. Callers obtain instances only through the static inflate and
 * bindView factories, never by calling the constructor. The factory overloads without a component
 * argument forward to the ones that take one, filling in DataBindingUtil's default component.
 * Those overloads give the layout resource to the data binding library, which builds or attaches
 * the concrete binding and returns it cast to this type.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.misaza.librarycommon.ui.view.GradientStrokeTextView;

/**
 * Abstract so that the concrete subclass owns the dirty-flag and rebind logic, while this type
 * fixes the public view fields and the factory methods every caller uses.
 */
public abstract class FragmentHomepageRoleBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameDesc;

  @NonNull
  public final GradientStrokeTextView gradientLabel;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final RelativeLayout value1Layout;

  @NonNull
  public final RelativeLayout value2Layout;

  @NonNull
  public final RelativeLayout value3Layout;

  @NonNull
  public final RelativeLayout value4Layout;

  @NonNull
  public final RelativeLayout levelLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView roleHead;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView uid;

  @NonNull
  public final ImageView uidCopy;

  @NonNull
  public final TextView uidNum;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value1Desc;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value2Desc;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value3Desc;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value4Desc;

  /**
   * Returned as is by getViewModel, so it reads null until the subclass stores a model through
   * setViewModel.
   */
  @Bindable
  public ProfileHomepageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch. Each view argument
   * is stored into the field of the same position, so the subclass must pass them in exactly this
   * order; swapping two arguments of the same type would still compile but would wire the wrong
   * view into that field.
   */
  public FragmentHomepageRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameDesc, GradientStrokeTextView gradientLabel, LinearLayout infoLayout,
      TextView lookDetail, RelativeLayout value1Layout, RelativeLayout value2Layout,
      RelativeLayout value3Layout, RelativeLayout value4Layout, RelativeLayout levelLayout,
      RelativeLayout rootLayout, ImageView roleHead, TextView roleName, TextView uid,
      ImageView uidCopy, TextView uidNum, TextView value1, TextView value1Desc, TextView value2,
      TextView value2Desc, TextView value3, TextView value3Desc, TextView value4,
      TextView value4Desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameDesc = gameDesc;
    this.gradientLabel = gradientLabel;
    this.infoLayout = infoLayout;
    this.lookDetail = lookDetail;
    this.value1Layout = value1Layout;
    this.value2Layout = value2Layout;
    this.value3Layout = value3Layout;
    this.value4Layout = value4Layout;
    this.levelLayout = levelLayout;
    this.rootLayout = rootLayout;
    this.roleHead = roleHead;
    this.roleName = roleName;
    this.uid = uid;
    this.uidCopy = uidCopy;
    this.uidNum = uidNum;
    this.value1 = value1;
    this.value1Desc = value1Desc;
    this.value2 = value2;
    this.value2Desc = value2Desc;
    this.value3 = value3;
    this.value3Desc = value3Desc;
    this.value4 = value4;
    this.value4Desc = value4Desc;
  }

  public abstract void setViewModel(@Nullable ProfileHomepageViewModel viewModel);

  @Nullable
  public ProfileHomepageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomepageRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: it forwards to the component overload, which passes a null root
    // and attachToRoot false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomepageRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a root but attachToRoot
    // false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentHomepageRoleBinding>inflateInternal(inflater, R.layout.fragment_homepage_role, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent at all, so no layout parameters from a container are applied.
    return ViewDataBinding.<FragmentHomepageRoleBinding>inflateInternal(inflater, R.layout.fragment_homepage_role, null, false, component);
  }

  public static FragmentHomepageRoleBinding bindView(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new tree; view should be the root of
    // fragment_homepage_role so the library can match it to this layout.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageRoleBinding bindView(@NonNull View view, @Nullable Object component) {
    // bind returns the base ViewDataBinding type, hence the cast; the layout id tells the library
    // which concrete binding to create for view.
    return (FragmentHomepageRoleBinding)bind(component, view, R.layout.fragment_homepage_role);
  }
}
