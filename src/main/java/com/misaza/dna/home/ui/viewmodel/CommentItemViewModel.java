/*
 * Turns one PostCommentListBean into the bound state of a comment row in a post's detail list:
 * badge visibility, moderator icon, like count and text, reply list and a row line colour that can
 * flash. It also builds a PostInfoBean that describes this comment as a reply target. Click, like,
 * reply and see-more handlers write the row index and target ids into the owning
 * PostDetailViewModel before firing one of its events, so the parent acts on whatever this item
 * stored last. Views arrive through binding commands, and replyView is null until replyViewCommand
 * runs, so the reply-side updates need that binding first.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.PostCommentListBean;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.dna.home.entity.ReplyVosBean;
import com.misaza.dna.home.ui.activity.ImageBrowsActivity;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.view.CommonCommentView;
import com.misaza.dna.home.ui.view.CommonReplyView;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.dna.userlogin.ui.activity.InformationActivity;
import com.misaza.dna.userlogin.utils.LoginUtils;
import com.misaza.librarycommon.common.entity.CommentContentBean;
import com.misaza.librarycommon.preview.PostInfoBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.bus.Messenger;
import unnamed.UiUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.blankj.utilcode.util.ObjectUtils;

public class CommentItemViewModel extends MultiItemViewModel<PostDetailViewModel> {
    //是否显示是发布者的标识
    public ObservableInt publisherVisible = new ObservableInt();
    //是我说的标识
    public ObservableInt mineVisible = new ObservableInt();
    //是否显示身份标识
    public ObservableInt identificationVisible = new ObservableInt();
    //是否显示版主标识
    public ObservableInt moderatorVisible = new ObservableInt();
    //显示的版主的身份
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    //是否显示查看全部回复
    public ObservableInt lookAllReplyVisible = new ObservableInt();
    //线的颜色
    public ObservableInt lineColor = new ObservableInt();
    //评论数据
    public ObservableField<PostCommentListBean> commentBean = new ObservableField<>();
    //回复列表
    public ObservableField<List<ReplyVosBean>> replyVos = new ObservableField<>();
    //点赞的数量
    public ObservableInt likeCount = new ObservableInt();
    //点赞数量的文本
    public ObservableField<String> likeText = new ObservableField<>();
    //是否是自己的评论
    public int mine;
    //回复时候传递的参数
    public final PostInfoBean postInfo;
    //回复的时间
    public String commentTime;

    /**
     * Set by replyViewCommand and reused by updateCommentLike, updateLikeInfo and removeReply.
     */
    public CommonReplyView replyView;
    /**
     * Time in milliseconds of the last accepted item click, used by ItemClickAction to drop taps
     * that come within 1000 ms of it.
     */
    public long lastClickTime = 0L;
    /**
     * Starts from the bean's reply count, is changed by one by removeReply, and is passed to
     * replyView.initData.
     */
    public int replyCount;
    public int postType;
    /**
     * Captured by likeButtonCommand and used by LikeAction as the button to animate.
     */
    public CustomLikeButton likeButton;

    /**
     * Set when a reply's "more" action is tapped, read by prepareOperation with type 3, and reset
     * to null after a reply is removed.
     */
    public ReplyVosBean selectedReply;
    public int selectedIndex;
    public int commentType;
    /**
     * Holds the same list object as the bean's comment content and feeds CommonCommentView.
     */
    public final List<CommentContentBean> contentList;

    public Long postId;

    //点赞
    public ObservableBoolean liked = new ObservableBoolean();

    public CommentItemViewModel(@NonNull PostDetailViewModel viewModel, PostCommentListBean listBean, Long id, boolean searchResult, boolean isMine, int itemType, final int commentType) {
        super(viewModel);
        Activity currentActivity = AppManager.getAppManager().getTopActivity();
        // Falls back to the application context when no activity is on top, so the colour lookup
        // still works during start-up.
        Context context = currentActivity != null ? currentActivity : Utils.getContext();
        // White is the resting line colour, and highlightItem returns to it after the flash.
        lineColor.set(ContextCompat.getColor(context, R.color.white));
        this.postId = id;
        this.postType = itemType;
        this.commentType = commentType;
        replyVos.set(listBean.getReplyVos());
        commentBean.set(listBean);


        // Any nonzero isPublisher value shows the publisher badge.
        if (listBean.getIsPublisher() == 0) {
            publisherVisible.set(View.GONE);
        } else {
            publisherVisible.set(View.VISIBLE);
        }
        if (TextUtils.isEmpty(listBean.getIdentificationUrl())) {
            identificationVisible.set(View.GONE);
        } else {
            identificationVisible.set(View.VISIBLE);
        }

        //版主身份标识的处理
        if (listBean.getUserModeratorIdentity() != null && listBean.getUserModeratorIdentity() != 2) {
            // Identity values 0, 1 and 3 each pick their own icon; any other non-null value except
            // 2 shows the badge with moderatorIcon left unset.
            moderatorVisible.set(View.VISIBLE);
            if (listBean.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else if (listBean.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            } else if (listBean.getUserModeratorIdentity() == 3) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            }
        } else {
            // Reached when the identity is null or 2; commentBean was set from listBean just
            // above, so it is non-null here.
            PostCommentListBean commentListBean = commentBean.get();

            Objects.requireNonNull(commentListBean);

            //是否是楼主的身份的话显示一个吧务吧主，
            if (commentBean.get().getIsCreator() == 1) {
                // A creator value of 1 reuses the moderator_ban icon; any other value hides the
                // badge.
                moderatorVisible.set(View.VISIBLE);
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                moderatorVisible.set(View.GONE);
            }
        }

        //我说的显示
        replyCount = commentBean.get().getReplyCount();
        // A server-given isMine value wins; otherwise the author id is compared with the logged-in
        // user id, and with nobody logged in mine stays 0 and the badge is hidden.
        if (listBean.getIsMine() != null) {
            mineVisible.set(View.VISIBLE);
            mine = listBean.getIsMine();
        } else if (UserCenter.getInstance().getUserId() != null) {
            if (listBean.getUserId().equals(UserCenter.getInstance().getUserId())) {
                mine = 1;
            } else {
                mine = 0;
            }
            mineVisible.set(View.VISIBLE);
        } else {
            mineVisible.set(View.GONE);
        }
        //创建回复的标准的bean
        postInfo = new PostInfoBean(2, "回复 " + listBean.getUserName(), itemType,
                id, listBean.getCommentId(), 0, commentType, listBean.getUserId());
        // postInfo, built just above from the post id, the comment id and the author id, now gets
        // the author's avatar and name for the reply screen.
        postInfo.setAvatarUrl(listBean.getUserHeadUrl());
        postInfo.setUserName(listBean.getUserName());
        // Only the first content block's text is used, and it is trimmed; with no blocks or a null
        // text the content is an empty string.
        String content = "";
        List<CommentContentBean> commentContent = listBean.getCommentContent();
        if (ObjectUtils.isNotEmpty(commentContent) && commentContent.size() > 0) {
            if (commentContent.get(0).getContent() != null) {
                content = commentContent.get(0).getContent();
            }
        }
        postInfo.setContent(content.trim());
        postInfo.setLickCount(listBean.getLikeCount());
        postInfo.setFrom("PostComment");
        // Only an isLike value of exactly 1 counts as liked here, while the liked field below
        // treats any nonzero value as liked.
        postInfo.setLiked(listBean.getIsLike() == 1);

        contentList = listBean.getCommentContent();
        //如果查看所有的回复显示与否的判断的
        if (listBean.getReplyCount() == 0 || listBean.getReplyVos().size() == 0) {
            // When neither condition holds nothing is set, and the ObservableInt default of 0
            // equals View.VISIBLE, so the "view all replies" link shows.
            lookAllReplyVisible.set(View.GONE);
        }
        //回复的时间
        commentTime = listBean.getCommentTime();
        //点赞
        liked.set(listBean.getIsLike() != 0);
        this.likeCount.set(listBean.getLikeCount());
        // A count of 5 shows the formatted count, while 0 or less shows the plain like label.
        likeText.set(likeCount.get() > 0 ? UiUtils.formatCount(likeCount.get()) : Utils.getContext().getString(R.string.str_like));

        // The highlight runs only for search results and only when a top activity exists to
        // resolve colours.
        if (searchResult && currentActivity != null) {
            highlightItem(currentActivity);
        }
    }

    /**
     * 短暂高亮显示该条目后恢复原来的颜色
     *
     * @param currentActivity
     */
    private void highlightItem(Activity currentActivity) {
        // Both handlers use the constructing thread's looper: the line turns grey at 800 ms and
        // back to white at 1500 ms, a flash of about 700 ms.
        new Handler().postDelayed(() -> {
            lineColor.set(ContextCompat.getColor(currentActivity, R.color.color_gray_line));
        }, 800);
        new Handler().postDelayed(() -> {
            lineColor.set(ContextCompat.getColor(currentActivity, R.color.white));
        }, 1500);
    }

    // Accessors to the owning view model for the aspect-woven actions.
    public static BaseViewModel getItemClickViewModel(CommentItemViewModel item) {
        return item.viewModel;
    }

    public static BaseViewModel getSeeMoreViewModel(CommentItemViewModel item) {
        return item.viewModel;
    }

    public static BaseViewModel getPostViewModel(CommentItemViewModel item) {
        return item.viewModel;
    }

    public static BaseViewModel getEventViewModel(CommentItemViewModel item) {
        return item.viewModel;
    }

    public static BaseViewModel getPostInfoViewModel(CommentItemViewModel item) {
        return item.viewModel;
    }

    /**
     * Runs through ItemClickAction, which checks the lock and debounces the tap before calling
     * openReply.
     */
    public BindingCommand itemClickCommand = new BindingCommand(new ItemClickAction(this));

    public void onTextClick() {
        openReply();
    }

    public void openReply() {
        // The parent's pending comment id, author id and row position are set before
        // commentHintEvent fires, so its observer reads the new target.
        viewModel.pendingCommentFlag = false;
        viewModel.pendingCommentId = commentBean.get().getCommentId();
        viewModel.unusedName = commentBean.get().getUserId();
        viewModel.selectedPosition = viewModel.indexOfItem(this);
        viewModel.events.commentHintEvent.setValue(commentBean.get().getUserName());
    }

    public int getIndex() {
        // Recomputed on each call, so it stays correct after rows above this one are inserted or
        // removed.
        return viewModel.indexOfItem(this);
    }

    /**
     * Runs through SeeMoreAction, which opens the full reply list for this comment.
     */
    public BindingCommand seeMoreCommand = new BindingCommand(new SeeMoreAction(this));

    public BindingCommand<CustomLikeButton> likeButtonCommand = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton customLikeButton) {
            likeButton = customLikeButton;
        }
    });

    /**
     * Type 2 targets this comment and type 3 targets selectedReply, leaving the ids unchanged when
     * no reply is selected. Other types only set the position and type, and isMineEvent fires last
     * so observers see them.
     */
    public void prepareOperation(int operateType, Integer isMine) {
        viewModel.selectedPosition = viewModel.indexOfItem(this);
        viewModel.operationType = operateType;
        if (operateType == 2) {
            viewModel.reportTargetId = commentBean.get().getCommentId();
            viewModel.selectedId = commentBean.get().getCommentId();
        } else if (operateType == 3) {
            if (selectedReply != null) {
                viewModel.reportTargetId = selectedReply.getReplyId();
                viewModel.selectedId = selectedReply.getReplyId();
            }
        }
        viewModel.events.isMineEvent.setValue(isMine);
    }

    /**
     * LikeAction calls updateLikeRequest with likeButton, the current liked state, canId 0 and
     * status 0, which likes or unlikes the comment itself.
     */
    public BindingCommand likeCommand = new BindingCommand(new LikeAction(this));

    public final void updateLikeRequest(CustomLikeButton likeButton, final boolean liked, final long canId, int status) {
        // A locked post shows a toast and sends no request.
        if (viewModel.isLocked) {
            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            return;
        }
        // The animation starts before the request is sent. A canId of 0 sends 2 as the first
        // argument for the comment itself, and any other canId sends 3 along with that id.
        likeButton.startAnimation();
        // When the item is not yet liked, 1 and true are sent; when it is liked, 2 and false are
        // sent.
        if (!liked) {
            viewModel.likePost(canId == 0 ? 2 : 3, 1,
                    commentBean.get().getCommentId(), canId, commentBean.get().getUserId(), true, true,
                    viewModel.postDetail.getGameId(), getIndex(), status);
        } else {
            viewModel.likePost(canId == 0 ? 2 : 3, 2,
                    commentBean.get().getCommentId(), canId, commentBean.get().getUserId(), false, true,
                    viewModel.postDetail.getGameId(), getIndex(), status);
        }
    }

    public BindingCommand<CommonCommentView> commentViewCommand = new BindingCommand<>(new BindingConsumer<CommonCommentView>() {
        @Override
        public void call(CommonCommentView commentView) {
            // Data is bound only when the comment has content and postInfo exists; otherwise the
            // view keeps whatever it showed before.
            if (ObjectUtils.isNotEmpty(contentList) && ObjectUtils.isNotEmpty(postInfo)) {
                commentView.initData(contentList, postInfo, new CommonCommentView.OnClickListener() {
                    @Override
                    public void clickLink(Bundle bundle) {
                        startPostDetail(bundle);
                    }

                    @Override
                    public void expandClick() {
                        viewModel.events.expandListEvent.call();
                    }

                    @Override
                    public void textClick() {
                        // Replying needs an unlocked post, a login token (otherwise one-step login
                        // starts) and a user name (otherwise the profile screen opens). With no
                        // current activity, the token and name checks are skipped.
                        if (isLocked()) {
                            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
                            return;
                        }
                        Activity curActivity = AppManager.getAppManager().currentActivity();
                        String userName = UserCenter.getInstance().getLoginResponse().getUserName();
                        String token = UserCenter.getInstance().getToken();
                        if (curActivity != null) {
                            if (TextUtils.isEmpty(token)) {
                                LoginUtils.oneLogin();
                                return;
                            }
                            if (TextUtils.isEmpty(userName)) {
                                curActivity.startActivity(new Intent(curActivity, InformationActivity.class));
                                return;
                            }
                        }
                        onTextClick();
                    }

                    @Override
                    public void likeClick() {
                        likeCommand.execute();
                    }

                    @Override
                    public void seeMore() {
                        seeMoreCommand.execute();
                    }

                    @Override
                    public void sendReplySuccess(ReplayCommentResponse response) {
                        // The row position is stored before onReplyCreated so the parent knows
                        // which comment got the reply.
                        viewModel.selectedPosition = viewModel.indexOfItem(CommentItemViewModel.this);
                        viewModel.onReplyCreated(response);
                    }
                });
            }
        }
    });

    /**
     * 更新回复列表中的点赞状态
     *
     * @param likeInfo
     */
    public void updateCommentLike(Pair<Integer, Boolean> likeInfo) {
        // The pair is passed in swapped order: the Boolean liked flag first, then the Integer
        // status.
        replyView.changeLike(likeInfo.second, likeInfo.first);
    }

    /**
     * 直接的更新数据
     *
     * @param liked
     */
    public void updateLikeState(boolean liked) {
        // Sets the liked flag outright and moves the count by one. For example, unliking at a
        // count of 1 gives 0, and the text falls back to the like label.
        if (liked) {
            this.liked.set(true);
            likeCount.set(likeCount.get() + 1);
        } else {
            this.liked.set(false);
            likeCount.set(likeCount.get() - 1);
        }
        likeText.set(likeCount.get() > 0 ? UiUtils.formatCount(likeCount.get()) : Utils.getContext().getString(R.string.str_like));
    }

    public boolean isLocked() {
        return viewModel.isLocked;
    }

    /**
     * 更新评论或回复的点赞显示
     *
     * @param liked
     * @param isReply
     * @param status
     */
    public void updateLikeInfo(final boolean liked, boolean isReply, int status) {
        // Reply likes are sent to the reply view. For the comment itself the count moves by one
        // and liked is flipped rather than set, so the flag must still hold the old state when
        // this runs.
        if (isReply) {
            replyView.changeLike(liked, status);
        } else {
            if (liked) {
                likeCount.set(likeCount.get() + 1);
            } else {
                likeCount.set(likeCount.get() - 1);
            }
            likeText.set(likeCount.get() > 0 ? UiUtils.formatCount(likeCount.get()) : Utils.getContext().getString(R.string.str_like));
            //刷新界面显示
            this.liked.set(!this.liked.get());
        }
    }

    public void startPostDetail(Bundle bundle) {
        viewModel.startActivity(PostDetailActivity.class, bundle);
    }

    //绑定回复列表
    public BindingCommand<CommonReplyView> replyViewCommand = new BindingCommand<>(new BindingConsumer<CommonReplyView>() {
        @Override
        public void call(CommonReplyView view) {
            // The view is kept for later reply updates and filled with the current reply list,
            // count and ids.
            replyView = view;
            replyView.initData(replyVos.get(), replyCount, postId, postType, commentType, commentBean.get().getCommentId());
            replyView.setOnCallBackListener(new CommonReplyView.OnCallBack() {
                @Override
                public void clickLink(Bundle bundle) {
                    startPostDetail(bundle);
                }

                @Override
                public void expandClick() {
                    viewModel.events.expandListEvent.call();
                }

                @Override
                public void onMoreClick(ReplyVosBean bindAvatar, int postion) {
                    // The reply and its position are stored before prepareOperation reads
                    // selectedReply for type 3.
                    selectedReply = bindAvatar;
                    selectedIndex = postion;
                    prepareOperation(3, bindAvatar.getIsMine());
                }

                @Override
                public void sendReply(PostInfoBean info) {
                    // The position is set before postInfoEvent fires so the reply is tied to this
                    // row.
                    viewModel.selectedPosition = viewModel.indexOfItem(CommentItemViewModel.this);
                    viewModel.events.postInfoEvent.setValue(info);
                }

                @Override
                public void sendReplySuccess(ReplayCommentResponse response) {
                    // This path broadcasts the new reply on the "insertReply" token through
                    // Messenger, while the comment view's success path calls onReplyCreated
                    // instead.
                    ToastUtils.showText(Utils.getContext().getText(R.string.reply_success));
                    viewModel.selectedPosition = viewModel.indexOfItem(CommentItemViewModel.this);
                    Messenger.getDefault().send(response.getReply(), "insertReply");
                }

                @Override
                public void onLike(CustomLikeButton likeButton, boolean liked, long canId, int status) {
                    // Reply likes pass their own canId and status, so updateLikeRequest sends 3
                    // for them whenever canId is nonzero.
                    updateLikeRequest(likeButton, liked, canId, status);
                }

                @Override
                public void lookMore() {
                    seeMoreCommand.execute();
                }

                @Override
                public void lickClick() {
                    likeCommand.execute();
                }
            });
        }
    });

    public BindingCommand contentClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens ContainHeadActivity for the comment author's user id.
            Bundle bundle = new Bundle();
            bundle.putString("userId", commentBean.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    /**
     * Runs through ReplyAction, which calls prepareOperation(2, mine) to act on this comment.
     */
    public BindingCommand replyCommand = new BindingCommand(new ReplyAction(this));

    //更新数据信息
    public void removeReply(ReplyVosBean replyVosBean, int type, int status) {
        // Any type other than -1 is used as an index to remove, lowering replyCount; -1 inserts
        // replyVosBean at the top and raises it. For example, replies [a, b] with a count of 5 and
        // type 0 become [b] with a count of 4.
        List<ReplyVosBean> replyList = replyVos.get();
        if (replyList != null) {
            if (type != -1) {
                replyCount--;
                replyList.remove(type);
                if (replyList.size() == 0) {
                    lookAllReplyVisible.set(View.GONE);
                }
                selectedReply = null;
                selectedIndex = -1;
            } else {
                replyList.add(0, replyVosBean);
                replyCount++;
                lookAllReplyVisible.set(View.VISIBLE);
            }
        }
        replyVos.set(replyList);
        // The reply view is rebuilt from the updated list and count, because the list was changed
        // in place.
        replyView.initData(replyVos.get(), replyCount, postId, postType, commentType, commentBean.get().getCommentId());
    }

    //评论内容的条目与其列表
    public ObservableList<Object> observableList = new ObservableArrayList<>();
    public RecyclerView mRecyclerView;

    //查看大图
    public void setStartActivity(Bundle bundle) {
        // Opens the image browser with the caller's bundle.
        viewModel.startActivity(ImageBrowsActivity.class, bundle);
    }

    /**
     * Told of page and scale changes of the image viewer that this item's images open in.
     */
    public interface ImageViewerListener {
        void onPageReset(int position);

        void onScaleChanged(boolean isScaleOriginScale, int position, View view);
    }

    public ImageViewerListener imageLoaderListener;
    public float originScale;
    public int originScalePosition;

    public void setImageLoaderListener(ImageViewerListener listener) {
        imageLoaderListener = listener;
    }

    /**
     * The scale and its page position are stored together so they always describe the same page.
     */
    public void updatePhotoImageViewOriginScale(float scale, int position) {
        originScale = scale;
        originScalePosition = position;
    }

    //回复列表的排序处理
    public void sortReplies(List<ReplyVosBean> newList, int status) {
        // Status 3 reverses the caller's list in place before publishing it; other statuses keep
        // the given order.
        if (status == 3) {
            Collections.reverse(newList);
        }
        replyVos.set(newList);
    }
}
