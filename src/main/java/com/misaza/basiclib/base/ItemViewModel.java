/*
 * Keeps a public reference to the list's view model so item layouts can reach it.
 */
package com.misaza.basiclib.base;

import androidx.annotation.NonNull;

/**
 * The view model of one list item; it keeps the view model of the list that owns it.
 */
public class ItemViewModel<VM extends BaseViewModel> {

    public VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
