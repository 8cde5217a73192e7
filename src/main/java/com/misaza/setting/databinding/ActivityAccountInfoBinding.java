/*
 * Gives typed access to every view of activity_account_info and to the AccountInfoViewModel that
 * the layout binds. The inflate overloads create that layout, and the bind overloads attach to a
 * view already inflated from it. Both go through ViewDataBinding with DataBindingUtil's default
 * component unless one is passed. A subclass receives the views in constructor order and
 * implements setViewModel, so a caller inflates or binds first and then sets the view model to
 * give the layout's expressions their data.
 */
package com.misaza.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misaza.setting.R;
import com.misaza.setting.ui.viewmodel.AccountInfoViewModel;

/**
 * Typed view handles for activity_account_info plus the bound AccountInfoViewModel; the generated Impl subclass does the
 * binding work.
 */
public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @Bindable
  public AccountInfoViewModel mViewModel;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final ImageView tvNameEdit2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvLastLoginModel;

  @NonNull
  public final TextView tvCurrentEquipment;

  @NonNull
  public final TextView tvCurrentEquipmentDes;

  @NonNull
  public final TextView deviceTokenTitle;

  @NonNull
  public final TextView tvLastLoginTime;

  @NonNull
  public final TextView tvEquipmentDes;

  @NonNull
  public final TextView tvNameEdit;

  @NonNull
  public final TextView tvLoginTimeDes;

  @NonNull
  public final TextView tvNickDes;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneDes;

  @NonNull
  public final TextView tvRegisterTime;

  @NonNull
  public final TextView tvRegisterDes;

  @NonNull
  public final TextView tvSystemVersion;

  @NonNull
  public final TextView tvSystemVersionDes;

  @NonNull
  public final TextView deviceTagsText;

  @NonNull
  public final TextView deviceTokenText;

  /** The same view as tvNickName. */
  @NonNull
  public final TextView userNameText;

  /**
   * Each view is stored in the field of the same name, so callers must pass views in exactly this
   * order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView8, ImageButton btClose, ImageView tvNameEdit2, TextView tv1, TextView tv2, TextView tv3, TextView tvLastLoginModel, TextView tvCurrentEquipment, TextView tvCurrentEquipmentDes, TextView deviceTokenTitle, TextView tvLastLoginTime, TextView tvEquipmentDes, TextView tvNameEdit, TextView tvLoginTimeDes, TextView tvNickDes, TextView tvNickName, TextView tvPhone, TextView tvPhoneDes, TextView tvRegisterTime, TextView tvRegisterDes, TextView tvSystemVersion, TextView tvSystemVersionDes, TextView deviceTagsText, TextView deviceTokenText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView8 = imageView8;
    this.btClose = btClose;
    this.tvNameEdit2 = tvNameEdit2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvLastLoginModel = tvLastLoginModel;
    this.tvCurrentEquipment = tvCurrentEquipment;
    this.tvCurrentEquipmentDes = tvCurrentEquipmentDes;
    this.deviceTokenTitle = deviceTokenTitle;
    this.tvLastLoginTime = tvLastLoginTime;
    this.tvEquipmentDes = tvEquipmentDes;
    this.tvNameEdit = tvNameEdit;
    this.tvLoginTimeDes = tvLoginTimeDes;
    this.tvNickDes = tvNickDes;
    this.tvNickName = tvNickName;
    this.tvPhone = tvPhone;
    this.tvPhoneDes = tvPhoneDes;
    this.tvRegisterTime = tvRegisterTime;
    this.tvRegisterDes = tvRegisterDes;
    this.tvSystemVersion = tvSystemVersion;
    this.tvSystemVersionDes = tvSystemVersionDes;
    this.deviceTagsText = deviceTagsText;
    this.deviceTokenText = deviceTokenText;
    // Both final fields are set from one parameter here, so they can never point at different
    // views.
    this.userNameText = tvNickName;
  }

  /**
   * Left to a subclass; the layout has no view model to read from until this is called.
   */
  public abstract void setViewModel(@Nullable AccountInfoViewModel viewModel);

  @Nullable
  public AccountInfoViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the XML root are not applied to the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because the layout id is fixed to activity_account_info, whatever component
    // is passed.
    return (ActivityAccountInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, that parent supplies the layout params, and attachToRoot true also
    // adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAccountInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
  }

  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    // view should be the root of an activity_account_info layout, since that layout id is what
    // gets passed along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_info);
  }
}
