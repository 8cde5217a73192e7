/*
 * Presents one reply in a reply list. The constructor copies a PostCommentBean into observable
 * fields for binding (floor label, publisher and verification badges, like count and text,
 * moderator icon) and builds the PostInfoBean that CommonCommentView uses for replying. Binding
 * commands capture the like button and the comment view, and user actions are forwarded to the
 * parent ReplyListViewModel for like requests, navigation and reply handling. updateLikeCount
 * keeps the local count, label and state in step after a like toggle.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.PostCommentBean;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.view.CommonCommentView;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.librarycommon.common.entity.CommentContentBean;
import com.misaza.librarycommon.preview.PostInfoBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

import java.util.List;
import java.util.Objects;

import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import unnamed.UiUtils;
import com.misaza.basiclib.bus.Messenger;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import unnamed.UiUtils;

public class ReplyItemViewModel extends MultiItemViewModel<ReplyListViewModel> {
    //头像地址
    public String avatarUrl;
    //用户名
    public String userName;
    //是否显示发布人标签
    public ObservableInt publisherVisibility = new ObservableInt();
    //是否显示认证标志
    public ObservableInt identificationVisibility = new ObservableInt();
    //回复内容
    public ObservableField<PostCommentBean> comment = new ObservableField<>();
    //回复发布时间
    public String commentTime;
    //点赞数
    public ObservableInt likeCount = new ObservableInt();
    /**
     * Label beside the like icon: the formatted count when it is positive, otherwise the generic
     * like string; the constructor and updateLikeCount both recompute it.
     */
    public ObservableField<String> likeText = new ObservableField<>();
    //点赞状态
    public ObservableBoolean liked = new ObservableBoolean();
    /**
     * Floor number followed by 楼, so floor 3 gives "3楼".
     */
    public ObservableField<String> floorText = new ObservableField<>();

    /**
     * Lock state passed in by the list; toggleLockCommand reports it through postLockEvent.
     */
    public boolean postLocked = false;

    //内容的宽度
    public int contentWidth = ScreenUtils.getScreenWidth() - UiUtils.dpToPx(210.0F);

    //显示查看全部回复布局
    public ObservableInt lookAllReplyVisibility = new ObservableInt();
    /**
     * Hides this item's look-all row, sets the parent's headPending and isDeleting flags, and
     * posts true to reloadEvent for the list's observer.
     */
    public BindingCommand lookAllReplyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            lookAllReplyVisibility.set(View.GONE);
            viewModel.headPending = true;
            viewModel.uiEvents.reloadEvent.setValue(true);
            viewModel.isDeleting = true;
        }
    });

    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt moderatorIconVisibility = new ObservableInt();

    /**
     * Posts the current postLocked value to postLockEvent: true when locked, false otherwise.
     */
    public BindingCommand toggleLockCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (postLocked) {
                viewModel.uiEvents.postLockEvent.setValue(true);
            } else {
                viewModel.uiEvents.postLockEvent.setValue(false);
            }
        }
    });

    /**
     * postCommentBean must be non-null, because its getters are called directly; the parent's
     * listResponse is also read for the post type.
     */
    public ReplyItemViewModel(@NonNull ReplyListViewModel viewModel, PostCommentBean postCommentBean, boolean postLocked) {
        super(viewModel);
        lookAllReplyVisibility.set(View.GONE);
        comment.set(postCommentBean);
        avatarUrl = postCommentBean.getUserHeadUrl();
        userName = postCommentBean.getUserName();
        floorText.set(postCommentBean.getFloor() + "楼");
        // Any nonzero isPublisher value shows the publisher tag.
        if (postCommentBean.getIsPublisher() == 0) {
            publisherVisibility.set(View.GONE);
        } else {
            publisherVisibility.set(View.VISIBLE);
        }
        if (TextUtils.isEmpty(postCommentBean.getIdentificationUrl())) {
            identificationVisibility.set(View.GONE);
        } else {
            identificationVisibility.set(View.VISIBLE);
        }
        contentList = postCommentBean.getCommentContent();
        // The reply target label is "回复 " plus the commenter's name; the forum id and cursor tag
        // come from the parent list.
        postInfo = new PostInfoBean(2, "回复 "
                + postCommentBean.getUserName(), viewModel.gameForumId, viewModel.cursorTag, postCommentBean.getCommentId(), 0L, viewModel.listResponse.postType, postCommentBean.getUserId());
        postInfo.setAvatarUrl(postCommentBean.getUserHeadUrl());
        postInfo.setUserName(postCommentBean.getUserName());
        List<CommentContentBean> contentBeanList = postCommentBean.getCommentContent();


        String content = "";
        // Only the first content block's text becomes the preview; an empty list or a null first
        // content leaves the empty string.
        if (ObjectUtils.isNotEmpty(contentBeanList) && contentBeanList.size() > 0 && contentBeanList.get(0).getContent() != null) {
            content = contentBeanList.get(0).getContent();

        }

        postInfo.setContent(content.trim());

        postInfo.setLickCount(postCommentBean.getLikeCount());
        postInfo.setFrom("PostComment");
        postInfo.setLiked(postCommentBean.getIsLike() == 1);

        commentTime = postCommentBean.getCommentTime();
        likeCount.set(postCommentBean.getLikeCount());
        // A count of 0 or less falls back to the str_like string instead of a number.
        likeText.set(likeCount.get() > 0 ? UiUtils.formatCountWanSimple(likeCount.get()) : Utils.getContext().getString(R.string.str_like));
        liked.set(postCommentBean.getIsLike() != 0);
        this.postLocked = postLocked;
        // The subscription is keyed by this instance and the "showLookAllReply" token, so every
        // live item reacts to the same broadcast.
        Messenger.getDefault().register(this, "showLookAllReply", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isShow) {
                if (isShow) {
                    lookAllReplyVisibility.set(View.VISIBLE);
                } else {
                    lookAllReplyVisibility.set(View.GONE);
                }
            }
        });

        // An identity of null or 2 falls through to the creator check. Values 0, 1 and 3 each pick
        // their own drawable; any other value makes the icon visible without setting a drawable.
        if (postCommentBean.getUserModeratorIdentity() != null && postCommentBean.getUserModeratorIdentity() != 2) {
            moderatorIconVisibility.set(View.VISIBLE);
            if (postCommentBean.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else if (postCommentBean.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            } else if (postCommentBean.getUserModeratorIdentity() == 3) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            }
        } else {
            PostCommentBean postCommentBean2=comment.get();
            postCommentBean2 = (PostCommentBean) Objects.requireNonNull(postCommentBean2);
            // Without a moderator identity, a creator (isCreator 1) still gets the moderator_ban
            // icon; for everyone else the icon is hidden.
            if (postCommentBean.getIsCreator()==1){
                moderatorIconVisibility.set(View.VISIBLE);
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            }else {
                moderatorIconVisibility.set(View.GONE);
            }
        }
    }

    public BindingCommand likeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Items opened from a notification only show the lock toast and send no like.
            if(viewModel.fromNotification){
                ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
                return;
            }
            // Relies on likeButtonCommand having bound the button already; the animation starts
            // before the request is sent.
            likeButton.startAnimation();
            // When not yet liked, the second likeReply argument is 1 with the flag true; when
            // already liked, it is 2 with the flag false.
            if (!liked.get()) {
                viewModel.likeReply(2, 1, comment.get().getCommentId(), 0L, comment.get().getUserId(), 0, true);
            } else {
                viewModel.likeReply(2, 2, comment.get().getCommentId(), 0L, comment.get().getUserId(), 0, false);
            }
        }
    });

    /**
     * Keeps the button bound from the layout so that likeCommand can animate it.
     */
    public BindingCommand<CustomLikeButton> likeButtonCommand = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton likeButton) {
            ReplyItemViewModel.this.likeButton = likeButton;
        }
    });

    /**
     * Opens ContainHeadActivity for the commenter, passing the user id under "userId".
     */
    public BindingCommand headClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", comment.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    public CustomLikeButton likeButton;
    //内容的条目
    public ObservableList<Object> observableList = new ObservableArrayList<>();

    /**
     * Content blocks from the bean, set once in the constructor and handed to CommonCommentView.
     */
    public final List<CommentContentBean> contentList;

    public final PostInfoBean postInfo;

    public BindingCommand<CommonCommentView> commentViewCommand = new BindingCommand<>(new BindingConsumer<CommonCommentView>() {
        @Override
        public void call(CommonCommentView likeButton) {
            // The view is initialized only when postInfo and contentList are both non-empty;
            // otherwise it is left untouched.
            if (ObjectUtils.isNotEmpty(postInfo) && ObjectUtils.isNotEmpty(contentList)) {
                likeButton.initData(contentList, postInfo, new CommonCommentView.OnClickListener() {
                    @Override
                    public void clickLink(Bundle bundle) {
                        // Links inside the content open PostDetailActivity with the bundle the
                        // view supplies.
                        startPostDetail(bundle);
                    }

                    @Override
                    public void likeClick() {

                        // Reuses likeCommand, so likes from inside the view get the same
                        // notification check and animation.
                        likeCommand.execute();
                    }

                    @Override
                    public void sendReplySuccess(ReplayCommentResponse response) {
                        viewModel.onReplyAdded(response);
                    }


                    @Override
                    public void textClick() {
                        // For notification-opened items, text taps only show the lock toast;
                        // otherwise nothing happens here.
                        if(viewModel.fromNotification){
                            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
                            return;
                        }
                    }

                });
            }
        }
    });

    /**
     * Moves likeCount by one in the given direction, recomputes likeText with the constructor's
     * rule, and flips liked. For example, a count of 1 while unliked becomes 2 with liked true
     * after updateLikeCount(true).
     */
    public void updateLikeCount(boolean like) {
        if (like) {
            likeCount.set(likeCount.get() + 1);
        } else {
            likeCount.set(likeCount.get() - 1);
        }
        likeText.set(likeCount.get() > 0 ? UiUtils.formatCountWanSimple(likeCount.get()) : Utils.getContext().getString(R.string.str_like));
        liked.set(!liked.get());
    }

    public void startPostDetail(Bundle bundle) {
        viewModel.startActivity(PostDetailActivity.class, bundle);
    }

}
