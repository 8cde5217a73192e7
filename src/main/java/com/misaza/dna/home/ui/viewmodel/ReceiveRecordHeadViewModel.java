/*
 * Header item for ReceiveRecordViewModel's list; it holds only the parent reference given to the
 * base class.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.basiclib.base.MultiItemViewModel;

public class ReceiveRecordHeadViewModel extends MultiItemViewModel<ReceiveRecordViewModel> {
    public ReceiveRecordHeadViewModel(ReceiveRecordViewModel viewModel) {
        super(viewModel);
    }
}
