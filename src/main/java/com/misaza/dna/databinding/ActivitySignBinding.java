/*
 * Declares the binding for the activity_sign layout. It exposes eight views from that layout as
 * final fields and holds one bindable SignViewModel slot. The rebind logic is left to a concrete
 * subclass through the abstract setViewModel. The static inflate overloads create a new view tree
 * from R.layout.activity_sign, and the bind overloads wrap a view that is already inflated. Each
 * short form forwards to its component-taking form with DataBindingUtil.getDefaultComponent().
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.userlogin.ui.viewmodel.SignViewModel;

public abstract class ActivitySignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvMaxIndex;

  @NonNull
  public final TextView tvRegister;

  /**
   * Read by getViewModel. Assigning this public field directly skips whatever dirty marking and
   * rebind the subclass's setViewModel performs.
   */
  @Bindable
  public SignViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout and are stored unchanged. _localFieldCount
   * is the number of observable slots the subclass tracks, and it is passed straight to
   * ViewDataBinding.
   */
  public ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, Button btnSubmit, ConstraintLayout layoutTop, EditText etInput,
      ConstraintLayout layoutInput, TextView tvAgreement, TextView tvMaxIndex,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.btnSubmit = btnSubmit;
    this.layoutTop = layoutTop;
    this.etInput = etInput;
    this.layoutInput = layoutInput;
    this.tvAgreement = tvAgreement;
    this.tvMaxIndex = tvMaxIndex;
    this.tvRegister = tvRegister;
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also receives the inflated
   * tree.
   */
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_sign layout; the result is cast to
   * ActivitySignBinding.
   */
  public static ActivitySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
  }
}
