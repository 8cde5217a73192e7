/*
 * Backs one post card in a data-bound feed list. The constructor copies a PostListBean into
 * observable fields for user info, time, counts and a moderator badge, and the binding commands
 * later fill the title, content, topics and first image into views the layout hands over. Clicks
 * become a MultiItemBean routed by the fromPage string to the matching host view model field, so
 * that field must be assigned before any click. imageLoadCommand stores the bound ImageView and
 * first image that imageClickCommand later hands to the preview, and liking goes through
 * PostLikeClick while updateLike adjusts the counters.
 */
package unnamed;

import com.misaza.dna.home.ui.preview.post.OnPostImagePreviewCallback;
import com.misaza.dna.home.ui.preview.PreviewUtil;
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
import com.misaza.dna.home.entity.ImgContentEntity;
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.dna.home.ui.discussviewmodel.TopicListViewModel;
import com.misaza.dna.home.ui.searchviewmodel.SearchPostViewModel;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.dna.profile.ui.viewmodel.ProfilePostViewModel;
import com.misaza.dna.trend.ui.viewmodel.TrendViewModel;
import com.misaza.librarycommon.preview.PostInfoBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import com.blankj.utilcode.util.ObjectUtils;

public class PostItemViewModel3 extends MultiItemViewModel<BaseViewModel> {

    /**
     * Host list view models; click routing reads only the one matching fromPage, without a null
     * check, so it must be assigned before the card can be clicked.
     */
    public DiscussAreaViewModel discussAreaViewModel;
    public SearchPostViewModel searchPostViewModel;
    public ProfilePostViewModel profilePostViewModel;
    public TrendViewModel trendViewModel;
    public TopicListViewModel topicListViewModel;

    /**
     * Set by imageLoadCommand and passed by imageClickCommand as the preview's source view; null
     * until the image has been bound.
     */
    public ImageView imageView;
    /**
     * First entry of the post's image list, stored when the image is loaded and read for the gif
     * flag, URL and abnormal flag.
     */
    public ImgContentEntity firstImage;
    /**
     * Captured by likeButtonCommand; updateLike(true) animates it, so it must be bound before a
     * like is applied.
     */
    public CustomLikeButton likeButton;
    public Integer position;

    public ObservableField<String> userName = new ObservableField<>();
    /**
     * Filled only by updateTime, never by the constructor.
     */
    public ObservableField<String> showTime = new ObservableField<>();
    public ObservableField<String> userHeadUrl = new ObservableField<>();
    public ObservableBoolean isLiked = new ObservableBoolean();
    public ObservableInt likeCount = new ObservableInt();
    public ObservableField<String> commentCountText = new ObservableField<>();
    public ObservableField<String> likeCountText = new ObservableField<>();
    public ObservableField<PostListBean> post = new ObservableField<>();
    public ObservableField<String> source = new ObservableField<>();
    public ObservableInt userInfoVisibility = new ObservableInt();
    public ObservableInt timeVisibility = new ObservableInt();
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt moderatorVisibility = new ObservableInt();
    public ObservableInt anonymousVisibility = new ObservableInt();

    public String showTimeText;
    /**
     * Routing key for clicks and likes: "trend", "search", "area", "mine" or "topic"; any other
     * value makes the clicks do nothing.
     */
    public String fromPage;

    /**
     * Copied into every MultiItemBean built for clicks and likes; updateTime takes its own
     * argument and does not change this field.
     */
    public int orderType;

