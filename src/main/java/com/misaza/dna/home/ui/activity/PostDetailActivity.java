/*
 * Shows a single post with its comment list, and for video posts a player whose height shrinks as
 * the comment panel is dragged over it. Input comes from the launching intent or a link, then the
 * view model loads the post and sends one-shot events. The observers registered in
 * initViewObservable turn those events into scrolling, dialogs, paging and layout changes. A
 * scroll listener on the comment list requests the next comment page near the end of the list.
 * Leaving the page reports like changes back to the opener through a result code chosen from the
 * caller tag, and releases the video player.
 */
package com.misaza.dna.home.ui.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ethanhua.skeleton.Skeleton;
import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.dna.R;
import com.misaza.dna.common.postmanager.entity.PostManagerEntity;
import com.misaza.dna.common.postmanager.entity.PostShareBean;
import com.misaza.dna.common.postmanager.view.PostManagerDialog;
import com.misaza.dna.common.view.CommentDialog;
import com.misaza.dna.databinding.ActivityPostDetailBinding;
import com.misaza.dna.home.data.http.HomeViewModelFactory;
import com.misaza.dna.home.entity.CreateCommentResponse;
import com.misaza.dna.home.entity.PostContentBean;
import com.misaza.dna.home.entity.PostDetailBean;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.dna.home.ui.viewmodel.PostDetailViewModel;
import com.misaza.dna.home.ui.viewmodel.PostHeaderViewModel;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.imagepicker.view.HeroCustomVideoPlayer;
import com.misaza.imagepicker.view.SlideView;
import com.misaza.librarycommon.common.entity.PublishVideoBean;
import com.misaza.librarycommon.preview.PostInfoBean;
import com.misaza.librarycommon.ui.dialog.TwoButtonDialog;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import com.misaza.sharestatistic.ShareInit;
import com.misaza.basiclib.utils.Utils;
import unnamed.DeviceInfo;
import com.lxj.xpopup.XPopup;
import com.misaza.basiclib.bus.Messenger;
import unnamed.ImageLoader;
import unnamed.LevelHelper;
import com.ethanhua.skeleton.SkeletonScreen;
import com.blankj.utilcode.util.ObjectUtils;
import unnamed.PopupMenuHelper;
import unnamed.PostActionListener2;
import unnamed.UiUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * 帖子详情
 */
@Route(path = "/post/post_detail")
public class PostDetailActivity extends BaseActivity<ActivityPostDetailBinding, PostDetailViewModel> {
    /**
     * Keys shared by mLikeMap, which is filled from the view model's like state, and by the result
     * intent that finishPage returns to the opener.
     */
    public static final String LIKE_COUNT = "like_count";
    public static final String IS_LIKE = "is_like";
    public static final String IS_CLICK_LIKE = "is_click_like";
    /**
     * Static, so one handler instance is shared by every instance of this page; it only delays the
     * comment scroll that follows expanding the video slide view.
     */
    private static final Handler delayHandler = new Handler();
    private Long postId;//帖子的id
    public String likeFrom;
    /**
     * Set before the player is built, so a later post detail event does not build and start the
     * video a second time.
     */
    public boolean isPlayEd;//是否已初始化视频播放
    private SkeletonScreen mSkeletonScreen;
    private PostManagerDialog mPostManagerDialog;
    private CommentDialog mCommentDialog;
    //审核状态，0：正常
    private int mAuditStatus;
    //屏蔽状态，0：未屏蔽
    private int mCheckStatus;
    /**
     * Replaced wholesale whenever likeStateLiveData emits; finishPage reads the IS_CLICK_LIKE,
     * IS_LIKE and LIKE_COUNT entries from it.
     */
    private HashMap<String, Integer> mLikeMap = new HashMap<>();
    private TopSmoothScroller topSmoothScroller;
    private LinearLayoutManager layoutManager;
    /**
     * The order of these labels matches the menu positions handled in the sort menu: 0 switches to
     * all comments, 1 calls refreshPost.
     */
    private final String[] commentControlItems = new String[]{Utils.getContext().getString(R.string.all_comment), Utils.getContext().getString(R.string.look_me)};
    /**
     * True while the footer shows the no-more-data state; showHotEvent reads it to re-open paging.
     */
    private boolean noMoreData = false;
    private Bundle bundle;
    private boolean isVideoPost = false;
    private PublishVideoBean contentVideo = null;
    private boolean isPlay;
    private boolean isPause;
    private PostManagerEntity mDialogPostDetailData;
    private int messageNumCount;
    private Long postCommentId;
    private boolean isCommentImg;
    private OrientationUtils orientationUtils;
    private Configuration mLastConfig;
    /**
     * Height bounds for the video area in pixels. With a 1080 x 2340 screen, maxHeight is
     * (int)(2340 * 0.55) = 1287, minHeight is 1080 / 7 * 3 = 154 * 3 = 462 and videoMinHeight is
     * 1080 / 8 * 3 = 135 * 3 = 405, all using integer division.
     */
    private final int maxHeight = (int) (UiUtils.getScreenHeight() * 0.55);
    private final int minHeight = UiUtils.getScreenWidth() / 7 * 3;
    private final int videoMinHeight = UiUtils.getScreenWidth() / 8 * 3;
    /**
     * Video height that fits the cover's aspect ratio, clamped to minHeight..maxHeight; it is also
     * the upper bound while dragging the slide view.
     */
    private int logicHeight = 0;
    /**
     * Makes scrollToController run its jump to the comments at most once.
     */
    private boolean initScrollCompleted = false;
    /**
     * True while the page is jumping to a comment that was opened directly; it blocks automatic
     * page loading in the scroll listener until scrollToPositionEvent clears it.
     */
    private boolean scrollComment = false;
    /**
     * Set once the header has scrolled off screen, so the header web content is refreshed only
     * when it scrolls back into view.
     */
    private boolean isReload = false;
    /**
     * Last visible position that triggered a page load, so repeated onScrolled calls at the same
     * position do not load the same next page twice.
     */
    public int saveScrollPosition = 0;


