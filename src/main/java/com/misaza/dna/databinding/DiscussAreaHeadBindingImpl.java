/*
 * Binds the discussion-area header. The view model supplies a filter list with its ItemBinding for
 * the RecyclerView, an ObservableInt used as the visibility of the content layout and divider, and
 * two BindingCommands that receive the root and filter layouts. Setting the view model, or a
 * change in either observable, sets a bit in dirtyFlags and requests a rebind. executeBindings
 * then re-reads only the values behind the set bits and pushes them to the views.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaFilterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaPostFilterItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DiscussAreaHeadBindingImpl extends DiscussAreaHeadBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		includedLayouts = null;
		viewIdMap = new SparseIntArray();
		// These three views are found by id into slots 5 to 7; slots 0 to 4 come from the layout's
		// binding tags, which the constructor clears with setTag(null).
		viewIdMap.put(R.id.search_filter, 5);
		viewIdMap.put(R.id.tv_pop, 6);
		viewIdMap.put(R.id.iv_pop, 7);
	}

	@NonNull
	public final RelativeLayout rootLayout;
	/**
	 * Bit 0x1 marks the visibility ObservableInt, 0x2 the items list, 0x8 a new view model and
	 * 0x10 a full invalidation.
	 */
	public long dirtyFlags = -1;

	public DiscussAreaHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
	}

	public DiscussAreaHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 2 reserves two listener slots: slot 0 for the ObservableInt and slot 1 for the
		// ObservableList, matching the cases in onFieldChange.
		super(bindingComponent, root, 2, (ImageView)bindings[7], (RelativeLayout)bindings[4], (RelativeLayout)bindings[1], (RecyclerView)bindings[2], (RelativeLayout)bindings[5], (TextView)bindings[6], (View)bindings[3]);
		this.rootLayout = (RelativeLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.filterLayout.setTag(null);
		this.contentLayout.setTag(null);
		this.itemList.setTag(null);
		this.divider.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning collapses any earlier bits, including the initial -1, to 0x10, which every
			// mask in executeBindings contains.
			dirtyFlags = 0x10L;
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
		// Variables are routed by their BR ids; an unknown id returns false and changes nothing.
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
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onIndexChange((ObservableInt) object, fieldId);
			case 1 :
				return onItemsChange((ObservableList<DiscussAreaPostFilterItemViewModel>) object, fieldId);
		}
		return false;
	}
	public final boolean onIndexChange(ObservableInt IndexObservableInt, int fieldId) {
		// Only BR._all notifications mark the binding dirty; any other field id is ignored and
		// returns false.
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onItemsChange(ObservableList<DiscussAreaPostFilterItemViewModel> ItemsObservableList, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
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
		ObservableList<DiscussAreaPostFilterItemViewModel> viewModelItems = null;
		BindingCommand<RelativeLayout> viewModelLayoutBinder = null;
		int indexGet = 0;
		BindingCommand<RelativeLayout> viewModelFilterBinder = null;
		ObservableInt viewModelIndex = null;
		ItemBinding viewModelItemBinding = null;

		// 0x1b is the union of bits 0x1, 0x2, 0x8 and 0x10, so the whole read block is skipped
		// when no input changed.
		if ((dirtyFlags & 0x1bL) != 0) {


			if ((dirtyFlags & 0x1aL) != 0) {
				if (viewModel != null) {
					// read viewModel.itemBinding
					viewModelItemBinding = viewModel.itemBinding;
					// read viewModel.items
					viewModelItems = viewModel.filterItems;
				}
				// Re-points or drops the list listener, so a replaced view model's list no longer
				// triggers rebinds.
				updateRegistration(1, viewModelItems);
			}
			if ((dirtyFlags & 0x18L) != 0) {
				if (viewModel != null) {
					// read viewModel.layoutBinder
					viewModelLayoutBinder = viewModel.layoutBinder;
					// read viewModel.filterBinder
					viewModelFilterBinder = viewModel.filterBinder;
				}
			}
			if ((dirtyFlags & 0x19L) != 0) {
				if (viewModel != null) {
					// read viewModel.index
					viewModelIndex = viewModel.visibility;
				}
				updateRegistration(0, viewModelIndex);


				// indexGet stays 0 when the view model or field is null; 0 is View.VISIBLE, so the
				// content layout and divider are then shown.
				if (viewModelIndex != null) {
					// read viewModel.index.get()
					indexGet = viewModelIndex.get();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x18L) != 0) {
			com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.rootLayout, viewModelLayoutBinder);
			com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.filterLayout, viewModelFilterBinder);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			// The background uses fixed arguments and the color_gray06 resource, so it is applied
			// only on a full invalidation.
			com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.setViewBackground(this.filterLayout, 0, 4, ViewDataBinding.getColorFromResource(this.filterLayout, R.color.color_gray06), 0.5, 0, 0, 0, 0, false);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			this.contentLayout.setVisibility(indexGet);
			this.divider.setVisibility(indexGet);
		}
		// Example: a change in the items list sets 0x2; 0x2 & 0x1a rebinds the adapter, while 0x2
		// & 0x19 and 0x2 & 0x18 are 0, so visibility and commands are left untouched.
		if ((dirtyFlags & 0x1aL) != 0) {
			BindingRecyclerViewAdapters.setAdapter(this.itemList, viewModelItemBinding, viewModelItems, null, null, null, null);
		}
	}
}
