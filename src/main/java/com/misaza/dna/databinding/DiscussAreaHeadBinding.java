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
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.R;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaFilterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Header binding for the discussion area; the adapter is stored but never triggers a rebind.
 */
public abstract class DiscussAreaHeadBinding extends ViewDataBinding {
	@NonNull
	public final ImageView popIcon;
	@NonNull
	public final RelativeLayout filterLayout;
	@NonNull
	public final RelativeLayout contentLayout;
	@NonNull
	public final RecyclerView itemList;
	@NonNull
	public final RelativeLayout searchLayout;
	@NonNull
	public final TextView popLabel;
	@NonNull
	public final View divider;
	/**
	 * Setting this schedules no rebind; only the view model does.
	 */
	@Bindable
	public BindingRecyclerViewAdapter adapter;
	@Bindable
	public DiscussAreaFilterViewModel viewModel;

	/**
	 * The view arguments must match the field order.
	 */
	public DiscussAreaHeadBinding(Object o, View view, int istart, ImageView popIcon, RelativeLayout filterLayout, RelativeLayout contentLayout, RecyclerView itemList, RelativeLayout searchLayout, TextView popLabel, View divider) {
		super(o, view, istart);
		this.popIcon = popIcon;
		this.filterLayout = filterLayout;
		this.contentLayout = contentLayout;
		this.itemList = itemList;
		this.searchLayout = searchLayout;
		this.popLabel = popLabel;
		this.divider = divider;
	}

	/**
	* This method receives the specified view, internally associating the
	* widget trees associated to that view with the data-binding class.
	*/
	public static DiscussAreaHeadBinding bindView(@NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	* DiscussAreaHeadBinding.bindView(view) should be used instead.
	*/
	@Deprecated
	public static DiscussAreaHeadBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast only holds if the view was inflated from discuss_area_head.
		return (DiscussAreaHeadBinding) bind(bindingComponent, view, R.layout.discuss_area_head);
	}

	/**
	* Inflates a {@link View} hierarchy from the specified {@code layoutInflater} and immediately
	* associates the widget trees of the inflated {@link View} with the data-binding class.
	*/
	@NonNull
	public static DiscussAreaHeadBinding inflateView(@NonNull LayoutInflater layoutInflater) {
		return inflateWithComponentDefault(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	* Inflates a {@link View} hierarchy from the specified {@code layoutInflater},
	* immediately associating the widget trees of the inflated {@link View} with the data-binding class
	* and attaching the inflated {@link View} to the specified {@link ViewGroup}.
	*/
	@NonNull
	public static DiscussAreaHeadBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachParent) {
		return inflateWithComponent(layoutInflater, viewGroup, attachParent, DataBindingUtil.getDefaultComponent());
	}

	/**
	* DiscussAreaHeadBinding.inflateView(layoutInflater, viewGroup, attachParent) should be used instead.
	*/
	@Deprecated
	@NonNull
	public static DiscussAreaHeadBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachParent, @Nullable Object bindingComponent) {
		return (DiscussAreaHeadBinding) inflateInternal(layoutInflater, R.layout.discuss_area_head, viewGroup, attachParent, bindingComponent);
	}

	/**
	* DiscussAreaHeadBinding.inflateView(layoutInflater) should be used instead.
	*/
	@Deprecated
	@NonNull
	public static DiscussAreaHeadBinding inflateWithComponentDefault(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
		// Always inflates without a parent and without attaching.
		return (DiscussAreaHeadBinding) inflateInternal(layoutInflater, R.layout.discuss_area_head, null, false, bindingComponent);
	}

	@Nullable
	public BindingRecyclerViewAdapter getAdapter() {
		return adapter;
	}

	/**
	 * The implementation only stores the adapter, without notifying or rebinding.
	 */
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
