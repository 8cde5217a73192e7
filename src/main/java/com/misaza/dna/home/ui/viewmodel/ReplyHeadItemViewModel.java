/*
 * Backs the head row of a reply list under ReplyListViewModel, which shows one comment with its
 * author, floor, badges, like state and body. The constructor derives every observable from the
 * PostCommentBean. It also builds a PostInfoBean, which the commentView binding passes to
 * CommonCommentView together with the comment's content list. Like clicks animate the captured
 * CustomLikeButton and call the parent's likeReply, while setLikeMethod changes the local count
 * and flag. A Messenger subscription on "showLookAllReply" shows or hides the look-all-reply row.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.bus.Messenger;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.entity.PostCommentBean;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.view.CommonCommentView;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.librarycommon.common.entity.CommentContentBean;
import com.misaza.librarycommon.preview.PostInfoBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.utils.GlobalUtil;

import java.util.List;

public class ReplyHeadItemViewModel extends MultiItemViewModel<ReplyListViewModel> {


    public ObservableInt isPublisherVisibility = new ObservableInt();
    public ObservableInt isUserVisibility = new ObservableInt();
    public ObservableField<PostCommentBean> entity = new ObservableField<>();
    public ObservableInt likeNum = new ObservableInt();
    public ObservableField<String> likeCount = new ObservableField<>();
    public ObservableBoolean isLike = new ObservableBoolean();//是否点赞
    public ObservableField<String> obFloor = new ObservableField<>();
    /**
     * 昵称的最大宽度
     */
    public int nameMaxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(210);
    public ObservableInt lookAllReply = new ObservableInt();
    public ObservableField<Drawable> drawableLogo = new ObservableField<>();
    public ObservableInt drawableLogoVisibility = new ObservableInt();
    /**
     * Stays null until the ivLike binding runs, and onLikeClickCommand calls startAnimation on it.
     */
    public CustomLikeButton likeImg;
    //内容的条目
    public ObservableList<Object> observableList = new ObservableArrayList<>();
    public String headCodeUrl;
    public String userName;
    public String commentTime;
    /**
     * Decides whether lookTo sends true or false to the parent's closeEvent.
     */
    boolean lookToFromMsg;
    private final PostInfoBean mPostInfoBean;
    private final List<CommentContentBean> mCommentContentList;

    public ReplyHeadItemViewModel(ReplyListViewModel viewModel, PostCommentBean item, boolean tolookFromMsg) {
        super(viewModel);
        // The look-all-reply row starts hidden; only lookReplyOnClick or the Messenger message
        // changes it.
        lookAllReply.set(View.GONE);
        entity.set(item);
        headCodeUrl = item.getUserHeadUrl();
        userName = item.getUserName();
        // A floor of 5 produces "5楼".
        obFloor.set(item.getFloor() + "楼");
        // Any non-zero publisher flag shows the publisher badge.
        if (item.getIsPublisher() == 0) {
            isPublisherVisibility.set(View.GONE);
        } else {
            isPublisherVisibility.set(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getIdentificationUrl())) {
            isUserVisibility.set(View.GONE);
        } else {
            isUserVisibility.set(View.VISIBLE);
        }

        mCommentContentList = item.getCommentContent();
        // Prompt text is "回复 " plus the author's name; forum id, cursor tag and post type come
        // from the parent, and the numeric arguments are passed as they are.
        mPostInfoBean = new PostInfoBean(2, "回复 " +
                item.getUserName(),
                viewModel.gameForumId,
                viewModel.cursorTag,
                item.getCommentId(),
                0,
                viewModel.listResponse.postType,
                item.getUserId());
        mPostInfoBean.setAvatarUrl(item.getUserHeadUrl());
        mPostInfoBean.setUserName(item.getUserName());
        List<CommentContentBean> commentContent = item.getCommentContent();
        // Takes the trimmed text of the first content entry, or an empty string when the list is
        // empty or that text is null.
        mPostInfoBean.setContent((ObjectUtils.isNotEmpty(commentContent)
                && commentContent.size() > 0
                && commentContent.get(0).getContent() != null
                ? commentContent.get(0).getContent() : "").trim());
        mPostInfoBean.setLickCount(item.getLikeCount());
        mPostInfoBean.setFrom("PostComment");
        // Counts as liked only when isLike is exactly 1, whereas the isLike observable below is
        // true for any non-zero value.
        mPostInfoBean.setLiked(item.getIsLike() == 1);

        commentTime = item.getCommentTime();

        likeNum.set(item.getLikeCount());
        // A positive count is formatted by GlobalUtil.handlerNum; zero or below shows the plain
        // like label.
        likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));
        isLike.set(item.getIsLike() != 0);

        lookToFromMsg = tolookFromMsg;
        // Registers this object on the default Messenger under the "showLookAllReply" token: true
        // shows the row, false hides it.
        Messenger.getDefault().register(this, "showLookAllReply", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean showLookAllReply) {
                if (showLookAllReply) {
                    lookAllReply.set(View.VISIBLE);
                } else {
                    lookAllReply.set(View.GONE);
                }
            }
        });

        // A null identity or 2 goes to the creator check. 0, 1 and 3 each choose a drawable; any
        // other value makes the logo visible without setting one.
        if (item.getUserModeratorIdentity() != null && item.getUserModeratorIdentity() != 2) {
            drawableLogoVisibility.set(View.VISIBLE);
            if (item.getUserModeratorIdentity() == 0) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else if (item.getUserModeratorIdentity() == 1) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_guan));
            } else if (item.getUserModeratorIdentity() == 3) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_game));
            }

        } else {
            // A creator gets the same drawable as moderator identity 0.
            if (entity.get().getIsCreator() == 1) {
                drawableLogoVisibility.set(View.VISIBLE);
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                drawableLogoVisibility.set(View.GONE);
            }
        }
    }

    /**
     * 设置点赞。
     */
    public void setLikeMethod(boolean mIsLike) {
        // The count moves by one in the direction of the argument, but isLike always toggles
        // whatever the argument is. For example, a count of 1 that is unliked becomes 0, and the
        // label falls back to the like string.
        if (mIsLike) {
            likeNum.set(likeNum.get() + 1);
        } else {
            likeNum.set((likeNum.get() - 1));

        }
        likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));
        isLike.set(!isLike.get());
    }

    public BindingCommand lookReplyOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Hides the row, marks the head as pending, fires the parent's reload event and sets
            // isDeleting; the parent's handling of these flags decides what happens next.
            lookAllReply.set(View.GONE);
            viewModel.headPending = true;
            viewModel.uiEvents.reloadEvent.setValue(true);
            viewModel.isDeleting = true;
        }
    });
    public BindingCommand lookTo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (lookToFromMsg) {
                viewModel.uiEvents.closeEvent.setValue(true);
            } else {
                viewModel.uiEvents.closeEvent.setValue(false);
            }
        }
    });


    public BindingCommand onLikeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Comments opened from a notification only show a toast: no animation and no request.
            if (viewModel.fromNotification) {
                ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
            } else {
                // Not yet liked calls likeReply with 2,1 and true; already liked calls it with 2,2
                // and false, so the last argument is the new like state.
                likeImg.startAnimation();
                if (!isLike.get()) {
                    viewModel.likeReply(2, 1, entity.get().getCommentId(), 0, entity.get().getUserId(), 0, true);
                } else {
                    viewModel.likeReply(2, 2, entity.get().getCommentId(), 0, entity.get().getUserId(), 0, false);
                }
            }

        }
    });
    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton like) {
            // Keeps the bound button so that like clicks can animate it.
            likeImg = like;
        }
    });

    public BindingCommand onHeadClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Opens ContainHeadActivity with the comment author's id under "userId".
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });


    public BindingCommand<CommonCommentView> commentView = new BindingCommand<>(new BindingConsumer<CommonCommentView>() {
        @Override
        public void call(CommonCommentView view) {
            // When the content list is empty the view is never initialized and gets no listeners.
            if (ObjectUtils.isNotEmpty(mPostInfoBean) && ObjectUtils.isNotEmpty(mCommentContentList)) {
                view.initData(mCommentContentList, mPostInfoBean, new CommonCommentView.OnClickListener() {
                    @Override
                    public void clickLink(Bundle bundle) {
                        setPostStartActivity(bundle);
                    }

                    @Override
                    public void likeClick() {
                        // Likes from the content view reuse the head's command, so the
                        // notification check and animation apply there too.
                        onLikeClickCommand.execute();
                    }

                    @Override
                    public void textClick() {
                        // A text tap only has an effect for comments opened from a notification,
                        // where it shows the lock toast.
                        if (viewModel.fromNotification) {
                            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
                        }
                    }

                    @Override
                    public void sendReplySuccess(ReplayCommentResponse response) {
                        // A successful reply is passed to the parent so the list can add it.
                        viewModel.onReplyAdded(response);
                    }
                });
            }
        }
    });

    public void setPostStartActivity(Bundle bundle) {
        // The link bundle reaches PostDetailActivity unchanged.
        viewModel.startActivity(PostDetailActivity.class, bundle);
    }

}
