/*
 * Holds a comment section title and turns it into a numeric flag for binding: 1 when the title
 * equals the hot-comment string resource, 2 when it equals the all-comments resource.
 */
package com.misaza.dna.home.ui.viewmodel;

import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;

public class CommentHotViewModel extends MultiItemViewModel<PostDetailViewModel> {
    /**
     * Stays 0 when the title matches neither resource string.
     */
    public ObservableInt titleComment = new ObservableInt();
    String title;

    public CommentHotViewModel(PostDetailViewModel viewModel, String title) {
        super(viewModel);
        this.title = title;

        if (Utils.getContext().getString(R.string.str_hot_comment).equals(title)) {
            titleComment.set(1);
        } else if (Utils.getContext().getString(R.string.all_comment).equals(title)) {
            titleComment.set(2);
        }
    }
}
