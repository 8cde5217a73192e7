/*
 * Holds the observable display state and the binding commands for one post row, built from a
 * PostListBean and the name of the page that shows it. The constructor works out visibilities,
 * count labels, the moderator badge and the extra-image label once. The binding commands then fill
 * in the title, content, up to three thumbnails and topic tags as views bind. Share and like taps
 * build a MultiItemBean and pass it, with this row's index, to the parent view model named by
 * source, so the caller must set that reference first. Like results come back through
 * updateLikeState, which uses the button captured by likeButtonBinder.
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
import com.blankj.utilcode.util.ObjectUtils;

public class PostItemViewModel6 extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableBoolean liked = new ObservableBoolean();
    public ObservableInt likeCount = new ObservableInt();
    public ObservableField<String> commentCountText = new ObservableField<>();
    public ObservableField<String> likeCountText = new ObservableField<>();
    public ObservableField<PostListBean> post = new ObservableField<>();
    public ObservableInt moreImgVisibility = new ObservableInt();
    public ObservableInt userInfoVisibility = new ObservableInt();
    public ObservableInt timeVisibility = new ObservableInt();
    public ObservableField<String> sourceLabel = new ObservableField<>();
    public ObservableField<Drawable> moderatorIcon = new ObservableField<>();
    public ObservableInt moderatorVisibility = new ObservableInt();
    public ObservableInt footerVisibility = new ObservableInt();

    /**
     * layoutType 1 shows the time instead of the author block. hideFooter true removes the footer.
     * Every other field here is derived from post once; later changes to post are not reflected.
     */
    public PostItemViewModel6(BaseViewModel viewModel, String source, PostListBean post,
                              int layoutType, boolean hideFooter) {
        super(viewModel);
        this.source = source;
        this.layoutType = layoutType;
        this.post.set(post);
        sourceLabel.set(source);
        footerVisibility.set(hideFooter ? View.GONE : View.VISIBLE);
        // Only layout 1 stores showTime; the other layouts leave it null and fill in the user name
        // and avatar instead.
        if (layoutType == 1) {
            userInfoVisibility.set(View.GONE);
            timeVisibility.set(View.VISIBLE);
            showTime = post.getShowTime();
        } else {
            userInfoVisibility.set(View.VISIBLE);
            timeVisibility.set(View.GONE);
            userName.set(post.getUserName());
            avatarUrl.set(post.getUserHeadUrl());
        }

        // Any non-zero isLike counts as liked.
        liked.set(post.getIsLike() != 0);
        likeCount.set(post.getLikeCount());
        // Zero comments show the plain comment label instead of a number; positive counts go
        // through formatCountWanSimple.
        commentCountText.set(post.getCommentCount() > 0 ? UiUtils.formatCountWanSimple(post.getCommentCount()) :Utils.getContext().getString(R.string.mine_comment));
        likeCountText.set(likeCount.get() > 0 ? UiUtils.formatCountWanSimple(likeCount.get()) :Utils.getContext().getString(R.string.str_like));
        // A null identity, identity 2, or layout 1 falls back to the creator check, which shows
        // the ban icon only when isCreator is 1. For any identity other than 0, 1 or 3 in the else
        // branch, the badge is made visible but no icon is set.
        if (post.getUserModeratorIdentity() == null || post.getUserModeratorIdentity() == 2 || layoutType == 1) {
            if (post.getIsCreator() == 1) {
                moderatorVisibility.set(View.VISIBLE);
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                moderatorVisibility.set(View.GONE);
            }
        } else {
            moderatorVisibility.set(View.VISIBLE);
            if (post.getUserModeratorIdentity() == 0) {//板块版主
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else if (post.getUserModeratorIdentity() == 1) {//官方客服
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            } else if (post.getUserModeratorIdentity() == 3) {//游戏版主
                moderatorIcon.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            }
        }
        // Three thumbnails are shown at most, so the overlay counts the rest: for example,
        // imgCount 5 gives "+2". With 3 or fewer the overlay is hidden and moreImgText stays null.
        if (post.getImgCount() <= 3) {
            moreImgVisibility.set(View.GONE);
        } else {
            moreImgVisibility.set(View.VISIBLE);
            moreImgText = "+" + String.valueOf(post.getImgCount() - 3);
        }

    }



    //来源页面: search / area / mine / topic / trend
    public String source;
    /**
     * Copied into every MultiItemBean this row sends; it is not set in the constructor.
     */
    public int orderType;
    /**
     * Set by likeButtonBinder. updateLikeState(true) calls it, so the button must be bound first.
     */
    public CustomLikeButton likeButton;
    public String showTime;
    public int layoutType;
    public Integer extraCount;
    /**
     * Only the parent view model matching source is used by the share and like dispatch. None of
     * them is set here, so the owner must assign the right one.
     */
    public DiscussAreaViewModel discussAreaViewModel;
    public ProfilePostViewModel profilePostViewModel;
    public SearchPostViewModel searchPostViewModel;
    public TrendViewModel trendViewModel;

    public TopicListViewModel topicListViewModel ;

    /**
     * Builds the same kind of bean as a like tap, with show type 4 but no operate type, adding the
     * post type and image count. It is dispatched to the parent view model chosen by source, and
     * the image preview's seeMore reuses it.
     */
    public BindingCommand shareAction = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            MultiItemBean itemBean = new MultiItemBean();
            itemBean.setShowType(4);

            itemBean.setPostType(post.get().getPostType());
            itemBean.setPostId(post.get().getPostId());
            itemBean.setImgCount(post.get().getImgCount());
            itemBean.setGameForumId(post.get().getGameForumId());
            itemBean.setOrderType(orderType);
            itemBean.setGameId(post.get().getGameId());
            // Unmatched source values do nothing, as in LikeClickAction.
            switch (source) {
                case "area":
                    discussAreaViewModel.onPostClick(itemBean, discussAreaViewModel.indexInItems(PostItemViewModel6.this));
                    break;
                case "trend":
                    trendViewModel.onItemClick(itemBean, trendViewModel.indexOfItem(PostItemViewModel6.this));
                    break;
                case "search":
                    searchPostViewModel.onPostClick(itemBean,searchPostViewModel.indexOfItem(PostItemViewModel6.this));
                    break;
                case "mine":
                    profilePostViewModel.onItemClick(itemBean,profilePostViewModel.indexOf(PostItemViewModel6.this));
                    break;
                case "topic":
                    topicListViewModel.onPostClicked(itemBean,topicListViewModel.indexOfItem(PostItemViewModel6.this));
                    break;
            }
        }

    });


    public BindingCommand profileClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The profile screen receives the post author's id under the key "userId".
            bundle.putString("userId", post.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });


    public BindingCommand<TextView> titleBinder = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // An empty title hides the view. Post type 3 also hides it even when a title exists.
            if (TextUtils.isEmpty(post.get().getPostTitle()) || post.get().getPostTitle().trim().equals("\n")) {
                textView.setVisibility(View.GONE);
            } else {
                if (post.get().getPostType() != 3) {
                    textView.setVisibility(View.VISIBLE);
                    // Only the search page renders the title as HTML; every other source uses the
                    // list title formatter.
                    if (!source.equals("search")) {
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

    public BindingCommand<TextView> contentBinder = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            if (ObjectUtils.isNotEmpty(post.get().getPostContent())) {
                textView.setVisibility(View.VISIBLE);
                // Type 3 content goes through PostTextBinder.setListContent; other types are
                // turned into a spannable by TextFormatter.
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
     * The command routes through scheduleLayoutBind, so the topic rendering is deferred rather
     * than done during binding.
     */
    public BindingCommand<RelativeLayout> layoutBinder = new BindingCommand<>(this::scheduleLayoutBind);

    public BindingCommand<CustomLikeButton> likeButtonBinder = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton customLikeButton) {
            likeButton = customLikeButton;
        }
    });

    public BindingCommand commentClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The detail screen is opened with isCommentImg true and the post id as a long.
            bundle.putBoolean("isCommentImg", true);
            bundle.putLong("postId", post.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);

        }
    });

    /**
     * The like command is a separate class so the IdentityAuth advice wraps it. It reads this
     * row's state at tap time.
     */
    public BindingCommand likeClick = new BindingCommand<>(new LikeClickAction(this));

    public BindingCommand<LinearLayout> layoutTagBinder = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout linearLayout) {
            // The layout's tag carries the current PostListBean so other code can read the post
            // from the view.
            linearLayout.setTag(post.get());
        }
    });

    public String moreImgText;

    public BindingCommand firstImageClick = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            // Index 0 of the post's image list and of the view list passed to the preview.
            openImagePreview(0);
        }
    });

    public BindingCommand secondImageClick = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            openImagePreview(1);
        }
    });

    public BindingCommand thirdImageClick = new BindingCommand<>(new BindingAction() {

        @Override
        public void call() {
            openImagePreview(2);
        }
    });
    /**
     * Captured by the image binders and handed to the preview as transition sources. Any that was
     * never bound is passed as null.
     */
    public ImageView firstImageView;
    public ImageView secondImageView;
    public ImageView thirdImageView;

    /**
     * Set by the image binders and read by the layout binders for the second and third images, so
     * each image binder must run before its layout binder.
     */
    public ObservableBoolean gifFirst = new ObservableBoolean();
    public ObservableBoolean gifSecond = new ObservableBoolean();
    public ObservableBoolean gifThird = new ObservableBoolean();

    /**
     * True when the image's height is more than three times its width, as computed by the layout
     * binders.
     */
    public ObservableBoolean tallFirst = new ObservableBoolean();
    public ObservableBoolean tallSecond = new ObservableBoolean();
    public ObservableBoolean tallThird = new ObservableBoolean();


    public BindingCommand<ImageView> firstImageBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Each thumbnail gets a third of the display width after 36dp is removed. For example,
            // a 1080 px display at density 3 gives (1080 − 108) / 3 = 324 px wide, and 111dp gives
            // 333 px high. Height is passed before width to load.
            int w = (UiUtils.getDisplayWidth() - UiUtils.dpToPx(36)) / 3;
            int h = UiUtils.dpToPx(111);
            firstImageView = imageView;
            PostListBean post1 = post.get();
            // A null post skips loading. A non-null post must have at least one image, or get(0)
            // throws.
            if (post1 != null) {
                ImgContentEntity img = post1.getImgContent().get(0);
                gifFirst.set(img.isGif());
                // The query string asks the image service for a resized, lower-quality JPEG rather
                // than the original file.
                String url = img.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg";
                ImageLoader.getInstance().load(BaseApplication.getInstance(), url, imageView, img.getAbnormal(), R.drawable.error_three, R.drawable.image_default_three, h, w);
            }
        }
    });

    public BindingCommand<ImageView> secondImageBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            int w = (UiUtils.getDisplayWidth() - UiUtils.dpToPx(36)) / 3;
            int h = UiUtils.dpToPx(111);
            secondImageView = imageView;
            PostListBean post1 = post.get();
            if (post1 != null) {
                // Requires at least two images in imgContent.
                ImgContentEntity img = post1.getImgContent().get(1);
                gifSecond.set(img.isGif());
                String url = img.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg";
                ImageLoader.getInstance().load(BaseApplication.getInstance(), url, imageView, img.getAbnormal(), R.drawable.error_three, R.drawable.image_default_three, h, w);
            }
        }
    });

    public BindingCommand<ImageView> thirdImageBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {

            int w = (UiUtils.getDisplayWidth() - UiUtils.dpToPx(36)) / 3;
            int h = UiUtils.dpToPx(111);
            thirdImageView = imageView;
            PostListBean post1 = post.get();
            if (post1 != null) {
                // Requires at least three images. Unlike the first two binders, the GIF flag is
                // set after the load call.
                ImgContentEntity img = post1.getImgContent().get(2);
                String url = img.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg";
                ImageLoader.getInstance().load(BaseApplication.getInstance(), url, imageView, img.getAbnormal(), R.drawable.error_three, R.drawable.image_default_three, h, w);
                gifThird.set(img.isGif());
            }
        }
    });

    public BindingCommand<ImageView> firstImageLayoutBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            ImgContentEntity img = post.get().getImgContent().get(0);
            int imgWidth = img.getImgWidth();
            int imgHeight = img.getImgHeight();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // Equal sides are never tall. Otherwise the ratio is float division: 1000/300 ≈ 3.33
            // is tall, 900/300 = 3.0 is not. A zero width with non-zero height gives infinity,
            // which counts as tall.
            if (imgHeight == imgWidth) {
                tallFirst.set(false);
            } else {
                float scale = (float) imgHeight / imgWidth;
                tallFirst.set(scale > 3);
            }

            // The first image reads isGif directly, while the second and third read the flags
            // their image binders set.
            if (img.isGif()) {
                if (tallFirst.get()) {
                    // Tall images get a 6dp top margin and a 40dp right margin when they are GIFs,
                    // 6dp otherwise. Images that are not tall keep their existing layout params.
                    lp.setMargins(0, UiUtils.dpToPx(6), UiUtils.dpToPx(40), 0);
                    imageView.setLayoutParams(lp);
                }
            } else {
                if (tallFirst.get()) {
                    lp.setMargins(0, UiUtils.dpToPx(6), UiUtils.dpToPx(6), 0);
                    imageView.setLayoutParams(lp);
                }
            }
        }
    });

    public BindingCommand<ImageView> secondImageLayoutBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            ImgContentEntity img = post.get().getImgContent().get(1);
            int imgWidth = img.getImgWidth();
            int imgHeight = img.getImgHeight();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            if (imgHeight == imgWidth) {
                tallSecond.set(false);
            } else {
                float scale = (float) imgHeight / imgWidth;
                tallSecond.set(scale > 3);
            }

            if (gifSecond.get()) {
                if (tallSecond.get()) {
                    lp.setMargins(0, UiUtils.dpToPx(6), UiUtils.dpToPx(40), 0);
                    imageView.setLayoutParams(lp);
                }
            } else {
                if (tallSecond.get()) {
                    lp.setMargins(0, UiUtils.dpToPx(6), UiUtils.dpToPx(6), 0);
                    imageView.setLayoutParams(lp);
                }
            }
        }
    });

    public BindingCommand<ImageView> thirdImageLayoutBinder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            ImgContentEntity img = post.get().getImgContent().get(2);
            int imgWidth = img.getImgWidth();
            int imgHeight = img.getImgHeight();
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            if (imgHeight == imgWidth) {
                tallThird.set(false);
            } else {
                float scale = (float) imgHeight / imgWidth;
                tallThird.set(scale > 3);
            }

            if (gifThird.get()) {
                if (tallThird.get()) {
                    lp.setMargins(0, UiUtils.dpToPx(6), UiUtils.dpToPx(40), 0);
                    imageView.setLayoutParams(lp);
                }
            } else {
                if (tallThird.get()) {
                    lp.setMargins(0, UiUtils.dpToPx(6), UiUtils.dpToPx(6), 0);
                    imageView.setLayoutParams(lp);
                }
            }
        }
    });

    private void scheduleLayoutBind(RelativeLayout view) {
        final RelativeLayout lx = view;
        // post queues the work on the view's message queue, so showTopics runs after the current
        // binding pass instead of inside it.
        lx.post(() -> bindPostLayout(lx));
    }

    private void bindPostLayout(RelativeLayout view) {
        // Topic rendering depends on source and gets the parent view model for any navigation it
        // triggers.
        PostTextBinder.showTopics(post.get(), view, source, viewModel);
    }

    /**
     * Builds parallel URL and large-image lists over every image in the post, not just the three
     * shown, then opens the preview at the tapped position.
     */
    public void openImagePreview(int position) {
        ArrayList<Object> imgUrlList = new ArrayList<>();
        ArrayList<Boolean> bigImgList = new ArrayList<>();
        for (ImgContentEntity imgContentBean : post.get().getImgContent()) {
            boolean exception = imgContentBean.getAbnormal();
            // An abnormal image gets an empty URL and is marked large, which keeps both lists
            // aligned by index.
            if (exception) {
                imgUrlList.add("");
                bigImgList.add(true);
            } else {
                imgUrlList.add(imgContentBean.getUrl());
                // An image is large when either side is more than twice the screen's. For example,
                // on a 1080 × 2340 screen, a 2200 px wide image is large and a 2000 × 4000 image
                // is not.
                if (imgContentBean.getImgWidth() > UiUtils.getScreenWidth() * 2 || imgContentBean.getImgHeight() > UiUtils.getScreenHeight() * 2) {
                    bigImgList.add(true);
                } else {
                    bigImgList.add(false);
                }
            }
        }
        // The preview gets the post's forum, id, type and author plus the current like state and
        // count. The like state and count come from this row's observables, not from post, so they
        // reflect likes made since binding.
        PostInfoBean postInfoBean = new PostInfoBean(1, Utils.getContext().getString(R.string.post_btn_send), post.get().getGameForumId(), post.get().getPostId(), 0L, 0L, post.get().getPostType(), post.get().getUserId());
        postInfoBean.setAvatarUrl(post.get().getUserHeadUrl());
        postInfoBean.setUserName(post.get().getUserName());
        postInfoBean.setContent(post.get().getPostContent());
        postInfoBean.setCommentCount(post.get().getCommentCount());
        postInfoBean.setLickCount(likeCount.get());
        postInfoBean.setPostId(post.get().getPostId());
        postInfoBean.setFrom("PostFeed");
        postInfoBean.setLiked(liked.get());
        postInfoBean.setOfficial(post.get().getIsOfficial() != 0);
        postInfoBean.setElite(post.get().getIsElite() != 0);
        PreviewUtil.postPreview(position, new ArrayList<>(Arrays.asList(firstImageView, secondImageView, thirdImageView)), imgUrlList, bigImgList, postInfoBean, new OnPostImagePreviewCallback() {
            @Override
            public void likeClick() {
                // A like from the preview goes through the same command as a like in the list,
                // including the IdentityAuth advice.
                likeClick.execute();
            }

            @Override
            public void seeMore() {
                shareAction.execute();
            }

            @Override
            public void updateTitle(TextView textView) {
                // Unlike titleBinder, the preview always uses the list title formatter, even for
                // search rows.
                if (post.get().getPostType() == 3) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    PostTextBinder.setListTitle(post.get(), textView);
                }
            }

        });
    }

    /**
     * A true argument plays the animation and adds one; false subtracts one. For example, a count
     * of 1 with false drops to 0 and the label falls back to the plain like string. liked is
     * toggled rather than set from is_like, so callers must pass the opposite of the current
     * state.
     */
    public void updateLikeState(boolean is_like) {
        if (is_like) {
            likeButton.startAnimation();
            likeCount.set(likeCount.get() + 1);
        } else {
            likeCount.set(likeCount.get() - 1);
        }
        likeCountText.set(likeCount.get() > 0 ? UiUtils.formatCountWanSimple(likeCount.get()) :Utils.getContext().getString(R.string.str_like));

        liked.set(!liked.get());
    }

    public void updateTimeText(int sortType) {
        // Sort type 2 shows the latest reply time; any other value shows the post's display time.
        // Both come from post, not the showTime field.
        if (sortType == 2) {
            timeText.set(post.get().getRecentlyReplayTime());
        } else {
            timeText.set(post.get().getShowTime());
        }
    }
}
