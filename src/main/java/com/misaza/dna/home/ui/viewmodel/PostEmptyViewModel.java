/*
 * Item view model for PostDetailViewModel's list that holds nothing beyond its parent reference.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.basiclib.base.MultiItemViewModel;

public class PostEmptyViewModel extends MultiItemViewModel<PostDetailViewModel> {

    public PostEmptyViewModel(PostDetailViewModel viewModel) {
        super(viewModel);
    }
}
