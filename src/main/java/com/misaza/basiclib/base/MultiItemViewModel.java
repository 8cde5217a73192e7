/*
 * The item type is null until multiItemType sets it; any object may serve as the type, and
 * getItemType hands it to whatever picks the layout.
 */
package com.misaza.basiclib.base;

import androidx.annotation.NonNull;

/**
 * An item view model of a list that mixes several item layouts; the item type picks the layout.
 */
public class MultiItemViewModel<VM extends BaseViewModel> extends ItemViewModel<VM> {

    protected Object multiType;

    public MultiItemViewModel(@NonNull VM viewModel) {
        super(viewModel);
    }

    public Object getItemType() {
        return multiType;
    }

    public void multiItemType(@NonNull Object multiType) {
        this.multiType = multiType;
    }
}
