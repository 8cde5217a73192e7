/*
 * Declares typed references to eighteen views of the activity_apply_creative layout and holds its
 * single variable, an ApplyCreativeCenterViewModel. Storing and reacting to that variable is left
 * to the abstract setViewModel, while getViewModel only reads back the stored field. The static
 * inflate and bind overloads all funnel into the base class with this layout's id, using the
 * default binding component when none is given.
 */
package com.misaza.dna.databinding;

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

import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeCenterViewModel;

public abstract class ActivityApplyCreativeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final LinearLayout llTalent;

  @NonNull
  public final RelativeLayout rlAudit;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvTalent;

  @NonNull
  public final RecyclerView rvTalentLine;

  @NonNull
  public final RecyclerView rvCreatorRule;

  @NonNull
  public final RecyclerView rvAudit;

  @NonNull
  public final TextView tvCheck;

  @Bindable
  public ApplyCreativeCenterViewModel mViewModel;

  /**
   * Each argument is stored unchanged in the field of the same name. The order must match the
   * order in which a subclass reads them from its bindings array.
   */
  public ActivityApplyCreativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, Button btnCancel, ImageView ivBanner,
      TextView tvTitle, View viewLine1, View viewLine2, View viewLine3, View viewLine4,
      ImageView ivEmpty, TextView tvHint, LinearLayout llTalent, RelativeLayout rlAudit,
      ConstraintLayout clRoot, RecyclerView rvTalent, RecyclerView rvTalentLine,
      RecyclerView rvCreatorRule, RecyclerView rvAudit, TextView tvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnCancel = btnCancel;
    this.ivBanner = ivBanner;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.ivEmpty = ivEmpty;
    this.tvHint = tvHint;
    this.llTalent = llTalent;
    this.rlAudit = rlAudit;
    this.clRoot = clRoot;
    this.rvTalent = rvTalent;
    this.rvTalentLine = rvTalentLine;
    this.rvCreatorRule = rvCreatorRule;
    this.rvAudit = rvAudit;
    this.tvCheck = tvCheck;
  }

  public abstract void setViewModel(@Nullable ApplyCreativeCenterViewModel viewModel);

  @Nullable
  public ApplyCreativeCenterViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which is null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityApplyCreativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component to the overload that inflates with no parent
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplyCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_apply_creative and returns its binding. The new view is added to root only
    // if attachToRoot is true.
    return ViewDataBinding.<ActivityApplyCreativeBinding>inflateInternal(inflater, R.layout.activity_apply_creative, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityApplyCreativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyCreativeBinding>inflateInternal(inflater, R.layout.activity_apply_creative, null, false, component);
  }

  public static ActivityApplyCreativeBinding bind(@NonNull View view) {
    // Uses the default binding component. The view must be the root of an inflated
    // activity_apply_creative layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyCreativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so it is cast here to this layout's type.
    return (ActivityApplyCreativeBinding)bind(component, view, R.layout.activity_apply_creative);
  }
}
