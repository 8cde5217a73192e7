/*
 * Backs one video-post row in a data-bound feed list. The constructor reads a PostListBean once
 * and fills the observable text, counts and visibility flags, choosing between an author header
 * and a compact "sent posts" line (clickSendPost == 1) and picking a moderator badge. The typed
 * BindingCommands run when their views bind: they size and load the cover image, set the title,
 * content and topic, and capture the like button. Item and like clicks build a MultiItemBean and
 * hand it, with this row's position, to whichever parent list view model matches `from`. That
 * field must be non-null by the time of a click. After a like round trip, setLikeMethod updates
 * the count and flips isLike.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.utils.GlideEngine;
import com.misaza.basiclib.utils.Utils;
import com.misaza.dna.R;
import com.misaza.dna.app.AppApplication;
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.dna.home.ui.discussviewmodel.TopicListViewModel;
import com.misaza.dna.home.ui.searchviewmodel.SearchPostViewModel;
import com.misaza.dna.home.utils.PostSetImgUtils;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.dna.profile.ui.viewmodel.ProfilePostViewModel;
import com.misaza.dna.trend.ui.viewmodel.TrendViewModel;
import com.misaza.librarycommon.common.entity.VideoContentBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;

public class OffItemVideoViewModel extends MultiItemViewModel<BaseViewModel> {
    public Integer forumId;
    public ObservableField<String> tv_username = new ObservableField<>();
    public ObservableField<String> tv_time = new ObservableField<>();
    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableBoolean isLike = new ObservableBoolean();
    public ObservableInt likeNum = new ObservableInt();
    public ObservableField<String> commentCount = new ObservableField<>();
    public ObservableField<String> likeCount = new ObservableField<>();
    public ObservableField<String> pageFrom = new ObservableField<>();
    public ObservableField<PostListBean> entity = new ObservableField<>();
    /**
     * The row shows either the author header (headVibility) or the compact time line
     * (noheadVibility). noheadStatusVibility adds a status label in sent-posts mode only.
     */
    public ObservableInt headVibility = new ObservableInt();
    public ObservableInt noheadVibility = new ObservableInt();
    public ObservableInt noheadStatusVibility = new ObservableInt();
    public ObservableField<String> noHeadTime = new ObservableField<>();
    public ObservableField<Drawable> drawableLogo = new ObservableField<>();
    public ObservableInt drawableLogoVisibility = new ObservableInt();
    public ObservableInt lineVibilty = new ObservableInt();
    public ObservableInt iconplayVibilty = new ObservableInt();
    /**
     * This is the overlay over the cover. Only the cover command makes it visible, and only in
     * "mine" sent-posts mode when auditStatus and checkStatus are not both 0.
     */
    public ObservableInt rlCoverLoadVibilty = new ObservableInt();
    /**
     * Builds a MultiItemBean with showType 5 and the post's identifiers. It passes the bean, with
     * this row's index from the parent's getItemPosition, to the parent list view model chosen by
     * `from`.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MultiItemBean multiBean = new MultiItemBean();
            multiBean.setShowType(5);
            multiBean.setPostType(entity.get().getPostType());
            multiBean.setPostId(entity.get().getPostId());
            multiBean.setImgCount(entity.get().getImgCount());
            multiBean.setGameForumId(entity.get().getGameForumId());
            multiBean.setOrderType(mOrderType);
            multiBean.setGameId(entity.get().getGameId());

            // A null `from` makes this String switch throw NullPointerException. Any value other
            // than the five listed does nothing.
            switch (from) {
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiBean, trendViewModel.getItemPosition(OffItemVideoViewModel.this));
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiBean, discussAreaViewModel.getItemPosition(OffItemVideoViewModel.this));
                    break;
                case "search":
                    searchPostViewModel.setClickItemSendMsg(multiBean, searchPostViewModel.getItemPosition(OffItemVideoViewModel.this));
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiBean, profileViewModel.getItemPosition(OffItemVideoViewModel.this));
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiBean, topicListViewModel.getItemPosition(OffItemVideoViewModel.this));
                    break;
            }
        }
    });
    /**
     * Opens ContainHeadActivity for the post's author, passing the author id under the key
     * "userId".
     */
    public BindingCommand onHeadClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    /**
     * Applies only in "mine" sent-posts mode; everywhere else the overlay stays hidden. It uses
     * the same portrait and landscape sizes as drawableImg, so the overlay and the cover get equal
     * dimensions.
     */
    public BindingCommand<ImageView> cover = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            PostListBean postListBean = entity.get();

            if (from.equals("mine") && mClickSendPost == 1) {
                // The overlay is hidden when there is no post or no video. It is also hidden when
                // both statuses are 0, the case in which drawableImg shows the play icon instead.
                if (postListBean == null || postListBean.getVideoContent() == null || (postListBean.getAuditStatus() == 0 && postListBean.getCheckStatus() == 0)) {
                    rlCoverLoadVibilty.set(View.GONE);
                } else {
                    rlCoverLoadVibilty.set(View.VISIBLE);
                    VideoContentBean mVideoContent = postListBean.getVideoContent();
                    // The cast requires the bound view to sit in a RelativeLayout. Any other
                    // parent throws ClassCastException.
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

                    // Only a strictly taller cover counts as portrait and gets the fixed 162x216
                    // dp box. A square cover takes the landscape branch.
                    if (mVideoContent.getCoverWidth() < mVideoContent.getCoverHeight()) {
                        linearParams.width = GlobalUtil.dip2px(162);
                        linearParams.height = GlobalUtil.dip2px(216);
                        view.setLayoutParams(linearParams);
                    } else {
                        // The landscape width is the screen width minus 32 dp, and the height is
                        // that width divided by 16/9. For example, on a 1080 px screen where
                        // dip2px(32) returns 96, the width is 984 and the height is (int)(984 /
                        // 1.7777778) = 553.
                        int defaultSpace = GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(16 + 16);
                        linearParams.height = (int) (defaultSpace / 1.7777778f);
                        linearParams.width = defaultSpace;
                        view.setLayoutParams(linearParams);
                    }
                }
            } else {
                rlCoverLoadVibilty.set(View.GONE);
            }
        }
    });

    /**
     * Sizes the cover view by orientation, loads the cover into it and decides whether the play
     * icon shows.
     */
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView img) {
            PostListBean postListBean = entity.get();

            // Without a video the image view is left untouched; only the play icon is hidden.
            if (postListBean == null || postListBean.getVideoContent() == null) {
                iconplayVibilty.set(View.GONE);
            } else {
                VideoContentBean mVideoContent = postListBean.getVideoContent();
                ViewGroup.LayoutParams linearParams = img.getLayoutParams();

                if (mVideoContent.getCoverWidth() < mVideoContent.getCoverHeight()) {
                    linearParams.width = GlobalUtil.dip2px(162);
                    linearParams.height = GlobalUtil.dip2px(216);
                    img.setLayoutParams(linearParams);

                    // Adds query parameters to the cover URL that request a resized,
                    // reduced-quality JPEG. The error and placeholder drawables match the
                    // orientation, and the computed height and width are passed to the loader.
                    GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), mVideoContent.getCoverUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", img,
                            false, R.drawable.error_two, R.drawable.image_default_ver,
                            linearParams.height, linearParams.width);
                } else {
                    int defaultSpace = GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(16 + 16);
                    linearParams.height = (int) (defaultSpace / 1.7777778f);
                    linearParams.width = defaultSpace;
                    img.setLayoutParams(linearParams);

                    GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), mVideoContent.getCoverUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", img,
                            false, R.drawable.error_hor, R.drawable.image_default_hor,
                            linearParams.height, linearParams.width);
                }

                // The play icon shows only when both auditStatus and checkStatus are 0, the
                // reverse of the overlay condition used by cover.
                iconplayVibilty.set((postListBean.getAuditStatus() == 0 && postListBean.getCheckStatus() == 0) ? View.VISIBLE : View.GONE);
            }
        }
    });

    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView title) {
            // The title is hidden when it is empty and also for postType 3. Search results use
            // setSearchImg so the title is rendered differently from other lists.
            if (!TextUtils.isEmpty(entity.get().getPostTitle()) && !entity.get().getPostTitle().trim().equals("\n")) {
                if (entity.get().getPostType() != 3) {
                    title.setVisibility(View.VISIBLE);
                    if (!from.equals("search")) {
                        PostSetImgUtils.setImg(entity.get(), title);
                    } else {
                        PostSetImgUtils.setSearchImg(entity.get(), title);
                    }
                } else {
                    title.setVisibility(View.GONE);
                }
            } else {
                title.setVisibility(View.GONE);
            }
        }
    });

    public BindingCommand<TextView> content = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView content) {
            //解析文本
            if (ObjectUtils.isNotEmpty(entity.get().getPostContent())) {
                content.setVisibility(View.VISIBLE);
                content.setText(ParseEmojiUtil.setContentParseEmojiAboutFeed(AppApplication.getInstance(), entity.get().getPostContent()));
            } else {
                content.setVisibility(View.GONE);
            }
        }
    });

    /**
     * The topic setup is queued with View.post, so it runs on the view's message queue after the
     * current binding pass rather than during it.
     */
    public BindingCommand<ImageView> llTopic = new BindingCommand<>(layout -> layout.post(() -> PostSetImgUtils.setTopic(entity.get(), layout, this.from, viewModel)));

    /**
     * Opens the post detail screen with isCommentImg set to true for this postId.
     */
    public BindingCommand onCommentClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCommentImg", true);
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });
    /**
     * ivLike captures this reference when the like button binds. setLikeMethod(true) animates it,
     * so the button must have bound before that call.
     */
    public CustomLikeButton likeImg;
    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton likeView) {
            likeImg = likeView;
        }
    });
    /**
     * These are the possible parent lists. Only the field matching `from` is ever dereferenced, by
     * both itemClick and the like action.
     */
    public TrendViewModel trendViewModel;
    public DiscussAreaViewModel discussAreaViewModel;
    public SearchPostViewModel searchPostViewModel;
    public ProfilePostViewModel profileViewModel;
    public TopicListViewModel topicListViewModel;

    /**
     * A value of 1 selects the sent-posts layout in the constructor and enables the cover overlay
     * when `from` is "mine".
     */
    int mClickSendPost;


    String from;
    /**
     * This value is copied into every MultiItemBean sent from this row, for both item clicks and
     * likes.
     */
    public int mOrderType;//排序类型

    /**
     * The like click is handled by a separate action, which runs its logic inside the
     * identity-auth aspect.
     */
    public BindingCommand onLikeClickCommand = new BindingCommand(new OffItemVideoViewModelLikeAction(this));
    /**
     * 根布局携带帖子数据
     */
    public BindingCommand<LinearLayout> viewRoot = new BindingCommand<LinearLayout>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout view) {
            // Tags the root view with the post, so code holding the view can read the PostListBean
            // back through getTag.
            view.setTag(OffItemVideoViewModel.this.entity.get());
        }
    });


    /**
     * The entity must be non-null, because its fields are read directly below. isLast hides the
     * divider under the final row.
     */
    public OffItemVideoViewModel(BaseViewModel viewModel, String from, PostListBean entity, int clickSendPost, boolean isLast) {
        super(viewModel);
        this.entity.set(entity);
        mClickSendPost = clickSendPost;
        this.from = from;
        this.pageFrom.set(from);

        iconplayVibilty.set(View.GONE);
        rlCoverLoadVibilty.set(View.GONE);

        lineVibilty.set(isLast ? View.GONE : View.VISIBLE);

        // In sent-posts mode a nonzero checkStatus shows the status label and appends a separator
        // to the time. For example, a showTime of "10:30" becomes "10:30 · ".
        if (clickSendPost == 1) {
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);

            if (entity.getCheckStatus() == 0) {
                noheadStatusVibility.set(View.GONE);
                noHeadTime.set(entity.getShowTime());
            } else {
                noheadStatusVibility.set(View.VISIBLE);
                noHeadTime.set(entity.getShowTime() + " · ");
            }
        } else {
            headVibility.set(View.VISIBLE);
            noheadVibility.set(View.GONE);
            noheadStatusVibility.set(View.GONE);

            tv_username.set(entity.getUserName());

            headUrl.set(entity.getUserHeadUrl());
        }

        // Any nonzero isLike value counts as liked.
        isLike.set(entity.getIsLike() != 0);
        likeNum.set(entity.getLikeCount());

        // A count of 0 or less shows a localized label instead of a number. Positive counts are
        // formatted by handlerNum.
        commentCount.set(entity.getCommentCount() > 0 ? GlobalUtil.handlerNum(entity.getCommentCount()) : Utils.getContext().getString(R.string.mine_comment));
        likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));//点赞数量

        // When the author has no moderator identity, the identity is 2, or the row is in
        // sent-posts mode, a badge appears only for creators and uses moderator_ban. Otherwise the
        // badge is visible and identities 0, 1 and 3 select their own drawables.
        if (entity.getUserModeratorIdentity() == null || entity.getUserModeratorIdentity() == 2 || clickSendPost == 1) {
            if (this.entity.get().getIsCreator() == 1) {
                drawableLogoVisibility.set(View.VISIBLE);
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                drawableLogoVisibility.set(View.GONE);
            }
        } else {
            drawableLogoVisibility.set(View.VISIBLE);
            if (entity.getUserModeratorIdentity() == 0) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else if (entity.getUserModeratorIdentity() == 1) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_guan));
            } else if (entity.getUserModeratorIdentity() == 3) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_game));
            }
        }
    }


    /**
     * Type 2 shows the most recent reply time; any other type shows showTime. tv_time stays empty
     * until this method is called.
     */
    public void setSearchType(int type) {
        if (type == 2) {
            tv_time.set(entity.get().getRecentlyReplayTime());
        } else {
            tv_time.set(entity.get().getShowTime());
        }
    }

    /**
     * Changes likeNum by one, animates only on a like and recomputes the label. It flips isLike
     * instead of setting it from the argument, so the calls must alternate with the real state.
     * For example, unliking at 1 gives 0, and the label falls back to the str_like text.
     */
    public void setLikeMethod(boolean isLike) {
        if (isLike) {
            likeImg.startAnimation();
            likeNum.set(likeNum.get() + 1);
        } else {
            likeNum.set(likeNum.get() - 1);
        }

        likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));//点赞数量

        this.isLike.set(!this.isLike.get());
    }
}
