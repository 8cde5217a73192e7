/*
 * Exposes the views of the common_mzx_layout layout: nine RelativeLayout slots from rlMode1 to
 * rlMode9, plus llModes and llcContainer. It also holds four bindable values: text, enabled,
 * selected and modes. The setters are abstract, so a concrete subclass decides how a new value
 * reaches the views, while the getters here just return the stored field. Instances come from the
 * inflate and bind factories, which pass the common_mzx_layout id to ViewDataBinding and fill in
 * the default component when none is given.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.game.entity.ModesBean;

import java.util.List;

public abstract class CommonMzxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMode1;

  @NonNull
  public final RelativeLayout rlMode2;

  @NonNull
  public final RelativeLayout rlMode3;

  @NonNull
  public final RelativeLayout rlMode4;

  @NonNull
  public final RelativeLayout rlMode5;

  @NonNull
  public final RelativeLayout rlMode6;

  @NonNull
  public final RelativeLayout rlMode7;

  @NonNull
  public final RelativeLayout rlMode8;

  @NonNull
  public final RelativeLayout rlMode9;

  @NonNull
  public final LinearLayout llModes;

  @NonNull
  public final LinearLayoutCompat llcContainer;

  /**
   * Backing value read by getText; it is null until assigned.
   */
  @Bindable
  public String text;

  /**
   * Boxed rather than boolean, so null is a possible state and callers must check getEnabled
   * before unboxing it; the same holds for selected.
   */
  @Bindable
  public Boolean enabled;

  @Bindable
  public Boolean selected;

  /**
   * Null until assigned, so readers of getModes need a null check before iterating.
   */
  @Bindable
  public List<ModesBean> modes;

  /**
   * Every view is stored in a final field only here, in the declared parameter order. The nine
   * RelativeLayout parameters share one type, so a caller that swaps them still compiles but
   * points the fields at the wrong views.
   */
  public CommonMzxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMode1, RelativeLayout rlMode2, RelativeLayout rlMode3, RelativeLayout rlMode4,
      RelativeLayout rlMode5, RelativeLayout rlMode6, RelativeLayout rlMode7, RelativeLayout rlMode8,
      RelativeLayout rlMode9, LinearLayout llModes, LinearLayoutCompat llcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMode1 = rlMode1;
    this.rlMode2 = rlMode2;
    this.rlMode3 = rlMode3;
    this.rlMode4 = rlMode4;
    this.rlMode5 = rlMode5;
    this.rlMode6 = rlMode6;
    this.rlMode7 = rlMode7;
    this.rlMode8 = rlMode8;
    this.rlMode9 = rlMode9;
    this.llModes = llModes;
    this.llcContainer = llcContainer;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setModes(@Nullable List<ModesBean> modes);

  @Nullable
  public List<ModesBean> getModes() {
    return modes;
  }

  @NonNull
  public static CommonMzxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload below reaches this method with
   * DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  @Deprecated
  public static CommonMzxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonMzxLayoutBinding>inflateInternal(inflater, R.layout.common_mzx_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMzxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonMzxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonMzxLayoutBinding>inflateInternal(inflater, R.layout.common_mzx_layout, null, false, component);
  }

  @Deprecated
  public static CommonMzxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonMzxLayoutBinding)bind(component, view, R.layout.common_mzx_layout);
  }

  public static CommonMzxLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
