/*
 * Backs the comment-list header row. Its click command hides the header's look-all element, then
 * asks the parent PostDetailViewModel to reload comments from page 1 with mine mode 0, sort type 2
 * and refresh mode.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;

public class CommentHeadViewModel extends MultiItemViewModel<PostDetailViewModel> {
    /**
     * Bound visibility of the header's look-all control; the click command sets it to View.GONE.
     */
    public ObservableInt topLookAllComVibility = new ObservableInt();

    public BindingCommand positiveClickCommand = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            topLookAllComVibility.set(View.GONE);
            viewModel.setMineMode(0);
            viewModel.page = 1;
            viewModel.setSortType(2);
            viewModel.refreshMode = "refresh";
            viewModel.loadComments();
        }
    });

    public CommentHeadViewModel(PostDetailViewModel viewModel) {
        super(viewModel);
    }
}
