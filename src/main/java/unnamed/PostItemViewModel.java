/*
 * A view model for one post card in a feed list that shows up to two square thumbnails. The
 * constructor copies a PostListBean into observable fields for data binding. The binding commands
 * capture views, size and load the thumbnails, and mark very tall images. Taps on like and "see
 * more" build a MultiItemBean and send it to whichever parent view model matches source.
 * updateLike then adjusts the count after the parent reports a result, and previewImages opens a
 * full-screen preview that reuses the captured thumbnails and sends its actions back through the
 * same commands.
 */
package unnamed;

import com.misaza.dna.home.ui.preview.post.OnPostImagePreviewCallback;
import com.misaza.dna.home.ui.preview.PreviewUtil;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.utils.Utils;
import com.misaza.basiclib.binding.command.BindingConsumer;
import com.misaza.basiclib.binding.command.BindingAction;
import com.misaza.basiclib.binding.command.BindingCommand;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.misaza.dna.home.entity.CreateCommentResponse;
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

public class PostItemViewModel extends MultiItemViewModel<BaseViewModel> {
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableField<String> userHeadUrl = new ObservableField<>();
    public ObservableBoolean isLiked = new ObservableBoolean();
    public ObservableInt likeCount = new ObservableInt();
    public ObservableField<String> commentCountText = new ObservableField<>();
    public ObservableField<String> likeCountText = new ObservableField<>();
    public ObservableField<PostListBean> post = new ObservableField<>();
    public ObservableInt userInfoVisibility = new ObservableInt();
    public ObservableInt timeVisibility = new ObservableInt();
    public ObservableField<String> sourceTag = new ObservableField<>();
    public ObservableField<Drawable> moderatorBadge = new ObservableField<>();
    public ObservableInt moderatorBadgeVisibility = new ObservableInt();
    public ObservableInt actionVisibility = new ObservableInt();
    /**
     * Set only when itemType is 1, from the bean's show time.
     */
    public String showTime;
    /**
     * Chooses the parent view model for see-more and like taps ("trend", "mine", "area", "search"
     * or "topic"). A "search" source also switches titleBinding to the HTML title.
     */
    public String source;
    public int itemType;
    /**
     * Captured by likeButtonBind. updateLike(true) calls it, so that binding must have run first.
     */
    public CustomLikeButton likeButton;
    /**
     * The first overlay view, captured by firstPreviewBind. The delayed runnable in
     * firstImageLayout only adjusts its margins when it is non-null.
     */
    public ImageView firstPreview;
    public ImageView secondPreview;
    /**
     * Of these five parents, seeMoreCommand and LikeAction.doLike read only the one matching
     * source.
     */
    public TrendViewModel trendViewModel;
    public ProfilePostViewModel profilePostViewModel;
    public DiscussAreaViewModel discussAreaViewModel;
    public SearchPostViewModel searchPostViewModel;
    public TopicListViewModel topicListViewModel;
    /**
     * Copied into every MultiItemBean this item sends to its parent.
     */
    public int orderType;
    public Integer moderatorIdentity;
    /**
     * Opens the preview at index 0. openSecondImage below does the same at index 1.
     */
    public BindingCommand openFirstImage = new BindingCommand(new BindingAction() {
        public void call() {
            previewImages(0);
        }
    });
    public BindingCommand openSecondImage = new BindingCommand(new BindingAction() {
        public void call() {
            previewImages(1);
        }
    });
    public ObservableBoolean firstIsGif = new ObservableBoolean();
    public ObservableBoolean secondIsGif = new ObservableBoolean();
    /**
     * Captured by firstImageLoad and passed to the preview as the view for image 0. It stays null
     * if that binding never ran.
     */
    public ImageView firstImage;
    public ImageView secondImage;
    public BindingCommand<TextView> titleBinding = new BindingCommand(new BindingConsumer<TextView>() {
        public void call(TextView textView) {
            // The title is hidden when it is empty or compares equal to a single newline after
            // trimming.
            if (TextUtils.isEmpty(post.get().getPostTitle()) || post.get().getPostTitle().trim().equals("\n")) {
                textView.setVisibility(View.GONE);
            } else {
                //有标题
                if (post.get().getPostType() != 3) {
                    textView.setVisibility(View.VISIBLE);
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
    // Shows the post body; type 3 posts use the binder instead of plain formatted text
    public BindingCommand<TextView> contentBinding = new BindingCommand(new BindingConsumer<TextView>() {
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
     * Set by the delayed check in firstImageLayout. It is true when the image's height is more
     * than three times its width.
     */
    public ObservableBoolean firstIsLong = new ObservableBoolean();
    public ObservableBoolean secondIsLong = new ObservableBoolean();
    /**
     * Zero until firstImageLoad runs. firstImageLayout uses it to tell whether the thumbnail was
     * sized.
     */
    public int firstImageHeight;
    public BindingCommand<ImageView> firstImageLoad = new BindingCommand(new BindingConsumer<ImageView>() {
        public void call(ImageView imageView) {
            // Each thumbnail takes half of the screen width after 34dp is taken off. For example,
            // a 1080px screen at density 3 loses 102px, giving (1080 - 102) / 2 = 489px. The ratio
            // of 1 makes the thumbnail a 489 x 489 square.
            int width = (UiUtils.getScreenWidth() - UiUtils.dp2px(34)) / 2;
            float ratio = 1f;
            firstImageHeight = (int) (width / ratio);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = firstImageHeight;
            layoutParams.width = width;
            imageView.setLayoutParams(layoutParams);
            PostListBean value = post.get();
            if (value != null) {
                // Uses the first entry of imgContent. secondImageLoad reads index 1, so a
                // two-image card needs at least two entries.
                ImgContentEntity imgContentEntity = value.getImgContent().get(0);
                firstIsGif.set(imgContentEntity.isGif());
                // The URL gets a fixed processing query appended. The abnormal flag, the error and
                // placeholder drawables and the computed size go to the loader with it.
                ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), imgContentEntity.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", imageView, imgContentEntity.getAbnormal(), R.drawable.error_two, R.drawable.image_default_two, layoutParams.height, layoutParams.width);
            }
            // Stored even when post is null, so the preview still gets a view.
            PostItemViewModel.this.firstImage = imageView;
        }
    });
    public int secondImageHeight;
    public BindingCommand<ImageView> secondImageLoad = new BindingCommand(new BindingConsumer<ImageView>() {
        public void call(ImageView imageView) {
            int width = (UiUtils.getScreenWidth() - UiUtils.dp2px(34)) / 2;
            float ratio = 1f;
            secondImageHeight = (int) (width / ratio);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = secondImageHeight;
            layoutParams.width = width;
            imageView.setLayoutParams(layoutParams);
            PostListBean value = post.get();
            if (value != null) {
                ImgContentEntity imgContentEntity = value.getImgContent().get(1);
                secondIsGif.set(imgContentEntity.isGif());
                ImageLoader.getInstance().loadImage(BaseApplication.getInstance(), imgContentEntity.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", imageView, imgContentEntity.getAbnormal(), R.drawable.error_two, R.drawable.image_default_two, layoutParams.height, layoutParams.width);
            }
            PostItemViewModel.this.secondImage = imageView;
        }
    });
    public BindingCommand<ImageView> firstPreviewBind = new BindingCommand(new BindingConsumer<ImageView>() {
        public void call(ImageView imageView) {
            firstPreview = imageView;
        }
    });
    public BindingCommand<ImageView> secondPreviewBind = new BindingCommand(new BindingConsumer<ImageView>() {
        public void call(ImageView imageView) {
            secondPreview = imageView;
        }
    });
    public BindingCommand<ImageView> firstImageLayout = new BindingCommand(new BindingConsumer<ImageView>() {
        public void call(ImageView imageView) {
            // The margins are only set when firstImageLoad has already sized the thumbnail.
            // Otherwise the GIF flag is cleared, so this binding depends on running after the load
            // binding.
            if (firstImageHeight > 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                params.setMargins(0, UiUtils.dp2px(6), UiUtils.dp2px(4), 0);
                imageView.setLayoutParams(params);
            } else {
                firstIsGif.set(false);
            }
            // The no-argument Handler posts to the current thread's Looper. The check runs 100 ms
            // later, and it is skipped if firstPreviewBind has not captured the overlay by then.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (firstPreview != null) {
                        ImgContentEntity imgContentEntity = post.get().getImgContent().get(0);
                        int width = imgContentEntity.getImgWidth();
                        int height = imgContentEntity.getImgHeight();
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) firstPreview.getLayoutParams();
                        // Equal sides are never long, which also covers a 0 x 0 image. Otherwise
                        // float division is used: 300 x 1000 gives 3.33 and is long, 300 x 900
                        // gives exactly 3 and is not. A width of 0 with any other height divides
                        // to Infinity and counts as long.
                        if (height == width) {
                            firstIsLong.set(false);
                        } else {
                            firstIsLong.set((float) height / width > 3);
                        }
                        // A long GIF moves the overlay 40dp from the right edge. A long still
                        // image moves it 6dp. Images that are not long leave the margins alone.
                        if (imgContentEntity.isGif()) {
                            if (firstIsLong.get()) {
                                params.setMargins(0, UiUtils.dp2px(6), UiUtils.dp2px(40), 0);
                                firstPreview.setLayoutParams(params);
                            }
                        } else if (firstIsLong.get()) {
                            params.setMargins(0, UiUtils.dp2px(6), UiUtils.dp2px(6), 0);
                            firstPreview.setLayoutParams(params);
                        }
                    }
                }
            }, 100);
        }
    });
    public BindingCommand<ImageView> secondImageLayout = new BindingCommand(new BindingConsumer<ImageView>() {
        public void call(ImageView imageView) {
            // Same rules as firstImageLayout, but for the second thumbnail, using
            // secondImageHeight, secondIsGif and secondPreview.
            if (secondImageHeight > 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                params.setMargins(0, UiUtils.dp2px(6), UiUtils.dp2px(4), 0);
                imageView.setLayoutParams(params);
            } else {
                secondIsGif.set(false);
            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (secondPreview != null) {
                        ImgContentEntity imgContentEntity = post.get().getImgContent().get(1);
                        int width = imgContentEntity.getImgWidth();
                        int height = imgContentEntity.getImgHeight();
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) secondPreview.getLayoutParams();
                        if (height == width) {
                            secondIsLong.set(false);
                        } else {
                            // The same aspect test as the first image, for example 400 x 1300
                            // gives 3.25, so the image counts as long.
                            float ratio = (float) height / width;
                            secondIsLong.set(ratio > 3);
                        }
                        if (imgContentEntity.isGif()) {
                            if (secondIsLong.get()) {
                                params.setMargins(0, UiUtils.dp2px(6), UiUtils.dp2px(40), 0);
                                secondPreview.setLayoutParams(params);
                            }
                        } else if (secondIsLong.get()) {
                            params.setMargins(0, UiUtils.dp2px(6), UiUtils.dp2px(6), 0);
                            secondPreview.setLayoutParams(params);
                        }
                    }
                }
            }, 100);
        }
    });
    /**
     * Unlike LikeAction, this bean carries the post type and image count and has no operation
     * type. Each parent's position comes from its own index lookup. Any source outside the five
     * cases does nothing.
     */
    public BindingCommand seeMoreCommand = new BindingCommand(new BindingAction() {
        public void call() {
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setShowType(3);
            multiItemBean.setPostType(post.get().getPostType());
            multiItemBean.setPostId(post.get().getPostId());
            multiItemBean.setImgCount(post.get().getImgCount());
            multiItemBean.setGameForumId(post.get().getGameForumId());
            multiItemBean.setOrderType(orderType);
            multiItemBean.setGameId(post.get().getGameId());
            switch (source) {

                case "trend":
                    trendViewModel.onItemClick(multiItemBean, trendViewModel.indexOfItem(PostItemViewModel.this));
                    break;

                case "mine":
                    profilePostViewModel.onItemClick(multiItemBean, profilePostViewModel.indexOf(PostItemViewModel.this));
                    break;

                case "area":
                    discussAreaViewModel.onPostClick(multiItemBean, discussAreaViewModel.indexInItems(PostItemViewModel.this));
                    break;

                case "search":
                    searchPostViewModel.onPostClick(multiItemBean, searchPostViewModel.indexOfItem(PostItemViewModel.this));
                    break;
                case "topic":
                    topicListViewModel.onPostClicked(multiItemBean, topicListViewModel.indexOfItem(PostItemViewModel.this));
                    break;
            }
        }
    });
    /**
     * Opens the profile screen for the post's author, with their id passed under the key "userId".
     */
    public BindingCommand profileCommand = new BindingCommand(new BindingAction() {
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", post.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });
    public BindingCommand postLayout = new BindingCommand(new BindingConsumer<RelativeLayout>() {
        public void call(RelativeLayout layout) {
            // The topic rendering is queued on the layout's message queue, so showPostInfo runs
            // after the current binding call has returned.
            layout.post(new Runnable() {
                public void run() {
                    showPostInfo(layout);
                }
            });
        }
    });
    /**
     * Opens the post detail screen with the isCommentImg flag set and the post id.
     */
    public BindingCommand openComment = new BindingCommand(new BindingAction() {
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCommentImg", true);
            bundle.putLong("postId", post.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });
    public BindingCommand<CustomLikeButton> likeButtonBind = new BindingCommand(new BindingConsumer<CustomLikeButton>() {
        public void call(CustomLikeButton customLikeButton) {
            likeButton = customLikeButton;
        }
    });
    /**
     * Like taps go through LikeAction, and with it the identity-auth aspect. The preview's
     * likeClick runs this same command.
     */
    public BindingCommand likeCommand = new BindingCommand(new LikeAction(this));
    public BindingCommand<LinearLayout> layoutTag = new BindingCommand(new BindingConsumer<LinearLayout>() {
        public void call(LinearLayout view) {
            // Stores the current bean as the view's tag so code that holds only the view can get
            // the post back.
            view.setTag(post.get());
        }
    });

    private void showPostInfo(RelativeLayout layout) {
        // Topic rendering gets the source and the parent view model, so PostTextBinder can act on
        // them.
        PostTextBinder.showTopics(post.get(), layout, source, viewModel);
    }

    public PostItemViewModel(BaseViewModel viewModel, String source, PostListBean bean, int itemType, boolean isHide) {
        super(viewModel);
        this.source = source;
        this.itemType = itemType;
        post.set(bean);
        sourceTag.set(source);
        // A true isHide hides the action row. It starts visible otherwise.
        actionVisibility.set(isHide ? View.GONE : View.VISIBLE);
        // Item type 1 shows the time and hides the author row. Every other type shows the author's
        // name and avatar.
        if (itemType == 1) {
            userInfoVisibility.set(View.GONE);
            timeVisibility.set(View.VISIBLE);
            showTime = bean.getShowTime();
        } else {
            userInfoVisibility.set(View.VISIBLE);
            timeVisibility.set(View.GONE);
            userName.set(bean.getUserName());
            userHeadUrl.set(bean.getUserHeadUrl());
        }
        // Any non-zero isLike value counts as liked.
        isLiked.set(bean.getIsLike() != 0);
        likeCount.set(bean.getLikeCount());
        // Counts above zero are shown formatted. Zero or less shows the label string instead.
        commentCountText.set(bean.getCommentCount() > 0 ? (UiUtils.formatCount(bean.getCommentCount())) : Utils.getContext().getString(R.string.mine_comment));
        likeCountText.set(likeCount.get() > 0 ? UiUtils.formatCount(likeCount.get()) : Utils.getContext().getString(R.string.str_like));
        // Only a non-null identity other than 2, on an item type other than 1, shows a role badge:
        // 0, 1 and 3 each pick their own drawable. Every other case falls back to the creator
        // check below.
        if (bean.getUserModeratorIdentity() != null && bean.getUserModeratorIdentity() != 2 && itemType != 1) {
            moderatorBadgeVisibility.set(View.VISIBLE);
            if (bean.getUserModeratorIdentity() == 0) {
                moderatorBadge.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else if (bean.getUserModeratorIdentity() == 1) {
                moderatorBadge.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_guan));
            } else if (bean.getUserModeratorIdentity() == 3) {
                moderatorBadge.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_game));
            }
        } else {
            PostListBean postListBean = post.get();
            // A creator flag of 1 shows the same drawable as identity 0. Any other value hides the
            // badge.
            if (postListBean.getIsCreator() == 1) {
                moderatorBadgeVisibility.set(View.VISIBLE);
                moderatorBadge.set(ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                moderatorBadgeVisibility.set(View.GONE);
            }
        }
    }

    //更新是否点赞和点赞数
    public void updateLike(boolean isLike) {
        // A like plays the button animation, which needs likeButtonBind to have run, and adds one.
        // An unlike takes one away. For example, a count of 1 after updateLike(false) becomes 0,
        // and the label string then replaces the number.
        if (isLike) {
            likeButton.startAnimation();
            likeCount.set(likeCount.get() + 1);
        } else {
            likeCount.set(likeCount.get() - 1);
        }
        likeCountText.set(likeCount.get() > 0 ? UiUtils.formatCount(likeCount.get()) : Utils.getContext().getString(R.string.str_like));
        // isLiked is flipped rather than set from isLike, so callers must call this exactly once
        // per confirmed change or the flag and the count drift apart.
        isLiked.set(!isLiked.get());
    }

    public void updateTime(int type) {
        // Type 2 shows the most recent reply time. Any other type shows the post's show time.
        if (type == 2) {
            timeText.set(post.get().getRecentlyReplayTime());
        } else {
            timeText.set(post.get().getShowTime());
        }
    }

    /**
     * @param position 查看第几张图
     */
    public final void previewImages(int position) {
        //查看大图
        ArrayList<Object> images = new ArrayList<>();
        // These lists run in parallel with images, one entry per imgContent item, in order.
        ArrayList<Boolean> isImageLongs = new ArrayList<>();
        for (ImgContentEntity entity : post.get().getImgContent()) {
            // Abnormal images get an empty URL and are always marked long.
            if (entity.getAbnormal()) {
                images.add("");
                isImageLongs.add(true);
            } else {
                images.add(entity.getUrl());
                // An image counts as long when it is more than twice the display width or twice
                // the display height. For example, on a 1080 x 2340 display, a 1000 x 5000 image
                // is long because 5000 > 4680.
                isImageLongs.add(entity.getImgWidth() > UiUtils.getDisplayWidth() * 2 || entity.getImgHeight() > UiUtils.getDisplayHeight() * 2);
            }
        }

        PostInfoBean postInfoBean = new PostInfoBean(1, Utils.getContext().getString(R.string.post_btn_send),
                post.get().getGameForumId(), post.get().getPostId(), 0L, 0L, post.get().getPostType(),
                post.get().getUserId());

        postInfoBean.setAvatarUrl(post.get().getUserHeadUrl());
        postInfoBean.setUserName(post.get().getUserName());
        postInfoBean.setContent(post.get().getPostContent());
        postInfoBean.setCommentCount(post.get().getCommentCount());
        // The current observable like state and count are passed, not the bean's original values,
        // so any updates made since the item was built are kept.
        postInfoBean.setLickCount(likeCount.get());
        postInfoBean.setPostId(post.get().getPostId());
        postInfoBean.setFrom("PostFeed");
        postInfoBean.setLiked(isLiked.get());
        postInfoBean.setOfficial(post.get().getIsOfficial() != 0);
        postInfoBean.setElite(post.get().getIsElite() != 0);

        // Both captured thumbnails are passed at once. Either can be null if its load binding has
        // not run.
        PreviewUtil.postPreview(position,
                new ArrayList<>(Arrays.asList(new ImageView[]{firstImage, secondImage})),
                images, isImageLongs, postInfoBean, new OnPostImagePreviewCallback() {
                    @Override
                    public void likeClick() {
                        // A like from the preview runs the same command as the card's like button.
                        likeCommand.execute();
                    }

                    @Override
                    public void seeMore() {
                        seeMoreCommand.execute();
                    }

                    @Override
                    public void updateTitle(TextView post_info_title) {
                        // Type 3 posts fill the preview title view with the list content, which
                        // mirrors contentBinding. Other types use the list title, which mirrors
                        // titleBinding.
                        if (post.get().getPostType() == 3) {
                            post_info_title.setVisibility(View.GONE);
                            PostTextBinder.setListContent(post.get(), post_info_title);
                        } else {
                            post_info_title.setVisibility(View.VISIBLE);
                            PostTextBinder.setListTitle(post.get(), post_info_title);
                        }
                    }

                    @Override
                    public void sendCommentSuccess(CreateCommentResponse createCommentResponse) {
                        // Leaves comment success handling to the interface's default method.
                        OnPostImagePreviewCallback.super.sendCommentSuccess(createCommentResponse);
                    }
                });
    }


}
