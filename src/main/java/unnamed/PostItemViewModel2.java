/*
 * Backs one post card in lists shared by several screens, turning a PostListBean into observable
 * text, counts, icons and visibility flags that the layout binds to. The constructor fills these
 * once from the bean and the type argument. The binding commands run later, as views bind: they
 * size video covers, load images, set the title and content, and capture the like button. Click
 * commands build a MultiItemBean from the post and hand it, with the item's position, to whichever
 * screen view model pageType selects, so that public field must be assigned before any click.
 * updateLike relies on likeButtonCommand having stored the button first.
 */
package unnamed;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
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

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.dna.R;
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.dna.home.ui.discussviewmodel.TopicListViewModel;
import com.misaza.dna.home.ui.searchviewmodel.SearchPostViewModel;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.dna.profile.ui.viewmodel.ProfilePostViewModel;
import com.misaza.dna.trend.ui.viewmodel.TrendViewModel;
import com.misaza.librarycommon.common.entity.VideoContentBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

import java.util.Objects;

public class PostItemViewModel2 extends MultiItemViewModel<BaseViewModel> {
    /**
     * Only the field matching pageType is used, by forwardCommand and PostLikeAction; none of
     * these is set in this class, so whoever creates the item assigns the one it needs.
     */
    public DiscussAreaViewModel discussAreaViewModel;
    public SearchPostViewModel searchPostViewModel;
    public TrendViewModel trendViewModel;
    public TopicListViewModel topicListViewModel;
    public ProfilePostViewModel profilePostViewModel;
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<String> userHeadUrl = new ObservableField<>();
    /**
     * liked and likeCount start from the bean and afterwards change only through updateLike;
     * likeCountText is rederived from likeCount each time.
     */
    public ObservableBoolean liked = new ObservableBoolean();
    public ObservableInt likeCount = new ObservableInt();
    public ObservableField<String> commentCountText = new ObservableField<>();
    public ObservableField<String> likeCountText = new ObservableField<>();
    public ObservableField<String> tabName = new ObservableField<>();
    public ObservableField<PostListBean> post = new ObservableField<>();
    /**
     * Routing accepts "area", "trend", "search", "topic" or "mine"; any other non-null value makes
     * the click commands do nothing. It also picks the title renderer and gates the video cover.
     */
    public String pageType;
    /**
     * A value of 1 switches the card to the time-and-status layout in the constructor and,
     * together with pageType "mine", enables the video cover in videoLayoutCommand.
     */
    public int type;
    public ObservableInt userInfoVisibility = new ObservableInt();
    public ObservableInt timeVisibility = new ObservableInt();
    public ObservableInt statusVisibility = new ObservableInt();
    public ObservableField<String> timeLabel = new ObservableField<>();
    public Integer extraValue;
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt moderatorVisibility = new ObservableInt();
    public int orderType;
    public ObservableInt hideVisibility = new ObservableInt();
    public ObservableInt videoBadgeVisibility = new ObservableInt();
    public ObservableInt videoCoverVisibility = new ObservableInt();
    /**
     * Null until likeButtonCommand runs for the bound view.
     */
    public CustomLikeButton likeButton;
    /**
     * Builds a show-type-5 MultiItemBean carrying the post's identifiers plus orderType, then
     * routes it by pageType; each requireNonNull makes a missing post fail with
     * NullPointerException before its getter is reached.
     */
    public BindingCommand forwardCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setShowType(5);
            Objects.requireNonNull(post.get());
            multiItemBean.setPostType(post.get().getPostType());
            Objects.requireNonNull(post.get());
            multiItemBean.setPostId(post.get().getPostId());
            Objects.requireNonNull(post.get());
            multiItemBean.setImgCount(post.get().getImgCount());
            Objects.requireNonNull(post.get());
            multiItemBean.setGameForumId(post.get().getGameForumId());
            multiItemBean.setOrderType(orderType);
            Objects.requireNonNull(post.get());
            multiItemBean.setGameId(post.get().getGameId());
            // A null pageType throws here, because a switch on a String dereferences it; unmatched
            // values fall out of the switch with no call.
            switch (pageType) {
                case "area": {
                    discussAreaViewModel.onPostClick(multiItemBean, discussAreaViewModel.indexInItems(PostItemViewModel2.this));
                }
                break;
                case "trend": {
                    trendViewModel.onItemClick(multiItemBean, trendViewModel.indexOfItem(PostItemViewModel2.this));
                }
                break;
                case "search": {
                    searchPostViewModel.onPostClick(multiItemBean, searchPostViewModel.indexOfItem(PostItemViewModel2.this));
                }
                break;
                case "topic": {
                    topicListViewModel.onPostClicked(multiItemBean, topicListViewModel.indexOfItem(PostItemViewModel2.this));
                }
                break;
                case "mine": {
                    profilePostViewModel.onItemClick(multiItemBean, profilePostViewModel.indexOf(PostItemViewModel2.this));
                }
                break;

            }
        }
    });

    /**
     * Reads every value from the post argument rather than this.post, so post must be non-null or
     * the first getter throws.
     */
    public PostItemViewModel2(BaseViewModel viewModel, String pageType, PostListBean post, int type, boolean isHide) {
        super(viewModel);
        this.post.set(post);
        this.type = type;
        this.pageType = pageType;
        tabName.set(pageType);
        // Both video flags start hidden and are switched only by videoLayoutCommand and
        // coverLoadCommand once the views bind.
        videoBadgeVisibility.set(View.GONE);
        videoCoverVisibility.set(View.GONE);
        hideVisibility.set(isHide?View.GONE:View.VISIBLE);
        // With type 1 the author block is hidden and the time is shown instead; a checkStatus
        // other than 0 also shows the status view and appends " · " to the time so it reads as a
        // prefix to the status.
        if (type == 1) {
            userInfoVisibility.set(View.GONE);
            timeVisibility.set(View.VISIBLE);
            if (post.getCheckStatus() == 0) {
                statusVisibility.set(View.GONE);
                timeLabel.set(post.getShowTime());
            } else {
                statusVisibility.set(View.VISIBLE);
                timeLabel.set(post.getShowTime() + " · ");
            }
        } else {
            userInfoVisibility.set(View.VISIBLE);
            timeVisibility.set(View.GONE);
            statusVisibility.set(View.GONE);
            userName.set(post.getUserName());
            userHeadUrl.set(post.getUserHeadUrl());
        }
        // Any non-zero isLike counts as liked.
        liked.set(post.getIsLike() != 0);
        likeCount.set(post.getLikeCount());
        // Positive counts are formatted by UiUtils.formatCountWanSimple; zero or negative counts
        // show the label resource instead, so 0 comments displays the comment label rather than
        // "0".
        commentCountText.set(post.getCommentCount() > 0 ? UiUtils.formatCountWanSimple(post.getCommentCount()) : Utils.getContext().getString(R.string.mine_comment));
        likeCountText.set(likeCount.get() > 0 ? UiUtils.formatCountWanSimple(likeCount.get()) : Utils.getContext().getString(R.string.str_like));
        // The role badge comes from userModeratorIdentity only when it is non-null, not 2, and
        // type is not 1, with 0, 1 and 3 mapped to three drawables. In every other case the badge
        // depends on isCreator alone, and a creator gets the same drawable as identity 0.
        if (post.getUserModeratorIdentity() != null && post.getUserModeratorIdentity() != 2 && type != 1) {
            moderatorVisibility.set(View.VISIBLE);
            if (post.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else if (post.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            } else if (post.getUserModeratorIdentity() == 3) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            }
        } else {
            Objects.requireNonNull(this.post.get());
            if (post.getIsCreator() == 1) {
                moderatorVisibility.set(View.VISIBLE);
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                moderatorVisibility.set(View.GONE);
            }
        }
    }

    //更新点赞状态
    public void updateLike(boolean isLike) {
        // Moves the count one step in the given direction and then flips liked, so it must be
        // called once per confirmed change. A true call also needs likeButton to be captured
        // already for the animation. Example: with a count of 1, isLike false gives 0, and the
        // text falls back to the like label.
        if (isLike) {
            likeButton.startAnimation();
            likeCount.set(likeCount.get() + 1);
        } else {
            likeCount.set(likeCount.get() - 1);
        }
        likeCountText.set(likeCount.get() > 0 ? UiUtils.formatCountWanSimple(likeCount.get()) : Utils.getContext().getString(R.string.str_like));
        liked.set(!liked.get());
    }

    /**
     * Both owner helpers return the parent view model passed to the constructor;
     * avatarClickCommand and commentImageCommand start activities through it.
     */
    public static BaseViewModel getOwnerForProfile(PostItemViewModel2 item) {
        return item.viewModel;
    }

    public static BaseViewModel getOwnerForDetail(PostItemViewModel2 item) {
        return item.viewModel;
    }

    private void bindVideoLayout(RelativeLayout videoLayout) {
        PostTextBinder.showTopics(post.get(), videoLayout, pageType, viewModel);
    }

    /**
     * Queues the topic binding on the view's message queue, so it runs after the current binding
     * pass instead of during it.
     */
    private void bindLayoutLater(RelativeLayout videoLayout) {
        videoLayout.post(() -> bindVideoLayout(videoLayout));
    }

    public BindingCommand<RelativeLayout> layoutCommand = new BindingCommand<>(videoLayout -> bindLayoutLater(videoLayout));
    /**
     * Opens the profile screen for the post's author, passing the author id under "userId".
     */
    public BindingCommand avatarClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", post.get().getUserId());
            getOwnerForProfile(PostItemViewModel2.this).startActivity(ContainHeadActivity.class, bundle);
        }
    });

    public void updateTime(int showType) {
        // showType 2 shows the most recent reply time; every other value shows the post's display
        // time.
        if (showType == 2) {
            timeText.set(post.get().getRecentlyReplayTime());
        } else {
            timeText.set(post.get().getShowTime());
        }
    }

    public BindingCommand<ImageView> videoLayoutCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView videoLayout) {
            PostListBean postListBean = post.get();
            // The cover is shown only on the "mine" page, for type 1 items with video, and only
            // when auditStatus and checkStatus are not both 0; in every other case it stays
            // hidden.
            if (pageType.equals("mine") && PostItemViewModel2.this.type == 1) {
                if (postListBean != null && postListBean.getVideoContent() != null) {//视频展示
                    if (postListBean.getAuditStatus() == 0 && postListBean.getCheckStatus() == 0) {
                        videoCoverVisibility.set(View.GONE);
                        return;
                    }
                    videoCoverVisibility.set(View.VISIBLE);
                    VideoContentBean videoContentBean = postListBean.getVideoContent();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoLayout.getLayoutParams();
                    // Portrait covers (width smaller than height) get a fixed 162 by 216 dp box;
                    // square or wider covers span the display width minus 16 dp on each side, with
                    // height = width / 1.777777778. Example: a 1080 px display at 3x density gives
                    // 984 px wide and 553 px high after truncation.
                    if (videoContentBean.getCoverWidth() < videoContentBean.getCoverHeight()) {//竖版
                        params.width = UiUtils.dpToPx(162);
                        params.height = UiUtils.dpToPx(216);
                        videoLayout.setLayoutParams(params);
                    } else {
                        int screenWidth = UiUtils.getDisplayWidth() - UiUtils.dpToPx(16 * 2);
                        params.height = (int) (screenWidth / 1.777777778f);
                        params.width = screenWidth;
                        videoLayout.setLayoutParams(params);
                    }
                } else {
                    videoCoverVisibility.set(View.GONE);
                }
            } else {
                videoCoverVisibility.set(View.GONE);
            }
        }
    });
    public BindingCommand<ImageView> coverLoadCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Sizes the image exactly as videoLayoutCommand does, then loads the cover URL with a
            // fixed query string appended, using orientation-specific error and placeholder
            // drawables and passing height before width.
            PostListBean postListBean = post.get();
            if (postListBean != null && postListBean.getVideoContent() != null) {//视频展示
                VideoContentBean videoContentBean = postListBean.getVideoContent();
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                if (videoContentBean.getCoverWidth() < videoContentBean.getCoverHeight()) {//竖版
                    params.width = UiUtils.dpToPx(162);
                    params.height = UiUtils.dpToPx(216);
                    imageView.setLayoutParams(params);
                    ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), videoContentBean.getCoverUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", imageView, false, R.drawable.error_two, R.drawable.image_default_ver, params.height, params.width);
                } else {
                    int screenWidth = UiUtils.getDisplayWidth() - UiUtils.dpToPx(16 * 2);
                    params.height = (int) (screenWidth / 1.777777778f);
                    params.width = screenWidth;
                    imageView.setLayoutParams(params);
                    ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), videoContentBean.getCoverUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", imageView, false, R.drawable.error_hor, R.drawable.image_default_hor, params.height, params.width);
                }
                // The badge is the reverse of the "mine" cover condition: it is shown only when
                // auditStatus and checkStatus are both 0.
                videoBadgeVisibility.set((postListBean.getAuditStatus() == 0 && postListBean.getCheckStatus() == 0) ? View.VISIBLE : View.GONE);
            } else {
                videoBadgeVisibility.set(View.GONE);
            }
        }
    });
    //点击图片去评论
    public BindingCommand commentImageCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the detail screen for this post with isCommentImg set to true.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCommentImg", true);
            bundle.putLong("postId", post.get().getPostId());
            getOwnerForDetail(PostItemViewModel2.this).startActivity(PostDetailActivity.class, bundle);
        }
    });
    public BindingCommand<TextView> titleCommand = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView title) {
            // The title is shown only when it is non-empty and postType is not 3; the search page
            // renders it through setHtmlTitle, every other page through setListTitle.
            if (!TextUtils.isEmpty(post.get().getPostTitle()) && !post.get().getPostTitle().trim().equals("\n")) {
                if (post.get().getPostType() != 3) {
                    title.setVisibility(View.VISIBLE);
                    if (!pageType.equals("search")) {
                        PostTextBinder.setListTitle(post.get(), title);
                    } else {
                        PostTextBinder.setHtmlTitle(post.get(), title);
                    }
                } else {
                    title.setVisibility(View.GONE);
                }
            } else {
                title.setVisibility(View.GONE);
            }
        }
    });
    public BindingCommand<TextView> contentCommand = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView content) {
            // Null or empty content hides the view; otherwise TextFormatter turns the text into a
            // spannable before it is displayed.
            if (ObjectUtils.isNotEmpty(post.get().getPostContent())) {
                content.setVisibility(View.VISIBLE);
                content.setText(TextFormatter.buildSpannableDefault(BaseApplication.getInstance(), post.get().getPostContent()));
            } else {
                content.setVisibility(View.GONE);
            }
        }
    });
    public BindingCommand<CustomLikeButton> likeButtonCommand = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton likeButton) {
            // Keeps the bound view so that updateLike can animate it; a later bind replaces the
            // stored reference.
            PostItemViewModel2.this.likeButton = likeButton;
        }
    });
    //点赞
    public BindingCommand likeCommand = new BindingCommand<>(new PostLikeAction(this));
    public BindingCommand<LinearLayout> tagCommand = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout tag) {
            // Stores the post bean as the layout's tag, so code that holds only the view can read
            // the post back.
            tag.setTag(post.get());
        }
    });


}
