/*
 * Binds the staggered header variant, which observes no fields. The view model's two
 * BindingCommands receive the filter layout and the root content layout, and the filter layout
 * gets a background built from fixed values. Only setting the view model or a full invalidation
 * marks work, so executeBindings does something only after one of those.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaFilterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import com.misaza.basiclib.binding.command.BindingCommand;

public class DiscussAreaHeadStaggerBindingImpl extends DiscussAreaHeadStaggerBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tv_pop, 2);
		viewIdMap.put(R.id.iv_pop, 3);
	}

	/**
	 * Bit 0x2 marks a new view model and 0x4 a full invalidation.
	 */
	public long dirtyFlags = -1;

	public DiscussAreaHeadStaggerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
	}

	public DiscussAreaHeadStaggerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 means no observable-listener slots. contentLayout is slot 0, the root view itself,
		// so no separate root field is kept.
		super(bindingComponent, root, 0, (ImageView)bindings[3], (RelativeLayout)bindings[1], (RelativeLayout)bindings[0], (TextView)bindings[2]);
		this.filterLayout.setTag(null);
		this.contentLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning collapses the initial -1 to 0x4, the bit both masks in executeBindings
			// test.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// An unknown variable id returns false and changes nothing.
		if (BR.adapter == variableId) {
			setAdapter((BindingRecyclerViewAdapter) variable);
		}
		else if (BR.viewModel == variableId) {
			setViewModel((DiscussAreaFilterViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
		this.adapter = Adapter;
	}

	@Override
	public void setViewModel(@Nullable DiscussAreaFilterViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is ever registered through updateRegistration, so no field change can mark this
		// binding dirty.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags under the lock keeps changes made during this pass for the
		// next one.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		DiscussAreaFilterViewModel viewModel = this.viewModel;
		BindingCommand<RelativeLayout> viewModelFilterBinder = null;
		BindingCommand<RelativeLayout> viewModelLayoutBinder = null;

		// With a null view model, both commands stay null and are still passed to
		// replyCurrentView.
		if ((dirtyFlags & 0x6L) != 0) {
			if (viewModel != null) {
				// read viewModel.filterBinder
				viewModelFilterBinder = viewModel.filterBinder;
				// read viewModel.layoutBinder
				viewModelLayoutBinder = viewModel.layoutBinder;
			}
		}
		// batch finished
		if ((dirtyFlags & 0x6L) != 0) {
			com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.filterLayout, viewModelFilterBinder);
			com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.contentLayout, viewModelLayoutBinder);
		}
		// Example: setViewModel sets only 0x2; 0x2 & 0x4 is 0, so the background is not applied
		// again and only the commands are re-bound.
		if ((dirtyFlags & 0x4L) != 0) {
			com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.filterLayout, 0, 2, ViewDataBinding.getColorFromResource(this.filterLayout, R.color.color_gray06), 0.5, 0, 0, 0, 0, false);
		}
	}
}
