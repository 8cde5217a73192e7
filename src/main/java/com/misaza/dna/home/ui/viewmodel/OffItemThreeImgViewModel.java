/*
 * Backs one feed item for a post that shows three thumbnail images, for use in several list
 * screens. The constructor copies the PostListBean into observables: author or time, like and
 * comment text, badge drawable and a "+N" extra-image label. The layout's binding commands then
 * hand views back so the item can load the images, mark GIF and tall images, and fill the title,
 * content and topics. Those callbacks also store the like button and the three image views, which
 * setLikeMethod and imagePreview use later, so binding must run before them. Item clicks go to the
 * parent list view model picked by `from`, and that view model field must be assigned by the
 * creator first.
 */
package com.misaza.dna.home.ui.viewmodel;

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
import java.util.List;

/**
 * @Description 三张图片的贴子布局ViewModel
 */
public class OffItemThreeImgViewModel extends MultiItemViewModel<BaseViewModel> {

    /**
     * Filled only when clickSendPost is not 1, because that mode shows the time instead of the
     * author.
     */
    public ObservableField<String> tv_username = new ObservableField<>();
    /**
     * Stays empty until setSearchType is called.
     */
    public ObservableField<String> tv_time = new ObservableField<>();
    public ObservableField<String> headUrl = new ObservableField<>();

    /**
     * Seeded from the entity, then flipped by setLikeMethod on each like or unlike.
     */
    public ObservableBoolean isLike = new ObservableBoolean();
    /**
     * The live like count. setLikeMethod adjusts it and imagePreview passes it to the preview
     * screen, so local likes show there without a reload.
     */
    public ObservableInt likeNum = new ObservableInt();
    /**
     * Assigned by the ivLike binding. setLikeMethod(true) animates it, so the layout must have
     * bound it first.
     */
    public CustomLikeButton likeImg;

    /**
     * Shows the formatted count when positive, otherwise a localized label string.
     */
    public ObservableField<String> commentCount = new ObservableField<>();
    public ObservableField<String> likeCount = new ObservableField<>();

    public ObservableField<PostListBean> entity = new ObservableField<>();

    /**
     * Set only when the post has more than three images, for example 5 images gives "+2". With
     * three or fewer it stays null and its view is hidden.
     */
    public String img_sum;    //数量
    public ObservableInt sumImgVisibility = new ObservableInt();
    public ObservableInt headVibility = new ObservableInt();
    public ObservableInt noheadVibility = new ObservableInt();

    /**
     * Decides which parent view model receives item clicks ("search", "mine", "area", "trend",
     * "topic"), and whether the title uses the search format.
     */
    String from;
    public String noHeadTime;

    /**
     * 为1时不显示头像，改为显示时间
     */
    int clickSendPost;

    /**
     * Holds the same value as `from` for the layout to read.
     */
    public ObservableField<String> pageFrom = new ObservableField<>();

    public ObservableField<Drawable> drawableLogo = new ObservableField<>();
    public ObservableInt drawableLogoVisibility = new ObservableInt();
    public Integer forumId;
    public ObservableInt lineVibilty = new ObservableInt();

    /**
     * Copied into the click event. It keeps the default 0 unless the creator sets it.
     */
    public int mOrderType;
    /**
     * Only the one of these five view models that matches `from` is used. The creator assigns it
     * after construction.
     */
    public DiscussAreaViewModel discussAreaViewModel;
    public ProfilePostViewModel profileViewModel;
    public TrendViewModel trendViewModel;
    public SearchPostViewModel searchPostViewModel;
    public TopicListViewModel topicListViewModel;

    /**
     * islast hides the divider line under the last item. clickSendPost 1 switches the header from
     * avatar and name to the post time.
     */
    public OffItemThreeImgViewModel(BaseViewModel viewModel, String from, PostListBean entity, int clickSendPost, boolean islast) {
        super(viewModel);
        this.from = from;
        this.clickSendPost = clickSendPost;
        this.entity.set(entity);
        pageFrom.set(from);
        lineVibilty.set(islast ? View.GONE : View.VISIBLE);
        if (clickSendPost == 1) {//不显示头像，显示时间
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);
            noHeadTime = entity.getShowTime();
        } else {
            headVibility.set(View.VISIBLE);
            noheadVibility.set(View.GONE);
            tv_username.set(entity.getUserName());
            headUrl.set(entity.getUserHeadUrl());
        }

