/*
 * Backs one feed row for a post, showing the post's first image as a 16:9 landscape picture. It
 * turns a PostListBean into observable fields and binding commands for the header, moderator
 * badge, title, body, image, topics and click targets. The constructor fills most fields once.
 * Binding callbacks such as ivLike and drawableImg later hand back the like button and image view,
 * and other commands rely on these views. Likes go through LikeAction and setLikeMethod, which
 * keep likeNum, likeCount and isLike in step. A row click is forwarded to the host view model that
 * matches the from string, and the host must assign that field before a click.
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

public class OffItemOneHorImgViewModel extends MultiItemViewModel<BaseViewModel> {

    /**
     * Image view captured by drawableImg. It is the only source view handed to the image preview,
     * so it stays null until that binding has run.
     */
    private ImageView bigIv;

    //用户名字
    public ObservableField<String> tv_username = new ObservableField<>();
    //发帖时间
    public ObservableField<String> tv_time = new ObservableField<>();
    //用户头像地址
    public ObservableField<String> headUrl = new ObservableField<>();
    //是否点赞
    public ObservableBoolean isLike = new ObservableBoolean();
    //点赞个数
    public ObservableInt likeNum = new ObservableInt();
    //评论个数
    public ObservableField<String> commentCount = new ObservableField<>();
    //点赞个数
    public ObservableField<String> likeCount = new ObservableField<>();

    //帖子数据
    public ObservableField<PostListBean> entity = new ObservableField<>();
    //     跳转者
    public ObservableField<String> pageFrom = new ObservableField<>();
    //圈子id
    public Integer forumId;

    /**
     * Avatar header visibility. The constructor shows it unless clickSendPost is 1; in that case
     * noheadVibility is shown instead.
     */
    public ObservableInt headVibility = new ObservableInt();

    public ObservableInt noheadVibility = new ObservableInt();
    /**
     * Badge drawable for moderator or creator status. It stays null when neither applies, or when
     * the identity code is not 0, 1 or 3.
     */
    public ObservableField<Drawable> drawableLogo = new ObservableField<>();

    public ObservableInt drawableLogoVisibility = new ObservableInt();
    /**
     * Divider visibility: GONE for the last row of a list, so no line is drawn under it.
     */
    public ObservableInt lineVibilty = new ObservableInt();
    //当无头像时候，帖子创建时间
    public String noHeadTime;

    //  来自哪个页面(search、area、mine、topic、trend)
    String from;

    //帖子顺序类型
    public int mOrderType;

    /**
     * Host view models. Only the one matching from is used by itemClick, and none is assigned
     * here, so the host must set it before a row click.
     */
    public SearchPostViewModel searchPostViewModel;
    public DiscussAreaViewModel discussAreaViewModel;
    public ProfilePostViewModel profileViewModel;
    public TopicListViewModel topicListViewModel;
    public TrendViewModel trendViewModel;

    /**
     * Copies display values from entity once. Afterwards only setLikeMethod and the binding
     * commands update the row, and the commands read entity at the moment they are called.
     */
    public OffItemOneHorImgViewModel(BaseViewModel viewModel, String from, PostListBean entity, int clickSendPost, boolean isLast) {
        super(viewModel);
        this.from = from;
        this.entity.set(entity);
        pageFrom.set(from);
        lineVibilty.set(isLast ? View.GONE : View.VISIBLE);
        // clickSendPost == 1 selects the header-less layout. Only the post time is kept, and the
        // moderator badge below is also suppressed.
        if (clickSendPost == 1) {
            headVibility.set(View.GONE);
            noheadVibility.set(View.VISIBLE);
            noHeadTime = entity.getShowTime();
        } else {
            headVibility.set(View.VISIBLE);
            noheadVibility.set(View.GONE);

            tv_username.set(entity.getUserName());
            headUrl.set(entity.getUserHeadUrl());
        }
        // Any nonzero isLike value counts as liked.
        this.isLike.set(entity.getIsLike() != 0);
        this.likeNum.set(entity.getLikeCount());
        // Counts above zero are formatted by GlobalUtil.handlerNum. Zero or less shows a plain
        // label string instead of a number.
        this.commentCount.set(entity.getCommentCount() > 0 ? GlobalUtil.handlerNum(entity.getCommentCount()) : Utils.getContext().getString(R.string.mine_comment));
        this.likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));

        // 版主身份标识：2 不显示
        if (entity.getUserModeratorIdentity() != null && entity.getUserModeratorIdentity() != 2 && clickSendPost != 1) {
            // Reached when the identity is non-null and not 2, outside the header-less layout.
            // Codes 0, 1 and 3 each pick a drawable; any other code makes the badge visible with
            // drawableLogo left unchanged.
            this.drawableLogoVisibility.set(View.VISIBLE);
            if (entity.getUserModeratorIdentity() == 0) {
                this.drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else if (entity.getUserModeratorIdentity() == 1) {
                this.drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_guan));
            } else if (entity.getUserModeratorIdentity() == 3) {
                this.drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_game));
            }
        } else {
            // With no moderator badge, a post creator (isCreator 1) gets the same drawable as
            // identity 0. Otherwise the badge is hidden.
            if (this.entity.get().getIsCreator() == 1) {
                this.drawableLogoVisibility.set(View.VISIBLE);
                this.drawableLogo.set(ContextCompat.getDrawable(AppApplication.getInstance(), R.drawable.moderator_ban));
            } else {
                this.drawableLogoVisibility.set(View.GONE);
            }
        }
    }

    /**
     * searchType 2 shows the most recent reply time, and any other value shows the post's display
     * time. tv_time stays empty until this is called.
     */
    public void setSearchType(int searchType) {
        if (searchType == 2) {
            tv_time.set(entity.get().getRecentlyReplayTime());
        } else {
            tv_time.set(entity.get().getShowTime());
        }
    }

    /**
     * Applies a like result locally: a like plays the button animation and adds one, an unlike
     * subtracts one, and then the label is rebuilt. For example, a count of 1 that is unliked
     * becomes 0 and shows the str_like label. isLike is flipped rather than set from the argument.
     * A like needs likeImg already bound through ivLike.
     */
    public void setLikeMethod(boolean mIsLike) {
        if (mIsLike) {
            likeImg.startAnimation();
            this.likeNum.set(this.likeNum.get() + 1);
        } else {
            this.likeNum.set(this.likeNum.get() - 1);
        }
        this.likeCount.set(likeNum.get() > 0 ? GlobalUtil.handlerNum(likeNum.get()) : Utils.getContext().getString(R.string.str_like));
        this.isLike.set(!isLike.get());
    }

    /**
     * 跳转帖子详情
     */
    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Builds the item the host receives for opening the post. The show type is fixed at 1,
            // and mOrderType carries the list's order type.
            MultiItemBean itemBean = new MultiItemBean();
            itemBean.setShowType(1);

            itemBean.setPostType(entity.get().getPostType());
            itemBean.setPostId(entity.get().getPostId());
            itemBean.setImgCount(entity.get().getImgCount());
            itemBean.setGameForumId(entity.get().getGameForumId());
            itemBean.setOrderType(mOrderType);
            itemBean.setGameId(entity.get().getGameId());
            List<ImgContentEntity> data = entity.get().getImgContent();
            // Image height and width are passed only when the post has exactly one image.
            if (data.size() == 1) {
                itemBean.setImgHeight(data.get(0).getImgHeight());
                itemBean.setImgWidth(data.get(0).getImgWidth());
            }

           // Dispatches by source page, passing this row's position as the host finds it. A from
           // value not listed here sends nothing.
           switch (from){
               case "search":
                   searchPostViewModel.setClickItemSendMsg(itemBean,searchPostViewModel.getItemPosition(OffItemOneHorImgViewModel.this));
                   break;
               case "area":
                   discussAreaViewModel.setClickItemSendMsg(itemBean,discussAreaViewModel.getItemPosition(OffItemOneHorImgViewModel.this));
                   break;
                case "mine":
                    profileViewModel.setClickItemSendMsg(itemBean,profileViewModel.getItemPosition(OffItemOneHorImgViewModel.this));
                   break;
               case "trend":
                   trendViewModel.setClickItemSendMsg(itemBean,trendViewModel.getItemPosition(OffItemOneHorImgViewModel.this));
                   break;
               case "topic":
                   topicListViewModel.setClickItemSendMsg(itemBean,topicListViewModel.getItemPosition(OffItemOneHorImgViewModel.this));
                   break;
           }
        }
    });

    /**
     * Opens the author's profile page, passing the author's userId in the bundle.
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
     * 设置主题内容处理
     */
    public BindingCommand<TextView> title = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView title) {
            // A title that is empty hides the view.
            if (TextUtils.isEmpty(entity.get().getPostTitle()) || entity.get().getPostTitle().trim().equals("\n")) {
                //不存在标题 这个控件消失
                title.setVisibility(View.GONE);
            } else {
                // Post type 3 never shows a title. Search results use setSearchImg, while other
                // pages use setImg.
                if (entity.get().getPostType() != 3) {
                    title.setVisibility(View.VISIBLE);
                    if (!from.equals("search")) {
                        PostSetImgUtils.setImg(entity.get(), title);
                    } else {
                        PostSetImgUtils.setSearchImg(entity.get(), title);
                    }

                } else {
                    //动作帖 这个控件消失
                    title.setVisibility(View.GONE);
                }

            }
        }
    });
    /**
     * 设置 图文全文 文本帖 帖子内容解析处理
     */
    public BindingCommand<TextView> content = new BindingCommand<>(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView mContent) {
            // A non-empty body is shown. Non-type-3 posts have emoji parsed into the text, and
            // type 3 delegates to setImgAboutAction. An empty body hides the view.
            if (ObjectUtils.isNotEmpty(entity.get().getPostContent())) {
                mContent.setVisibility(View.VISIBLE);
                if (entity.get().getPostType() != 3) {
                    mContent.setText(ParseEmojiUtil.setContentParseEmojiAboutFeed(AppApplication.getInstance(), entity.get().getPostContent()));
                } else {
                    // 设置动作帖显示状态
                    PostSetImgUtils.setImgAboutAction(entity.get(),mContent);
                }
            } else {
                mContent.setVisibility(View.GONE);
            }
        }
    });

    public CustomLikeButton likeImg;

    //图片查看
    public BindingCommand onImgClickCommand = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            // uriList and mFlagList are parallel lists with one entry per image, in order.
            // Abnormal images get an empty URL and a true flag.
            ArrayList<Object> uriList = new ArrayList<>();
            ArrayList<Boolean> mFlagList = new ArrayList<>();
            for (ImgContentEntity entityList : entity.get().getImgContent()) {
                if (entityList.getAbnormal()) {
                    uriList.add("");
                    mFlagList.add(true);
                } else {
                    uriList.add(entityList.getUrl());
                    // Flags images larger than twice the screen in either dimension. On a
                    // 1080-wide screen, for example, a 2400-wide image exceeds 2160 and is flagged
                    // true.
                    if (entityList.getImgWidth() > GlobalUtil.screenWidth() * 2 || entityList.getImgHeight() > GlobalUtil.screenHeight() * 2) {
                        mFlagList.add(true);
                    } else {
                        mFlagList.add(false);
                    }
                }
            }

            // Snapshot of the post for the preview screen. The like count and like state come from
            // the live observables rather than from the bean.
            PostInfoBean beanPost =
                    new PostInfoBean(1, Utils.getContext().getString(R.string.post_btn_send), entity.get().getGameForumId(), entity.get().getPostId(), 0L, 0L,
                            entity.get().getPostType(), entity.get().getUserId());
            beanPost.setAvatarUrl(entity.get().getUserHeadUrl());

            beanPost.setUserName(entity.get().getUserName());
            beanPost.setContent(entity.get().getPostContent());
            beanPost.setCommentCount(entity.get().getCommentCount());
            beanPost.setLickCount(likeNum.get());
            beanPost.setPostId(entity.get().getPostId());
            beanPost.setFrom("PostFeed");
            beanPost.setLiked(isLike.get());
            beanPost.setOfficial(entity.get().getIsOfficial() != 0);
            beanPost.setElite(entity.get().getIsElite() != 0);

            // Opens at index 0 with bigIv as the only source view, even when uriList holds more
            // images. The callbacks reuse this row's like and detail commands, so those actions in
            // the preview act on this item.
            PreviewUtil.postPreview(0, new ArrayList<>(Arrays.asList(bigIv)), uriList, mFlagList, beanPost, new OnPostImagePreviewCallback() {
                @Override
                public void updateTitle(TextView title) {
                    if (entity.get().getPostType() == 3) {
                        //动作帖 这个控件消失
                        title.setVisibility(View.GONE);
                    } else {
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

    public ObservableBoolean isGif = new ObservableBoolean();

    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView iv) {
            // 16:9 横图
            int viewWidth = GlobalUtil.getScreenWidth() - GlobalUtil.dip2px(32f);
            // Height is 16:9 of the screen width minus 32dp. A 1080px screen at density 3 gives
            // 984px wide, and 984 / 1.77777778 truncates to 553px high.
            int viewHeight = (int) (viewWidth / 1.77777778f);

            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            layoutParams.height = viewHeight;
            iv.setLayoutParams(layoutParams);
            PostListBean getData = entity.get();
            if (getData != null) {
                // Only the first image is shown here; mImgContentBean and isGif follow it.
                mImgContentBean = getData.getImgContent().get(0);
                isGif.set(mImgContentBean.isGif());
                // The URL gets an image-processing query for a 750-wide, quality-60, interlaced
                // JPEG. The landscape error and placeholder drawables are used, sized to the
                // computed box.
                GlideEngine.createGlideEngine().loadAbnormalImage(AppApplication.getInstance(), mImgContentBean.getUrl() + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", iv, mImgContentBean.getAbnormal(), R.drawable.error_hor, R.drawable.image_default_hor, viewHeight, viewWidth);
            }
            // Stored even when entity is null, so the image preview always receives this view.
            bigIv = iv;
        }
    });

    /**
     * 设置话题显示处理
     */
    public BindingCommand<ImageView> llTopic = new BindingCommand<ImageView>((layout) -> {
        // Deferred with post, so setTopic runs on a later pass of the UI thread rather than inside
        // the binding call.
        layout.post(() -> {
            PostSetImgUtils.setTopic(entity.get(), layout, from, viewModel);
        });
    });

    /**
     * First image of the post, recorded by drawableImg.
     */
    private ImgContentEntity mImgContentBean;

    //评论页面
    public BindingCommand onCommentClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens post detail with isCommentImg set to true and the postId passed as a long.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCommentImg", true);
            bundle.putLong("postId", entity.get().getPostId());
            viewModel.startActivity(PostDetailActivity.class, bundle);
        }
    });

    //加载自定义点赞动画
    public BindingCommand<CustomLikeButton> ivLike = new BindingCommand<>(new BindingConsumer<CustomLikeButton>() {
        @Override
        public void call(CustomLikeButton like) {
            // Keeps the like button so setLikeMethod can start its animation.
            likeImg = like;
        }
    });

    //点赞
    public BindingCommand onLikeClickCommand = new BindingCommand(new LikeAction(this));

    //根布局绑定帖子数据
    public BindingCommand<LinearLayout> viewRoot = new BindingCommand<>(new BindingConsumer<LinearLayout>() {
        @Override
        public void call(LinearLayout view) {
            // Tags the root view with the post bean, so code that holds only the view can recover
            // its data.
            view.setTag(entity.get());
        }
    });
}
