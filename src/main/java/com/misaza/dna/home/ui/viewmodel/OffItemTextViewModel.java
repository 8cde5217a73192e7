/*
 * Item view model for one text post in a feed list. The constructor turns a PostListBean into
 * observable display state: header or headerless layout, like and comment labels, and the
 * moderator badge. Binding commands then fill the title, content, topic and root views. Clicks
 * open activities or are passed to a parent list view model. That parent is chosen by the from
 * string, and it must be assigned to the matching public field before the item is clicked. The
 * like button is kept through the ivLike binding so that setLikeMethod can animate it later.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;

public class OffItemTextViewModel extends MultiItemViewModel<BaseViewModel> {
    //用户名
    public ObservableField<String> tv_username = new ObservableField<>();
    /**
     * Filled only by setSearchType, not by the constructor.
     */
    public ObservableField<String> tv_time = new ObservableField<>();
    //头像
    public ObservableField<String> headUrl = new ObservableField<>();
    //点赞图片
    public ObservableBoolean isLike = new ObservableBoolean();
    //点赞数量
    public ObservableInt likeNum = new ObservableInt();
    //评论数量
    public ObservableField<String> commentCount = new ObservableField<>();
    /**
     * Shown text for the like count; when the count is zero or less it holds the str_like label
     * instead of a number.
     */
    public ObservableField<String> likeCount = new ObservableField<>();
    public ObservableField<String> pageFrom = new ObservableField<>();
    public ObservableField<PostListBean> entity = new ObservableField<>();
    /**
     * headVibility and noheadVibility are always set to opposite values, so only one of the two
     * layouts shows.
     */
    public ObservableInt headVibility = new ObservableInt();
    public ObservableInt noheadVibility = new ObservableInt();

    public ObservableField<Drawable> drawableLogo = new ObservableField<>();
    public ObservableInt drawableLogoVisibility = new ObservableInt();

    public ObservableInt lineVibilty = new ObservableInt();
    /**
     * Chooses the parent view model in itemClick and the title formatter; it must be non-null
     * because both the switch and from.equals throw on null.
     */
    String from;
    //无header模式下显示时间
    public String noHeadTime;


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Copies the post's identifying fields into a MultiItemBean with showType 0, together
            // with this item's mOrderType.
            MultiItemBean bean = new MultiItemBean();
            bean.setShowType(0);
            bean.setPostType(entity.get().getPostType());
            bean.setPostId(entity.get().getPostId());
            bean.setImgCount(entity.get().getImgCount());
            bean.setGameForumId(entity.get().getGameForumId());
            bean.setOrderType(mOrderType);
            bean.setGameId(entity.get().getGameId());
            // Values other than the five listed do nothing; the constructor sets none of the
            // parent fields, so the matching one must already be assigned or this throws.
            switch (from) {
                case "area":
                    // The parent looks up this item's position in its own list, so it gets the
                    // bean together with its index.
                    discussAreaViewModel.setClickItemSendMsg(bean, discussAreaViewModel.getItemPosition(OffItemTextViewModel.this));
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(bean, topicListViewModel.getItemPosition(OffItemTextViewModel.this));
                    break;
                case "search":
                    searchPostViewModel.setClickItemSendMsg(bean, searchPostViewModel.getItemPosition(OffItemTextViewModel.this));
                    break;

                case "mine":
                    profileViewModel.setClickItemSendMsg(bean, profileViewModel.getItemPosition(OffItemTextViewModel.this));
                    break;

                case "trend":
                    trendViewModel.setClickItemSendMsg(bean, trendViewModel.getItemPosition(OffItemTextViewModel.this));
                    break;
            }
        }
    });

    public BindingCommand onHeadClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the profile screen for the post's author, keyed by userId.
            Bundle bundle1 = new Bundle();
            bundle1.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle1);
        }
    });
    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView t_title) {

            // An empty title hides the TextView.
            if (TextUtils.isEmpty(entity.get().getPostTitle()) || entity.get().getPostTitle().trim().equals("\n")) {
                t_title.setVisibility(View.GONE);

            } else {
                // Posts of type 3 never show a title; other types format it, and search pages use
                // the search-specific formatter.
                if (entity.get().getPostType() != 3) {
                    t_title.setVisibility(View.VISIBLE);
                    if (!from.equals("search")) {
                        PostSetImgUtils.setImg(entity.get(), t_title);
                    } else {
                        PostSetImgUtils.setSearchImg(entity.get(), t_title);
                    }
                } else {
                    t_title.setVisibility(View.GONE);
                }

            }
        }
    });

    //话题内容
    public BindingCommand<TextView> content = new BindingCommand(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView mContent) {

            // Shown only when there is content; the text is parsed for emoji and links before it
            // is set.
            if (ObjectUtils.isNotEmpty(entity.get().getPostContent())) {
                mContent.setVisibility(View.VISIBLE);
                //表情表达式和网址
                mContent.setText(ParseEmojiUtil.setContentParseEmojiAboutFeed(AppApplication.getInstance(), entity.get().getPostContent()));
            } else {
                mContent.setVisibility(View.GONE);
            }
        }
    });
    public BindingCommand<ImageView> llTopic = new BindingCommand(new BindingConsumer<ImageView>() {

        @Override
        public void call(ImageView view) {
            // Queues setTopic on the view's message queue, so it runs after the current binding
            // pass rather than inside it.
            view.post(() -> {
                PostSetImgUtils.setTopic(entity.get(), view, from, viewModel);
            });

        }
    });
    public BindingCommand onCommentClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the post detail with isCommentImg true, unlike the plain item click, which
            // goes through the parent.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCommentImg", true);
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    /**
     * Null until the ivLike binding runs; setLikeMethod(true) calls startAnimation on it.
     */
    public CustomLikeButton likeImg;
    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton ivLike) {
            likeImg = ivLike;
        }
    });
    //点赞
    public BindingCommand onLikeClickCommand = new BindingCommand(new LikeClickAction(this));
    public BindingCommand<LinearLayout> viewRoot = new BindingCommand(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout view) {
            // Tags the row root with the post bean so code that only holds the view can still
            // reach the post.
            view.setTag(entity.get());
        }
    });
    public Integer forumId;
    /**
     * Passed as the order type in the bean built by itemClick.
     */
    public int mOrderType;
    public DiscussAreaViewModel discussAreaViewModel;
    public TopicListViewModel topicListViewModel;
    public SearchPostViewModel searchPostViewModel;
    public ProfilePostViewModel profileViewModel;
    public TrendViewModel trendViewModel;

    /**
     * An isNoHeadModel of 1 selects the headerless layout; isLastLine hides the divider.
     */
    public OffItemTextViewModel(BaseViewModel viewModel, String from, PostListBean entity, int isNoHeadModel, boolean isLastLine) {
        super(viewModel);
        this.entity.set(entity);
        this.from = from;
        pageFrom.set(from);
        lineVibilty.set(isLastLine ? View.GONE : View.VISIBLE);//用于设置无header模式头部分割线（如果是最后一行就隐藏该分割线）
        //需要判断是不是无header模式
        if (isNoHeadModel == 1) {
            // Headerless rows show only the post's show time, not the user name or avatar.
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);
            noHeadTime = entity.getShowTime();
        } else {
            headVibility.set(View.VISIBLE);
            noheadVibility.set(View.GONE);
            tv_username.set(entity.getUserName());
            headUrl.set(entity.getUserHeadUrl());
        }

        // Any non-zero isLike value counts as liked.
        isLike.set(entity.getIsLike() == 0 ? false : true);
        likeNum.set(entity.getLikeCount());

        // A positive count is formatted by GlobalUtil.handlerNum; zero or less shows the
        // mine_comment label, so a post with 0 comments reads as that word.
        commentCount.set(entity.getCommentCount() > 0 ? GlobalUtil.handlerNum(entity.getCommentCount()) : Utils.getContext().getString(R.string.mine_comment));
        likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));

        // With no moderator identity, identity 2, or headerless mode, a badge appears only for the
        // creator (moderator_ban). Otherwise the badge is visible and picked by identity 0, 1 or
        // 3. Any other identity leaves it visible with no drawable set.
        if (entity.getUserModeratorIdentity() == null || entity.getUserModeratorIdentity() == 2 || isNoHeadModel == 1) {
            if (entity.getIsCreator() == 1) {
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
     * Updates the count for a like (true) or an unlike (false) and rebuilds the label. For
     * example, likeNum 1 with an unlike becomes 0 and shows str_like. A like also plays the button
     * animation, so ivLike must have bound first.
     */
    public void setLikeMethod(boolean mIsLike) {
        if (mIsLike) {
            likeImg.startAnimation();
            likeNum.set(likeNum.get() + 1);
        } else {
            likeNum.set(likeNum.get() - 1);
        }
        likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));

        // Flips the current state instead of copying mIsLike, so callers must pass the opposite of
        // the current isLike.
        isLike.set(!isLike.get());
    }

    public void setSearchType(int searchType) {
        // Type 2 shows the most recent reply time; every other type shows the post's show time.
        if (searchType == 2) { // 最新
            this.tv_time.set(entity.get().getRecentlyReplayTime());
        } else {
            this.tv_time.set(entity.get().getShowTime());
        }
    }
}
