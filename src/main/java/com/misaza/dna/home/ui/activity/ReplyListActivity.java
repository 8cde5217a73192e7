/*
 * Shows the replies under one post comment as a paged list in a full-width window, where the user
 * can reply, manage or delete replies. initData reads the intent extras, works out the starting
 * page, passes everything to ReplyListViewModel and starts the first load, and the scroll listener
 * then requests later pages. initViewObservable connects the view model's uiEvents to the screen:
 * it opens the comment or management dialogs, scrolls, reloads, and reports like changes back to
 * the caller through setResult. The two dialogs send their results back into the view model, and
 * onResume acts on the flag that closeEvent sets when it opens the post detail page.
 */
package com.misaza.dna.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.BR;
import com.misaza.dna.R;
import com.misaza.dna.common.postmanager.entity.PostManagerEntity;
import com.misaza.dna.common.postmanager.view.PostManagerDialog;
import com.misaza.dna.common.view.CommentDialog;
import com.misaza.dna.databinding.ActivityReplyListBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.dna.home.ui.viewmodel.ReplyListViewModel;
import com.misaza.librarycommon.preview.PostInfoBean;

import java.io.Serializable;

import com.lxj.xpopup.XPopup;
import com.misaza.basiclib.bus.Messenger;
import unnamed.PostActionListener2;

/**
 * Reached through the router path above; initData expects an extras bundle holding postId,
 * postCommentId, postCommentReplyId, isLocked and numCount.
 */
@Route(path = "/post/post_reply_list")
public class ReplyListActivity extends BaseActivity<ActivityReplyListBinding, ReplyListViewModel> {

    /**
     * 是否已从本页跳转到帖子详情页，返回时用于决定是否提示查看全部回复
     */
    private boolean fromMsgLikeAndReply;


    // 是否从回复列表外层的回复息按钮点击的
    public int isBottomClick = -1;

    //后者设置屏幕滑动位置，防止多次请求
    public int saveScrollPosition = -1;
    private CommentDialog mCommentDialog;
    private PostManagerDialog mPostManagerDialog;
    private Long postId;
    /**
     * Reply count from the caller; it sets the starting page and decides whether onResume sends
     * the view-all prompt.
     */
    private int numCount;
    /**
     * Holds the instance from the most recent initData call.
     */
    private static ReplyListActivity mActivity;


    @Override
    public void initData() {
        super.initData();
        mActivity = this;
        binding.smartRefreshLayout.setEnableRefresh(false);

        // getExtras must not be null here; a missing long key reads as 0 (Bundle default), so the
        // boxed Longs below are never null and 0 means absent.
        Bundle bundle = getIntent().getExtras();
        postId = bundle.getLong("postId");
        Long postCommentId = bundle.getLong("postCommentId");
        Long postCommentReplyId = bundle.getLong("postCommentReplyId");
        boolean isLocked = bundle.getBoolean("isLocked");
        numCount = bundle.getInt("numCount");

        // The start page moves only when a target reply is given: with more than 20 replies it
        // starts at the last block of 20 and sets loadMoreAbove, otherwise at page 1.
        if (postCommentReplyId != null && postCommentReplyId != 0) {
            if (numCount > 20) {
                viewModel.loadMoreAbove = true;
                // numCount / 20 is integer division, so adding 0.5 and rounding gives quotient +
                // 1: for 45, 45/20 = 2, round(2.5) = 3, and 45 % 20 != 0 keeps page 3; for 40,
                // round(2.5) = 3 but 40 % 20 == 0 gives page 2.
                double pageCount = Math.round((double) (numCount / 20) + 0.5);
                if (numCount % 20 == 0) {
                    viewModel.pageIndex = (int) pageCount - 1;
                } else {
                    viewModel.pageIndex = (int) pageCount;
                }
            } else {
                viewModel.loadMoreAbove = false;
                viewModel.pageIndex = 1;
            }
        }
        // Arguments and page settings must be in place before the first loadReplyList call.
        viewModel.initArguments(postCommentId, postId, postCommentReplyId, numCount, isLocked);
        viewModel.loadReplyList();

        // Stretches the window to the full display width.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        getWindow().setAttributes(lp);


        // 帖子管理弹窗
        mPostManagerDialog = (PostManagerDialog) new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new PostManagerDialog(this, new PostActionListener2() {
                    // A direct delete removes the comment outright; otherwise the reason text and
                    // reason type chosen in the dialog are sent along.
                    @Override
                    public void onDelete(boolean isDirectDelete, String str, Integer reasonType) {
                        if (isDirectDelete) {
                            viewModel.deleteComment();
                        } else {
                            viewModel.deleteCommentWithReason(str, reasonType);
                        }
                    }
                }));

