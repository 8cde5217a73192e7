/*
 * Binds the calendar view layout, exposing its included title binding, three icon views, a list, a
 * pager and three text views. Callers reach the included title through titleBinding, which is a
 * binding object rather than a view. The static methods inflate or wrap layout_calendar_view and
 * return the binding with every field set by the constructor.
 */
package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.misaza.dna.R;

public abstract class LayoutCalendarViewBinding extends ViewDataBinding {
  @NonNull
  public final ViewCalendarTitleBinding titleBinding;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView prevIcon;

  @NonNull
  public final RecyclerView activityList;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView dayStrText;

  @NonNull
  public final ViewPager2 calendarPager;

  /**
   * Parameter order differs from field order: dayStrText comes before monthText here, so a
   * subclass must pass them in this order, and the assignments below match by name.
   */
  public LayoutCalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCalendarTitleBinding titleBinding, ImageView calendarIcon, ImageView nextIcon,
      ImageView prevIcon, RecyclerView activityList, TextView headerText, TextView dayStrText,
      TextView monthText, ViewPager2 calendarPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The binding of the included title layout, whose root view sits inside this layout.
    this.titleBinding = titleBinding;
    this.calendarIcon = calendarIcon;
    this.nextIcon = nextIcon;
    this.prevIcon = prevIcon;
    this.activityList = activityList;
    this.headerText = headerText;
    this.monthText = monthText;
    this.dayStrText = dayStrText;
    this.calendarPager = calendarPager;
  }

  @NonNull
  public static LayoutCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_calendar_view and returns the binding subclass for it.
    return ViewDataBinding.<LayoutCalendarViewBinding>inflateInternal(inflater, R.layout.layout_calendar_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root to its own container.
    return ViewDataBinding.<LayoutCalendarViewBinding>inflateInternal(inflater, R.layout.layout_calendar_view, null, false, component);
  }

  public static LayoutCalendarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalendarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated calendar view root, looked up by the layout id.
    return (LayoutCalendarViewBinding)bind(component, view, R.layout.layout_calendar_view);
  }
}