    /**
     * Position 0 is the post header item and position 1 is the first item below it, so fromTop
     * true puts the comment section at the top while false returns to the post.
     */
    private void commentEventImpl(boolean fromTop) {
        // Clears any no-more-data footer state before scrolling.
        binding.refreshLayout.resetNoMoreData();
        if (fromTop) {
            topSmoothScroller.setTargetPosition(1);
        } else {
            topSmoothScroller.setTargetPosition(0);
        }
        // The scroller snaps its target to the top of the list, not just into view.
        layoutManager.startSmoothScroll(topSmoothScroller);
    }


    //finish页面
    private void finishPage() {
        // Sent on every exit path, before the like check, so listeners hear of the close even when
        // no result is set.
        Messenger.getDefault().send(true, "postfinish");
        // Without a like click on this page no result is set and the opener gets the default
        // result.
        if (!(this.mLikeMap != null && this.mLikeMap.get(PostDetailActivity.IS_CLICK_LIKE) != null && this.mLikeMap.get(PostDetailActivity.IS_CLICK_LIKE) == 1)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(PostDetailActivity.IS_LIKE, this.mLikeMap.get(PostDetailActivity.IS_LIKE));
        intent.putExtra(PostDetailActivity.LIKE_COUNT, this.mLikeMap.get(PostDetailActivity.LIKE_COUNT));
        // Each caller tag maps to its own result code, and DoujinPost and TopicPost both use
        // 10007. An empty or unmatched tag leaves the result unset even after a like click.
        if (!TextUtils.isEmpty(this.likeFrom)) {
            if (this.likeFrom.equals("searchPost")) {
                this.setResult(10002, intent);
            } else if (this.likeFrom.equals("fraternity")) {
                this.setResult(10001, intent);
            } else if (this.likeFrom.equals("TrendPost")) {
                this.setResult(10003, intent);
            } else if (this.likeFrom.equals("AreaPost")) {
                this.setResult(10005, intent);
            } else if (this.likeFrom.equals("MinePost")) {
                this.setResult(10006, intent);
            } else if (this.likeFrom.equals("DoujinPost")) {
                this.setResult(10007, intent);
            } else if (this.likeFrom.equals("TopicPost")) {
                this.setResult(10007, intent);
            }
        }
    }

    /**
     * Builds the share and management data for the post manager dialog from the loaded detail; the
     * integer flags from the server become booleans by comparing with 1.
     */
    private PostManagerEntity getDialogPostDetailData(PostDetailBean postDetailBean) {
        PostManagerEntity postManagerData = new PostManagerEntity();

        PostShareBean postShareBean = new PostShareBean();
        postShareBean.setShareAction(4);
        postShareBean.setPostUserId(postDetailBean.getPostUserId());
        postShareBean.setPostTitle(postDetailBean.getPostTitle());
        // Only the text of the first content block is used as share text; when that block has no
        // text the share text becomes empty instead of searching later blocks.
        if (!postDetailBean.getPostContent().isEmpty() &&
                !TextUtils.isEmpty(postDetailBean.getPostContent().get(0).getContent())) {
            postShareBean.setPostContent(postDetailBean.getPostContent().get(0).getContent());
        } else {
            postShareBean.setPostContent("");
        }
        // Uses the id this page was opened with rather than one taken from the detail object.
        postManagerData.setPostId(postId);
        postManagerData.setForceRecommend(postDetailBean.getIsForceRecommend() == 1);
        postManagerData.setShareBean(postShareBean);
        postManagerData.setFromPage("fromPostDetail");
        postManagerData.setGameId(postDetailBean.getGameId());
        postManagerData.setGameForumId(postDetailBean.getGameForumId());
        postManagerData.setTopics(postDetailBean.getTopics());
        postManagerData.setOfficial(postDetailBean.getIsOfficial() == 1);
        postManagerData.setLock(postDetailBean.isIs_lock());
        postManagerData.setElite(postDetailBean.getIsElite() == 1);
        postManagerData.setHide(postDetailBean.getIsHide() == 1);
        postManagerData.setOfficial(postDetailBean.getIsOfficial() == 1);
        postManagerData.setPostType(postDetailBean.getPostType());
        return postManagerData;
    }

    /**
     * Builds the dialogs, reads the launch parameters, picks the start page of comments when a
     * target comment is given, then starts the view model and attaches the list scroll handling.
     */
    @Override
    public void initData() {
        super.initData();
        // Another screen can ask this page to scroll to its comments; the 200 ms delay gives the
        // list time to lay out before the smooth scroll starts.
        Messenger.getDefault().register(this,
                "post_detail_scroll_to_comment", Integer.class, (pos) -> {
                    new Handler().postDelayed(() -> {
                        topSmoothScroller.setTargetPosition(1);
                        layoutManager.startSmoothScroll(topSmoothScroller);
                    }, 200);
                });

        // 初始化配置 屏幕信息
        mLastConfig = new Configuration(getResources().getConfiguration());

        // 骨架屏
        mSkeletonScreen = Skeleton.bind(binding.getRoot())
                .load(R.layout.activity_post_detail_skeleton)
                .shimmer(false)
                .show();

        // The manage dialog is built once and reused; isMineEvent fills in its data before each
        // show.
        mPostManagerDialog = (PostManagerDialog) new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(new PostManagerDialog(this, new PostActionListener2() {
                    @Override
                    public void onEditPost(boolean isFullRefresh) {
                        if (viewModel.getPostView() != null) {
                            if (isVideoPost) {
                                binding.videoPlayer.getCurrentPlayer().release();
                            }

                            List<PostContentBean> postContentBeans = viewModel.getPostView()
                                    .getPostContentData();

                            viewModel.prepareEdit(
                                    isFullRefresh,
                                    viewModel.getPostView().getHtml(),
                                    postContentBeans
                            );
                        }
                    }

                    @Override
                    public void onRefresh() {
                        viewModel.refreshCommand.execute();
                    }

                    @Override
                    public void onDelete(boolean isPost, String commentId, Integer replyId) {
                        if (isPost) {
                            viewModel.deletePost();
                        } else {
                            viewModel.deleteComment(commentId, replyId);
                        }
                    }

                    @Override
                    public void onCancel() {
                        PostActionListener2.super.onCancel();
                    }
                }));

        //评论弹窗
        mCommentDialog = (CommentDialog) new XPopup.Builder(this)
                .hasShadowBg(false)
                .autoOpenSoftInput(true)
                .animationDuration(100)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .asCustom(new CommentDialog(this, new CommentDialog.CommentCallback() {
                    @Override
                    public void sendCommentSuccess(CreateCommentResponse createCommentResponse) {
                        viewModel.onCommentCreated(createCommentResponse);
                    }

                    @Override
                    public void sendReplySuccess(ReplayCommentResponse replayCommentResponse) {
                        viewModel.onReplyCreated(replayCommentResponse);
                    }

                    @Override
                    public void onSendFailed() {
                        CommentDialog.CommentCallback.super.onSendFailed();
                    }

                    @Override
                    public void onHintUpdated(String content) {
                        CommentDialog.CommentCallback.super.onHintUpdated(content);
                    }
                }));

        //接收参数
        Intent intent = getIntent();
        // A link opens this page with ACTION_VIEW and carries the post id as the postId query
        // parameter; in that case bundle stays null, so no target comment and no caller tag are
        // read.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            //通过链接跳转时从 uri 中取 postId
            Uri uri = intent.getData();
            if (uri != null) {
                postId = Long.valueOf(uri.getQueryParameter("postId"));
            }
        } else {
            bundle = intent.getExtras();
            // getLong returns 0 when the extra is absent.
            postId = bundle.getLong("postId");//帖子id
            isCommentImg = bundle.getBoolean("isCommentImg", false);
            likeFrom = bundle.getString("likeFrom");
        }
        // getLong gives 0 rather than null when no postCommentId was passed, which is why the next
        // check also tests for 0.
        if (bundle != null) {
            postCommentId = bundle.getLong("postCommentId");
            int numCount = bundle.getInt("numCount");
            messageNumCount = numCount;
        }
        // When opened for one comment, the page holding it is worked out from the message count
        // with 20 comments per page. For 45 the integer division gives 2, round(2.5) is 3, and
        // since 45 % 20 is not 0 the page is 3. For 40 the same steps give 3, but 40 % 20 is 0, so
        // the page is 2. A count of 20 or less uses page 1.
        if (postCommentId != null && postCommentId != 0) {
            if (messageNumCount > 20) {
                int pagecount = (int) Math.round(messageNumCount / 20 + 0.5);
                if (messageNumCount % 20 == 0) {
                    viewModel.page = pagecount - 1;
                } else {
                    viewModel.page = pagecount;
                }
            } else {
                viewModel.page = 1;
            }
            // Sort type 2 is used with the target comment so the view model can locate and scroll
            // to it once loaded; scrollComment holds off automatic paging meanwhile.
            viewModel.setSortType(2);
            viewModel.targetCommentId = postCommentId;
            viewModel.pendingFlag = true;
            scrollComment = true;
        }

        // The adapter must be bound before init starts filling the view model's items.
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        //需要数据加载
        viewModel.init(postId, this, messageNumCount);

        // Must run after the adapter is bound, because it reads the list's layout manager and
        // creates the smooth scroller used by the scroll events.
        initViewScrollSetting();

        // With no item animator, inserted or updated comments appear at once instead of animating.
        binding.commentList.setItemAnimator(null);
    }

