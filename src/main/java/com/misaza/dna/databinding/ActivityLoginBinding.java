/*
 * Abstract binding that holds every id'd view of the login layout as a final field, plus one
 * bindable LoginViewModel. A concrete subclass supplies setViewModel and passes the views up
 * through the constructor. The static inflate methods build the binding from the layout resource,
 * and the bind methods attach one to a view that is already inflated. The overloads without a
 * component argument only forward with DataBindingUtil.getDefaultComponent(), so every path ends
 * in inflateInternal or ViewDataBinding.bind with R.layout.activity_login.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

/**
 * Binding for R.layout.activity_login (LoginViewModel): the one-click panel, the phone panel and the verification-code panel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so none can be swapped after the
   * binding is built.
   */
  @NonNull
  public final android.widget.TextView actionText;

  @NonNull
  public final android.widget.TextView countdownTextView;

  @NonNull
  public final android.widget.CheckBox cbCheck;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clOneLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPhoneLogin;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPutVerificationCode;

  @NonNull
  public final com.misaza.librarycommon.ui.view.ClearEditText etLoginPhoneNumber;

  @NonNull
  public final com.misaza.librarycommon.ui.view.VerificationCodeEditText etLoginVerificationCode;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView contactView;

  @NonNull
  public final android.widget.ImageView ivLoginBg;

  @NonNull
  public final android.widget.CheckBox oneCbCheck;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView oneClickCode;

  @NonNull
  public final android.widget.TextView oneLoginHint;

  @NonNull
  public final android.widget.TextView hintText;

  @NonNull
  public final android.widget.TextView oneTvDes;

  @NonNull
  public final android.widget.TextView phoneEditHint;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lineLayout;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final android.widget.TextView tvLoginHint;

  @NonNull
  public final android.widget.TextView tvLoginPhone;

  @NonNull
  public final android.widget.TextView tvPutVerificationCode;

  @NonNull
  public final android.widget.TextView tvPutVerificationCodeHint;

  /**
   * Public, so it can be read directly as well as through getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  public com.misaza.dna.userlogin.ui.viewmodel.LoginViewModel mViewModel;

  /**
   * Each view goes to the field of the same name. Many parameters share a type (thirteen
   * TextViews, six ConstraintLayouts, four ImageViews, two CheckBoxes), so a subclass that passes
   * two of them in the wrong order still compiles and binds the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionText, android.widget.TextView countdownTextView, android.widget.CheckBox cbCheck, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout clLogin, androidx.constraintlayout.widget.ConstraintLayout clOneLogin, androidx.constraintlayout.widget.ConstraintLayout clPhoneLogin, androidx.constraintlayout.widget.ConstraintLayout clPutVerificationCode, com.misaza.librarycommon.ui.view.ClearEditText etLoginPhoneNumber, com.misaza.librarycommon.ui.view.VerificationCodeEditText etLoginVerificationCode, android.widget.ImageView ivBack, android.widget.ImageView ivClose, android.widget.ImageView contactView, android.widget.ImageView ivLoginBg, android.widget.CheckBox oneCbCheck, android.widget.TextView titleText, android.widget.TextView oneClickCode, android.widget.TextView oneLoginHint, android.widget.TextView hintText, android.widget.TextView oneTvDes, android.widget.TextView phoneEditHint, androidx.constraintlayout.widget.ConstraintLayout lineLayout, android.widget.TextView tvDes, android.widget.TextView tvLoginHint, android.widget.TextView tvLoginPhone, android.widget.TextView tvPutVerificationCode, android.widget.TextView tvPutVerificationCodeHint) {
    // _localFieldCount goes to ViewDataBinding unchanged; this class tracks no fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.countdownTextView = countdownTextView;
    this.cbCheck = cbCheck;
    this.rootLayout = rootLayout;
    this.clLogin = clLogin;
    this.clOneLogin = clOneLogin;
    this.clPhoneLogin = clPhoneLogin;
    this.clPutVerificationCode = clPutVerificationCode;
    this.etLoginPhoneNumber = etLoginPhoneNumber;
    this.etLoginVerificationCode = etLoginVerificationCode;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.contactView = contactView;
    this.ivLoginBg = ivLoginBg;
    this.oneCbCheck = oneCbCheck;
    this.titleText = titleText;
    this.oneClickCode = oneClickCode;
    this.oneLoginHint = oneLoginHint;
    this.hintText = hintText;
    this.oneTvDes = oneTvDes;
    this.phoneEditHint = phoneEditHint;
    this.lineLayout = lineLayout;
    this.tvDes = tvDes;
    this.tvLoginHint = tvLoginHint;
    this.tvLoginPhone = tvLoginPhone;
    this.tvPutVerificationCode = tvPutVerificationCode;
    this.tvPutVerificationCodeHint = tvPutVerificationCodeHint;
  }

  /**
   * Left to the concrete subclass; this class only reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable com.misaza.dna.userlogin.ui.viewmodel.LoginViewModel viewModel);

  @Nullable
  public com.misaza.dna.userlogin.ui.viewmodel.LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default component, so only the parent and the attach flag vary.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. With attachToRoot true the new views are added
    // to root; with false, root only supplies layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must attach it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_login, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by the layout id; the cast to
    // ActivityLoginBinding holds only when that class is a subclass of this one.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
