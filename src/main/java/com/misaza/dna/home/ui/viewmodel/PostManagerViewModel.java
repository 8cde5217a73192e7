/*
 * Item view model for PostDetailViewModel's list that adds no state beyond the parent reference.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.basiclib.base.MultiItemViewModel;

public class PostManagerViewModel extends MultiItemViewModel<PostDetailViewModel> {
    public PostManagerViewModel(PostDetailViewModel viewModel) {
        super(viewModel);
    }
}