        // Reply input dialog: it ignores outside touches and opens the soft keyboard itself. The
        // titleEvent observer shows it after setting a PostInfoBean.
        mCommentDialog = (CommentDialog) new XPopup.Builder(this)
                .hasShadowBg(false)
                .autoOpenSoftInput(true)
                .animationDuration(100)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(new CommentDialog(this, new CommentDialog.CommentCallback() {
                    @Override
                    public void sendReplySuccess(ReplayCommentResponse replayCommentResponse) {
                        // Hands a sent reply to the view model so it can be added to the list.
                        viewModel.onReplyAdded(replayCommentResponse);
                    }
                }));


        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (viewModel == null) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (viewModel.listResponse != null && viewModel.listResponse.hasNext != null && viewModel.listResponse.hasNext == 1) {
                        // Loads the next page while hasNext == 1 and the last fully visible row is
                        // 10 from the end or the last row; with 20 items that is position 10 or
                        // 19. saveScrollPosition blocks a repeat request, because onScrolled fires
                        // many times while that same position stays visible.
                        if (lastCompletelyVisibleItemPosition != saveScrollPosition &&
                                (lastCompletelyVisibleItemPosition == viewModel.items.size() - 10 ||
                                        lastCompletelyVisibleItemPosition == viewModel.items.size() - 1)) {
                            viewModel.loadType = "load";
                            viewModel.pageIndex++;
                            saveScrollPosition = lastCompletelyVisibleItemPosition;
                            viewModel.loadReplyList();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uiEvents.closeEvent.observe(ReplyListActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // postCommentIdFlag reads as 0 when it is absent.
                Bundle bundle = getIntent().getExtras();
                Long postCommentIdFlag = bundle.getLong("postCommentIdFlag");
                // A true event with no flag opens the post detail page and keeps this screen open;
                // the flag set here makes onResume send the view-all prompt on return. Every other
                // case closes the screen with the same slide-down animation the back key uses.
                if (aBoolean && (postCommentIdFlag == null || postCommentIdFlag == 0)) {
                    fromMsgLikeAndReply = true;
                    Intent intent = new Intent(ReplyListActivity.this, PostDetailActivity.class);
                    Bundle bd = new Bundle();
                    bd.putLong("postId", postId);
                    intent.putExtras(bd);
                    startActivity(intent);
                } else {
                    finish();
                    overridePendingTransition(0, R.anim.activity_bottom_close);
                }
            }
        });

