/*
 * View model for one post card in a list. It shows the post's first image at a fixed 162×216 dp
 * and binds the header, title, content, like and comment views. The constructor copies fields from
 * a PostListBean into observable fields. Binding commands either style the views they receive or
 * capture them: drawableImg stores bigIv for the image preview, and ivLike stores likeImg for
 * setLikeMethod. So those views must bind before their dependents run. Click commands build a
 * MultiItemBean and forward it, with this item's position, to whichever parent view model matches
 * from.
 */
package com.misaza.dna.home.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

public class OffItemOneVerImgViewModel extends MultiItemViewModel<BaseViewModel> {
    /**
     * Chooses the parent that receives click messages ("trend", "mine", "search", "topic" or
     * "area") and selects the search-specific title styling. Any other value makes the click
     * switches do nothing.
     */
    String from;
    public ObservableField<String> tv_username = new ObservableField<>();//名字
    public ObservableField<String> tv_time = new ObservableField<>();//时间
    public ObservableField<String> headUrl = new ObservableField<>();//头像
    public ObservableBoolean isLike = new ObservableBoolean();//是否点赞
    public ObservableInt likeNum = new ObservableInt();//点赞数
    public ObservableField<String> commentCount = new ObservableField<>();//评论数量
    public ObservableField<String> likeCount = new ObservableField<>();//点赞数量
    /**
     * Set once in the constructor. Most commands dereference it without a null check, so it must
     * hold a post before the views bind or are clicked.
     */
    public ObservableField<PostListBean> entity = new ObservableField<>();
    /**
     * Captured by drawableImg and passed by onImgClickCommand to the preview as its only source
     * view, so the image must bind before it is clicked.
     */
    private ImageView bigIv;
    /** 1=预发帖*/
    int clickSendPost;
    /**
     * The constructor always sets headVibility and noheadVibility as a pair: exactly one of them
     * is VISIBLE.
     */
    public ObservableInt headVibility = new ObservableInt();
    public ObservableInt noheadVibility = new ObservableInt();
    public ObservableField<String> pageFrom = new ObservableField<>();
    /**讨论区的排序分类*/
    public int mOrderType;
    /**时间*/
    public String noHeadTime;
    public ObservableField<Drawable> drawableLogo = new ObservableField<>();
    public ObservableInt drawableLogoVisibility = new ObservableInt();
    /**
     * GONE when the constructor receives isLast, otherwise VISIBLE.
     */
    public ObservableInt lineVibilty = new ObservableInt();
    /**
     * No parent view model is assigned in this class. The one that matches from must be set by the
     * creator before any click or like.
     */
    public SearchPostViewModel searchPostViewModel;
    public DiscussAreaViewModel discussAreaViewModel;
    public TopicListViewModel topicListViewModel;
    public ProfilePostViewModel profileViewModel;
    public TrendViewModel trendViewModel;
    public Integer forumId;
    /**
     * Captured by ivLike. setLikeMethod(true) calls startAnimation on it.
     */
    public CustomLikeButton likeImg;//点赞按钮