        // Any non-zero value counts as liked.
        isLike.set(entity.getIsLike() != 0);
        likeNum.set(entity.getLikeCount());
        // GlobalUtil.handlerNum formats positive counts. A zero count shows the comment label
        // resource instead.
        commentCount.set(entity.getCommentCount() > 0 ? GlobalUtil.handlerNum(entity.getCommentCount()) : Utils.getContext().getString(R.string.mine_comment));
        likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));
        // When the identity is null or 2, or the header shows only the time, the badge depends on
        // isCreator alone. Otherwise the badge is visible and chosen by identity 0, 1 or 3. Any
        // other identity leaves the badge visible but with no drawable set.
        if (entity.getUserModeratorIdentity() == null
                || entity.getUserModeratorIdentity() == 2
                || clickSendPost == 1) {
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

        // For example, 3 images hides the counter and 7 images shows "+4".
        if (entity.getImgCount() <= 3) {
            sumImgVisibility.set(View.GONE);
        } else {
            sumImgVisibility.set(View.VISIBLE);
            img_sum = "+" + String.valueOf(entity.getImgCount() - 3);
        }
    }

    /**
     * 点赞
     */
    public void setLikeMethod(boolean likeStatus) {
        // true means the user just liked the post: animate and add one. false subtracts one.
        // isLike is toggled rather than set, so callers must call once per real state change.
        if (likeStatus) {
            likeImg.startAnimation();
            likeNum.set(likeNum.get() + 1);
        } else {
            likeNum.set(likeNum.get() - 1);
        }
        // Recomputed after each change so a count that drops to 0 goes back to the "like" label.
        likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));
        isLike.set(!isLike.get());
    }

    public void setSearchType(int type) {
        // Type 2 shows the most recent reply time. Every other value shows the post time.
        if (type == 2) {
            tv_time.set(entity.get().getRecentlyReplayTime());
        } else {
            tv_time.set(entity.get().getShowTime());
        }
    }

    /**
     * Builds a click event with show type 4 and the post's identifiers. It forwards the event with
     * this item's position to the parent list view model matching `from`. An unrecognized `from`
     * does nothing.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            MultiItemBean event = new MultiItemBean();
            event.setShowType(4);
            event.setPostType(entity.get().getPostType());
            event.setPostId(entity.get().getPostId());
            event.setImgCount(entity.get().getImgCount());
            event.setGameForumId(entity.get().getGameForumId());
            event.setOrderType(mOrderType);
            event.setGameId(entity.get().getGameId());
            // The default label is listed first, but a switch still matches the string cases, so
            // its position changes nothing.
            switch (from) {
                default:
                    break;
                case "search":
                    searchPostViewModel.setClickItemSendMsg(event, searchPostViewModel.getItemPosition(OffItemThreeImgViewModel.this));
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(event, profileViewModel.getItemPosition(OffItemThreeImgViewModel.this));
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(event, discussAreaViewModel.getItemPosition(OffItemThreeImgViewModel.this));
                    break;
                case "trend":
                    trendViewModel.setClickItemSendMsg(event, trendViewModel.getItemPosition(OffItemThreeImgViewModel.this));
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(event, topicListViewModel.getItemPosition(OffItemThreeImgViewModel.this));
                    break;
            }
        }
    });

    /**
     * 点击跳转
     */
    public BindingCommand onHeadClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the author's profile screen, passing the userId string under the key "userId".
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });

    /**
     * Hides the title when it is empty or when the post type is 3. Otherwise it fills the title
     * through PostSetImgUtils, using the search-specific variant when `from` is "search".
     */
    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView title) {
            /**
             * 标题
             */
            if (TextUtils.isEmpty(entity.get().getPostTitle()) || entity.get().getPostTitle().trim().equals("\n")) {
                title.setVisibility(View.GONE);
            } else {
                if (entity.get().getPostType() == 3) {
                    title.setVisibility(View.GONE);
                } else {
                    title.setVisibility(View.VISIBLE);
                    if (!from.equals("search")) {
                        PostSetImgUtils.setImg(entity.get(), title);
                    } else {
                        PostSetImgUtils.setSearchImg(entity.get(), title);
                    }
                }
            }
        }
    });

    /**
     * Hides the content view when the content is empty. Type-3 posts are rendered by
     * PostSetImgUtils.setImgAboutAction. Other types get their emoji codes parsed into the text.
     */
    public BindingCommand<TextView> content = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView mContent) {
            /**
             * 内容
             */
            if (ObjectUtils.isNotEmpty(entity.get().getPostContent())) {
                mContent.setVisibility(View.VISIBLE);
                if (entity.get().getPostType() == 3) {
                    PostSetImgUtils.setImgAboutAction(entity.get(), mContent);
                } else {
                    mContent.setText(ParseEmojiUtil.setContentParseEmojiAboutFeed(AppApplication.getInstance(), entity.get().getPostContent()));
                }
            } else {
                mContent.setVisibility(View.GONE);
            }
        }
    });

    /**
     * The three preview commands pass indexes 0, 1 and 2. These match the order of ivLeft, ivRight
     * and ivThree in the list that imagePreview builds.
     */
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

    public BindingCommand onImgThreeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            imagePreview(2);
        }
    });

    /**
     * Set by the image bindings. LongRight and LongThree read the right and third flags to pick a
     * margin.
     */
    public ObservableBoolean isGifLeft = new ObservableBoolean();
    public ObservableBoolean isGifRight = new ObservableBoolean();
    public ObservableBoolean isGifThree = new ObservableBoolean();

    /**
     * Captured by the drawable bindings and passed to the preview as the source views. Each stays
     * null until its binding has run.
     */
    private ImageView ivLeft, ivRight, ivThree;

    /**
     * Loads the first image; the post must have at least one image entry. Width is a third of the
     * screen minus 36dp. For a 1080px screen at density 3 that is (1080 - 108) / 3 = 324px, and
     * the 111dp height is 333px. The query string asks the image server for a 750-wide,
     * quality-60, interlaced JPEG.
     */
    public BindingCommand<ImageView> drawableImgLeft = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            final int width = (GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(36)) / 3;
            final int height = GlobalUtil.dip2px(111);
            ivLeft = imageView;
            PostListBean entity = OffItemThreeImgViewModel.this.entity.get();
            if (entity != null) {
                final ImgContentEntity img = entity.getImgContent().get(0);
                isGifLeft.set(img.isGif());
                // The loader takes height before width, in that order.
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), img.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", imageView,
                        img.getAbnormal(), R.drawable.error_three, R.drawable.image_default_three,
                        height,  width);
            }
        }
    });

    /**
     * Same sizing and loading as the left image, using the second image entry.
     */
    public BindingCommand<ImageView> drawableImgRight = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            final int width = (GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(36)) / 3;
            final int height = GlobalUtil.dip2px(111);
            ivRight = imageView;
            final PostListBean entity = OffItemThreeImgViewModel.this.entity.get();
            if (entity != null) {
                List<ImgContentEntity> list = entity.getImgContent();
                final ImgContentEntity img = list.get(1);
                isGifRight.set(img.isGif());
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), img.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", imageView,
                        img.getAbnormal(), R.drawable.error_three, R.drawable.image_default_three,
                        height, width);
            }
        }
    });

    /**
     * Loads the third image entry. Here the GIF flag is set after the load call, so LongThree sees
     * the right flag only if this binding has already run.
     */
    public BindingCommand<ImageView> drawableImgThree = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            final int width = (GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(36)) / 3;
            final int height = GlobalUtil.dip2px(111);
            ivThree = imageView;
            final PostListBean entity = OffItemThreeImgViewModel.this.entity.get();
            if (entity != null) {
                List<ImgContentEntity> list = entity.getImgContent();
                ImgContentEntity img = list.get(2);
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), img.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", imageView,
                        img.getAbnormal(), R.drawable.error_three, R.drawable.image_default_three,
                        height, width);
                isGifThree.set(img.isGif());
            }
        }
    });

    /**
     * True when an image is more than three times as tall as it is wide.
     */
    public ObservableBoolean isLongLeft = new ObservableBoolean();
    public ObservableBoolean isLongRight = new ObservableBoolean();
    public ObservableBoolean isLongThree = new ObservableBoolean();

    /**
     * Equal sides count as not tall. Otherwise the image is tall when height / width > 3, for
     * example 300x1000 gives 3.33 (tall) and 300x900 gives 3.0 (not tall). A zero width with a
     * positive height divides to infinity and counts as tall. Tall GIFs get a 40dp right margin
     * and other tall images 6dp, both with a 6dp top margin. Images that are not tall keep their
     * layout params, and the view's parent must be a RelativeLayout for the cast.
     */
    public BindingCommand<ImageView> LongLeft = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            List<ImgContentEntity> list = entity.get().getImgContent();
            ImgContentEntity imgEntity = list.get(0);
            int imgWidth = imgEntity.getImgWidth();
            int imgHeight = imgEntity.getImgHeight();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            if (imgHeight == imgWidth) {
                isLongLeft.set(false);
            } else {
                isLongLeft.set((float) imgHeight / (float) imgWidth > 3f);
            }
            // This binding reads the GIF flag from the entity directly, unlike the right and third
            // ones, which read the observables.
            if (imgEntity.isGif()) {
                if (isLongLeft.get()) {
                    params.setMargins(0, GlobalUtil.dip2px(6), GlobalUtil.dip2px(40), 0);
                    imageView.setLayoutParams(params);
                }
            } else {
                if (isLongLeft.get()) {
                    params.setMargins(0, GlobalUtil.dip2px(6), GlobalUtil.dip2px(6), 0);
                    imageView.setLayoutParams(params);
                }
            }
        }
    });

    /**
     * Same tall-image rule as LongLeft for the second image. It takes the GIF state from
     * isGifRight, so drawableImgRight should bind first.
     */
    public BindingCommand<ImageView> LongRight = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            List<ImgContentEntity> list = entity.get().getImgContent();
            ImgContentEntity imgEntity2 = list.get(1);
            int imgWidth2 = imgEntity2.getImgWidth();
            int imgHeight2 = imgEntity2.getImgHeight();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            if (imgHeight2 == imgWidth2) {
                isLongRight.set(false);
            } else {
                isLongRight.set((float) imgHeight2 / (float) imgWidth2 > 3f);
            }
            if (isGifRight.get()) {
                if (isLongRight.get()) {
                    params.setMargins(0, GlobalUtil.dip2px(6), GlobalUtil.dip2px(40), 0);
                    imageView.setLayoutParams(params);
                }
            } else {
                if (isLongRight.get()) {
                    params.setMargins(0, GlobalUtil.dip2px(6), GlobalUtil.dip2px(6), 0);
                    imageView.setLayoutParams(params);
                }
            }
        }
    });

    /**
     * Same tall-image rule for the third image, using isGifThree set by drawableImgThree.
     */
    public BindingCommand<ImageView> LongThree = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            List<ImgContentEntity> list = entity.get().getImgContent();
            final ImgContentEntity imgEntity3 = list.get(2);
            int imgWidth3 = imgEntity3.getImgWidth();
            int imgHeight3 = imgEntity3.getImgHeight();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            if (imgHeight3 == imgWidth3) {
                isLongThree.set(false);
            } else {
                isLongThree.set((float) imgHeight3 / (float) imgWidth3 > 3f);
            }
            if (isGifThree.get()) {
                if (isLongThree.get()) {
                    params.setMargins(0, GlobalUtil.dip2px(6), GlobalUtil.dip2px(40), 0);
                    imageView.setLayoutParams(params);
                }
            } else {
                if (isLongThree.get()) {
                    params.setMargins(0, GlobalUtil.dip2px(6), GlobalUtil.dip2px(6), 0);
                    imageView.setLayoutParams(params);
                }
            }
        }
    });

    /**
     * View.post defers topic setup to a later turn of the main thread's message queue, so it does
     * not run inside the current binding call.
     */
    public BindingCommand<ImageView> llTopic = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView layout) {
            layout.post(() -> PostSetImgUtils.setTopic(entity.get(), layout, from, viewModel));//异步处理话题
        }
    });

    /**
     * Opens the post detail screen with isCommentImg true and the post id as a long.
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
     * 点击跳到图片浏览
     *
     * @param clickType 哪张图片被点击
     */
    public void imagePreview(int clickType) {
        // Builds two lists aligned by index with every image entry, which can be more than the
        // three views. Abnormal images get an empty URL and a true flag. Other images are flagged
        // when wider than twice the screen width or taller than twice its height, for example a
        // 2500px-wide image on a 1080px screen.
        final ArrayList<Object> data = new ArrayList<>();
        final ArrayList<Boolean> gifFlags = new ArrayList<>();
        for (ImgContentEntity img : entity.get().getImgContent()) {
            if (img.getAbnormal()) {
                data.add("");
                gifFlags.add(true);
            } else {
                data.add(img.getUrl());
                gifFlags.add(img.getImgWidth() > GlobalUtil.screenWidth() * 2
                        || img.getImgHeight() > GlobalUtil.screenHeight() * 2);
            }
        }

        // Snapshots the post for the preview screen. The like count and liked state come from the
        // live observables rather than the entity.
        PostInfoBean postInfo = new PostInfoBean(1, Utils.getContext().getString(R.string.post_btn_send), entity.get().getGameForumId(), entity.get().getPostId(), 0, 0, entity.get().getPostType(), entity.get().getUserId());
        postInfo.setAvatarUrl(entity.get().getUserHeadUrl());
        postInfo.setUserName(entity.get().getUserName());
        postInfo.setContent(entity.get().getPostContent());
        postInfo.setCommentCount(entity.get().getCommentCount());
        postInfo.setLickCount(likeNum.get());
        postInfo.setPostId(entity.get().getPostId());
        postInfo.setFrom("PostFeed");
        postInfo.setLiked(isLike.get());
        postInfo.setOfficial(entity.get().getIsOfficial() != 0);
        postInfo.setElite(entity.get().getIsElite() != 0);
        ArrayList<ImageView> imageViews = new ArrayList<>(Arrays.asList(ivLeft, ivRight, ivThree));
        // The preview callbacks reuse this item's behavior. updateTitle follows the title rule
        // without the search variant, likeClick fires the same like command, and seeMore fires the
        // item click.
        PreviewUtil.postPreview(clickType, imageViews, data, gifFlags, postInfo, new OnPostImagePreviewCallback() {
            @Override
            public void updateTitle(TextView text) {
                if (entity.get().getPostType() == 3) {
                    text.setVisibility(View.GONE);
                } else {
                    text.setVisibility(View.VISIBLE);
                    PostSetImgUtils.setImg(entity.get(), text);
                }
            }

            @Override
            public void likeClick() {
                onLikeClickCommand.execute();
            }

            @Override
            public void seeMore() {
                itemClick.execute();
            }
        });
    }

    /**
     * 点赞
     */
    public BindingCommand onLikeClickCommand = new BindingCommand<>(new LikeClickAction(this));

    /**
     * Keeps the like button so setLikeMethod can start its animation.
     */
    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton v) {
            likeImg = v;
        }
    });

    /**
     * Tags the root layout with the current post, so code holding only the view can read the post
     * back with getTag.
     */
    public BindingCommand<LinearLayout> viewRoot = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout v) {
            v.setTag(entity.get());
        }
    });
}
