/*
 * Backs the header item of a post detail list. It holds the post response, and when data binding
 * supplies the PostView through postViewCommand, it initializes that view and routes the view's
 * like, follow, comment-sent and load-finished callbacks to the parent PostDetailViewModel.
 * refreshData and refreshWebData do nothing until a view has been bound.
 */
package com.misaza.dna.home.ui.viewmodel;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.home.entity.CreateCommentResponse;
import com.misaza.dna.home.entity.PostDetailResponse;
import com.misaza.dna.home.ui.view.postview.PostView;

import com.misaza.basiclib.binding.command.BindingCommand;
import unnamed.ClickFilter;

public class PostHeaderViewModel extends MultiItemViewModel<PostDetailViewModel> {

    public PostDetailResponse postResponse;

    public BindingCommand<PostView> postViewCommand = new BindingCommand<>(this::bindPostView);

    public PostHeaderViewModel(@NonNull PostDetailViewModel viewModel, PostDetailResponse postDetailResponse) {
        super(viewModel);
        this.postResponse = postDetailResponse;
    }

    /**
     * Called by the view once loading finishes, so that the parent rebuilds its item list.
     */
    private void onLoadFinished() {
        viewModel.buildItems();
    }

    public PostView postView = null;

    private void bindPostView(PostView postView) {
        // Initialization and listener registration happen only for the first view bound; later
        // bindings just replace the reference without calling initData again.
        if (this.postView == null) {
            this.postView = postView;
            this.postView.initData(postResponse);
            this.postView.setOnLoadFinishListener(this::onLoadFinished);
            this.postView.setOnClickListener(new PostView.OnClickListener() {

                @Override
                public void onLikeClick() {
                    viewModel.likeClickCommand.execute();
                }

                @Override
                public void onRLAttenClick() {
                    // ClickFilter drops rapid repeated taps. followUser2(1) is sent only when the
                    // view reports isFollowCheck; otherwise the login-required event fires.
                    if (ClickFilter.isAllowedClick()) {
                        if (PostHeaderViewModel.this.postView.isFollowCheck) {
                            viewModel.followUser2(1);
                        } else {
                            viewModel.events.loginRequiredEvent.call();
                        }
                    }
                }

                @Override
                public void sendCommentSuccess(CreateCommentResponse createCommentResponse) {
                    viewModel.onCommentCreated(createCommentResponse);
                }
            });
        }
        this.postView = postView;
    }

    public void refreshData(PostDetailResponse postDetailResponse) {
        if (postView != null)
            postView.reloadData(postDetailResponse);
    }

    public void refreshWebData() {
        if (postView != null)
            postView.reloadWebData();
    }
}