    //点击事件
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            MultiItemBean multiItemBean = new MultiItemBean();
            multiItemBean.setShowType(2);
            multiItemBean.setPostType(entity.get().getPostType());
            multiItemBean.setPostId(entity.get().getPostId());
            multiItemBean.setImgCount(entity.get().getImgCount());
            multiItemBean.setGameForumId(entity.get().getGameForumId());
            multiItemBean.setOrderType(mOrderType);
            multiItemBean.setGameId(entity.get().getGameId());
            List<ImgContentEntity> imgContent = entity.get().getImgContent();
            // Image size is sent only when the post has exactly one image. With zero or several
            // images, width and height stay unset on the bean.
            if (imgContent.size() == 1){
                multiItemBean.setImgHeight(imgContent.get(0).getImgHeight() != 0 ? imgContent.get(0).getImgHeight() : 0);
                multiItemBean.setImgWidth(imgContent.get(0).getImgWidth() != 0 ? imgContent.get(0).getImgWidth() : 0);
            }
            switch (from){
                case "trend":
                    trendViewModel.setClickItemSendMsg(multiItemBean,trendViewModel.getItemPosition(OffItemOneVerImgViewModel.this));
                    break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(multiItemBean, profileViewModel.getItemPosition(OffItemOneVerImgViewModel.this));
                    break;
                case "search":
                    searchPostViewModel.setClickItemSendMsg(multiItemBean,searchPostViewModel.getItemPosition(OffItemOneVerImgViewModel.this));
                    break;
                case "topic":
                    topicListViewModel.setClickItemSendMsg(multiItemBean,topicListViewModel.getItemPosition(OffItemOneVerImgViewModel.this));
                    break;
                case "area":
                    discussAreaViewModel.setClickItemSendMsg(multiItemBean,discussAreaViewModel.getItemPosition(OffItemOneVerImgViewModel.this));
                    break;
            }
        }
    });
    //查看他人主页
    public BindingCommand onHeadClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("userId", entity.get().getUserId());
            viewModel.startActivity(ContainHeadActivity.class, bundle);
        }
    });
    //标题
    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView title) {
            // A null or empty title hides the view.
            if (TextUtils.isEmpty(entity.get().getPostTitle()) || entity.get().getPostTitle().trim().equals("\n")){
                title.setVisibility(View.GONE);
            }else {//有标题或者标题不为空
                // Posts of type 3 never show the title, even when one is set. Other types show it,
                // styled by setSearchImg in search results and by setImg everywhere else.
                if (entity.get().getPostType() != 3) {
                    title.setVisibility(View.VISIBLE);
                    if (!from.equals("search")) {
                        PostSetImgUtils.setImg(entity.get(), title);
                    } else {
                        PostSetImgUtils.setSearchImg(entity.get(), title);
                    }
                }else {
                    title.setVisibility(View.GONE);
                }
            }

        }
    });
    //正文
    public BindingCommand<TextView> content = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView mContent) {
            // Null or empty content hides the view.
            if (ObjectUtils.isNotEmpty(entity.get().getPostContent())) {
                mContent.setVisibility(View.VISIBLE);
                // Type 3 content is rendered by PostSetImgUtils.setImgAboutAction. Every other
                // type goes through the emoji parser.
                if (entity.get().getPostType() !=3) {
                    mContent.setText(ParseEmojiUtil.setContentParseEmojiAboutFeed(AppApplication.getInstance(), entity.get().getPostContent()));
                }else {
                    PostSetImgUtils.setImgAboutAction(entity.get(),mContent);
                }
            }else {
                mContent.setVisibility(View.GONE);
            }
        }
    });
    //图片点击
    public BindingCommand onImgClickCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // Builds two parallel lists with one entry per image, in order: the URL (an empty
            // string for abnormal images) and a flag marking the image as oversized.
            ArrayList<Object> imgs = new ArrayList<>();
            ArrayList<Boolean> imgIsLargeList = new ArrayList<>();//是否是超大图
            entity.get().getImgContent().forEach(imgContentBean -> {
                if (imgContentBean.getAbnormal()){
                    imgs.add("");
                    imgIsLargeList.add(true);
                }else {
                    imgs.add(imgContentBean.getUrl());
                    // Abnormal images are always flagged. Otherwise an image is oversized when
                    // either side exceeds twice the matching screen side. For example, on a
                    // 1080×2400 screen a 2200×1000 image is flagged because 2200 > 2160.
                    imgIsLargeList.add(imgContentBean.getImgWidth() > GlobalUtil.screenWidth() * 2 || imgContentBean.getImgHeight() > GlobalUtil.screenHeight() * 2);
                }
            });
            PostInfoBean postInfoBean = new PostInfoBean(1,
                    Utils.getContext().getString(R.string.post_btn_send),
                    entity.get().getGameForumId(),
                    entity.get().getPostId(),
                    0L,
                    0L,
                    entity.get().getPostType(),
                    entity.get().getUserId()
            );
            postInfoBean.setAvatarUrl(entity.get().getUserHeadUrl());
            postInfoBean.setUserName(entity.get().getUserName());
            postInfoBean.setContent(entity.get().getPostContent());
            postInfoBean.setCommentCount(entity.get().getCommentCount());
            // The like count and liked flag come from likeNum and isLike, not the bean, so the
            // preview reflects likes made in this item.
            postInfoBean.setLickCount(likeNum.get());
            postInfoBean.setPostId(entity.get().getPostId());
            postInfoBean.setFrom("PostFeed");
            postInfoBean.setLiked(isLike.get());
            postInfoBean.setOfficial(entity.get().getIsOfficial() != 0);
            postInfoBean.setElite(entity.get().getIsElite() != 0);
            // Opens the preview at index 0 with bigIv as the source view. The callbacks let the
            // preview redraw the title, fire onLikeClickCommand (including its IdentityAuth
            // aspect), or open the post through itemClick.
            PreviewUtil.postPreview(0,
                    new ArrayList<>(Arrays.asList(bigIv))
                    , imgs, imgIsLargeList,postInfoBean, new OnPostImagePreviewCallback() {

                        @Override
                        public void updateTitle(TextView title) {
                            // Unlike the title command, this skips the empty-title check and the
                            // search styling.
                            if (entity.get().getPostType() == 3){
                                title.setVisibility(View.GONE);
                            }else {
                                title.setVisibility(View.VISIBLE);
                                PostSetImgUtils.setImg(entity.get(), title);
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
    });
    public ObservableBoolean isGif = new ObservableBoolean(); // 是否是gif图片
    public ObservableBoolean isLong = new ObservableBoolean();//是否是长图
    /**
     * Sizes the view, loads only the first image, sets isLong and isGif, and records the view in
     * bigIv.
     */
    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        private ImgContentEntity mImgContentBean;

        @Override
        public void call(ImageView imageView) {
            PostListBean postTypeBean = entity.get();
            if (postTypeBean != null) {
                List<ImgContentEntity> items = postTypeBean.getImgContent();
                mImgContentBean = items.get(0);
                int imgWidth = mImgContentBean.getImgWidth();
                int imgHeight = mImgContentBean.getImgHeight();
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // A zero width or height returns before resizing or loading. That leaves isLong
                // and isGif unchanged and bigIv unset for this call.
                if (imgHeight == 0 || imgWidth == 0){
                    return;
                }
                layoutParams.width = GlobalUtil.dip2px(162);
                layoutParams.height = GlobalUtil.dip2px(216);
                // Float division avoids integer truncation. A 1000×3500 image gives 3.5, so isLong
                // is true; 1000×3000 gives exactly 3 and stays false.
                isLong.set((float)imgHeight/imgWidth > 3);
                imageView.setLayoutParams(layoutParams);
                isGif.set(mImgContentBean.isGif());
                // Appends a processing query asking for width 750, quality 60, interlaced JPEG. It
                // passes the abnormal flag, the error and placeholder drawables, and the fixed
                // layout height and width.
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(),
                        mImgContentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", imageView, mImgContentBean.getAbnormal(),
                        R.drawable.error_ver,R.drawable.image_default_ver,layoutParams.height,layoutParams.width);
            }

            // Set even when entity is null, but not after the zero-size early return.
            bigIv = imageView;
        }
    });
    public BindingCommand<ImageView> llTopic = new BindingCommand<>((ImageView layout) -> {
        // Posted to the view's message queue, so setTopic runs later on the UI thread instead of
        // during binding.
        layout.post(() -> {
            PostSetImgUtils.setTopic(entity.get(), layout, from, viewModel);
        });
    });
    //跳转到评论页面
    public BindingCommand onCommentClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCommentImg", true);//图
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });
    //点赞按钮
    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton ivLike) {
            likeImg = ivLike;
        }
    });
    /**
     * The action's call runs through IdentityAuthAspect before it checks the lock and sends the
     * like message.
     */
    public BindingCommand onLikeClickCommand = new BindingCommand<>(new OffItemOneVerImgViewModel$9(this));
    //把帖子实体存到根布局的tag中
    public BindingCommand<LinearLayout> viewRoot = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout view) {
            // Stores the bean itself, so later reads of the tag see the same object that entity
            // holds.
            view.setTag(entity.get());
        }
    });

    /**
     * bean must be non-null. from, clickSendPost and isLast choose the header, badge and divider
     * shown.
     */
    public OffItemOneVerImgViewModel(final BaseViewModel viewModel, String from, PostListBean bean, int clickSendPost, boolean isLast) {
        super(viewModel);
        this.from = from;
        this.clickSendPost = clickSendPost;
        entity.set(bean);
        pageFrom.set(from);
        lineVibilty.set(isLast ? View.GONE : View.VISIBLE);
        if (clickSendPost ==1){//预发帖
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);
            noHeadTime = bean.getShowTime();
        }else {//非预发
            headVibility.set(View.VISIBLE);
            noheadVibility.set(View.GONE);
            tv_username.set(bean.getUserName());//名字
            headUrl.set(bean.getUserHeadUrl());//头像
        }
        // Any nonzero getIsLike value counts as liked.
        isLike.set(bean.getIsLike() != 0);
        likeNum.set(bean.getLikeCount());
        // Counts above zero are formatted by GlobalUtil.handlerNum. Zero or below shows a string
        // resource instead.
        commentCount.set(bean.getCommentCount() > 0 ? GlobalUtil.handlerNum(bean.getCommentCount()) : Utils.getContext().getString(R.string.mine_comment));
        likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));
        // An identity other than 2 shows a badge unless clickSendPost is 1: 0, 1 and 3 each pick a
        // drawable, and other values make the badge visible without setting one. Otherwise
        // getIsCreator 1 shows the identity-0 drawable, even when clickSendPost is 1.
        if (bean.getUserModeratorIdentity() != null && bean.getUserModeratorIdentity() != 2 && clickSendPost != 1){
            drawableLogoVisibility.set(View.VISIBLE);
            if (bean.getUserModeratorIdentity() == 0){
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            }else if (bean.getUserModeratorIdentity() == 1){
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_guan));
            }else if (bean.getUserModeratorIdentity() == 3){
                drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_game));
            }
        }else if (entity.get().getIsCreator() == 1){
            drawableLogoVisibility.set(View.VISIBLE);
            drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
        }else {
            drawableLogoVisibility.set(View.GONE);
        }
    }

    /**区分显示帖子时间还是最近回复时间*/
    public void setSearchType(int postType){
        if (postType == 2){
            tv_time.set(entity.get().getRecentlyReplayTime());
        }else {
            tv_time.set(entity.get().getShowTime());
        }
    }

    //点赞
    public void setLikeMethod(boolean from) {
        if (from) {
            likeImg.startAnimation();
            likeNum.set(likeNum.get() + 1);
        } else {
            likeNum.set(likeNum.get() - 1);
        }
        // Same rule as the constructor. For example, likeNum 1 followed by false gives 0, so the
        // label shows str_like instead of a number.
        likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));
        isLike.set(!isLike.get());
    }
}
