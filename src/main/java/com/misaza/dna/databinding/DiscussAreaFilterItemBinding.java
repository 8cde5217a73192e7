package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;

import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaPostFilterItemViewModel;

/**
 * Binding for one filter entry; the item variable drives the title text and the click command.
 */
public abstract class DiscussAreaFilterItemBinding extends ViewDataBinding {
	@NonNull
	public final ImageView arrowIcon;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final AppCompatImageView badgeIcon;
	/**
	 * Only the generated setter marks this field dirty, so assigning it directly schedules no
	 * rebind.
	 */
	@Bindable
	public DiscussAreaPostFilterItemViewModel item;

	/**
	 * The argument order must match the field order: arrow, title, then badge.
	 */
	public DiscussAreaFilterItemBinding(Object o, View view, int istart, ImageView arrowIcon, TextView titleText, AppCompatImageView badgeIcon) {
		super(o, view, istart);
		this.arrowIcon = arrowIcon;
		this.titleText = titleText;
		this.badgeIcon = badgeIcon;
	}

	/**
	* This method receives the specified view, internally associating the
	* widget trees associated to that view with the data-binding class.
	*/
	public static DiscussAreaFilterItemBinding bindView(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	* DiscussAreaFilterItemBinding.bindView(view) should be used instead.
	*/
	@Deprecated
	public static DiscussAreaFilterItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast only holds if the view was inflated from discuss_area_filter_item.
		return (DiscussAreaFilterItemBinding) bind(bindingComponent, view, R.layout.discuss_area_filter_item);
	}

	/**
	* Inflates a {@link View} hierarchy from the specified {@code layoutInflater} and immediately
	* associates the widget trees of the inflated {@link View} with the data-binding class.
	*/
	@NonNull
	public static DiscussAreaFilterItemBinding inflateView(@NonNull LayoutInflater layoutInflater) {
		return inflateWithComponentDefault(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	* Inflates a {@link View} hierarchy from the specified {@code layoutInflater},
	* immediately associating the widget trees of the inflated {@link View} with the data-binding class
	* and attaching the inflated {@link View} to the specified {@link ViewGroup}.
	*/
	@NonNull
	public static DiscussAreaFilterItemBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachParent) {
		return inflateWithComponent(layoutInflater, viewGroup, attachParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	* DiscussAreaFilterItemBinding.inflateView(layoutInflater, viewGroup, attachParent) should be used instead.
	*/
	@Deprecated
	@NonNull
	public static DiscussAreaFilterItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachParent, @Nullable Object bindingComponent) {
		return (DiscussAreaFilterItemBinding) inflateInternal(layoutInflater, R.layout.discuss_area_filter_item, viewGroup, attachParent, bindingComponent);
	}

	/**
	* DiscussAreaFilterItemBinding.inflateView(layoutInflater) should be used instead.
	*/
	@Deprecated
	@NonNull
	public static DiscussAreaFilterItemBinding inflateWithComponentDefault(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
		// Always inflates without a parent and without attaching.
		return (DiscussAreaFilterItemBinding) inflateInternal(layoutInflater, R.layout.discuss_area_filter_item, null, false, bindingComponent);
	}

	@Nullable
	public DiscussAreaPostFilterItemViewModel getItem() {
		return item;
	}

	/**
	 * The implementation stores the item, flags it dirty and requests a rebind.
	 */
	public abstract void setItem(@Nullable DiscussAreaPostFilterItemViewModel item);
}
