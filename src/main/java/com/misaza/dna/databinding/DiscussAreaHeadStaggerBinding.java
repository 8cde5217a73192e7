package com.misaza.dna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaFilterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * A header variant with no list; it reuses the filter view model for the two click commands.
 */
public abstract class DiscussAreaHeadStaggerBinding extends ViewDataBinding {
	@NonNull
	public final ImageView popIcon;
	@NonNull
	public final RelativeLayout filterLayout;
	@NonNull
	public final RelativeLayout contentLayout;
	@NonNull
	public final TextView popLabel;
	/**
	 * Setting this schedules no rebind.
	 */
	@Bindable
	public BindingRecyclerViewAdapter adapter;
	@Bindable
	public DiscussAreaFilterViewModel viewModel;

	/**
	 * The view arguments must match the field order.
	 */
	public DiscussAreaHeadStaggerBinding(Object o, View view, int istart, ImageView popIcon, RelativeLayout filterLayout, RelativeLayout contentLayout, TextView popLabel) {
		super(o, view, istart);
		this.popIcon = popIcon;
		this.filterLayout = filterLayout;
		this.contentLayout = contentLayout;
		this.popLabel = popLabel;
	}

	/**
	* This method receives the specified view, internally associating the
	* widget trees associated to that view with the data-binding class.
	*/
	public static DiscussAreaHeadStaggerBinding bindView(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	* DiscussAreaHeadStaggerBinding.bindView(view) should be used instead.
	*/
	@Deprecated
	public static DiscussAreaHeadStaggerBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast only holds if the view was inflated from discuss_area_head_stagger.
		return (DiscussAreaHeadStaggerBinding) bind(bindingComponent, view, R.layout.discuss_area_head_stagger);
	}

	/**
	* Inflates a {@link View} hierarchy from the specified {@code layoutInflater} and immediately
	* associates the widget trees of the inflated {@link View} with the data-binding class.
	*/
	@NonNull
	public static DiscussAreaHeadStaggerBinding inflateView(@NonNull LayoutInflater layoutInflater) {
		return inflateWithComponentDefault(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	* Inflates a {@link View} hierarchy from the specified {@code layoutInflater},
	* immediately associating the widget trees of the inflated {@link View} with the data-binding class
	* and attaching the inflated {@link View} to the specified {@link ViewGroup}.
	*/
	@NonNull
	public static DiscussAreaHeadStaggerBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachParent) {
		return inflateWithComponent(layoutInflater, viewGroup, attachParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	* DiscussAreaHeadStaggerBinding.inflateView(layoutInflater, viewGroup, attachParent) should be used instead.
	*/
	@Deprecated
	@NonNull
	public static DiscussAreaHeadStaggerBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachParent, @Nullable Object bindingComponent) {
		return (DiscussAreaHeadStaggerBinding) inflateInternal(layoutInflater, R.layout.discuss_area_head_stagger, viewGroup, attachParent, bindingComponent);
	}

	/**
	* DiscussAreaHeadStaggerBinding.inflateView(layoutInflater) should be used instead.
	*/
	@Deprecated
	@NonNull
	public static DiscussAreaHeadStaggerBinding inflateWithComponentDefault(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
		// Always inflates without a parent and without attaching.
		return (DiscussAreaHeadStaggerBinding) inflateInternal(layoutInflater, R.layout.discuss_area_head_stagger, null, false, bindingComponent);
	}

	@Nullable
	public BindingRecyclerViewAdapter getAdapter() {
		return adapter;
	}

	public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

	@Nullable
	public DiscussAreaFilterViewModel getViewModel() {
		return viewModel;
	}

	/**
	 * The implementation marks the view model dirty and requests a rebind.
	 */
	public abstract void setViewModel(@Nullable DiscussAreaFilterViewModel viewModel);
}
