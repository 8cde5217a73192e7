/*
 * Shows one feed post with two images as a list item, exposing observable fields and binding
 * commands to the item layout. The constructor copies the post bean into text, count, visibility
 * and badge fields. Binding commands then size and load the two square thumbnails and keep their
 * views for later use, and delayed tasks flag very tall images and shift overlay margins. Clicks
 * hand the post to the parent list view model picked by the from string or open preview and detail
 * screens, while setLikeMethod keeps likeNum, likeCount and isLike in step.
 */
package com.misaza.dna.home.ui.viewmodel;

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
import com.misaza.dna.home.entity.ImgContentEntity;
import com.misaza.dna.home.entity.MultiItemBean;
import com.misaza.dna.home.entity.PostListBean;
import com.misaza.dna.home.ui.activity.PostDetailActivity;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.dna.home.ui.discussviewmodel.TopicListViewModel;
import com.misaza.dna.home.ui.preview.PreviewUtil;
import com.misaza.dna.home.ui.preview.post.OnPostImagePreviewCallback;
import com.misaza.dna.home.ui.searchviewmodel.SearchPostViewModel;
import com.misaza.dna.home.utils.PostSetImgUtils;
import com.misaza.dna.profile.ui.activity.ContainHeadActivity;
import com.misaza.dna.profile.ui.viewmodel.ProfilePostViewModel;
import com.misaza.dna.trend.ui.viewmodel.TrendViewModel;
import com.misaza.librarycommon.preview.PostInfoBean;
import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.librarycommon.utils.GlobalUtil;
import com.misaza.librarycommon.utils.ParseEmojiUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class OffItemTwoImgViewModel extends MultiItemViewModel<BaseViewModel> {

    public ObservableField<String> tv_username = new ObservableField<>();
    public ObservableField<String> tv_time = new ObservableField<>();
    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableBoolean isLike = new ObservableBoolean();
    public ObservableInt likeNum = new ObservableInt();
    public ObservableField<String> commentCount = new ObservableField<>();
    public ObservableField<String> likeCount = new ObservableField<>();
    public ObservableField<PostListBean> entity = new ObservableField<>();
    /**
     * Header and no-header visibilities are set as a pair in the constructor, so exactly one of
     * the two layouts is shown.
     */
    public ObservableInt headVibility = new ObservableInt();
    public ObservableInt noheadVibility = new ObservableInt();
    public ObservableField<String> pageFrom = new ObservableField<>();
    public ObservableField<Drawable> drawableLogo = new ObservableField<>();
    public ObservableInt drawableLogoVisibility = new ObservableInt();
    public ObservableInt lineVibilty = new ObservableInt();
    /**
     * Parent list view models; only the one matching from is used by itemClick, and it must be
     * assigned by the owner before a click, since the constructor sets none of them.
     */
    public DiscussAreaViewModel discussAreaViewModel;
    public TrendViewModel trendViewModel;
    public ProfilePostViewModel profileViewModel;
    public TopicListViewModel topicListViewModel;
    public SearchPostViewModel searchPostViewModel;
    /**
     * Source page key that selects the parent in itemClick and the title style in title; a null
     * value makes the switch in itemClick throw.
     */
    String from;
    int clickSendPost;
    /**
     * Sort order passed on with the clicked item so the parent can keep its ordering context.
     */
    public int mOrderType;
    public String noHeadTime;
    public Integer forumId;
    public CustomLikeButton likeImg;
    /**
     * Thumbnail views captured during binding; imagePreview passes them in index order as the
     * preview's source views.
     */
    private ImageView ivLeft, ivRight;
    /**
     * Overlay views captured by LongLeft and LongRight and read by the delayed tasks in gifLeft
     * and gifRight; while null, those tasks skip the long-image check.
     */
    ImageView LongLeftIv, LongRightIv;

    /**
     * 整体点击事件
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Show type 3 marks this as the two-image item; the post fields are copied so the
            // parent can act without holding this view model.
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setShowType(3);
            multiItemBean.setPostType(entity.get().getPostType()); //帖子的类型
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            multiItemBean.setOrderType(mOrderType);
            multiItemBean.setGameId(entity.get().getGameId());
            // A from value with no matching case is ignored, so the click does nothing.
            switch (from) {
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, profileViewModel.getItemPosition(OffItemTwoImgViewModel.this));
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean, discussAreaViewModel.getItemPosition(OffItemTwoImgViewModel.this));
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean, topicListViewModel.getItemPosition(OffItemTwoImgViewModel.this));
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean, trendViewModel.getItemPosition(OffItemTwoImgViewModel.this));
                    break;
                case "search":
                    searchPostViewModel.setClickItemSendMsg(multiItemBean, searchPostViewModel.getItemPosition(OffItemTwoImgViewModel.this));
                    break;
            }
        }
    });
    public BindingCommand onHeadClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle1 = new Bundle();
            bundle1.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle1);
        }
    });

    public BindingCommand<TextView> title = new BindingCommand(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // Posts of type 3 never show this title view; their text is rendered by the content
            // binding instead.
            if (TextUtils.isEmpty(entity.get().getPostTitle()) || entity.get().getPostTitle().trim().equals("\n")) {  //隐藏掉 相关标题
                textView.setVisibility(View.GONE);
            } else if (entity.get().getPostType() != 3) {//不是关于类型的
                textView.setVisibility(View.VISIBLE);
                // Search results use a separate title renderer from all other sources.
                if (!from.equals("search")) {
                    PostSetImgUtils.setImg(entity.get(), textView);
                } else {
                    PostSetImgUtils.setSearchImg(entity.get(), textView);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    });

    public BindingCommand<TextView> content = new BindingCommand(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            if (ObjectUtils.isNotEmpty(entity.get().getPostContent())) {
                textView.setVisibility(View.VISIBLE);
                // Type 3 posts render their content through the action-style renderer instead of
                // emoji parsing.
                if (entity.get().getPostType() != 3) {
                    textView.setText(ParseEmojiUtil.setContentParseEmojiAboutFeed(AppApplication.getInstance(), entity.get().getPostContent()));
                } else {
                    PostSetImgUtils.setImgAboutAction(entity.get(), textView);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    });
    public ObservableBoolean isGifLeft = new ObservableBoolean();
    public ObservableBoolean isGifRight = new ObservableBoolean();
    public ObservableBoolean isLongLeft = new ObservableBoolean();
    public ObservableBoolean isLongRight = new ObservableBoolean();
    int imgHeightLeft;
    int imgHeightRight;

    public BindingCommand onImgLeftClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            imagePreview(0);
        }
    });
    public BindingCommand onImgRightClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            imagePreview(1);
        }
    });

    public BindingCommand<ImageView> drawableImgLeft = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Two columns share the screen width minus 34dp of gaps, and the height equals the
            // width. With a 1080px screen and density 3, (1080 - 102) / 2 = 489, giving a 489x489
            // square.
            int imgWidth = (GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(34)) / 2; //通用图片的宽度
            // The stored height is what gifLeft checks; if gifLeft is bound before this runs, the
            // value is still 0 and the gif flag is cleared.
            imgHeightLeft = (int) (imgWidth / 1.0f);//图片高度
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = imgHeightLeft;
            layoutParams.width = imgWidth;
            imageView.setLayoutParams(layoutParams);

            PostListBean postlistBean = entity.get();
            if (postlistBean != null) {
                // Index 0 is the left image, so the post must carry at least one image, and
                // drawableImgRight needs a second.
                ImgContentEntity imageBean = postlistBean.getImgContent().get(0);
                isGifLeft.set(imageBean.isGif());
                // A fixed image-processing query suffix is appended to the URL, and the target
                // size matches the computed square so the loader can size the request.
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), imageBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", imageView, imageBean.getAbnormal(), R.drawable.error_two, R.drawable.image_default_two, layoutParams.height, layoutParams.width);
            }
            ivLeft = imageView;
        }
    });
    public BindingCommand<ImageView> drawableImgRight = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Same square sizing as the left image, so both columns always match.
            int imgWidth = (GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(34)) / 2; //通用图片的宽度
            imgHeightRight = (int) (imgWidth / 1.0f);//图片高度
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = imgHeightRight;
            layoutParams.width = imgWidth;
            imageView.setLayoutParams(layoutParams);

            PostListBean postlistBean = entity.get();
            if (postlistBean != null) {
                // Index 1 is the right image; a post with fewer than two images throws here.
                ImgContentEntity imgContentEntity = postlistBean.getImgContent().get(1);
                isGifRight.set(imgContentEntity.isGif());
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), imgContentEntity.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", imageView, imgContentEntity.getAbnormal(), R.drawable.error_two, R.drawable.image_default_two, layoutParams.height, layoutParams.width);
            }
            ivRight = imageView;
        }
    });

    public BindingCommand<ImageView> LongLeft = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            LongLeftIv = imageView;
        }
    });
    public BindingCommand<ImageView> LongRight = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            LongRightIv = imageView;
        }
    });


    public BindingCommand<ImageView> gifLeft = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // A positive height means the left thumbnail was already sized, so the gif badge is
            // offset 6dp down and 4dp in; otherwise the badge is hidden.
            if (imgHeightLeft > 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.setMargins(0, GlobalUtil.dip2px(6), GlobalUtil.dip2px(4), 0);
                imageView.setLayoutParams(layoutParams);
            } else {
                isGifLeft.set(false);
            }
            // A Handler created without a Looper uses the calling thread's looper, so binding must
            // happen on a looper thread. The 100 ms delay lets LongLeft bind its view first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (LongLeftIv != null) {
                        ImgContentEntity entity1 = entity.get().getImgContent().get(0);
                        int width = (int) entity1.getImgWidth();
                        int height = (int) entity1.getImgHeight();
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) LongLeftIv.getLayoutParams();
                        // Equal sides are short-circuited as not long, which also covers 0x0
                        // images, where the division would give NaN.
                        if (height == width) {
                            isLongLeft.set(false);
                        } else {
                            // Height over width above 3 counts as long. For example, 300x1200
                            // gives 4.0 and is long, while 400x1000 gives 2.5 and is not. A zero
                            // width with a nonzero height gives Infinity and counts as long.
                            float longimg = (float) height / (float) width;
                            isLongLeft.set(longimg > 3.0f);
                        }

                        // A long gif gets a 40dp right margin, leaving room beside the gif badge;
                        // a long still image gets 6dp. Images that are not long keep their
                        // margins.
                        if (entity1.isGif()) {
                            if (isLongLeft.get()) {
                                layoutParams2.setMargins(0, GlobalUtil.dip2px(6), GlobalUtil.dip2px(40), 0);
                                LongLeftIv.setLayoutParams(layoutParams2);
                            }
                        } else {
                            if (isLongLeft.get()) {
                                layoutParams2.setMargins(0, GlobalUtil.dip2px(6), GlobalUtil.dip2px(6), 0);
                                LongLeftIv.setLayoutParams(layoutParams2);
                            }
                        }
                    }
                }
            }, 100);
        }
    });

    public BindingCommand<ImageView> gifRight = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Mirrors gifLeft for the right image, depending on drawableImgRight having set
            // imgHeightRight first.
            if (imgHeightRight > 0) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.setMargins(0, GlobalUtil.dip2px(6), GlobalUtil.dip2px(4), 0);
                imageView.setLayoutParams(layoutParams);
            } else {
                isGifRight.set(false);
            }
            // Same 100 ms delay so LongRight can capture its view before the ratio check runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (LongRightIv != null) {
                        ImgContentEntity entity1 = entity.get().getImgContent().get(1);
                        int width = (int) entity1.getImgWidth();
                        int height = (int) entity1.getImgHeight();
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) LongRightIv.getLayoutParams();
                        if (height == width) {
                            isLongRight.set(false);
                        } else {
                            // Ratio rule matches the left image: height over width above 3 marks
                            // the image as long.
                            float longimg = (float) height / (float) width;
                            isLongRight.set(longimg > 3.0f);
                        }

                        if (entity1.isGif()) {
                            if (isLongRight.get()) {
                                layoutParams2.setMargins(0, GlobalUtil.dip2px(6), GlobalUtil.dip2px(40), 0);
                                LongRightIv.setLayoutParams(layoutParams2);
                            }
                        } else {
                            if (isLongRight.get()) {
                                layoutParams2.setMargins(0, GlobalUtil.dip2px(6), GlobalUtil.dip2px(6), 0);
                                LongRightIv.setLayoutParams(layoutParams2);
                            }
                        }
                    }
                }
            }, 100);
        }
    });

    /**
     * Posting the call defers the topic setup until after the view's current layout pass.
     */
    public BindingCommand<ImageView> llTopic = new BindingCommand<>(layout ->
            layout.post(() -> PostSetImgUtils.setTopic(entity.get(), layout, from, viewModel)));


    public BindingCommand onCommentClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The flag asks the detail screen to open in its comment-oriented mode for this post
            // ID.
            bundle.putBoolean("isCommentImg", true);
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });
    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton likeButton) {
            // The captured button is needed by setLikeMethod to play the like animation, so it
            // must be bound before a like is applied.
            likeImg = likeButton;

        }
    });
    /**
     * The action holds this item; LikeClickCallClosure shows its handleLikeClick run under AspectJ
     * around advice.
     */
    public BindingCommand onLikeClickCommand = new BindingCommand(new LikeClickAction(this));
    public BindingCommand<LinearLayout> viewRoot = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout linearLayout) {
            // Tagging the root with the post bean lets code holding only the view find the post it
            // shows.
            linearLayout.setTag(entity.get());
        }
    });

    /**
     * onlyPost 1 selects the compact layout with just the show time and no user header; isLast
     * hides the divider under the final item.
     */
    public OffItemTwoImgViewModel(BaseViewModel viewModel, String item_from, PostListBean entityBean, int onlyPost, boolean isLast) {
        super(viewModel);
        from = item_from;
        clickSendPost = onlyPost;
        entity.set(entityBean);
        pageFrom.set(item_from);
        lineVibilty.set(isLast ? View.GONE : View.VISIBLE);
        if (onlyPost == 1) {
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);
            noHeadTime = entityBean.getShowTime();
        } else {
            headVibility.set(View.VISIBLE);
            noheadVibility.set(View.GONE);
            tv_username.set(entityBean.getUserName());
            headUrl.set(entityBean.getUserHeadUrl());
        }
        // Any nonzero server flag counts as liked.
        isLike.set(entityBean.getIsLike() == 0 ? false : true);
        likeNum.set(entityBean.getLikeCount());
        // A zero count shows a placeholder string instead of a number, and setLikeMethod applies
        // the same rule to likes.
        commentCount.set(entityBean.getCommentCount() > 0 ? GlobalUtil.handlerNum(entityBean.getCommentCount()) : Utils.getContext().getString(R.string.mine_comment));
        likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));

        // With no identity, identity 2, or the compact layout, only creators get a badge.
        // Otherwise the badge is shown, and identities 0, 1 and 3 choose among three drawables.
        if (entityBean.getUserModeratorIdentity() == null || entityBean.getUserModeratorIdentity() == 2 || onlyPost == 1) {
            if (entity.get().getIsCreator() == 1) {
                drawableLogoVisibility.set(View.VISIBLE);
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                drawableLogoVisibility.set(View.GONE);

            }
        } else {
            drawableLogoVisibility.set(View.VISIBLE);
            if (entityBean.getUserModeratorIdentity() == 0) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else if (entityBean.getUserModeratorIdentity() == 1) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_guan));
            } else if (entityBean.getUserModeratorIdentity() == 3) {
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_game));
            }

        }
    }

    /**
     * Type 2 search results show the latest reply time; every other type shows the post's show
     * time.
     */
    public void setSearchType(int mPostType) {
        if (mPostType == 2) {
            tv_time.set(entity.get().getRecentlyReplayTime());
        } else {
            tv_time.set(entity.get().getShowTime());
        }
    }


    /**
     * Index i picks the starting image, 0 or 1, matching the two-element view list built below.
     */
    private void imagePreview(int i) {
        ArrayList<Object> mPictureTemps = new ArrayList<>(); // 单资源预览需要的内容
        // 是否是长图和Gif
        ArrayList<Boolean> isLongPics = new ArrayList<>(); //是否是长图  这个用于图片预览页面
        // Both lists stay parallel to getImgContent, one entry per image, so preview indexes line
        // up with the source views.
        for (ImgContentEntity imageBean : entity.get().getImgContent()) {
            // Abnormal images get an empty URL and are flagged long, so the preview still has a
            // slot for each image.
            if (imageBean.getAbnormal()) {
                mPictureTemps.add("");
                isLongPics.add(true);
            } else {
                mPictureTemps.add(imageBean.getUrl());
                boolean isLong = false;
                // An image counts as long when it is more than twice the screen width or height.
                // On a 1080x2340 screen, a 1000x5000 image is long because 5000 > 4680.
                if (imageBean.getImgWidth() > GlobalUtil.screenWidth() * 2 || imageBean.getImgHeight() > GlobalUtil.screenHeight() * 2) {
                    isLong = true;
                }
                isLongPics.add(isLong);
            }
        }

        // The like count and state come from the live observables rather than the bean, so likes
        // made in the feed show up in the preview.
        PostInfoBean postInfoBean = new PostInfoBean(1, Utils.getContext().getString(R.string.post_btn_send), entity.get().getGameForumId(), entity.get().getPostId(), 0, 0, entity.get().getPostType(), entity.get().getUserId());
        postInfoBean.setAvatarUrl(entity.get().getUserHeadUrl());
        postInfoBean.setUserName(entity.get().getUserName());
        postInfoBean.setContent(entity.get().getPostContent());
        postInfoBean.setCommentCount(entity.get().getCommentCount());
        postInfoBean.setLickCount(likeNum.get());
        postInfoBean.setPostId(entity.get().getPostId());
        postInfoBean.setFrom("PostFeed");
        postInfoBean.setLiked(isLike.get());
        postInfoBean.setOfficial(entity.get().getIsOfficial() == 0 ? false : true);
        postInfoBean.setElite(entity.get().getIsElite() == 0 ? false : true);
        // The view list has two entries in index order, matching i and the URL list for two-image
        // posts.
        ArrayList<ImageView> images = new ArrayList(Arrays.asList(ivLeft, ivRight));
        PreviewUtil.postPreview(i, images, mPictureTemps, isLongPics, postInfoBean, new OnPostImagePreviewCallback() {
            @Override
            public void updateTitle(TextView textView) {
                // The title follows the same type-3 rule as the feed's title and content bindings.
                if (entity.get().getPostType() == 3) {
                    textView.setVisibility(View.GONE);
                    PostSetImgUtils.setImgAboutAction(entity.get(), textView);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    PostSetImgUtils.setImg(entity.get(), textView);
                }
            }

            @Override
            public void likeClick() {
                // Likes and see-more in the preview reuse the feed's commands, so both screens
                // share one code path and one count.
                onLikeClickCommand.execute();
            }

            @Override
            public void seeMore() {
                itemClick.execute();
            }
        });
    }

    /**
     * The argument picks the direction of the count change, but isLike is toggled rather than set,
     * so callers must pass the opposite of the current state. For example, liked with a count of
     * 1, then setLikeMethod(false), gives a count of 0, shows the placeholder, and leaves isLike
     * false.
     */
    public void setLikeMethod(boolean isLike) {
        if (isLike) {
            // Animation plays only on a like; likeImg must already be captured by ivLike.
            likeImg.startAnimation();
            likeNum.set(likeNum.get() + 1);
        } else {
            likeNum.set(likeNum.get() - 1);
        }
        // The text is recomputed from the new count, falling back to the placeholder string at
        // zero or below.
        likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));
        this.isLike.set(!this.isLike.get());
    }
}