    /**
     * showType 1 is the time-only layout that hides user info and keeps the post time in
     * showTimeText; any other value shows name and avatar instead. isAnonymous sets
     * anonymousVisibility to GONE. Counts of zero or less show the localized label rather than a
     * number, e.g. 0 comments shows the mine_comment string, 1500 goes through
     * formatCountWanSimple.
     */
    public PostItemViewModel3(BaseViewModel viewModel, String source, PostListBean item, int showType, boolean isAnonymous) {
        super(viewModel);
        this.fromPage = source;
        this.post.set(item);
        this.source.set(source);
        anonymousVisibility.set(isAnonymous ? View.GONE : View.VISIBLE);
        if (showType == 1) {
            userInfoVisibility.set(View.GONE);
            timeVisibility.set(View.VISIBLE);
            this.showTimeText = item.getShowTime();
        } else {
            userInfoVisibility.set(View.VISIBLE);
            timeVisibility.set(View.GONE);
            userName.set(item.getUserName());
            userHeadUrl.set(item.getUserHeadUrl());
        }
        this.isLiked.set(item.getIsLike() != 0);
        this.likeCount.set(item.getLikeCount());
        commentCountText.set(item.getCommentCount() > 0 ? UiUtils.formatCountWanSimple(item.getCommentCount()) : Utils.getContext().getString(R.string.mine_comment));
        likeCountText.set(likeCount.get() > 0 ? UiUtils.formatCountWanSimple(likeCount.get()) : Utils.getContext().getString(R.string.str_like));

        // moderator identity 2 and the time-only layout show no moderator badge; creators fall back to the "ban" icon
        if ((item.getUserModeratorIdentity() == null || item.getUserModeratorIdentity() == 2) || showType == 1) {
            // post holds the same item that was already read above, so the requireNonNull only
            // repeats that dereference.
            if (Objects.requireNonNull(post.get()).getIsCreator() == 1) {
                moderatorVisibility.set(View.VISIBLE);
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                moderatorVisibility.set(View.GONE);
            }
        } else {
            // Identities 0, 1 and 3 each pick an icon; any other non-null value other than 2
            // leaves the badge visible with no icon set by this constructor.
            moderatorVisibility.set(View.VISIBLE);
            if (item.getUserModeratorIdentity() == 0) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else if (item.getUserModeratorIdentity() == 1) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            } else if (item.getUserModeratorIdentity() == 3) {
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            }
        }

    }

    /**
     * Builds the open-detail request from the post's ids, type and image count plus the current
     * orderType, then passes it with this item's index in the host list to the host matching
     * fromPage.
     */
    public BindingCommand itemClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setShowType(1);
            multiItemBean.setPostType(Objects.requireNonNull(post.get()).getPostType());
            multiItemBean.setPostId(Objects.requireNonNull(post.get()).getPostId());
            multiItemBean.setImgCount(Objects.requireNonNull(post.get()).getImgCount());
            multiItemBean.setGameForumId(Objects.requireNonNull(post.get()).getGameForumId());
            multiItemBean.setOrderType(orderType);
            multiItemBean.setGameId(Objects.requireNonNull(post.get()).getGameId());
            List<ImgContentEntity> imgContentEntities = Objects.requireNonNull(post.get()).getImgContent();
            // Image size is copied only for exactly one image, e.g. a single 1080x1920 image sends
            // those dimensions while two images send none.
            if (imgContentEntities.size() == 1) {
                multiItemBean.setImgHeight(imgContentEntities.get(0).getImgHeight());
                multiItemBean.setImgWidth(imgContentEntities.get(0).getImgWidth());
            }
            switch (fromPage) {
                case "trend":
                    trendViewModel.onItemClick(multiItemBean, trendViewModel.indexOfItem(PostItemViewModel3.this));
                    break;
                case "search":
                    searchPostViewModel.onPostClick(multiItemBean, searchPostViewModel.indexOfItem(PostItemViewModel3.this));
                    break;
                case "area":
                    discussAreaViewModel.onPostClick(multiItemBean, discussAreaViewModel.indexInItems(PostItemViewModel3.this));
                    break;
                case "mine":
                    profilePostViewModel.onItemClick(multiItemBean, profilePostViewModel.indexOf(PostItemViewModel3.this));
                    break;
                case "topic":
                    topicListViewModel.onPostClicked(multiItemBean, topicListViewModel.indexOfItem(PostItemViewModel3.this));
                    break;
                default:
                    break;
            }
        }
    });

    /**
     * Opens ContainHeadActivity for the post author, passing the userId through the base view
     * model.
     */
    public BindingCommand headClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", post.get().getUserId());
            getViewModel(PostItemViewModel3.this).startActivity(ContainHeadActivity.class, bundle);
        }
    });

    /**
     * The title is hidden when it is null, empty or whitespace, and also for post type 3; the
     * search page renders it with setHtmlTitle, every other page with setListTitle.
     */
    public BindingCommand<TextView> titleBinding = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            if (TextUtils.isEmpty(post.get().getPostTitle()) || post.get().getPostTitle().trim().isEmpty()) {
                textView.setVisibility(View.GONE);
            } else {
                if (post.get().getPostType() != 3) {
                    textView.setVisibility(View.VISIBLE);
                    if (!fromPage.equals("search")) {
                        PostTextBinder.setListTitle(post.get(), textView);
                    } else {
                        PostTextBinder.setHtmlTitle(post.get(), textView);
                    }
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }
    });

    /**
     * Non-empty content is shown; post type 3 is rendered by PostTextBinder.setListContent, all
     * others as a spannable built by TextFormatter.
     */
    public BindingCommand<TextView> contentBinding = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            if (ObjectUtils.isNotEmpty(post.get().getPostContent())) {
                textView.setVisibility(View.VISIBLE);
                if (post.get().getPostType() != 3) {
                    textView.setText(TextFormatter.buildSpannableDefault(BaseApplication.getInstance(), post.get().getPostContent()));
                } else {
                    PostTextBinder.setListContent(post.get(), textView);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    });

    /**
     * Opens the image preview. It builds two parallel lists with one entry per image, plus a
     * PostInfoBean describing the post for the preview screen; the preview's like and see-more
     * actions reuse likeClickCommand and itemClickCommand so they take the same route as on the
     * card.
     */
    public BindingCommand imageClickCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            ArrayList<Object> imgContent = new ArrayList<>();
            ArrayList<Boolean> isAbnormals = new ArrayList<>();
            for (ImgContentEntity entity : post.get().getImgContent()) {
                // Abnormal images get an empty URL and a true flag so both lists stay the same
                // length as the image list.
                if (entity.getAbnormal()) {
                    imgContent.add("");
                    isAbnormals.add(true);
                } else {
                    imgContent.add(entity.getUrl());
                    // images more than twice the screen size are flagged as well
                    isAbnormals.add(entity.getImgWidth() > 2 * UiUtils.getScreenWidth() || entity.getImgHeight() > 2 * UiUtils.getScreenHeight());
                }
            }
            // Like count and liked state come from the observable fields, not the bean, so likes
            // made since binding are shown in the preview.
            PostInfoBean info = new PostInfoBean(1, Utils.getContext().getString(R.string.post_btn_send), post.get().getGameForumId(), post.get().getPostId(), 0L, 0L, post.get().getPostType(), post.get().getUserId());
            info.setAvatarUrl(post.get().getUserHeadUrl());
            info.setUserName(post.get().getUserName());
            info.setContent(post.get().getPostContent());
            info.setCommentCount(post.get().getCommentCount());
            info.setLickCount(likeCount.get());
            info.setPostId(post.get().getPostId());
            info.setFrom("PostFeed");
            info.setLiked(isLiked.get());
            info.setOfficial(post.get().getIsOfficial() == 0 ? false : true);
            info.setElite(post.get().getIsElite() == 0 ? false : true);
            // Only the single stored ImageView is passed as source view, and the preview starts at
            // index 0.
            PreviewUtil.postPreview(0, new ArrayList<ImageView>(Arrays.asList(getImageView(PostItemViewModel3.this))), imgContent, isAbnormals, info, new OnPostImagePreviewCallback() {
                @Override
                public void likeClick() {
                    likeClickCommand.execute();
                }

                @Override
                public void seeMore() {
                    itemClickCommand.execute();
                }

                @Override
                public void updateTitle(TextView tvGameTitle) {
                    // Mirrors titleBinding for the preview header, without the empty-title and
                    // search cases.
                    if (post.get().getPostType() == 3) {
                        tvGameTitle.setVisibility(View.GONE);
                    } else {
                        tvGameTitle.setVisibility(View.VISIBLE);
                        PostTextBinder.setListTitle(post.get(), tvGameTitle);
                    }
                }
            });
        }
    });

    /**
     * Set from the first image each time imageLoadCommand runs.
     */
    public ObservableBoolean gifFlag = new ObservableBoolean();

    /**
     * Sizes the image view to 16:9 of the display width minus 32dp, then loads the first image.
     * Example: a 1080 px display at density 3 gives 1080 - 96 = 984 px width and (int)(984 /
     * 1.777…) = 553 px height. The URL gets an OSS processing query that resizes it to width 750
     * at quality 60 as an interlaced jpg. The image list must be non-empty, since get(0) is read.
     */
    public BindingCommand<ImageView> imageLoadCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            int screenWidth = UiUtils.getDisplayWidth() - UiUtils.dpToPx(32.0F);
            int size = (int) (screenWidth / (16 / 9f));
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = size;
            view.setLayoutParams(layoutParams);
            PostListBean bean = post.get();
            if (bean != null) {
                setFirstImage(PostItemViewModel3.this, bean.getImgContent().get(0));
                gifFlag.set(getFirstImage(PostItemViewModel3.this).isGif());
                ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), (getFirstImage(PostItemViewModel3.this).getUrl()
                        + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg"), view, getFirstImage(PostItemViewModel3.this).getAbnormal(), R.drawable.error_hor, R.drawable.image_default_hor, size, screenWidth);
            }
            // Stored even when post is null, so imageClickCommand still has a source view.
            setImageView(PostItemViewModel3.this, view);
        }
    });

    /**
     * Topic rendering is queued with layout.post so it runs after the current binding pass instead
     * of during it.
     */
    public BindingCommand<RelativeLayout> layoutCommand = new BindingCommand<>(layout -> onLayoutReady(layout));

    private void bindPostLayout(RelativeLayout layout) {
        PostTextBinder.showTopics(post.get(), layout, fromPage, viewModel);
    }

    private void onLayoutReady(RelativeLayout layout) {
        layout.post(() -> bindPostLayout(layout));
    }

    /**
     * Opens PostDetailActivity for this post with isCommentImg set to true.
     */
    public BindingCommand detailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCommentImg", true);
            bundle.putLong("postId", post.get().getPostId());
            getBaseViewModel(PostItemViewModel3.this).startActivity(PostDetailActivity.class, bundle);
        }
    });

    public BindingCommand<CustomLikeButton> likeButtonCommand = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton button) {
            likeButton = button;
        }
    });

    /**
     * true increments the count and animates the button, false decrements it; the text is
     * re-derived with the constructor's rule, e.g. count 1 then updateLike(false) gives 0 and the
     * str_like label. isLiked is toggled whatever the argument, so calls must alternate with the
     * actual state.
     */
    public void updateLike(boolean isLike) {
        if (isLike) {
            likeButton.startAnimation();
            likeCount.set(likeCount.get() + 1);
        } else {
            likeCount.set(likeCount.get() - 1);
        }
        likeCountText.set(likeCount.get() > 0 ? UiUtils.formatCountWanSimple(likeCount.get()) : Utils.getContext().getString(R.string.str_like));
        isLiked.set(!isLiked.get());
    }

    /**
     * Delegates to PostLikeClick, which holds the IdentityAuth-annotated handler.
     */
    public BindingCommand likeClickCommand = new BindingCommand<>(new PostLikeClick(this));

    /**
     * orderType 2 shows the most recent reply time; any other value shows the post time.
     */
    public void updateTime(int orderType) {
        if (orderType == 2) {
            showTime.set(post.get().getRecentlyReplayTime());
        } else {
            showTime.set(post.get().getShowTime());
        }
    }

    /**
     * Stores the bean as the layout's tag so code holding only the view can reach the post.
     */
    public BindingCommand<LinearLayout> tagCommand = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout layout) {
            layout.setTag(post.get());
        }
    });

    /**
     * getViewModel and getBaseViewModel both return the same inherited viewModel field.
     */
    public static BaseViewModel getViewModel(PostItemViewModel3 PostItemViewModel3) {
        return PostItemViewModel3.viewModel;
    }

    public static ImageView getImageView(PostItemViewModel3 PostItemViewModel3) {
        return PostItemViewModel3.imageView;
    }

    public static ImageView setImageView(PostItemViewModel3 PostItemViewModel3, ImageView imageView) {
        PostItemViewModel3.imageView = imageView;
        return imageView;
    }

    public static ImgContentEntity getFirstImage(PostItemViewModel3 PostItemViewModel3) {
        return PostItemViewModel3.firstImage;
    }

    public static ImgContentEntity setFirstImage(PostItemViewModel3 PostItemViewModel3, ImgContentEntity imageView) {
        PostItemViewModel3.firstImage = imageView;
        return imageView;
    }

    public static BaseViewModel getBaseViewModel(PostItemViewModel3 PostItemViewModel3) {
        return PostItemViewModel3.viewModel;
    }
}