        viewModel.uiEvents.noMoreEvent.observe(ReplyListActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // true marks the layout as having no more data; false ends the current load-more
                // state.
                if (aBoolean) {
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.smartRefreshLayout.finishLoadMore();
                }
            }
        });


        viewModel.uiEvents.titleVisibilityEvent.observe(ReplyListActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer bottomClickType) {
                // Stored for titleEvent, which opens the reply dialog only when this is not -1, so
                // this event has to arrive first.
                isBottomClick = bottomClickType;
            }
        });
        viewModel.uiEvents.titleEvent.observe(ReplyListActivity.this, realName -> {
            if (isBottomClick != -1) {
                int gameForumTagType;
                // 1 maps to type 2, any other value to type 3.
                if (isBottomClick == 1) {
                    gameForumTagType = 2;
                } else {
                    gameForumTagType = 3;
                }
                realName = getString(R.string.reply) + " " + realName;
                int gameForum = viewModel.listResponse.getGameForumId();
                long cursorTag = viewModel.cursorTag;
                long cursorId = viewModel.cursorId;
                // Type 2 sends sortKey 0 and the comment author's user id; type 3 sends the view
                // model's sortKey and pendingText.
                long sortKey = gameForumTagType == 2 ? 0 : viewModel.sortKey;
                int postType = viewModel.listResponse.getPostType();
                String userId = gameForumTagType == 2 ? viewModel.postComment.getUserId() : viewModel.pendingText;
                PostInfoBean postInfoBean = new PostInfoBean(gameForumTagType, realName, gameForum, cursorTag, cursorId, sortKey, postType, userId);
                mCommentDialog.setPostInfoBean(postInfoBean);
                mCommentDialog.show();
            }
        });

        // 管理
        viewModel.uiEvents.isMineEvent.observe(ReplyListActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer isMine) {
                PostManagerEntity mEntity = new PostManagerEntity();
                mEntity.setPostDetailType(viewModel.deleteType);
                // isMine is unboxed here; 1 maps to true, anything else to false.
                mEntity.setMine(isMine == 1 ? true : false);
                mEntity.setOnlyManage(true);
                mEntity.setGameId(viewModel.gameId);
                mEntity.setFromPage("fromReplyList");
                mEntity.setGameForumId(viewModel.gameForumId);
                if (mPostManagerDialog != null) {
                    mPostManagerDialog.setData(mEntity);
                    mPostManagerDialog.show();
                }
            }
        });

        // 延时200ms滚动到指定位置的下一条
        viewModel.uiEvents.scrollEvent.observe(ReplyListActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                // Each event creates a new Handler bound to the observer's thread, which is where
                // the delayed scroll runs.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        binding.recyclerView.smoothScrollToPosition(position + 1);
                    }
                };
                handler.postDelayed(runnable, 200);

            }
        });

        viewModel.uiEvents.loadPageEvent.observe(ReplyListActivity.this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer pageIndex) {
                // loadMoreAbove is cleared only after the load for this page has been requested.
                viewModel.pageIndex = pageIndex;
                viewModel.loadReplyList();
                viewModel.loadMoreAbove = false;
            }
        });

        // 重置到第一页并重新加载列表
        viewModel.uiEvents.reloadEvent.observe(ReplyListActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                viewModel.pageIndex = 1;
                // Items are cleared before page 1 is loaded so the new replies do not stack on the
                // old ones; targetReplyId is reset after the request is issued.
                viewModel.items.clear();
                viewModel.loadReplyList();
                viewModel.targetReplyId = null;
            }
        });

        // 回传点赞状态
        viewModel.uiEvents.likeStateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                Intent intent = new Intent();
                if (aBoolean) {
                    intent.putExtra("clickLike", true);
                } else {
                    intent.putExtra("clickLike", false);
                }
                // Result code 25 carries only the clickLike flag.
                setResult(25, intent);
            }
        });

        // 回传底部点赞状态及位置
        viewModel.uiEvents.likeChangedEvent.observe(this, new Observer<Pair>() {
            @Override
            public void onChanged(@Nullable Pair pair) {
                Intent intent = new Intent();
                // Result code 26: pair.second is the like state and pair.first the position, both
                // put as Serializable.
                intent.putExtra("clickLikeBottom", (Serializable) pair.second);
                intent.putExtra("clickLikeBottomPosition", (Serializable) pair.first);
                setResult(26, intent);
            }
        });

        // 滚动到最后一条
        viewModel.uiEvents.scrollBottomEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                binding.recyclerView.scrollToPosition(viewModel.items.size() - 1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses both popups and drops the references so they do not outlive the activity.
        if (mPostManagerDialog != null) {
            mPostManagerDialog.dismiss();
            mPostManagerDialog = null;
        }
        if (mCommentDialog != null) {
            mCommentDialog.dismiss();
            mCommentDialog = null;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the keyboard from the focused view, finishes with the slide-down animation
        // and consumes the key; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view != null) {

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            ReplyListActivity.this.finish();
            overridePendingTransition(0, R.anim.activity_bottom_close);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after closeEvent has opened the detail page; with more than 20 replies and no
        // delete in progress, it broadcasts "showLookAllReply" through Messenger.
        if (fromMsgLikeAndReply) {
            if (numCount > 20) {
                if (!viewModel.isDeleting) {
                    Messenger.getDefault().send(true, "showLookAllReply");
                }
            }

        }
    }

    @Override
    public ReplyListViewModel initViewModel() {
        // Obtained through the application-wide HomeViewModelFactory and scoped to this activity.
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(this.getApplication())).get(ReplyListViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reply_list;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel;
    }

}
