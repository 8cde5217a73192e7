/*
 * Connects one post detail response to a PostView row inside PostDetailViewModel's multi-item
 * list. The first time the binding command runs, it stores the view, gives it the detail, and
 * sends the view's load-finished, follow, like and comment-sent callbacks to the parent view
 * model. refreshWeb and reloadWeb forward to the stored view and do nothing before the first
 * binding.
 */
package com.misaza.dna.home.ui.viewmodel;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.dna.home.entity.CreateCommentResponse;
import com.misaza.dna.home.entity.PostDetailResponse;
import com.misaza.dna.home.ui.view.postview.PostView;
import com.misaza.librarycommon.utils.FastClickUtil;

public class PostBodyViewModel extends MultiItemViewModel<PostDetailViewModel> {

    public PostDetailResponse mPostDetail;
    PostView mPostView = null;

    public BindingCommand<PostView> postView = new BindingCommand<>((PostView postView) -> {
        // Only the first binding calls initData and attaches listeners; a later binding, even with
        // another view instance, only replaces the reference at the assignment below.
        if (mPostView == null) {
            mPostView = postView;
            mPostView.initData(mPostDetail);
            // When the view reports that it has finished loading, the parent rebuilds its whole
            // item list.
            mPostView.setOnLoadFinishListener(() -> viewModel.buildItems());
            mPostView.setOnClickListener(new PostView.OnClickListener() {
                @Override
                public void onRLAttenClick() {
                    //获取关注状态
                    if (!FastClickUtil.notFastClick()) return;
                    // Repeated fast taps return early; when isFollowCheck is false the parent
                    // fires its login-required event, otherwise it calls followUser2 with 1.
                    if (!mPostView.isFollowCheck) {
                        //未关注
                        viewModel.events.loginRequiredEvent.call();
                    } else {
                        viewModel.followUser2(1);
                    }
                }

                @Override
                public void onLikeClick() {
                    viewModel.likeClickCommand.execute();
                }

                @Override
                public void sendCommentSuccess(CreateCommentResponse response) {
                    viewModel.onCommentCreated(response);
                }
            });
        }
        // Runs on every binding, so refreshWeb and reloadWeb act on the most recently bound view.
        mPostView = postView;
    });

    public PostBodyViewModel(PostDetailViewModel viewModel, PostDetailResponse response) {
        super(viewModel);
        mPostDetail = response;
    }

    public void refreshWeb(PostDetailResponse response) {
        if (mPostView != null) {
            mPostView.reloadData(response);
        }

    }

    public void reloadWeb() {
        if (mPostView != null) {
            mPostView.reloadWebData();
        }

    }
}
