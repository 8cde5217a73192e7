/*
 * A view model for one row of a reply list, filled once from a ReplyVosBean. The constructor works
 * out every badge visibility, the like count and text, the PostInfoBean and a prefixed copy of the
 * reply content, and these observable fields then drive the bound layout. Clicks are handed to the
 * owning ReplyListViewModel, which keeps the shared selection state (selectedPosition,
 * selectedReply, pendingText, sort key) and the UI events. Like and text clicks go through
 * ReplyLikeClickCommand and ReplyTextClickCommand. likeButtonBinding must run before a like click,
 * because the like handler animates the stored button.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.ReplayCommentResponse;
import com.misaza.dna.home.entity.ReplyVosBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.view.CommonCommentView;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.librarycommon.common.entity.CommentContentBean;
import com.misaza.librarycommon.preview.PostInfoBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.usercenter.UserCenter;

import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.bus.Messenger;
import unnamed.CommentClickDefaults;
import unnamed.UiUtils;
import com.misaza.basiclib.utils.toast.ToastUtils;
import com.misaza.basiclib.binding.command.BindingAction;
import com.google.gson.reflect.TypeToken;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.blankj.utilcode.util.ObjectUtils;

public class ReplyItemViewModel2 extends MultiItemViewModel<ReplyListViewModel> {

    /**
     * Each visibility field holds View.VISIBLE or View.GONE and is set once, in the constructor.
     */
    public ObservableInt publisherVisibility = new ObservableInt();
    public ObservableInt identificationVisibility = new ObservableInt();
    public ObservableInt moderatorVisibility = new ObservableInt();
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt levelVisibility = new ObservableInt();
    public ObservableInt selfVisibility = new ObservableInt();
    /**
     * 1 when the reply's author is the logged-in user, otherwise 0. It keeps its default of 0 when
     * nobody is logged in, and replyCommand sends it to isMineEvent.
     */
    public int selfFlag;

    /**
     * Starts white and changes only during the highlight flash that the constructor schedules.
     */
    public ObservableInt backgroundColor = new ObservableInt();

    /**
     * Changed by updateLikeState, one step at a time, after the first value from the reply.
     */
    public ObservableInt likeCount = new ObservableInt();
    public ObservableField<String> likeText = new ObservableField<>();
    public ObservableField<ReplyVosBean> replyVo = new ObservableField<>();
    public ObservableBoolean liked = new ObservableBoolean();

    /**
     * Built in the constructor and passed to CommonCommentView, together with replyContent, for
     * reply and link actions inside the comment body.
     */
    public final PostInfoBean postInfo;
    /**
     * A separate copy of the reply's content list, so the "回复…：" prefix added in the constructor
     * leaves the list held by replyVo unchanged.
     */
    public final List<CommentContentBean> replyContent;
    public String replyTime;

    public BindingCommand textClickCommand = new BindingCommand(new ReplyTextClickCommand(this));

    public BindingCommand likeCommand = new BindingCommand(new ReplyLikeClickCommand(this));

    /**
     * Null until the layout runs likeButtonBinding. ReplyLikeClickCommand.handleLikeClick calls
     * startAnimation on it.
     */
    public CustomLikeButton likeButton;
    public BindingCommand<CustomLikeButton> likeButtonBinding = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton likeButton) {
            ReplyItemViewModel2.this.likeButton = likeButton;
        }
    });

    public BindingCommand userClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The profile screen gets the reply author's id under the "userId" key.
            bundle.putString("userId",replyVo.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    public BindingCommand replyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Records which row was acted on and which reply, with deleteType 3 and the reply id
            // as target. It then emits selfFlag, so observers get 1 for the user's own reply and 0
            // otherwise.
            viewModel.selectedPosition = viewModel.indexOfItem(ReplyItemViewModel2.this);
            viewModel.selectedReply = replyVo.get();
            viewModel.deleteType = 3;
            viewModel.targetCommentId = replyVo.get().getReplyId();
            viewModel.uiEvents.isMineEvent.setValue(selfFlag);
        }
    });

    public BindingCommand<CommonCommentView> commentViewBinding = new BindingCommand<>(new BindingConsumer<CommonCommentView>() {
        @Override
        public void call(CommonCommentView commonCommentView) {
            // The comment view is set up only when both postInfo and the copied content are
            // non-empty; otherwise it keeps its previous state.
            if (ObjectUtils.isNotEmpty(postInfo) && ObjectUtils.isNotEmpty(replyContent)) {
                commonCommentView.initData(replyContent, postInfo, new CommonCommentView.OnClickListener() {
                    @Override
                    public void clickLink(Bundle bundle) {
                        openPostDetail(bundle);
                    }

                    @Override
                    public void likeClick() {
                        likeCommand.execute();
                    }

                    @Override
                    public void sendReplySuccess(ReplayCommentResponse replayBean) {
                        viewModel.onReplyAdded(replayBean);
                    }

                    @Override
                    public void textClick() {
                        // Applies the same notification lock as ReplyTextClickCommand, but calls
                        // reply() directly instead of going through that command.
                        if (viewModel.fromNotification) {
                            ToastUtils.showText(Utils.getContext().getText(R.string.str_post_lock));
                            return;
                        }
                        reply();
                    }

                    @Override
                    public void expandClick() {
                        // Both expand and see-more use the shared CommentClickDefaults handlers,
                        // which receive this listener.
                        CommentClickDefaults.expandClick(this);
                    }

                    @Override
                    public void seeMore() {
                        CommentClickDefaults.seeMore(this);
                    }
                });
            }
        }
    });

    @SuppressLint("ResourceType")
    public ReplyItemViewModel2(@NonNull ReplyListViewModel viewModel, ReplyVosBean replyVo, boolean showBackground, int postion) {
        super(viewModel);

        Activity activity = AppManager.getAppManager().getTopActivity();
        // Uses the top activity's context for the color when there is one, and falls back to the
        // application context when there is none.
        backgroundColor.set(ContextCompat.getColor(activity != null ? activity : BaseApplication.getInstance(), R.color.white));

        // A postion of -2 sends nothing. Any other value sends true only for the first row (0)
        // when the list loads more above, and false otherwise. For example, row 0 with
        // loadMoreAbove sends true, and row 3 sends false.
        if (postion != -2) {
            if (viewModel.loadMoreAbove && postion == 0) {
                Messenger.getDefault().send(true, "showLookAllReply");
            } else {
                Messenger.getDefault().send(false, "showLookAllReply");
            }
        }


        this.replyVo.set(replyVo);
        if (replyVo.getIsPublisher() == 1) {
            this.publisherVisibility.set(View.VISIBLE);
        } else {
            this.publisherVisibility.set(View.GONE);
        }
        if (replyVo.getUserLevel() > 0) {
            this.levelVisibility.set(View.VISIBLE);
        } else {
            this.levelVisibility.set(View.GONE);
        }

         // A null identity or an identity of 2 falls through to the creator check. Identities 0, 1
         // and 3 each pick their own icon. Any other non-null value shows the badge without
         // setting an icon.
         if (replyVo.getUserModeratorIdentity() != null && replyVo.getUserModeratorIdentity() != 2) {
            this.moderatorVisibility.set(View.VISIBLE);
            if (replyVo.getUserModeratorIdentity() == 0) {
                //禁言图标
                this.moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else if (replyVo.getUserModeratorIdentity() == 1) {
                //管理图标
                this.moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            } else if (replyVo.getUserModeratorIdentity() == 3) {
                //游戏主持图标图标
                this.moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            }
        } else {
            // A creator without a moderator identity gets the same badge icon as identity 0.
            if (Objects.requireNonNull(this.replyVo.get()).getIsCreator() == 1) {
                this.moderatorVisibility.set(View.VISIBLE);
                this.moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                this.moderatorVisibility.set(View.GONE);
            }
        }

        if (ObjectUtils.isNotEmpty(replyVo.getIdentificationUrl())) {
            this.identificationVisibility.set(View.VISIBLE);
        } else {
            this.identificationVisibility.set(View.GONE);
        }

        // With no logged-in user the self marker is hidden. When a user is logged in it is shown
        // for every row, and selfFlag tells own replies from others.
        if (UserCenter.getInstance().getUserId() == null) {
            this.selfVisibility.set(View.GONE);
        } else {
            // Calls equals on the reply's user id, so that id must be non-null once a user is
            // logged in.
            if (replyVo.getUserId().equals(UserCenter.getInstance().getUserId())) {
                selfFlag = 1;
            } else {
                selfFlag = 0;
            }
            this.selfVisibility.set(View.VISIBLE);
        }


        // Needs listResponse and its post comment to be present, because the post comment id goes
        // into the PostInfoBean next to this reply's id.
        postInfo = new PostInfoBean(3, "回复 "+replyVo.getUserName(), viewModel.gameForumId, viewModel.cursorTag, viewModel.listResponse.getPostComment().getCommentId(), replyVo.getReplyId(),
                viewModel.listResponse.postType, replyVo.getUserId());
        postInfo.setUserName(replyVo.getUserName());
        List<CommentContentBean> userReplyContent = replyVo.getReplyContent();
        // Takes the trimmed text of the first content block. An empty list, or a first block with
        // null content, gives "".
        postInfo.setContent(((ObjectUtils.isNotEmpty(userReplyContent) && userReplyContent.size() > 0) && null != userReplyContent.get(0).getContent() ? userReplyContent.get(0).getContent() : "").trim());
        postInfo.setLickCount(replyVo.getLikeCount());
        postInfo.setFrom("PostComment");
        postInfo.setLiked(replyVo.getIsLike() == 1 ? true : false);

        // The JSON round-trip builds new CommentContentBean objects, which the prefixing below
        // then changes.
        Gson gson = new Gson();
        String gsonString = gson.toJson(replyVo.getReplyContent());
        replyContent = gson.fromJson(gsonString, new TypeToken<List<CommentContentBean>>() {
        }.getType());
        if (ObjectUtils.isNotEmpty(replyContent)) {
            if (replyContent.size() > 0) {
                // A type 1 first block gets the prefix inline: for example "hi" to user A becomes
                // "回复A：hi". A type 2 first block instead gets a new type 1 block holding only the
                // prefix, inserted before it. Without a toUserName the content is left as it is.
                if (replyContent.get(0).getContentType() == 1 && ObjectUtils.isNotEmpty(replyVo.getToUserName())) {
                    replyContent.get(0).setContent("回复" + replyVo.getToUserName() + "：" +replyContent.get(0).getContent());
                    replyContent.get(0).setToUserName(replyVo.getToUserName());
                } else if (replyContent.get(0).getContentType() == 2 && ObjectUtils.isNotEmpty(replyVo.getToUserName())) {
                    CommentContentBean content = new CommentContentBean();
                    content.setContentType(1);
                    content.setToUserName(replyVo.getToUserName());
                    content.setContent("回复" + replyVo.getToUserName() + "：");
                    replyContent.add(0, content);
                }
            }
        }
        this.replyTime = replyVo.getReplyTime();

        this.likeCount.set(replyVo.getLikeCount());
        // A count above 0 is shown through formatCountWanSimple, and 0 or below shows the plain
        // str_like label.
        this.likeText.set(this.likeCount.get() > 0 ? UiUtils.formatCountWanSimple(this.likeCount.get()) : Utils.getContext().getString(R.string.str_like));
        this.liked.set(replyVo.getIsLike() == 0 ? false : true);

        // Flash for a highlighted reply: gray at 800 ms, white again at 1500 ms, so it stays gray
        // for about 0.7 s. The background has already been set to white above, through the top
        // activity when there is one.
        if (showBackground && activity != null) {
            // new Handler() binds to the calling thread's Looper, so this constructor must run on
            // a thread that has one, such as the main thread.
            new Handler().postDelayed(() -> highlightBackground(activity), 800);
            new Handler().postDelayed(() -> resetBackground(activity), 1500);
        }
    }

    /**
     * Gives the click command classes access to the protected list view model.
     */
    ReplyListViewModel getListViewModel() {
        // Returns the same list view model that this item's own commands update.
        return viewModel;
    }

    /**
     * Run only from the delayed post in the constructor, using the activity captured there.
     */
    private void highlightBackground(Activity activity) {
        backgroundColor.set(ContextCompat.getColor(activity, R.color.color_gray_line));
    }

    private void resetBackground(Activity activity) {
        backgroundColor.set(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * Sets the list view model up to answer this reply. pendingText gets the author's user id, the
     * sort key becomes the reply id, and the title events switch the title to mode 2 and show the
     * author's name.
     */
    public void reply() {
        long replyId = replyVo.get().getReplyId();
        viewModel.pendingText = replyVo.get().getUserId();
        viewModel.setSortKey(replyId);
        viewModel.uiEvents.titleVisibilityEvent.setValue(2);
        viewModel.uiEvents.titleEvent.setValue(replyVo.get().getUserName());
    }

    /**
     * 在RecyclerView中定位属于item
     */
    public int getContentIdentifier() {
        // Looks the row up on every call, so the position follows any reordering of the list since
        // the item was created.
        return viewModel.indexOfItem(this);
    }

    /**
     * 更新点赞状态
     */
    public void updateLikeState(boolean isLike) {
        // Moves the count by one in the requested direction. liked is flipped rather than set from
        // isLike, so each call must match a real change of state. For example, a count of 1 with
        // isLike false gives 0, and the text falls back to the label.
        if (isLike) {
            this.likeCount.set(this.likeCount.get() + 1);
        } else {
            this.likeCount.set(this.likeCount.get() - 1);
        }
        this.likeText.set(this.likeCount.get() > 0 ? UiUtils.formatCountWanSimple(this.likeCount.get()) : Utils.getContext().getString(R.string.str_like));
        this.liked.set(!this.liked.get());
    }

    public void openPostDetail(Bundle bundle) {
        // Used for link clicks inside the comment body, whose bundle is passed on unchanged.
        viewModel.startActivity(PostDetailActivity.class, bundle);
    }
}
