/*
 * Holds the primaryText and secondaryText views of user_experience_record_item and a bindable
 * UserExperienceRecordBean. Static factories either inflate that layout or attach to an existing
 * root, and the result is cast to this type. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The views are filled
 * from item only after a subclass's setItem stores it and schedules a rebind.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.usergrowing.entity.UserExperienceRecordBean;

public abstract class UserExperienceRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Stores the bean that setItem last received; getItem returns it as is, and it may be null
   * before any item is set.
   */
  @Bindable
  public UserExperienceRecordBean item;

  /**
   * The two TextViews come from the subclass's view mapping, and _localFieldCount is the number of
   * observables it registers.
   */
  public UserExperienceRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * The implementation must also mark the item dirty and request a rebind; the base class only
   * keeps the field.
   */
  public abstract void setItem(@Nullable UserExperienceRecordBean item);

  @Nullable
  public UserExperienceRecordBean getItem() {
    return item;
  }

  @NonNull
  public static UserExperienceRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserExperienceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and no attach mean the root is created free-standing, with its XML layout
    // params not resolved.
    return (UserExperienceRecordItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_experience_record_item, null, false, bindingComponent);
  }

  @NonNull
  public static UserExperienceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent such as a RecyclerView lets the item root get matching layout params;
    // attachToParent is usually false for list items.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserExperienceRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (UserExperienceRecordItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_experience_record_item, parent, attachToParent, bindingComponent);
  }

  public static UserExperienceRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserExperienceRecordItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be an inflated user_experience_record_item root, and the result is cast to
    // this binding type.
    return (UserExperienceRecordItemBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.user_experience_record_item);
  }
}
