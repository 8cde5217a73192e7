/*
 * Shows the paged list of replies and comments by binding activity_replies_received to a
 * RepliesReceivedViewModel, built by a factory with the application and an InformationRepository.
 * initViewObservable wires the refresh and load-more completions to the refresh layout. It also
 * handles detail requests, which read currentNotice from the view model and route through
 * PostRouter.
 */
package com.misaza.libraryim.information.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.entity.NoticeVosBean;
import com.misaza.librarycommon.common.router.business.PostRouter;
import com.misaza.libraryim.R;
import com.misaza.libraryim.databinding.ActivityRepliesReceivedBinding;
import com.misaza.libraryim.information.ui.viewmodel.RepliesReceivedViewModel;

import unnamed.BR;
import unnamed.InformationRepository;

/**
 * 收到的回复: replies and comments to me (notice type 2), paged.
 */
public class RepliesReceivedActivity extends BaseActivity<ActivityRepliesReceivedBinding, RepliesReceivedViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_replies_received;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RepliesReceivedViewModel initViewModel() {
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The factory never looks at modelClass, so it fits only the
                // RepliesReceivedViewModel asked for below.
                return (T) new RepliesReceivedViewModel(getApplication(), new InformationRepository());
            }
        }).get(RepliesReceivedViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.refreshEvent.observe(this, o -> binding.refreshLayout.finishRefresh());
        // A true value ends paging for good, and false just finishes this load.
        viewModel.loadMoreEvent.observe(this, noMore -> {
            if (noMore) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        });
        // The tapped notice: true opens its post, false the replies of its comment.
        viewModel.showDetailEvent.observe(this, showPost -> {
            // currentNotice has to be assigned before the event fires; if it is null, the next
            // line throws.
            NoticeVosBean notice = viewModel.currentNotice;
            // Each id comes as a string: null or "" gives 0, and anything else goes through
            // Long.parseLong, so "77" gives 77 and "abc" throws NumberFormatException.
            long replyId = ObjectUtils.isNotEmpty(notice.getPostCommentReplyId()) ? Long.parseLong(notice.getPostCommentReplyId()) : 0;
            long commentId = ObjectUtils.isNotEmpty(notice.getPostCommentId()) ? Long.parseLong(notice.getPostCommentId()) : 0;
            long postId = ObjectUtils.isNotEmpty(notice.getPostId()) ? Long.parseLong(notice.getPostId()) : 0;
            if (showPost) {
                // The same replyId, postId, commentId and count go to either route, so only the
                // target screen changes.
                PostRouter.goPostDetail(replyId, postId, commentId, notice.getNumCount());
            } else {
                PostRouter.goReplyList(replyId, postId, commentId, notice.getNumCount());
            }
        });
    }
}