    /**
     * Configures the shared player for one video URL and starts it, so it runs once per page
     * because isPlayEd is set first.
     */
    public void initVideoData(PublishVideoBean mContentVideos, String mPostTitle) {
        isPlayEd = true;
        new GSYVideoOptionBuilder()
                .setStartAfterPrepared(true) //首次加载完成播放
                .setIsTouchWiget(true) //是否修改当前的点击事件
                .setRotateViewAuto(true) //是否自动旋转,不设置是不根据重力旋转，而是根据全屏按钮旋转
                .setLockLand(false) //一全屏就锁屏横屏
                .setAutoFullWithSize(true) //是否竖屏全屏
                .setShowFullAnimation(false) //是否使用全屏动画效果
                .setNeedLockFull(false) //是否需要全屏锁屏功能
                .setUrl(mContentVideos.getVideoUrl())
                .setCacheWithPlay(true)
                .setVideoTitle(mPostTitle)
                .setNeedOrientationUtils(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // Returning from fullscreen also puts the screen orientation back to
                        // portrait.
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Marks the video as really prepared; onConfigurationChanged and onDestroy
                        // act on the player only once this is set.
                        isPlay = true;
                    }
                })
                .build(binding.videoPlayer);
        binding.videoPlayer.startPlayLogic();
    }

    /**
     * Wires every view model event to its view reaction. The post detail load is started after
     * these observers are attached.
     */
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void initViewObservable() {
        super.initViewObservable();

        // The skeleton only hides on true; a false value leaves it in place.
        viewModel.isLoaded.observe(this, isLoaded -> {
            if (isLoaded) {
                mSkeletonScreen.hide();
            }
        });
        // After a pull-to-refresh completes, paging is re-enabled and the no-more-data footer is
        // cleared.
        viewModel.events.refreshFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.resetNoMoreData();
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishRefresh();
            }
        });

        // True means the last comment page has arrived. The footer change runs 100 ms later, and
        // when the list holds just the header, one more item and the empty-comments item (3 items
        // in all), load more is switched off entirely.
        viewModel.events.loadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.refreshLayout.resetNoMoreData();
                            binding.refreshLayout.setNoMoreData(true);
                            noMoreData = true;
                            if (viewModel.items.size() == 3 && viewModel.items.get(2).getItemType().equals("commentEmpty")) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    }, 100);
                } else {
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishLoadMore();
                    noMoreData = false;
                }
            }
        });

        // If the footer had reached the end, showing hot comments opens paging again and asks the
        // view model to scroll to the bottom once the new items arrive.
        viewModel.events.showHotEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean booleans) {
                if (noMoreData) {
                    noMoreData = false;
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.resetNoMoreData();
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishLoadMore();
                    viewModel.pendingScrollToBottom = true;
                }
            }
        });

        // The hint text decides the dialog mode. If it equals the send label the dialog comments
        // on the post (type 1), using comment id 0 and the post author as target. Any other text
        // is a name to reply to, so the hint becomes the reply label plus a space plus that name,
        // with the pending comment id and the view model's stored target user.
        viewModel.events.commentHintEvent.observe(this, s -> {
            int dialogType = 2;
            if (s.equals(getString(R.string.post_btn_send))) {
                dialogType = 1;
            }

            String hint = dialogType == 1 ?
                    getString(R.string.post_btn_send) :
                    getString(R.string.reply) + " " + s;

            int gameForumId = viewModel.postDetail.getGameForumId();

            long postId = viewModel.postId;
            long commentId = dialogType == 1 ? 0L : viewModel.pendingCommentId;
            int postType = viewModel.postDetail.getPostType();

            String targetUserId = dialogType == 1 ?
                    viewModel.postDetail.getPostUserId() :
                    viewModel.unusedName;

            PostInfoBean postInfoBean = new PostInfoBean(
                    dialogType,
                    hint,
                    gameForumId,
                    postId,
                    commentId,
                    0L,
                    postType,
                    targetUserId
            );

            mCommentDialog.setPostInfoBean(postInfoBean);
            mCommentDialog.show();
        });

        //点赞动画
        viewModel.events.likeStartEvent.observe(this, isLiked -> {
            if (isLiked) {
                binding.likeButton.startAnimation();
            }
        });
        //收藏动画
        viewModel.events.collectStartEvent.observe(this, isLiked -> {
            if (isLiked) {
                binding.collectButton.startAnimation();
            }
        });

        //滚动到评论区
        viewModel.events.scrollEvent.observe(this, new Observer<Boolean>() {
            private void dispatchCommentEvent(Boolean booleans) {
                commentEventImpl(booleans);
            }

            @Override
            public void onChanged(Boolean aBoolean) {
                if (isVideoPost) {
                    if (!binding.slideView.isMaxHeight()) {
                        binding.slideView.autoScroll(true);
                    }
                    delayHandler.postDelayed(() -> dispatchCommentEvent(aBoolean), 300);
                } else {
                    commentEventImpl(aBoolean);
                }
            }
        });

        viewModel.events.loadMoreDoneEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.refreshLayout.resetNoMoreData();
            }
        });

        // Events that arrive before any comments exist are ignored.
        viewModel.events.commentLoadedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (viewModel.comments == null) return;
                binding.refreshLayout.resetNoMoreData();
            }
        });

        // 显示帖子管理弹窗
        viewModel.events.isMineEvent.observe(this, (isMine) -> {
            if (mDialogPostDetailData != null && mPostManagerDialog != null) {
                if (viewModel.operationType == 1) {
                    mDialogPostDetailData.setOnlyManage(mAuditStatus != 0);
                    mDialogPostDetailData.setMine(isMine == 1);
                    mDialogPostDetailData.setPostDetailType(viewModel.operationType);
                    mDialogPostDetailData.setCheckStatus(mCheckStatus);
                } else {
                    mDialogPostDetailData.setOnlyShare(false);
                    mDialogPostDetailData.setMine(isMine == 1);
                    mDialogPostDetailData.setOnlyManage(true);
                    mDialogPostDetailData.setPostDetailType(viewModel.operationType);
                }
                mPostManagerDialog.setData(mDialogPostDetailData);
                mPostManagerDialog.show();
            }
        });

        // 点赞数量监听
        viewModel.likeStateLiveData.observe(this, (map) -> mLikeMap = map);

        // The list scroll waits 200 ms for layout. scrollComment is cleared after 1000 ms so that
        // automatic paging resumes once the jump to the target comment has settled.
        viewModel.events.scrollToPositionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.commentList.smoothScrollToPosition(index);
                    }
                }, 200);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollComment = false;
                    }
                }, 1000);
            }
        });
        // Puts item 1, the first item after the post header, flush with the top without animation.
        viewModel.events.alignCommentTopEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(1, 0);
                }
            }
        });
        viewModel.events.addCommentEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.commentList.scrollToPosition(1);
            }
        });

        //滚动到到最底部
        viewModel.events.scrollToBottomEvent.observe(this, new Observer<Boolean>() {
            // With 2 items or fewer there is nothing below the header area to scroll to.
            @Override
            public void onChanged(Boolean aBoolean) {
                if (viewModel.items.size() > 2) {
                    binding.commentList.scrollToPosition(viewModel.items.size() - 1);
                }
            }
        });

        // A positive page number reloads comments from that page with sort type 2 and the look-all
        // header; zero or negative values are ignored.
        viewModel.events.pageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer > 0) {
                    viewModel.page = integer;
                    viewModel.postId = postId;
                    viewModel.setSortType(2);
                    viewModel.showLookAllHeader = true;
                    viewModel.loadComments();
                }
            }
        });

        // Request code 24 is matched in onActivityResult, where result code 24 closes this page.
        viewModel.events.publishIntentEvent.observe(this, new Observer<Intent>() {
            @Override
            public void onChanged(Intent intent) {
                startActivityForResult(intent, 24);
            }
        });

        // Runs every time post detail arrives, including refreshes, and rebuilds the header bar,
        // badges and the layout of the video or text variant.
        viewModel.events.postDetailEvent.observe(this, postDetail -> {
            if (postDetail == null) return;

            mAuditStatus = postDetail.getAuditStatus();
            mCheckStatus = postDetail.getCheckStatus();

            // The bottom action bar appears only for a post that is both unaudited-normal and
            // unblocked; otherwise the top notice layout shows instead.
            binding.bottomLayout.setVisibility(mAuditStatus == 0 && mCheckStatus == 0 ? View.VISIBLE : View.GONE);
            binding.topLayout.setVisibility(mAuditStatus == 0 && mCheckStatus == 0 ? View.GONE : View.VISIBLE);

            // 转换成弹窗所需数据
            mDialogPostDetailData = getDialogPostDetailData(postDetail);

            ImageLoader.getInstance().loadImage(this, postDetail.getHeadCodeUrl(), binding.authorAvatar, R.drawable.avatar_image_default);
            binding.followText.setText(postDetail.getUserName());
            // The follow button is hidden for the viewer's own post and for post type 4.
            binding.shareImage.setVisibility(
                    (viewModel.postDetail.getIsMine() != null &&
                            viewModel.postDetail.getIsMine() == 1 ||
                            viewModel.postDetail.getPostType() == 4) ?
                            View.GONE : View.VISIBLE);

            binding.playImage.setImageResource(LevelHelper.getLevelIcon(viewModel.postDetail.getUserLevel()));
            binding.collectCountText.setText(String.valueOf(viewModel.postDetail.getUserLevel()));

            // Moderator identity picks the badge: 0 ban icon, 1 manager icon, 3 game icon, and 2
            // or null shows none unless the author is a creator, who gets the ban icon.
            if (viewModel.postDetail.getUserModeratorIdentity() != null &&
                    viewModel.postDetail.getUserModeratorIdentity() != 2) {
                binding.closeImage.setVisibility(View.VISIBLE);

                if (viewModel.postDetail.getUserModeratorIdentity() == 0) {
                    binding.closeImage.setImageResource(R.drawable.moderator_ban);
                } else if (viewModel.postDetail.getUserModeratorIdentity() == 1) {
                    binding.closeImage.setImageResource(R.drawable.moderator_guan);
                } else if (viewModel.postDetail.getUserModeratorIdentity() == 3) {
                    binding.closeImage.setImageResource(R.drawable.moderator_game);
                }
            } else if (viewModel.postDetail.getIsCreator() == 1) {
                binding.closeImage.setVisibility(View.VISIBLE);
                binding.closeImage.setImageResource(R.drawable.moderator_ban);
            } else {
                binding.closeImage.setVisibility(View.GONE);
            }

            binding.emptyGroup.setVisibility(postDetail.getPostType() == 4 ? View.GONE : View.VISIBLE);

            List<PostContentBean> postContentData = postDetail.getPostContent();
            if (ObjectUtils.isNotEmpty(postContentData)) {
                RelativeLayout.LayoutParams content = (RelativeLayout.LayoutParams) binding.videoPlayer.getLayoutParams();

                // Only the first content block with a video counts; later videos in the same post
                // are not used.
                for (int i = 0; i < postContentData.size(); i++) {
                    if (postContentData.get(i).getContentVideo() != null) {
                        contentVideo = postContentData.get(i).getContentVideo();
                        break;
                    }
                }

                // A video post gets the resizable player layout. A post without a video, or with
                // no content at all, uses the full window height minus the 44 dp bar for the list,
                // with sliding disabled.
                if (contentVideo != null) {
                    isVideoPost = true;
                    viewModel.isPublishingComment = true;
                    //初始化视频
                    if (!viewModel.refreshRequested) {
                        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init();
                        binding.bottomDivider.setBackgroundColor(getColor(R.color.black));
                        binding.backImage.setBackground(getDrawable(R.drawable.common_icon_back_white));
                        binding.followImage.setBackground(getDrawable(R.drawable.icon_more_white));
                        // The back and more buttons follow the player's own controls, showing and
                        // hiding together with them.
                        binding.videoPlayer.setShowListener(new HeroCustomVideoPlayer.ShowListenerInterface() {
                            @Override
                            public void isShow(boolean isShow) {
                                binding.backImage.setVisibility(isShow ? View.VISIBLE : View.GONE);
                                binding.followImage.setVisibility(isShow ? View.VISIBLE : View.GONE);
                            }
                        });
                        binding.videoPlayer.setVisibility(View.VISIBLE);
                        binding.slideView.setViewMode(false);
                        binding.slideView.setScrollView(binding.commentList);

                        // 隐藏标题和返回按键
                        binding.videoPlayer.getTitleTextView().setVisibility(View.GONE);
                        binding.videoPlayer.getBackButton().setVisibility(View.GONE);

                        // 视频横竖屏切换
                        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
                        // Auto rotation is off; orientation changes only through the fullscreen
                        // button.
                        orientationUtils.setEnable(false);

                        int width = contentVideo.getCoverWidth();
                        int height = contentVideo.getCoverHeight();
                        // Height that keeps the cover ratio at full screen width, then clamped.
                        // With a screen width of 1080 and a 1920 x 1080 cover, 1080 * 1080 / 1920
                        // = 607, which lies inside 462..1287. A 1080 x 1920 cover gives 1920,
                        // clamped to 1287. The cover width must be non-zero for the integer
                        // division.
                        logicHeight = UiUtils.getScreenWidth() * height / width;
                        if (logicHeight > maxHeight)
                            logicHeight = maxHeight;
                        if (logicHeight < minHeight)
                            logicHeight = minHeight;

                        // When jumping to a target comment or arriving from a comment image, the
                        // player starts at its smallest height so more of the comments are
                        // visible.
                        if ((viewModel != null && viewModel.pendingFlag) || isCommentImg) {
                            content.height = videoMinHeight;
                        } else {
                            content.height = logicHeight;
                        }

                        binding.videoPlayer.setLayoutParams(content);
                        // The slide view ranges between the space left under the full-ratio video
                        // and the space left under the smallest video, both after subtracting the
                        // 44 dp bar. With a window of 2340, a 44 dp bar of 132 px and a
                        // logicHeight of 607, that gives 1601 and 1803.
                        binding.slideView.setMinAndMaxHeight(
                                UiUtils.getWindowHeight(this) - UiUtils.dp2px(44) - logicHeight,
                                UiUtils.getWindowHeight(this) - UiUtils.dp2px(44) - videoMinHeight
                        );

                        ViewGroup.LayoutParams refreshPostLayout = binding.slideView.getLayoutParams();
                        // The list fills exactly the window height left under the bar and the
                        // current player height.
                        refreshPostLayout.height = UiUtils.getWindowHeight(this) - UiUtils.dp2px(44) - content.height;
                        binding.slideView.setLayoutParams(refreshPostLayout);

                        // 设置全屏按键后点击事件
                        binding.videoPlayer.getFullscreenButton().setOnClickListener(v -> {
                            //直接横屏
                            orientationUtils.resolveByClick();
                            //第一个true是否需要隐藏actionbar,第二个true是否需要隐藏statusbar
                            binding.videoPlayer.startWindowFullscreen(PostDetailActivity.this, true, true);
                        });
                    } else {
                        binding.videoPlayer.restartTimerTask();
                    }
                    //播放视频连接，作者名 文字
                    if (!isPlayEd) {
                        if (mAuditStatus == 0) {
                            initVideoData(contentVideo, postDetail.getPostTitle());
                        } else if (mAuditStatus == 1 || mAuditStatus == 2) {
                            binding.videoPlayer.setAuditStatusUI(
                                    postDetail.getIsMine() == 1, mAuditStatus, contentVideo.getCoverUrl(),
                                    () -> {
                                        if (viewModel.getPostView() != null) {
                                            List<PostContentBean> postContentBeans = viewModel.getPostView()
                                                    .getPostContentData();
                                            viewModel.prepareEdit(true, viewModel.getPostView().getHtml(), postContentBeans);
                                        }
                                    }
                            );
                        }
                    }
                } else {
                    binding.slideView.disableScroll();
                    ViewGroup.LayoutParams refreshPostLayout = binding.slideView.getLayoutParams();
                    refreshPostLayout.height = UiUtils.getWindowHeight(this) - UiUtils.dp2px(44);
                    binding.slideView.setLayoutParams(refreshPostLayout);
                }
            } else {
                binding.slideView.disableScroll();
                ViewGroup.LayoutParams refreshPostLayout = binding.slideView.getLayoutParams();
                refreshPostLayout.height = UiUtils.getWindowHeight(this) - UiUtils.dp2px(44);
                binding.slideView.setLayoutParams(refreshPostLayout);
            }
        });

        viewModel.events.userIdEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String aPostUserId) {
                Intent intent = new Intent(PostDetailActivity.this, ContainHeadActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("userId", aPostUserId);
                intent.putExtras(bundle1);
                startActivity(intent);
            }
        });

        // Shows a confirm dialog, and only on confirm calls followUser2 with 2; cancel just closes
        // the dialog.
        viewModel.events.loginRequiredEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String aUnusedUserId) {
                TwoButtonDialog dialog = new TwoButtonDialog(
                        PostDetailActivity.this,
                        "",
                        getString(R.string.ask_cancel_attention),
                        getString(R.string.confirm),
                        getString(R.string.cancel), true);
                dialog.show();
                dialog.setButtonCallback(new TwoButtonDialog.ButtonCallback() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        viewModel.followUser2(2);
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });

        // Opens the replies of the chosen comment with request code 25, whose like results are
        // applied in onActivityResult.
        viewModel.events.openReplyListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Intent intent = new Intent(PostDetailActivity.this, ReplyListActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putLong("postId", postId);
                bundle1.putLong("postCommentId", viewModel.unusedId);
                bundle1.putBoolean("isLocked", viewModel.isLocked);
                bundle1.putInt("gameId", viewModel.postDetail.getGameId());
                intent.putExtras(bundle1);
                startActivityForResult(intent, 25);
            }
        });

        viewModel.events.scrollToControllerEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                scrollToController();
            }
        });

        viewModel.events.enableEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.refreshLayout.resetNoMoreData();
            }
        });

        // Expands the comment panel to its maximum unless it is already there.
        viewModel.events.expandListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!binding.slideView.isMaxHeight()) {
                    binding.slideView.autoScroll(true);
                }
            }
        });

        // Follow state 0 shows the add icon and allows following; 1 and 2 show the followed and
        // mutual icons and block it. Other values change nothing.
        viewModel.followStateLiveData.observe(this, (followState) -> {
            if (followState == 0) {
                binding.shareImage.setImageResource(R.drawable.btn_add_follow);
                viewModel.canFollow = true;
            } else if (followState == 1) {
                binding.shareImage.setImageResource(R.drawable.btn_have_follow);
                viewModel.canFollow = false;
            } else if (followState == 2) {
                binding.shareImage.setImageResource(R.drawable.btn_all_follow);
                viewModel.canFollow = false;
            }
        });

        // true anchors the menu to the sticky header's controls; false uses the comment-section
        // header row at list child 1, and only when more than 2 children are laid out. With
        // neither view found, no menu is shown.
        viewModel.events.showSortMenuEvent.observe(this, is -> {
            View itemView = null;
            View anchor = null;

            if (is) {
                itemView = findViewById(R.id.tv_view);
                anchor = binding.playIcon;
            } else if (binding.commentList.getChildCount() > 2) {
                itemView = binding.commentList.getChildAt(1).findViewById(R.id.tv_view);
                anchor = binding.commentList.getChildAt(1).findViewById(R.id.iv_view);
            }

            if (itemView != null && anchor != null) {
                // The arrow turns 180 degrees while the menu is open and back to 0 on dismiss.
                anchor.animate().rotation(180);
                View finalAnchor = anchor;
                // The selected entry is 1 in my-comments mode and 0 otherwise, matching the order
                // of commentControlItems.
                PopupMenuHelper.showMenu(itemView, viewModel.isMineMode.get() ? 1 : 0, new ArrayList<>(Arrays.asList(commentControlItems)), 3, false, new PopupMenuHelper.OnMenuListener() {
                    @Override
                    public void onDismiss() {
                        finalAnchor.animate().rotation(0);
                    }

                    @Override
                    public void onItemClick(int pos, String s) {
                        if (pos == 0) {
                            viewModel.switchToAllComments();
                        } else if (pos == 1) {
                            viewModel.refreshPost();
                        }
                    }
                });
            }
        });

        viewModel.loadPostDetail(false);

        viewModel.events.postInfoEvent.observe(this, postInfoBean -> {
            mCommentDialog.setPostInfoBean(postInfoBean);
            mCommentDialog.show();
        });
    }

    /**
     * Request 24 is the editor from publishIntentEvent, and request 25 is the reply list. For 25,
     * result 25 carries a reply like and result 26 a comment like with its list position, which is
     * -1 when the extra is missing. Every result is also forwarded to the share component.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 24) {
            if (resultCode == 24) {
                finish();
            }
        } else if (requestCode == 25) {
            if (resultCode == 25) {
                boolean clickLike = data.getBooleanExtra("clickLike", false);
                viewModel.updateReplyLike(clickLike);
            } else {
                binding.refreshLayout.resetNoMoreData();
            }

            if (resultCode == 26) {
                boolean clickLike = data.getBooleanExtra("clickLikeBottom", false);
                int position = data.getIntExtra("clickLikeBottomPosition", -1);
                viewModel.updateCommentLike(new Pair<>(position, clickLike));
            } else {
                binding.refreshLayout.resetNoMoreData();
            }
        }
        ShareInit.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Goes back to portrait first. If the player was in window fullscreen, back only leaves
     * fullscreen; otherwise the callbacks are cleared and all videos released before closing.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (binding instanceof ActivityPostDetailBinding) {
            binding.videoPlayer.setVideoAllCallBack(null);
        }
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        super.onBackPressed();
    }

    /**
     * Time of the last orientation change that was handled, in milliseconds, for the one-second
     * debounce below.
     */
    public long lastConfigChangeTime = 0L;

    /**
     * 屏幕旋转
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if ((System.currentTimeMillis() - lastConfigChangeTime) <= 1000) {
            return;
        }
        lastConfigChangeTime = System.currentTimeMillis();
        if (mLastConfig != null) {
            // 真正发生了屏幕方向改变
            if ((newConfig.diff(mLastConfig) & ActivityInfo.CONFIG_ORIENTATION) > 0) {
                if (isVideoPost && isPlay && !isPause) {
                    if (binding instanceof ActivityPostDetailBinding) {
                        binding.videoPlayer.onConfigurationChanged(this, newConfig, null, true, true);
                    }
                }
            }
            // 此处用copy保存方式，而非引用
            mLastConfig = new Configuration(newConfig);
        }
    }

    /**
     * Closes both dialogs and drops their references, releases the player only if a video was ever
     * prepared, and detaches the orientation listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages("");
        }
        if (mPostManagerDialog != null) {
            mPostManagerDialog.dismiss();
            mPostManagerDialog = null;
        }
        if (mCommentDialog != null) {
            mCommentDialog.dismiss();
            mCommentDialog = null;
        }
        if (isPlay) {
            if (binding instanceof ActivityPostDetailBinding) {
                binding.videoPlayer.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * A back key release records the like result through finishPage before the normal key handling
     * runs.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                finishPage();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Pauses a video post before the base pause runs; isPause then stops onConfigurationChanged
     * from rotating the player.
     */
    @Override
    public void onPause() {
        if (binding instanceof ActivityPostDetailBinding) {
            if (isVideoPost) {
                binding.videoPlayer.getCurrentPlayer().onVideoPause();
            }
        }
        super.onPause();
        isPause = true;
    }

    /**
     * For a video post, state 0 with a known video restarts playback and state 2 clears the paused
     * state, after which the player is resumed and paused again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding instanceof ActivityPostDetailBinding) {
            if (isVideoPost) {
                if (binding.videoPlayer.getCurrentState() == 0 && contentVideo != null) {
                    binding.videoPlayer.startPlayLogic();
                }
                if (binding.videoPlayer.getCurrentState() == 2) {
                    binding.videoPlayer.resetPauseState();
                }
                binding.videoPlayer.getCurrentPlayer().onVideoResume(true);
                binding.videoPlayer.getCurrentPlayer().onVideoPause();
            }
        }
        super.onResume();
        isPause = false;
        // Ownership is worked out again from the current user id each time the page comes back, so
        // the follow and manage options match whoever is signed in.
        if (viewModel != null && viewModel.postDetail != null && viewModel.postDetail.getPostUserId() != null) {
            if (viewModel.postDetail.getPostUserId().equals(UserCenter.getInstance().getUserId())) {
                viewModel.postDetail.setIsMine(1);
            } else {
                viewModel.postDetail.setIsMine(0);
            }
        }
    }

    /**
     * Smooth scroller that brings its target position to the top (or left) edge instead of the
     * nearest edge.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {
        public TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }

        @Override
        public int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel; at densityDpi 480 this is 10 / 480 ≈ 0.021 ms, so a 1000 px
            // scroll takes about 21 ms.
            return 10f / displayMetrics.densityDpi;
        }
    }

    /**
     * Runs only once, and only when the page was opened from a comment image without a target
     * comment id; it then scrolls the comment section to the top after 200 ms.
     */
    public void scrollToController() {
        if (topSmoothScroller != null && layoutManager != null && !initScrollCompleted) {
            if ((postCommentId == null || postCommentId == 0) && isCommentImg) {
                initScrollCompleted = true;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        topSmoothScroller.setTargetPosition(1);
                        layoutManager.startSmoothScroll(topSmoothScroller);
                    }
                }, 200);
            }
        }
    }

    /**
     * Links the slide view's drag to the player height, creates the layout manager and scroller
     * used by the scroll events, and adds the list scroll handling and both close buttons.
     */
    private void initViewScrollSetting() {
        binding.slideView.setSlideViewListener(new SlideView.slideViewListener() {
            private void applyAnimatedHeight(ValueAnimator animation) {
                ViewGroup.LayoutParams content = binding.videoPlayer.getLayoutParams();
                content.height = (int) animation.getAnimatedValue();
                binding.videoPlayer.setLayoutParams(content);
            }

            // Dragging by dy shrinks or grows the player by that amount within
            // minHeight..logicHeight. From 607, dy 50 gives 557, and dy 200 gives 407, which is
            // raised to 462.
            @Override
            public void scrollY(int dy) {
                ViewGroup.LayoutParams content = binding.videoPlayer.getLayoutParams();
                content.height -= dy;
                if (content.height > logicHeight) {
                    content.height = logicHeight;
                } else if (content.height < minHeight) {
                    content.height = minHeight;
                }
                binding.videoPlayer.setLayoutParams(content);
            }

            @Override
            public void autoScroll(boolean isUp, int dis) {
                ViewGroup.LayoutParams content = binding.videoPlayer.getLayoutParams();
                ValueAnimator animator;
                if (isUp) {
                    animator = ValueAnimator
                            .ofInt(content.height, content.height - dis)
                            .setDuration(300);
                } else {
                    animator = ValueAnimator
                            .ofInt(content.height, content.height + dis)
                            .setDuration(300);
                }
                animator.addUpdateListener(animation -> {
                    applyAnimatedHeight(animation);
                });
                animator.start();
            }

            @Override
            public void scrollToMinHeight() {
                binding.refreshLayout.setEnableRefresh(true);
            }

            @Override
            public void scrollToMaxHeight() {
                binding.refreshLayout.setEnableRefresh(false);
            }

            @Override
            public void closeFooter() {
                binding.refreshLayout.resetNoMoreData();
            }
        });
        // Set here and read by the scroll events; they stay null until initData has called this
        // method.
        layoutManager = (LinearLayoutManager) binding.commentList.getLayoutManager();
        topSmoothScroller = new TopSmoothScroller(this);

        //滚动时切换顶部栏并在接近底部时加载下一页评论
        binding.commentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Nothing is done until the post detail has loaded.
                if (viewModel == null || viewModel.postDetail == null) return;
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (layoutManager != null) {
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // The sticky top bar appears once the header (item 0) has scrolled away while
                    // moving down, and hides again when scrolling up brings item 0 back.
                    if (dy >= 0 && firstVisibleItem >= 1 && binding.topBar.getVisibility() == View.GONE) {
                        binding.topBar.setVisibility(View.VISIBLE);
                        binding.collectCountText.setVisibility(View.GONE);
                        binding.commentLayout.setVisibility(View.VISIBLE);
                    } else if (dy <= 0 && firstVisibleItem == 0 && binding.topBar.getVisibility() == View.VISIBLE) {
                        binding.topBar.setVisibility(View.GONE);
                    }
                    // On devices of that brand, the header's web content is reloaded when item 0
                    // scrolls back into view after having left it; isReload makes this happen once
                    // per return.
                    if (DeviceInfo.getBrand().equals("nubia") && isReload && firstVisibleItem == 0 && viewModel.items.size() > 0) {
                        PostHeaderViewModel headerViewModel = (PostHeaderViewModel) viewModel.items.get(0);
                        headerViewModel.refreshWebData();
                        isReload = false;
                    } else {
                        if (firstVisibleItem != 0) {
                            isReload = true;
                        }
                    }
                    if (ObjectUtils.isNotEmpty(viewModel.hasNextPage)) {
                        // The next page is requested when more pages exist, the list holds more
                        // than 3 items, no comment jump is running, and the last visible item is
                        // either 10 from the end or the last one. With 30 items this fires at
                        // position 20 or 29; saveScrollPosition keeps one position from firing
                        // twice.
                        if (viewModel.hasNextPage == 1 && viewModel.items.size() > 3 && !scrollComment && lastVisibleItem != 0 && lastVisibleItem != saveScrollPosition
                                && (lastVisibleItem == viewModel.items.size() - 10 || lastVisibleItem == viewModel.items.size() - 1)) {
                            viewModel.refreshMode = "load";
                            viewModel.page++;
                            saveScrollPosition = lastVisibleItem;
                            // Cleared so the next post detail event treats the page as freshly
                            // built, and the view model appends the page since refreshMode is
                            // load.
                            viewModel.refreshRequested = false;
                            viewModel.loadComments();
                        }
                    }
                }
            }
        });

        // Both buttons set the like result before closing the page.
        binding.backImage.setOnClickListener(view -> {
            finishPage();
            finish();
        });
        binding.avatarImage.setOnClickListener(view -> {
            finishPage();
            finish();
        });
    }

    @Override
    public PostDetailViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PostDetailViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_post_detail;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is set in the layout.
        return com.misaza.dna.BR.viewModel;
    }
}
