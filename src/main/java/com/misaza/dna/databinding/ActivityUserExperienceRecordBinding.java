/*
 * Declares the view handles for the activity_user_experience_record layout: a ClassicsFooter, an
 * ImageButton, a RecyclerView, a SmartRefreshLayout, a TextView and the nested
 * ItemPostEmptyBinding. It also provides the static inflate and bind entry points. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * both with R.layout.activity_user_experience_record. A concrete subclass implements setViewModel.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.usergrowing.ui.viewmodel.UserExperienceRecordViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_user_experience_record. layoutEmpty is the nested binding of
 * an included layout, not a View. mViewModel is the only bindable variable.
 */
public abstract class ActivityUserExperienceRecordBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ItemPostEmptyBinding layoutEmpty;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvContactService;

  @Bindable
  public UserExperienceRecordViewModel mViewModel;

  /**
   * Views are assigned by position, so callers must pass them in exactly this order. layoutEmpty
   * arrives already built as its own binding.
   */
  public ActivityUserExperienceRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsFooter footer, ItemPostEmptyBinding layoutEmpty,
      ImageButton btnBack, RecyclerView rvRecord, SmartRefreshLayout refreshLayout,
      TextView tvContactService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.layoutEmpty = layoutEmpty;
    this.btnBack = btnBack;
    this.rvRecord = rvRecord;
    this.refreshLayout = refreshLayout;
    this.tvContactService = tvContactService;
  }

  @NonNull
  public static ActivityUserExperienceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, inflating with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserExperienceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserExperienceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserExperienceRecordBinding>inflateInternal(inflater, R.layout.activity_user_experience_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserExperienceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the new view has no parent until it is added.
    return ViewDataBinding.<ActivityUserExperienceRecordBinding>inflateInternal(inflater, R.layout.activity_user_experience_record, null, false, component);
  }

  public static ActivityUserExperienceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserExperienceRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_user_experience_record layout.
    return (ActivityUserExperienceRecordBinding)bind(component, view, R.layout.activity_user_experience_record);
  }

  @Nullable
  public UserExperienceRecordViewModel getViewModel() {
    // Null until setViewModel has stored a model.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UserExperienceRecordViewModel viewModel);
}
