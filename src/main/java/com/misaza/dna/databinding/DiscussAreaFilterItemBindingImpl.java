/*
 * Binds one filter row: the root ConstraintLayout receives the item's click command, and the title
 * TextView shows the text of an ObservableField<String> taken from the item. The setter and the
 * observable callback only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes those bits and refreshes only the views whose inputs changed.
 */
package com.misaza.dna.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.dna.BR;
import com.misaza.dna.R;

import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaPostFilterItemViewModel;

public class DiscussAreaFilterItemBindingImpl extends DiscussAreaFilterItemBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		includedLayouts = null;
		// Views with no binding expression are found by id and stored at these slots of the
		// bindings array; slots 0 and 1 come from the layout's binding tags.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tv_title, 2);
		viewIdMap.put(R.id.iv_arrow, 3);
	}

	@NonNull
	public final ConstraintLayout rootLayout;
	/**
	 * Bit 0x1 marks a change in the observed title field, 0x2 a new item and 0x4 a full
	 * invalidation.
	 */
	public long dirtyFlags = -1;

	public DiscussAreaFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
	}

	public DiscussAreaFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 reserves one observable-listener slot, which updateRegistration(0, ...) uses for
		// the title field.
		super(bindingComponent, root, 1, (ImageView)bindings[3], (TextView)bindings[1], (AppCompatImageView)bindings[2]);
		this.rootLayout = (ConstraintLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning instead of OR-ing collapses any earlier bits, including the initial -1, to
			// the single full-refresh bit, which both the 0x7 and 0x6 masks include.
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
		// Only id 31 is accepted, the same id that setItem announces; any other id returns false.
		if (31 == variableId) {
			setItem((DiscussAreaPostFilterItemViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable DiscussAreaPostFilterItemViewModel Item) {
		this.item = Item;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(31);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onTitleChange((ObservableField<String>) object, fieldId);
		}
		return false;
	}
	public final boolean onTitleChange(ObservableField<String> TitleObservableField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Reading and clearing under the lock means a change that arrives during this pass sets
		// fresh bits and triggers another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ObservableField<String> titleObservableField = null;
		BindingCommand itemOnClickCommand = null;
		String titleGet = null;
		DiscussAreaPostFilterItemViewModel item = this.item;

		if ((dirtyFlags & 0x7L) != 0) {
			if (item != null) {
				// read item.title
				titleObservableField = item.postContent;
			}
			// Moves the listener to the current field, or drops it when the item or field is null,
			// so the old item's set() calls stop marking this binding dirty.
			updateRegistration(0, titleObservableField);


			if (titleObservableField != null) {
				// read item.title.get()
				titleGet = titleObservableField.get();
			}
		}
		// Example: a title change sets only 0x1; 0x1 & 0x6 is 0, so the click command is not
		// applied again, while 0x1 & 0x7 still updates the text.
		if ((dirtyFlags & 0x6L) != 0) {
			if (item != null) {
				// read item.onClickCommand
				itemOnClickCommand = item.itemClick;
			}
		}
		// batch finished
		if ((dirtyFlags & 0x6L) != 0) {
			com.misaza.basiclib.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, itemOnClickCommand, false, null);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, titleGet);
		}
	}
}
